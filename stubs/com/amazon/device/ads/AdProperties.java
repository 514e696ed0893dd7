// Stand-in for the ad SDK (not the real SDK): no ad server is reached; only what MainActivity calls.
package com.amazon.device.ads;

/** Details of a loaded ad. */
public class AdProperties {
}
