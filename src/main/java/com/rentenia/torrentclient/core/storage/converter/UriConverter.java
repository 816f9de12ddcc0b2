/*
 * Room converters that store a Uri as its string form and parse it back with Uri.parse.
 */
package com.rentenia.torrentclient.core.storage.converter;

import android.net.Uri;

import androidx.room.TypeConverter;

public class UriConverter
{
    @TypeConverter
    public static Uri toUri(String uriString) {
        return Uri.parse(uriString);
    }

    @TypeConverter
    public static String fromUri(Uri uri) {
        return uri.toString();
    }
}
