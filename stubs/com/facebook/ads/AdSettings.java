package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Facebook Audience Network SDK (not served here): keeps the registered test
 * devices.
 */
public class AdSettings {
    private static final Set<String> testDevices = new HashSet<>();

    /**
     * Only records the hash; the SDK makes that device receive test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
