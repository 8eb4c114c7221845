package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK (not served here): an ad's size in dp.
 */
public class AdSize {
    /**
     * Public fields and no presets, unlike the SDK's getters and sizes such as BANNER.
     */
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
