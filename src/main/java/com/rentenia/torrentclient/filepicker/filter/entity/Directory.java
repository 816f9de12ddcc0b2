/*
 * Holds the files of one directory in a mutable list, which callers fill and read through
 * getFiles.
 */
package com.rentenia.torrentclient.filepicker.filter.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The files of one directory.
 */
public class Directory<T> {
    private final List<T> files = new ArrayList<>();

    public List<T> getFiles() {
        return files;
    }
}
