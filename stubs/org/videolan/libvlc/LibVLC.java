package org.videolan.libvlc;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for libVLC's engine instance (native code that can't run on the JVM). It holds only
 * whether it was released: a released engine makes no media or player and is not released again.
 */
public class LibVLC {
    private boolean released;

    public LibVLC(Context context) {
    }

    public LibVLC(Context context, List<String> options) {
    }

    public synchronized void release() {
        checkNotReleased();
        released = true;
    }

    synchronized void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("LibVLC is released");
        }
    }
}
