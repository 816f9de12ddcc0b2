package app.options;

/** Represents the bitmap configuration to use when decoding bitmaps. */
public enum DecodeFormat {
  PREFER_ARGB_8888,
  PREFER_RGB_565;

  /**
   * Callers that pick no format get PREFER_ARGB_8888 through DEFAULT.
   */
  public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
