package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for libVLC's engine instance (native code that can't run on the JVM); the media and
 * player stand-ins need nothing of it.
 */
public class LibVLC {
    public LibVLC(Context context) {
    }

    public LibVLC(Context context, List<String> options) {
    }

    public void release() {
    }
}
