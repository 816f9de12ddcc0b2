package org.videolan.libvlc;

import android.net.Uri;

import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IMediaFactory;

/**
 * Stand-in for libVLC's media factory: makes a Media for a file Uri.
 */
public class MediaFactory implements IMediaFactory {
    @Override
    public IMedia getFromUri(LibVLC libVLC, Uri uri) {
        return new Media(libVLC, uri);
    }
}
