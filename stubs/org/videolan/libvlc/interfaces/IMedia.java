package org.videolan.libvlc.interfaces;

/**
 * Stand-in for libVLC's media interface: a media's duration and its elementary tracks.
 */
public interface IMedia {
    long getDuration();

    int getTrackCount();

    /** The track at this index of the media's tracks. */
    Track getTrack(int idx);

    void release();

    /**
     * Tracks here carry only kind, id, codec and language plus the per-kind fields below, while
     * libVLC's tracks also report more, such as bitrate and description.
     */
    class Track {
        public static class Type {
            public static final int Unknown = -1;
            public static final int Audio = 0;
            public static final int Video = 1;
            public static final int Text = 2;
        }

        public int type;
        public int id;
        public String codec;
        public String language;

        protected Track(int type, int id, String codec, String language) {
            this.type = type;
            this.id = id;
            this.codec = codec;
            this.language = language;
        }
    }

    class AudioTrack extends Track {
        public int channels;
        public int rate;

        public AudioTrack(int id, String codec, String language, int channels, int rate) {
            super(Type.Audio, id, codec, language);
            this.channels = channels;
            this.rate = rate;
        }
    }

    class VideoTrack extends Track {
        public int width;
        public int height;
        public int frameRateNum;
        public int frameRateDen;

        public VideoTrack(int id, String codec, String language, int width, int height,
                int frameRateNum, int frameRateDen) {
            super(Type.Video, id, codec, language);
            this.width = width;
            this.height = height;
            this.frameRateNum = frameRateNum;
            this.frameRateDen = frameRateDen;
        }
    }

    class SubtitleTrack extends Track {
        public String encoding;

        public SubtitleTrack(int id, String codec, String language, String encoding) {
            super(Type.Text, id, codec, language);
            this.encoding = encoding;
        }
    }

    class Event {
        public static final int ParsedChanged = 3;

        public final int type;

        public Event(int type) {
            this.type = type;
        }
    }

    interface EventListener {
        void onEvent(Event event);
    }
}
