package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's load error; the stand-in ads always answer NO_FILL.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }
}
