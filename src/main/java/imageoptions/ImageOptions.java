package imageoptions;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's request options for the video lists' thumbnails.
 */
public class ImageOptions extends RequestOptions {
}
