/*
 * Room DAO for file entries grouped by folderId: observable lists of all entries or of one folder,
 * a count, single insert and delete, and a bulk delete by internalPath.
 */
package com.rentenia.torrentclient.core.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rentenia.torrentclient.ui.db.FileLocker;

import java.util.List;

@Dao
public interface FileLockerDao {

    /**
     * Highest id first; the LiveData emits again when fileLocker changes.
     */
    @Query("SELECT * FROM fileLocker where fileLocker.folderId = :folderId order by id desc")
    LiveData<List<FileLocker>> getFilesByFolder(long folderId);

    @Query("SELECT * FROM fileLocker")
    LiveData<List<FileLocker>> getFiles();

    /**
     * IGNORE skips an entry that breaks a constraint without raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(FileLocker files);

    @Delete
    void delete(FileLocker files);

    @Query("SELECT COUNT(id) FROM fileLocker")
    int getCount();

    @Query("delete from fileLocker where internalPath in (:internalPaths)")
    void delete(List<String> internalPaths);
}
