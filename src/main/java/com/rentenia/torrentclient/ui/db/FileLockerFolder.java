/*
 * Room entity for one vault folder; the unique index on title stops two folders from sharing a
 * title, and AppDatabaseTest checks that inserting a repeat leaves just one row.
 */
package com.rentenia.torrentclient.ui.db;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A folder of the vault; its title is unique.
 */
@Entity(tableName = "fileLockerFolder", indices = {@Index(value = "title", unique = true)})
public class FileLockerFolder {
    @PrimaryKey(autoGenerate = true)
    public long folderId;
    public String title;
    public String updatedAt;

    public FileLockerFolder(String title) {
        this.title = title;
    }

    public long getFolderId() {
        return folderId;
    }

    public String getTitle() {
        return title;
    }
}
