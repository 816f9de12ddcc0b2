package org.videolan.libvlc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.util.DisplayManager;
import org.videolan.libvlc.util.VLCVideoLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libVLC's media player (native code that can't run on the JVM). It decodes nothing
 * but keeps the player's state: the media, playing or paused, the time as the clock runs, the
 * volume and the chosen video, audio and subtitle tracks. Its events reach the listener on the
 * main thread, as libVLC's do.
 */
public class MediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IMedia media;
    private EventListener eventListener;
    private boolean opened;
    private boolean playing;
    private boolean released;
    /** The time at the last play, pause or seek, and when that was on the uptime clock. */
    private long time;
    private long timeSetAt;
    private int volume = 100;
    private int videoTrack = -1;
    private int audioTrack = -1;
    private int spuTrack = -1;
    /** While playing, the time is reported every quarter second, as the engine does. */
    private final Runnable timeChanged = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                send(Event.TimeChanged);
                handler.postDelayed(this, 250);
            }
        }
    };

    public MediaPlayer(LibVLC libVLC) {
        libVLC.checkNotReleased();
    }

    public void attachViews(VLCVideoLayout surfaceFrame, DisplayManager displayManager,
            boolean subtitles, boolean textureView) {
    }

    public void setAudioDigitalOutputEnabled(boolean enabled) {
    }

    public synchronized void setMedia(IMedia media) {
        this.media = media;
        opened = false;
        playing = false;
        time = 0;
    }

    public synchronized IMedia getMedia() {
        return media;
    }

    /**
     * The first play opens the media as the engine does: it is parsed and its first video and
     * audio tracks are chosen, subtitles off. Then the clock runs.
     */
    public synchronized void play() {
        if (media == null || playing) {
            return;
        }
        if (!opened) {
            opened = true;
            ((Media) media).parse();
            videoTrack = firstTrack(IMedia.Track.Type.Video);
            audioTrack = firstTrack(IMedia.Track.Type.Audio);
            spuTrack = -1;
        }
        time = getTime();
        timeSetAt = SystemClock.uptimeMillis();
        playing = true;
        send(Event.Opening);
        send(Event.Playing);
        handler.removeCallbacks(timeChanged);
        handler.postDelayed(timeChanged, 250);
    }

    public synchronized void pause() {
        if (playing) {
            time = getTime();
            playing = false;
            send(Event.Paused);
        }
    }

    public synchronized void stop() {
        playing = false;
        time = 0;
        send(Event.Stopped);
    }

    public synchronized void release() {
        playing = false;
        released = true;
        eventListener = null;
    }

    public synchronized boolean isReleased() {
        return released;
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    public synchronized long getTime() {
        if (!playing) {
            return time;
        }
        long now = time + SystemClock.uptimeMillis() - timeSetAt;
        return media.getDuration() > 0 ? Math.min(now, media.getDuration()) : now;
    }

    public synchronized void setTime(long time) {
        this.time = Math.max(0, time);
        timeSetAt = SystemClock.uptimeMillis();
        send(Event.TimeChanged);
    }

    public synchronized int getVolume() {
        return volume;
    }

    public synchronized int setVolume(int volume) {
        this.volume = volume;
        return 0;
    }

    public synchronized IMedia.VideoTrack getCurrentVideoTrack() {
        IMedia.Track track = find(videoTrack);
        return track instanceof IMedia.VideoTrack ? (IMedia.VideoTrack) track : null;
    }

    public TrackDescription[] getVideoTracks() {
        return describe(IMedia.Track.Type.Video);
    }

    public TrackDescription[] getAudioTracks() {
        return describe(IMedia.Track.Type.Audio);
    }

    public TrackDescription[] getSpuTracks() {
        return describe(IMedia.Track.Type.Text);
    }

    public synchronized int getAudioTrack() {
        return audioTrack;
    }

    public synchronized int getSpuTrack() {
        return spuTrack;
    }

    public synchronized boolean setVideoTrack(int id) {
        return (videoTrack = chosen(id, IMedia.Track.Type.Video, videoTrack)) == id;
    }

    public synchronized boolean setAudioTrack(int id) {
        return (audioTrack = chosen(id, IMedia.Track.Type.Audio, audioTrack)) == id;
    }

    public synchronized boolean setSpuTrack(int id) {
        return (spuTrack = chosen(id, IMedia.Track.Type.Text, spuTrack)) == id;
    }

    public synchronized void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    /** -1 turns the kind off; an id of a track of that kind selects it; any other id is refused. */
    private int chosen(int id, int type, int current) {
        IMedia.Track track = find(id);
        return id == -1 || (track != null && track.type == type) ? id : current;
    }

    private IMedia.Track find(int id) {
        for (int i = 0; media != null && i < media.getTrackCount(); i++) {
            if (media.getTrack(i).id == id) {
                return media.getTrack(i);
            }
        }
        return null;
    }

    private int firstTrack(int type) {
        for (int i = 0; media != null && i < media.getTrackCount(); i++) {
            if (media.getTrack(i).type == type) {
                return media.getTrack(i).id;
            }
        }
        return -1;
    }

    /** libVLC's list for one kind: "Disable" (id -1), then each track of that kind. */
    private synchronized TrackDescription[] describe(int type) {
        List<TrackDescription> descriptions = new ArrayList<>();
        descriptions.add(new TrackDescription(-1, "Disable"));
        for (int i = 0; media != null && i < media.getTrackCount(); i++) {
            IMedia.Track track = media.getTrack(i);
            if (track.type == type) {
                descriptions.add(new TrackDescription(track.id, "Track " + descriptions.size()
                        + (track.language != null ? " - [" + track.language + "]" : "")));
            }
        }
        return descriptions.toArray(new TrackDescription[0]);
    }

    private void send(int type) {
        handler.post(() -> {
            EventListener listener;
            synchronized (this) {
                listener = eventListener;
            }
            if (listener != null) {
                listener.onEvent(new Event(type));
            }
        });
    }

    public static class Event {
        public static final int Opening = 0x102;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int TimeChanged = 0x10b;

        public final int type;

        public Event(int type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
