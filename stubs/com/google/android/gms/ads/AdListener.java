/*
 * Only two callbacks; the SDK's class has more, such as onAdFailedToLoad.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK (not served here): the interstitial's callbacks.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
