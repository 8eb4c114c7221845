/*
 * Game entry point that only carries the launcher's two ad hooks in final fields. It overrides no
 * ApplicationAdapter methods, so the adapter's empty defaults apply.
 */
package com.peltelix;

import com.badlogic.gdx.ApplicationAdapter;

/**
 * The game. The launcher builds it with the ad services that game code calls; the game's own
 * screens and art are not part of this project.
 */
public class Main extends ApplicationAdapter {

    /**
     * Shows or hides the native ad along the bottom of the screen.
     */
    public interface HandleNative {
        /**
         * The launcher test expects true to leave the ad view VISIBLE and false to leave it GONE.
         */
        void showHideAds(boolean show);
    }

    public final AdService adService;
    public final HandleNative handleNative;

    public Main(AdService adService, HandleNative handleNative) {
        this.adService = adService;
        this.handleNative = handleNative;
    }
}
