package app.feed;

import p3.FastResume;

public interface FastResumeDao {
    void save(FastResume fastResume);

    /**
     * Returns null when no row has this torrentId.
     */
    FastResume find(String torrentId);
}
