// Stand-in for the ad SDK (not the real SDK): no ad server is reached; only what MainActivity calls.
package com.amazon.device.ads;

/** What both ad objects are, handed back to the listener. */
public interface Ad {
}
