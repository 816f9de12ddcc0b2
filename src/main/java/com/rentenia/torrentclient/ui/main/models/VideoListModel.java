/*
 * A Serializable row model for the video lists that holds either one video or a folder, as the
 * folder flag says. Video rows use file, name, duration, thumbnail and the subtitle and
 * multi-audio flags. Folder rows use folderName, date and files. Each field is set on its own
 * through its setter, and the folder path is derived from the first file.
 */
package com.rentenia.torrentclient.ui.main.models;

import android.graphics.Bitmap;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * A row of the video lists: a single video (its file, duration, thumbnail and track badges) or a
 * folder (its name, date and files).
 */
public class VideoListModel implements Serializable {
    private File file;
    private List<File> files;
    private boolean folder;
    private String folderName;
    private String name;
    private long date;
    private String duration;
    /**
     * The field is transient because Bitmap is not Serializable; a model that is serialized and
     * read back has a null thumbnail that must be loaded again.
     */
    private transient Bitmap thumbnail;
    private String thumbnailUrl;
    private boolean hasSubtitles;
    private boolean hasMultipleAudio;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public List<File> getFiles() {
        return files;
    }

    public void setFiles(List<File> files) {
        this.files = files;
    }

    public boolean isFolder() {
        return folder;
    }

    public void setFolder(boolean folder) {
        this.folder = folder;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    /** The directory that holds the folder's files. */
    public String getFolderPath() {
        // Needs files to be set and non-empty: a null list throws NullPointerException and an
        // empty one IndexOutOfBoundsException. For a first file /sdcard/Movies/a.mp4 it returns
        // /sdcard/Movies.
        return files.get(0).getParent();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean hasSubtitles() {
        return hasSubtitles;
    }

    public void setHasSubtitles(boolean hasSubtitles) {
        this.hasSubtitles = hasSubtitles;
    }

    public boolean hasMultipleAudio() {
        return hasMultipleAudio;
    }

    public void setHasMultipleAudio(boolean hasMultipleAudio) {
        this.hasMultipleAudio = hasMultipleAudio;
    }
}
