/*
 * Keeps up to ten int settings by index 0 to 9, with a bitmask recording which were set so that an
 * unset slot can be told from one set to zero. merge copies only the entries set in the other
 * instance and keeps the rest. The typed getters return the stored value when its bit is set and a
 * fixed fallback otherwise.
 */
package app.http2;

/**
 * Mutable store of up to ten numbered setting values, with a mask of the ones that are set.
 */
public final class Settings {
	public final static Companion DEFAULT = new Companion();

	private final int[] values = new int[ /*SETTINGS_COUNT=*/ 10 ];

	private int setMask;

	public final Settings set(int idx, int value) {
		// An index outside 0 to 9 is ignored, and the instance is still returned for chaining.
		if (idx >= 0 && idx < values.length) {
			setMask = (1 << idx) | setMask;
			values[idx] = value;
		}
		return this;
	}

	public final void merge(Settings other) {
		for (int i = 0; i < values.length; ++i) {
			if (other.isSet(i)) {
				set(i, other.valueAt(i));
			}
		}
	}

	public final boolean isSet(int idx) {
		return (setMask & (1 << idx)) != 0;
	}

	public final int valueAt(int idx) {
		return values[idx];
	}

	public final int size() {
		// Counts set slots rather than array length; for example, after set(1, x) and set(4, y)
		// this returns 2.
		return Integer.bitCount(setMask);
	}

	public final int getHeaderTableSize() {
		return ((setMask & (1 << 1)) != 0) ? values[1] : -1;
	}

	public final int getMaxConcurrentStreams() {
		return ((setMask & (1 << 4)) != 0) ? values[4] : Integer.MAX_VALUE;
	}

	public final int getMaxFrameSize(int defaultValue) {
		return ((setMask & (1 << 5)) != 0) ? values[5] : defaultValue;
	}

	public final int getInitialWindowSize() {
		return ((setMask & (1 << 7)) != 0) ? values[7] : 65535;
	}

	public final static class Companion {
		private Companion() {}
	}
}
