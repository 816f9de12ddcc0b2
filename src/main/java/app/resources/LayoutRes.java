/*
 * Holds one int constant that is assigned once in the static initializer.
 */
package app.resources;

/**
 * Resource identifier.
 */
public final class LayoutRes {
	public static final int layoutId;

	static {
		layoutId = 2130969024;
	}
}
