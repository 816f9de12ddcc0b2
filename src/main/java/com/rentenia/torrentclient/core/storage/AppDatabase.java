/*
 * Gives the one Room database of the process and its three DAOs. Callers obtain it through
 * getInstance, and Room supplies the DAO implementations.
 */
package com.rentenia.torrentclient.core.storage;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.rentenia.torrentclient.core.storage.dao.FileLockerDao;
import com.rentenia.torrentclient.core.storage.dao.FileLockerFolderDao;

import app.feed.FastResumeDao;

/**
 * The app's database; Room builds AppDatabase_Impl for it.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "torrentclient.db";

    /**
     * volatile, so a thread that reads a non-null INSTANCE also sees the fully built database.
     */
    private static volatile AppDatabase INSTANCE;

    public abstract FastResumeDao fastResumeAccess();

    public abstract FileLockerDao fileLockerDao();

    public abstract FileLockerFolderDao fileLockerFolderDao();

    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                // Checked again under the lock, so two threads that both passed the first check
                // build the database only once.
                if (INSTANCE == null) {
                    // The application context keeps the database from holding on to an activity.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, DATABASE_NAME).build();
                }
            }
        }
        return INSTANCE;
    }
}
