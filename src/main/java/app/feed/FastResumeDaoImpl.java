/*
 * Stores and reads FastResume rows, each a torrentId string and a data blob, in a Room-managed
 * SQLite table. The constructor builds one insertion adapter, which save reuses; find builds its
 * own pooled query on each call. Both operations first assert they are not inside a suspending
 * transaction. Both release their database resources in finally blocks, so a thrown error leaves
 * no open transaction, cursor or query behind.
 */
package app.feed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import com.rentenia.torrentclient.core.model.data.entity.FastResume;

public final class FastResumeDaoImpl implements FastResumeDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<FastResume> __insertionAdapterOfFastResume;

    public FastResumeDaoImpl(RoomDatabase database) {
        this.db = database;
        // Built once and shared by every save call on this instance.
        this.__insertionAdapterOfFastResume = new EntityInsertionAdapter<FastResume>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a unique key is replaced rather than
                // raising a conflict error.
                return "INSERT OR REPLACE INTO `FastResume` (`torrentId`,`data`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FastResume value) {
                // Placeholders are 1-based and follow the column order in createQuery: 1 is
                // torrentId, 2 is data. Null fields are bound explicitly as SQL NULL.
                if (value.torrentId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.torrentId);
                }

                if (value.data == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindBlob(2, value.data);
                }

            }
        };
    }

    @Override
    public void save(final FastResume fastResume) {
        this.db.assertNotSuspendingTransaction();
        // Unless setTransactionSuccessful is reached, endTransaction rolls the insert back, so a
        // failed insert leaves no partial change.
        this.db.beginTransaction();

        try {
            this.__insertionAdapterOfFastResume.insert(fastResume);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }

    }

    @Override
    public FastResume find(final String torrentId) {
        // The query has one argument slot and comes from a pool; the finally block below releases
        // it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM FastResume WHERE torrentId = ?", 1);
        if (torrentId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, torrentId);
        }

        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);

        FastResume fastResume;
        try {
            // Columns are looked up by name, so a table missing either column throws here instead
            // of reading the wrong field.
            int torrentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "torrentId");
            int dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data");
            FastResume result;
            // Only the first row is read. An empty result yields null, so callers must handle an
            // unknown torrentId.
            if (cursor.moveToFirst()) {
                String resultTorrentId;
                if (cursor.isNull(torrentIdIndex)) {
                    resultTorrentId = null;
                } else {
                    resultTorrentId = cursor.getString(torrentIdIndex);
                }

                byte[] resultData;
                if (cursor.isNull(dataIndex)) {
                    resultData = null;
                } else {
                    resultData = cursor.getBlob(dataIndex);
                }

                result = new FastResume(resultTorrentId, resultData);
            } else {
                result = null;
            }

            fastResume = result;
        } finally {
            // Runs even when reading throws, so the cursor is always closed and the query returned
            // to its pool.
            cursor.close();
            query.release();
        }

        return fastResume;
    }

    /**
     * Returns an empty list because both columns map straight to String and byte[] and need no
     * type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
