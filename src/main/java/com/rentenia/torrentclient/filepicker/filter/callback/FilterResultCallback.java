package com.rentenia.torrentclient.filepicker.filter.callback;

import com.rentenia.torrentclient.filepicker.filter.entity.Directory;

import java.util.List;

/**
 * Receives the device's files that the loader kept, grouped by directory.
 */
public interface FilterResultCallback<T> {
    void onResult(List<Directory<T>> directories);
}
