/*
 * Holds one int constant that is assigned once in the static initializer.
 */
package app.resources;

/**
 * Resource identifier.
 */
public final class IdRes {
	public final static int viewId;

	static {
		viewId = 2131165948;
	}
}
