/*
 * Launches the libGDX game inside a RelativeLayout, with an AdMob native express banner pinned to
 * the bottom, and gives the game AdMob and Facebook interstitials through AdService. onCreate
 * builds the views and ads in one UI-thread runnable, so the ad fields are set only after it runs.
 * The game shows or hides the banner through its HandleNative callback. Each interstitial requests
 * a new ad when the previous one is dismissed, and the show methods pick a branch at random before
 * acting on the UI thread.
 */
package com.peltelix.monstertruck;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.peltelix.AdService;
import com.peltelix.Main;

import java.util.Random;

/**
 * Acts as the Android activity and as the AdService handed to Main, so game code can ask for
 * interstitials.
 */
public class AndroidLauncher extends AndroidApplication implements AdService {
    NativeExpressAdView nativeExpressAdView;


    /**
     * Static, and assigned inside the onCreate runnable; isInterstitialLoaded and showInterstitial
     * rely on that runnable having run.
     */
    public static InterstitialAd interstitialAd;
    public static RelativeLayout layout;

    private com.facebook.ads.InterstitialAd interstitialAdFB;
    Main app;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Root container for both the game view and the banner; it replaces R.layout.main once
        // filled.
        layout = new RelativeLayout(this);

        AdSettings.addTestDevice("883585f9cddvcn2adca92a5dead510e8045");



        // This Main instance gets a callback that does nothing, and it is not the instance given
        // to initializeForView below.
        app = new Main(this, new Main.HandleNative() {
            @Override
            public void showHideAds(boolean show) {

            }
        });



        // All view and ad setup happens in this runnable on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
                config.useImmersiveMode = true;
                config.useAccelerometer = true;

                // The game's showHideAds callback may arrive off the UI thread, so the visibility
                // change is posted back to it.
                View gameView = initializeForView(new Main(AndroidLauncher.this, new Main.HandleNative() {
                    @Override
                    public void showHideAds(final boolean visible) {


                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(visible){
                                    nativeExpressAdView.setVisibility(View.VISIBLE);

                                }else{

                                nativeExpressAdView.setVisibility(View.GONE);

                                }

                            }
                        });

                    }
                }), config);


               // RelativeLayout draws children in insertion order, so adding the game view first
               // puts the banner on top of it.
               layout.addView(gameView);

               nativeExpressAdView = new NativeExpressAdView(AndroidLauncher.this);
                nativeExpressAdView.setAdUnitId(getString(R.string.admob_native));
                // Banner size in density-independent pixels: 410 wide, 85 high.
                nativeExpressAdView.setAdSize(new AdSize(410, 85));




                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                // Together with ALIGN_PARENT_BOTTOM, this keeps the full-width banner at the
                // bottom edge.
                params.addRule(RelativeLayout.ALIGN_BOTTOM, RelativeLayout.TRUE);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

                layout.addView(nativeExpressAdView, params);

                // The banner starts loading now but stays GONE until the game passes true to
                // showHideAds.
                nativeExpressAdView.loadAd(new AdRequest.Builder().build());
                nativeExpressAdView.setVisibility(View.GONE);


                setContentView(layout);

                interstitialAd = new InterstitialAd(AndroidLauncher.this);
                interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

                // An AdMob interstitial can be shown only once per load, so onAdClosed requests
                // the next ad.
                interstitialAd.setAdListener(new AdListener(){
                    @Override
                    public void onAdLoaded() {

                    }

                    @Override
                    public void onAdClosed() {

                        loadInterstitialAd();

                    }
                });

                loadInterstitialAd();
                loadFBInterstitialAd();

            }
        });



    }
    private void loadInterstitialAd(){
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
    public boolean isInterstitialLoaded(){

        return interstitialAd.isLoaded();

    }


    /**
     * Builds a new Facebook interstitial on each call, replacing the field, and attaches a fresh
     * listener to it.
     */
    private void loadFBInterstitialAd(){

        interstitialAdFB = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // A Facebook interstitial also shows once per load, so load the next one.
                loadFBInterstitialAd();
            }

            public String TAG ;

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.d(TAG, "onError: " + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback

            }
        };
        interstitialAdFB.setAdListener(interstitialAdListener);

        // The load is posted to the UI thread, so the ad is not yet loaded when this method
        // returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                interstitialAdFB.loadAd();
            }
        });

    }
    /**
     * Valid only after loadFBInterstitialAd has set the field from the onCreate runnable.
     */
    public boolean FbisInterstitialLoaded(){

        return interstitialAdFB.isAdLoaded();

    }

    @Override
    public void showInterstitial() {
        // nextInt(2) returns 0 or 1, so each branch below is taken about half the time.
        final int answer = new Random().nextInt(2);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(answer == 1){
                // If no ad is ready, this call starts a load instead of showing anything, so a
                // later call can succeed.
                if(interstitialAd.isLoaded()){
                     interstitialAd.show();
                 }else{

                    loadInterstitialAd();

                 }
                }else{
                    interstitialAd.show();
                }
            }
        });



    }

    /**
     * Same random split as showInterstitial, applied to the Facebook interstitial.
     */
    public void FbshowInterstitial() {
        final int answer = new Random().nextInt(2);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(answer == 1){
                // If the ad is missing or not loaded, a new ad object is created and loaded for a
                // later call.
                if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
                    interstitialAdFB.show();
                }else{
                    loadFBInterstitialAd();
                }
                }else{

                    interstitialAdFB.show();
                }
            }
        });



    }



}
