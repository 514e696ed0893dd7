// Stand-in for the ad SDK (not the real SDK): no ad server is reached; only what MainActivity calls.
package com.amazon.device.ads;

/** With no ad server there is nothing to register with, so both calls do nothing. */
public final class AdRegistration {
    private AdRegistration() {
    }

    public static void setAppKey(String key) {
    }

    public static void enableTesting(boolean enable) {
    }
}
