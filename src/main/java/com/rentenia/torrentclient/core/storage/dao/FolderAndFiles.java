/*
 * Room result type: the folder's columns are read straight into fileLockerFolder, and Room then
 * fills fileLocker with every FileLocker row whose folderId equals the folder's, an empty list
 * when none match.
 */
package com.rentenia.torrentclient.core.storage.dao;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.rentenia.torrentclient.ui.db.FileLocker;
import com.rentenia.torrentclient.ui.db.FileLockerFolder;

import java.util.List;

/**
 * A folder with its files, joined by folderId.
 */
public class FolderAndFiles {
    @Embedded
    public FileLockerFolder fileLockerFolder;

    @Relation(parentColumn = "folderId", entityColumn = "folderId")
    public List<FileLocker> fileLocker;

    public FileLockerFolder getFileLockerFolder() {
        return fileLockerFolder;
    }

    public List<FileLocker> getFileLocker() {
        return fileLocker;
    }
}
