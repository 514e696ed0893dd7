// Stand-in for the ad SDK (not the real SDK): no ad server is reached; only what MainActivity calls.
package com.amazon.device.ads;

/** Why a load failed. This stand-in never fails a load. */
public class AdError {
}
