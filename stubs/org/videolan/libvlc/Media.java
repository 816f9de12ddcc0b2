package org.videolan.libvlc;

import android.net.Uri;

import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MediaBox;
import org.mp4parser.boxes.iso14496.part12.SampleTableBox;
import org.mp4parser.boxes.iso14496.part12.TimeToSampleBox;
import org.mp4parser.boxes.iso14496.part12.TrackBox;
import org.mp4parser.boxes.sampleentry.AudioSampleEntry;
import org.mp4parser.boxes.sampleentry.SampleEntry;
import org.mp4parser.boxes.sampleentry.VisualSampleEntry;
import org.videolan.libvlc.interfaces.IMedia;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for libVLC's media (native code that can't run on the JVM). parse() reads an MP4's
 * duration and tracks with isoparser; other files parse to no tracks and an unknown duration.
 */
public class Media implements IMedia {
    private final String path;
    private final FileDescriptor fileDescriptor;
    private boolean parsed;
    private long duration = -1;
    private final List<Track> tracks = new ArrayList<>();
    private EventListener eventListener;

    public Media(LibVLC libVLC, String path) {
        libVLC.checkNotReleased();
        this.path = path;
        this.fileDescriptor = null;
    }

    public Media(LibVLC libVLC, Uri uri) {
        this(libVLC, uri.getPath());
    }

    public Media(LibVLC libVLC, FileDescriptor fileDescriptor) {
        libVLC.checkNotReleased();
        this.path = null;
        this.fileDescriptor = fileDescriptor;
    }

    public synchronized boolean parse() {
        if (parsed) {
            return true;
        }
        parsed = true;
        try (FileChannel channel = path != null ? new FileInputStream(path).getChannel()
                : new FileInputStream(fileDescriptor).getChannel().position(0)) {
            // Only ISO media, whose first box is an ftyp within the file, goes to isoparser:
            // it would read any other file's first bytes as a box size and allocate that much.
            ByteBuffer head = ByteBuffer.allocate(8);
            channel.read(head, 0);
            long size = head.getInt(0) & 0xffffffffL;
            if (head.position() < 8 || size < 8 || size > channel.size()
                    || !"ftyp".equals(new String(head.array(), 4, 4, StandardCharsets.ISO_8859_1))) {
                return false;
            }
            IsoFile isoFile = new IsoFile(channel);
            if (isoFile.getMovieBox() == null) {
                return false;
            }
            duration = isoFile.getMovieBox().getMovieHeaderBox().getDuration() * 1000
                    / isoFile.getMovieBox().getMovieHeaderBox().getTimescale();
            for (TrackBox trackBox : isoFile.getMovieBox().getBoxes(TrackBox.class)) {
                Track track = readTrack(trackBox);
                if (track != null) {
                    tracks.add(track);
                }
            }
            if (eventListener != null) {
                eventListener.onEvent(new Event(Event.ParsedChanged));
            }
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    private static Track readTrack(TrackBox trackBox) {
        int id = (int) trackBox.getTrackHeaderBox().getTrackId();
        MediaBox mediaBox = trackBox.getMediaBox();
        String language = mediaBox.getMediaHeaderBox().getLanguage();
        SampleTableBox sampleTable = trackBox.getSampleTableBox();
        SampleEntry entry = (SampleEntry) sampleTable.getSampleDescriptionBox().getBoxes().get(0);
        String codec = entry.getType();
        // Tracks of any other handler are left out here, where libVLC would still list them with
        // the type Unknown.
        switch (mediaBox.getHandlerBox().getHandlerType()) {
            case "soun":
                AudioSampleEntry audio = (AudioSampleEntry) entry;
                return new AudioTrack(id, codec, language, audio.getChannelCount(),
                        (int) audio.getSampleRate());
            case "vide":
                VisualSampleEntry video = (VisualSampleEntry) entry;
                List<TimeToSampleBox.Entry> deltas = sampleTable.getTimeToSampleBox().getEntries();
                return new VideoTrack(id, codec, language, video.getWidth(), video.getHeight(),
                        (int) mediaBox.getMediaHeaderBox().getTimescale(),
                        deltas.isEmpty() ? 0 : (int) deltas.get(0).getDelta());
            case "sbtl":
            case "subt":
            case "text":
                // The encoding is always UTF-8 here, instead of what the file's track declares.
                return new SubtitleTrack(id, codec, language, "UTF-8");
            default:
                return null;
        }
    }

    /** Not public, as in libVLC: the video lists reach it by reflection. */
    private synchronized Track[] getTracks() {
        return tracks.toArray(new Track[0]);
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public synchronized int getTrackCount() {
        return tracks.size();
    }

    @Override
    public synchronized Track getTrack(int idx) {
        return tracks.get(idx);
    }

    /** The stand-in holds no native memory, so there is nothing to free. */
    @Override
    public void release() {
    }

    /**
     * Both option setters are ignored here, whereas libVLC adds matching decoding and player
     * options to the media.
     */
    public void setHWDecoderEnabled(boolean enabled, boolean force) {
    }

    public void setDefaultMediaPlayerOptions() {
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }
}
