/*
 * Lets the launcher's libGDX setup pass its OpenGL ES 2.0 check and create the GLSurfaceView that
 * AndroidLauncherTest expects as the layout's first child.
 */
package com.peltelix.monstertruck;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Device stand-in for the tests: Robolectric has no EGL to ask, so libGDX's OpenGL ES 2.0 check
 * answers that the device has it.
 */
@Implements(className = "com.badlogic.gdx.backends.android.AndroidGraphics", isInAndroidSdk = false)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        return true;
    }
}
