/*
 * LoaderManager first calls onCreateLoader for the query loader, then onLoadFinished with its
 * cursor. There each row's path is checked and filed under its parent directory in a map, and the
 * buckets go to resultCallback as one list per finished load. Only the constructor writes the
 * three fields.
 */
package com.rentenia.torrentclient.filepicker.filter.callback;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.rentenia.torrentclient.filepicker.filter.entity.Directory;
import com.rentenia.torrentclient.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.media.RecentFilesQuery;

/**
 * Runs RecentFilesQuery over the device's files, keeps those whose extension is one of the
 * suffixes ("*" keeps every file), and hands them on grouped by directory, newest first.
 */
public class ResultLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
    private final Context context;
    private final FilterResultCallback<NormalFile> resultCallback;
    private final List<String> suffixes;

    public ResultLoaderCallbacks(Context context, FilterResultCallback<NormalFile> resultCallback,
            int loaderId, String[] suffixes) {
        this.context = context;
        this.resultCallback = resultCallback;
        // Arrays.asList wraps the caller's array rather than copying it. Because accepts
        // lowercases each extension, suffixes must be lowercase: "pdf" matches Report.PDF, but
        // "PDF" matches nothing.
        this.suffixes = Arrays.asList(suffixes);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return new RecentFilesQuery(context);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // LinkedHashMap keeps buckets in the order their directory first appears in the cursor.
        Map<String, Directory<NormalFile>> directories = new LinkedHashMap<>();
        // A device without a media index answers the query with no cursor: no files.
        int pathColumn = data == null ? -1
                : data.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
        while (data != null && data.moveToNext()) {
            String path = data.getString(pathColumn);
            if (path == null || new File(path).isDirectory() || !accepts(path)) {
                continue;
            }
            // getParent is null for a bare name like "a.pdf"; the map accepts a null key, so such
            // files share one bucket keyed by null.
            String parent = new File(path).getParent();
            if (!directories.containsKey(parent)) {
                directories.put(parent, new Directory<>());
            }
            directories.get(parent).getFiles().add(new NormalFile(path));
        }
        resultCallback.onResult(new ArrayList<>(directories.values()));
    }

    private boolean accepts(String path) {
        // With no dot, lastIndexOf gives -1 and the whole lowercased path becomes the extension:
        // "/sdcard/README" gives "/sdcard/readme", which passes only when suffixes holds "*" or
        // that exact string.
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        return suffixes.contains("*") || suffixes.contains(extension);
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }
}
