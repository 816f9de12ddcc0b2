/*
 * Room DAO that saves and loads the resume blob for a torrent by torrentId.
 */
package com.rentenia.torrentclient.core.storage.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rentenia.torrentclient.core.model.data.entity.FastResume;

@Dao
public interface FastResumeDao {

    @Query("SELECT * FROM FastResume WHERE torrentId = :torrentId")
    FastResume getByTorrentId(String torrentId);

    /**
     * REPLACE deletes any row conflicting on a unique key before inserting, so saving again needs
     * no prior delete.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void add(FastResume fastResume);

}
