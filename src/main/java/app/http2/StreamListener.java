/*
 * Callbacks that receive a stream's request headers, response headers, data read from a
 * ByteSource, and resets with an ErrorCode. DEFAULT is a shared implementation that ignores
 * headers and resets and returns true from every boolean callback. It still calls skip on the
 * source for each data callback so the data is passed over rather than read.
 */
package app.http2;

import java.util.List;

import stream.ByteSource;

/**
 * Receives the request headers, response headers, data and resets of streams.
 */
public interface StreamListener {
	final static Listeners listenerHolder = Listeners.INSTANCE;

	/** Listener that accepts everything and skips the received data. */
	StreamListener DEFAULT = new Listeners.NoopStreamListener();

	boolean onRequestHeaders(int streamId, List<Header> requestHeaders);
	boolean onResponseHeaders(int streamId, List<Header> responseHeaders, boolean inFinished);
	boolean onData(int streamId, ByteSource source, int byteCount, boolean inFinished);

	void onReset(int streamId, ErrorCode errorCode);

	public final static class Listeners {
		private Listeners() {}

		final static Listeners INSTANCE = new Listeners();

		private final static class NoopStreamListener implements StreamListener {

			@Override
			public boolean onRequestHeaders(int streamId, List<Header> requestHeaders) {
				return true;
			}

			@Override
			public boolean onResponseHeaders(int streamId, List<Header> responseHeaders, boolean inFinished) {
				return true;
			}

			@Override
			public boolean onData(int streamId, ByteSource source, int byteCount, boolean inFinished) {
				// Skips exactly byteCount bytes instead of reading them.
				source.skip(byteCount);
				return true;
			}

			@Override
			public void onReset(int streamId, ErrorCode errorCode) {
			}
		}
	}
}
