package com.rentenia.torrentclient.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * The resume data saved for a torrent; the schema ties torrentId to Torrent(id), deleting in
 * cascade.
 */
@Entity(indices = {@Index(value = "torrentId")})
public class FastResume {
    @PrimaryKey
    @NonNull
    public String torrentId;
    @NonNull
    public byte[] data;

    public FastResume(@NonNull String torrentId, @NonNull byte[] data) {
        this.torrentId = torrentId;
        this.data = data;
    }
}
