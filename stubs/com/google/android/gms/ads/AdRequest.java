package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK (not served here): a request for an ad.
 */
public class AdRequest {
    /**
     * Only build(); the SDK's builder adds options such as test devices.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
