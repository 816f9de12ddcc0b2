package com.rentenia.torrentclient.filepicker.filter.entity;

/**
 * A file found on the device.
 */
public class NormalFile {
    private final String path;

    public NormalFile(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
