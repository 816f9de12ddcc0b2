package app.feed;

import java.util.List;

import model.Download;

import xb.s_2;

/**
 * Every lookup here is keyed by a hash string, not a numeric id.
 */
public interface DownloadDao {
    List<Download> getAll();

    xb.h_2<Download> observeById(String hash);

    Download getById(String hash);

    s_2<Download> loadById(String hash);

    void insert(Download download);

    void update(Download download);

    void delete(Download download);
}
