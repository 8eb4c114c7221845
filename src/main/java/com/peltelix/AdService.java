package com.peltelix;

/**
 * Interface with methods that need implementation on Android
 */
public interface AdService {

    void showInterstitial();
    /**
     * Callers can check these before the matching show call to avoid showing nothing.
     */
    boolean isInterstitialLoaded();
    boolean FbisInterstitialLoaded();
    void FbshowInterstitial();
}
