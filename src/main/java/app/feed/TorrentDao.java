/*
 * Declares persistence operations for FeedChannel records and FeedItem labels. These cover single
 * and bulk inserts, updates, lookups by id, deletion by id or hash, and label queries. Some
 * results are returned directly and others wrapped in s_2 or xb.h_2 types.
 */
package app.feed;

import java.util.List;

import model.FeedChannel;
import model.FeedItem;
import xb.s_2;

public interface TorrentDao {
    long insert(FeedChannel torrent);

    void insertAll(List<FeedChannel> torrents);

    void update(FeedChannel torrent);

    /**
     * Takes the same input as update but returns an int instead of nothing.
     */
    int updateReturningCount(FeedChannel torrent);

    s_2<FeedChannel> observeById(long id);

    FeedChannel getById(long id);

    List<FeedChannel> getAll();

    s_2<List<FeedChannel>> observeAll();

    xb.h_2<List<FeedChannel>> streamAll();

    long[] insertAllIds(List<FeedChannel> torrents);

    void deleteAllByIds(List<Long> hashes);

    void deleteById(long id);

    void deleteByHash(String hash);

    List<String> filterKnownHashes(List<String> hashes);

    List<FeedItem> getLabelsByName(String... filterNames);

    void insertLabels(List<FeedItem> filters);

    List<String> getLabelNames(long torrentId);

    s_2<List<FeedItem>> observeLabelsForTorrent(long torrentId);

    xb.h_2<List<FeedItem>> observeTorrentLabels(long torrentId);

    void removeLabel(String label);
}
