/*
 * Room DAO for file folders: observable folder lists, one ordered by folderId descending and
 * wrapped as FolderAndFiles, plus insert, delete and count.
 */
package com.rentenia.torrentclient.core.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.rentenia.torrentclient.ui.db.FileLockerFolder;

import java.util.List;

@Dao
public interface FileLockerFolderDao {
    @Query("SELECT * from fileLockerFolder")
    LiveData<List<FileLockerFolder>> getFolders();

    @Transaction
    @Query("SELECT * from fileLockerFolder order by folderId desc")
    LiveData<List<FolderAndFiles>> getFolderWithFilesCount();

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(FileLockerFolder folder);

    /**
     * Returns the number of rows removed, 0 when no matching folder exists.
     */
    @Delete
    int delete(FileLockerFolder fileFolder);

    @Query("SELECT COUNT(folderId) FROM fileLockerFolder")
    int getCount();
}
