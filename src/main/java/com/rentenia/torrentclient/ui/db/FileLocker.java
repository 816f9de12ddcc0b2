/*
 * Room entity for one row of the fileLocker table: a vault file's title, original path, private
 * copy path, size, creation time and owning folder. The unique index on originPath together with
 * folderId lets one original appear in several folders but only once in each. The foreign key ties
 * folderId to FileLockerFolder, so deleting a folder cascades to its rows, which AppDatabaseTest
 * checks.
 */
package com.rentenia.torrentclient.ui.db;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A file copied into the vault: where it came from, where its private copy lies, and its folder.
 */
@Entity(tableName = "fileLocker",
        indices = {@Index(value = {"originPath", "folderId"}, unique = true)},
        foreignKeys = @ForeignKey(entity = FileLockerFolder.class, parentColumns = "folderId",
                childColumns = "folderId", onDelete = ForeignKey.CASCADE))
public class FileLocker {
    // Room generates the id on insert while the field is still 0, so callers such as
    // TestSupport.lock leave it unset.
    @PrimaryKey(autoGenerate = true)
    public long id;
    public long folderId;
    public String title;
    public String originPath;
    public String internalPath;
    public long size;
    public long createdAt;

    public String getTitle() {
        return title;
    }

    public String getOriginPath() {
        return originPath;
    }

    public String getInternalPath() {
        return internalPath;
    }

    public void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public void setInternalPath(String internalPath) {
        this.internalPath = internalPath;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
