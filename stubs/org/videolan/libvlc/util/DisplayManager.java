package org.videolan.libvlc.util;

import android.app.Activity;

/**
 * Stand-in for libVLC's display manager, which picks the surface the video goes to.
 */
public class DisplayManager {
    public DisplayManager(Activity activity, Object cloneRenderer, boolean textureView,
            boolean cloneMode, boolean benchmark) {
    }
}
