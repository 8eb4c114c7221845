/*
 * Runs the real AndroidLauncher under Robolectric against the ad stubs, whose loads land only when
 * the main looper runs. Each test gets a fresh activity. It then checks either the hooks handed to
 * the game or the launcher's interstitial calls, idling the looper where a posted load or view
 * change must land.
 */
package com.peltelix.monstertruck;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.NativeExpressAdView;
import com.peltelix.Main;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {
    private AndroidLauncher launcher;

    @Before
    public void start() {
        // The tests below expect both interstitials loaded right after this, so the loads the
        // stubs post during creation have already run inside setup().
        launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
    }

    private View adView() {
        // Index 1 of the launcher's static layout is the native ad view, as the first test checks.
        return AndroidLauncher.layout.getChildAt(1);
    }

    @Test
    public void startShowsGameWithHiddenNativeAd() {
        ViewGroup content = launcher.findViewById(android.R.id.content);
        RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
        assertEquals(2, layout.getChildCount());
        assertTrue(layout.getChildAt(0) instanceof GLSurfaceView);
        NativeExpressAdView ad = (NativeExpressAdView) layout.getChildAt(1);
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(launcher.getString(R.string.admob_native), ad.getAdUnitId());
        assertEquals(launcher.getString(R.string.interstitial_full_screen),
                AndroidLauncher.interstitialAd.getAdUnitId());
        // The launcher activity itself serves as the game's AdService.
        assertSame(launcher, ((Main) launcher.getApplicationListener()).adService);
    }

    @Test
    public void gameShowsAndHidesNativeAd() {
        Main.HandleNative handleNative = ((Main) launcher.getApplicationListener()).handleNative;
        handleNative.showHideAds(true);
        // Visibility is checked only after the queued main-looper tasks run.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, adView().getVisibility());
        handleNative.showHideAds(false);
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, adView().getVisibility());
    }

    @Test
    public void admobInterstitialShowsAndLoadsTheNext() {
        assertTrue(launcher.isInterstitialLoaded());
        launcher.showInterstitial();
        // Showing uses up the ad; a replacement is posted and arrives only when the looper idles.
        assertFalse(launcher.isInterstitialLoaded());
        shadowOf(getMainLooper()).idle();
        assertTrue(launcher.isInterstitialLoaded());

        launcher.showInterstitial();
        // With nothing loaded, the stub's show() does nothing, so the state stays unloaded until
        // the idle.
        launcher.showInterstitial();
        assertFalse(launcher.isInterstitialLoaded());
        shadowOf(getMainLooper()).idle();
        assertTrue(launcher.isInterstitialLoaded());
    }

    @Test
    public void facebookInterstitialShowsReloadsAndLogsError() {
        assertTrue(launcher.FbisInterstitialLoaded());
        launcher.FbshowInterstitial();
        assertFalse(launcher.FbisInterstitialLoaded());
        shadowOf(getMainLooper()).idle();
        assertTrue(launcher.FbisInterstitialLoaded());

        launcher.FbshowInterstitial();
        // Calls again, at most 40 more times, until an onError line is logged; if none of these
        // calls logs one, the next assertion fails.
        for (int i = 0; i < 40 && !errorLogged(); i++) {
            launcher.FbshowInterstitial();
        }
        assertTrue(errorLogged());
        shadowOf(getMainLooper()).idle();
        // A load is still pending after the error, so idling brings the ad back.
        assertTrue(launcher.FbisInterstitialLoaded());
    }

    private static boolean errorLogged() {
        // ShadowLog keeps android.util.Log output, and the launcher's error callback is expected
        // to log with this prefix.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("onError: "));
    }
}
