/*
 * Room type converters that turn a NewsItem list or a Source into JSON text with Gson and parse it
 * back, so these values fit in one string column.
 */
package com.rentenia.torrentclient.core.storage.converter;

import androidx.room.TypeConverter;

import com.rentenia.torrentclient.ui.db.NewsItem;
import com.rentenia.torrentclient.ui.db.Source;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class NewsListConverter
{
    @TypeConverter
    public static List<NewsItem> fromString(String value) {

        // The anonymous TypeToken subclass keeps the element type NewsItem, which List.class alone
        // would lose to erasure, so Gson builds NewsItem objects rather than generic maps.
        Type listType = new TypeToken<List<NewsItem>>() {}.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayList(List<NewsItem> list) {

        Gson gson = new Gson();
        return gson.toJson(list);
    }

    @TypeConverter
    public static String urlToString(Source source) {

        Gson gson = new Gson();
        return gson.toJson(source);
    }

    @TypeConverter
    public static Source stringToUrl(String data) {

        Gson gson = new Gson();
        return gson.fromJson(data, Source.class);
    }


}
