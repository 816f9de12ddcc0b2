/*
 * Declares saving a FastResume and finding one by its torrentId string.
 */
package app.feed;

import com.rentenia.torrentclient.core.model.data.entity.FastResume;

public interface FastResumeDao {
    void save(FastResume fastResume);

    FastResume find(String torrentId);
}
