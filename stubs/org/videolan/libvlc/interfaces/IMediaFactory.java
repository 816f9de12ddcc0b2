package org.videolan.libvlc.interfaces;

import android.net.Uri;

import org.videolan.libvlc.LibVLC;

/**
 * Stand-in for libVLC's media factory interface, found through FactoryManager by factoryId.
 */
public interface IMediaFactory {
    String factoryId = IMediaFactory.class.getName();

    IMedia getFromUri(LibVLC libVLC, Uri uri);
}
