/*
 * Static helpers shared across the app: lazily built singletons for preferences, two Retrofit
 * clients on one base URL (JSON and XML) and a PubNub client, plus message-type codes. It also
 * formats media durations, byte counts and times, derives hashes and numbers for chat channels and
 * notifications, classifies files by extension and sorts folder listings. Each singleton is
 * created on the first call to its getter and reused afterwards. Nothing resets them, so whatever
 * that first call read stays fixed for the process.
 */
package com.rentenia.torrentclient.ui.main.utils;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.rentenia.torrentclient.ui.apiServices.ApiService;
import com.rentenia.torrentclient.ui.apiServices.HeaderInterceptor;
import com.rentenia.torrentclient.ui.main.models.VideoListModel;
import com.google.firebase.auth.FirebaseAuth;
import com.pubnub.api.PNConfiguration;
import com.pubnub.api.PubNub;

import app.util.AppPreferences;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.CharacterIterator;
import java.text.SimpleDateFormat;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class Constants {
    // request code for the external storage permission
    public static final int READ_WRITE_EXTERNAL_STORAGE_REQUEST = 0;
    public final static String BASE_URL = "https://torrent.example";

    /**
     * Created from whichever context first reaches getSharedPreferences; contexts passed on later
     * calls are ignored.
     */
    private static AppPreferences sPreferences;

    /**
     * Built separately so each keeps its own converter and interceptor chain; both target BASE_URL
     * and the same ApiService interface.
     */
    private static ApiService apiServiceGson,apiServiceXml;

    /**
     * The values 0 and 1 are used both here and by TYPE_ONLINE and TYPE_OFFLINE, so a bare int
     * cannot tell those two groups apart; codes from 2 up are distinct.
     */
    public final static int TYPE_CHANNEL_INIT = 0;
    public final static int TYPE_ONE_TO_ONE_MESSAGE = 1;
    public final static int TYPE_ONLINE = 0;
    public final static int TYPE_OFFLINE = 1;
    public final static int TYPE_TEXT = 2;
    public final static int TYPE_IMAGE = 3;
    public final static int TYPE_LINK = 4;
    public final static int TYPE_TYPING = 5;
    public final static int TYPE_VIDEO_CALL = 6;
    public final static int TYPE_VIDEO_CALL_ANSWER = 7;
    public final static int TYPE_VIDEO_CALL_CANDIDATE = 8;

    public static final String PUBNUB_PUBLISH_KEY = "YOUR_PUBNUB_PUBLISH_KEY";
    public static final String PUBNUB_SUBSCRIBE_KEY = "YOUR_PUBNUB_SUBSCRIBE_KEY";

    /**
     * Built once by getPubnub with the email of the user signed in at that moment.
     */
    private static PubNub pubnub;

    public static final AppPreferences getSharedPreferences(Context context){
        if(sPreferences==null)
            sPreferences=new AppPreferences(context);
        return sPreferences;
    }

    public static final ApiService getApiServiceGson(){

        if(apiServiceGson==null) {
            // Logs full request and response bodies for every call made through this client.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // Five-minute connect and read limits give slow or large transfers time to finish
            // before OkHttp gives up.
            httpClient.connectTimeout(5, TimeUnit.MINUTES);
            httpClient.readTimeout(5, TimeUnit.MINUTES);

            // Added ahead of the logger so the logged request already carries whatever
            // HeaderInterceptor adds.
            httpClient.addInterceptor(new HeaderInterceptor());
            // add logging as last interceptor
            httpClient.addInterceptor(interceptor);
            apiServiceGson  = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .build()
                    .create(ApiService.class);
        }

        return apiServiceGson;
    }
    public static final ApiService getApiServiceXml(){

        // Same timeouts and logging as the JSON client, but without HeaderInterceptor, and bodies
        // are converted with the Simple XML converter.
        if(apiServiceXml==null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.connectTimeout(5, TimeUnit.MINUTES);
            httpClient.readTimeout(5, TimeUnit.MINUTES);

            httpClient.addInterceptor(interceptor);
            apiServiceXml  = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(SimpleXmlConverterFactory.create())
                    .client(httpClient.build())
                    .build()
                    .create(ApiService.class);
        }

        return apiServiceXml;
    }

    public static final PubNub getPubnub(Context context){
        //configure pubnub
        if(pubnub==null) {
            PNConfiguration pnConfiguration = new PNConfiguration();
            pnConfiguration.setPublishKey(PUBNUB_PUBLISH_KEY);
            pnConfiguration.setSubscribeKey(PUBNUB_SUBSCRIBE_KEY);
            // Needs a signed-in Firebase user, since getCurrentUser() returns null otherwise and
            // this line throws. Because the client is kept, its id does not follow later sign-ins.
            pnConfiguration.setUuid(FirebaseAuth.getInstance().getCurrentUser().getEmail());
            pnConfiguration.setSecure(true);
            pubnub = new PubNub(pnConfiguration);
        }
        return pubnub;
    }


    /**
     * Returns the media length as mm:ss under one hour (3600000 ms) and hh:mm:ss otherwise. For
     * example, 125000 ms gives "02:05", and 3725000 ms gives "01:02:05" (1 h, 62 - 60 = 2 min,
     * 3725 - 3720 = 5 s). Any failure, such as an unreadable path or missing duration metadata,
     * gives an empty string.
     */
    public static String getDuration(String filePath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Released before parsing, so the retriever is freed even if the parse then fails. The
            // catch calls release as well and swallows any error from it.
            retriever.release();
            long timeInmillisec = Long.parseLong(time);
            if (timeInmillisec < 3600000) {
                return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(timeInmillisec) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInmillisec)), TimeUnit.MILLISECONDS.toSeconds(timeInmillisec) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInmillisec)));
            } else {
                return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(timeInmillisec), TimeUnit.MILLISECONDS.toMinutes(timeInmillisec) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timeInmillisec)), TimeUnit.MILLISECONDS.toSeconds(timeInmillisec) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInmillisec)));
            }
        } catch (Exception e) {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
            return "";
        }
    }
    /**
     * Scales by powers of 1000 with prefixes k through E. Values from -999 to 999 print unscaled,
     * e.g. "512 B".
     */
    public static String humanReadableByteCountSI(long bytes) {
        if (-1000 < bytes && bytes < 1000) {
            return bytes + " B";
        }
        CharacterIterator ci = new StringCharacterIterator("kMGTPE");
        // Each pass divides by 1000 and moves to the next prefix, starting at k. The 999_950 bound
        // pushes values that would round to 1000.0 up a prefix. For example, 1_500_000 becomes
        // 1500 and prints "1.5 MB", 999_949 stays "999.9 kB", and 999_950 becomes 999 and prints
        // "1.0 MB".
        while (bytes <= -999_950 || bytes >= 999_950) {
            bytes /= 1000;
            ci.next();
        }
        return String.format("%.1f %cB", bytes / 1000.0, ci.current());
    }
    /**
     * Hex SHA-256 of the signed-in user's email and id, in sorted order, so both sides of a pair
     * get the same channel and no other pair does. Throws if no user is signed in.
     */
    public static String getChannelName(String id)
    {
        String ownEmail = FirebaseAuth.getInstance().getCurrentUser().getEmail();
        // Ordering the two values by compareTo makes the hashed text identical whichever side
        // calls this. A newline joins the two values.
        String pair = ownEmail.compareTo(id) < 0 ? ownEmail + "\n" + id : id + "\n" + ownEmail;
        try {
            return encodeHex(MessageDigest.getInstance("SHA-256").digest(pair.getBytes("UTF-8")));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Every Java platform must provide SHA-256 and UTF-8, so this rethrow is not expected
            // in practice.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Adds up the UTF-16 char values of uid. For example, "ab" gives 97 + 98 = 195, and an empty
     * string gives 0.
     */
    public static int getNotificationChannelId(String uid) {

        int add = 0;
        for (int i = 0; i < uid.toCharArray().length; i++) {
            add = add + uid.toCharArray()[i];
        }

        return add;

    }
    /**
     * Times within 24 hours of now, before or after, use a 12-hour clock with AM/PM marker. Other
     * times use a month abbreviation and a two-digit day. Both formats follow the device's default
     * locale and time zone.
     */
    public static String getDate(long timeStamp){

        SimpleDateFormat sdf;
        if (Math.abs(System.currentTimeMillis()-timeStamp)< 24*60 * 60 * 1000) {
            sdf = new SimpleDateFormat("hh:mm aa");
            return sdf.format(new Date(timeStamp));
        } else {
            sdf = new SimpleDateFormat("MMM dd");
            return sdf.format(new Date(timeStamp));
        }
    }


    /**
     * Hex SHA-256 of a fixed package-name string, so every call returns the same 64-character
     * value. If the digest cannot be set up, it returns the exception message instead of a hash.
     */
    public static String getHash(){
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            digest.update("com.rentenia.torrentclient".getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
            return e.getMessage();
        }

        return encodeHex(digest.digest());
    }

    /**
     * Writes two lowercase hex digits per byte. Adding 0x100 forces three digits so that
     * substring(1) keeps a leading zero: 0x0a becomes 0x10a, then "10a", then "0a".
     */
    private static String encodeHex(byte[] bytes) {
        StringBuilder hash = new StringBuilder();
        for (int i = 0; i < bytes.length; i++){
            String hex = Integer.toString( ( bytes[i] & 0xff ) + 0x100, 16).substring( 1 );
            hash.append(hex);
        }
        return hash.toString();
    }

    /**
     * Matches only the exact, case-sensitive extension without a dot, so "MP4" or ".mp4" give
     * false; the two checks below work the same way.
     */
    public static boolean isVideoFile(String extension) {
        List<String> list = Arrays.asList("mp4", "mov", "wmv", "avi", "avchd", "webm", "m4v", "mkv", "3gp", "flv");
        return list.contains(extension);

    }
    public static boolean isImageFile(String extension) {
        List<String> list = Arrays.asList("png", "jpg", "jpeg", "webp", "gif");
        return list.contains(extension);

    }
    public static boolean isAudioFile(String extension) {
        List<String> list = Arrays.asList("mp3", "wav", "aac");
        return list.contains(extension);

    }

    /**
     * Builds a new list with files first and then folders, each sorted by name ignoring case; the
     * input list is not reordered. Collections.sort is stable, so equal names keep their input
     * order.
     */
    public static ArrayList<VideoListModel> sortByName(List<VideoListModel> videoListModels){
        ArrayList<VideoListModel> videoListModelArrayList=new ArrayList<>();
        ArrayList<VideoListModel> folderArrayList=new ArrayList<>();
        ArrayList<VideoListModel> fileArrayList=new ArrayList<>();

        for(int i=0;i<videoListModels.size();i++){
            if(videoListModels.get(i).isFolder())
                folderArrayList.add(videoListModels.get(i));
            else
                fileArrayList.add(videoListModels.get(i));
        }

        Log.e("folder",folderArrayList.size()+"");
        Log.e("file",fileArrayList.size()+"");

        Collections.sort(folderArrayList, new Comparator<VideoListModel>() {
            @Override
            public int compare(VideoListModel o1, VideoListModel o2) {
                return o1.getFolderName().compareToIgnoreCase(o2.getFolderName());
            }

        });
        Collections.sort(fileArrayList, new Comparator<VideoListModel>() {
            @Override
            public int compare(VideoListModel o1, VideoListModel o2) {
                return o1.getFile().getName().compareToIgnoreCase(o2.getFile().getName());
            }

        });

        videoListModelArrayList.addAll(fileArrayList);
        videoListModelArrayList.addAll(folderArrayList);
        return videoListModelArrayList;

    }
    /**
     * Same split and files-then-folders layout as sortByName, in ascending order: folders by how
     * many entries getFiles() holds, files by length in bytes.
     */
    public static ArrayList<VideoListModel> sortBySize(List<VideoListModel> videoListModels){
        ArrayList<VideoListModel> videoListModelArrayList=new ArrayList<>();
        ArrayList<VideoListModel> folderArrayList=new ArrayList<>();
        ArrayList<VideoListModel> fileArrayList=new ArrayList<>();

        for(int i=0;i<videoListModels.size();i++){
            if(videoListModels.get(i).isFolder())
                folderArrayList.add(videoListModels.get(i));
            else
                fileArrayList.add(videoListModels.get(i));
        }

        Log.e("folder",folderArrayList.size()+"");
        Log.e("file",fileArrayList.size()+"");

        Collections.sort(folderArrayList, new Comparator<VideoListModel>() {
            @Override
            public int compare(VideoListModel o1, VideoListModel o2) {
                if(o1.getFiles().size()<o2.getFiles().size())
                    return -1;
                else if(o1.getFiles().size()==o2.getFiles().size())
                    return 0;
                else
                    return  1;
            }
        });
        Collections.sort(fileArrayList, new Comparator<VideoListModel>() {
            @Override
            public int compare(VideoListModel o1, VideoListModel o2) {
                // File.length() reports 0 for a missing file, so such entries sort ahead of all
                // others.
                if(o1.getFile().length()<o2.getFile().length())
                    return -1;
                else if(o1.getFile().length()==o2.getFile().length())
                    return 0;
                else
                    return  1;
            }
        });

        videoListModelArrayList.addAll(fileArrayList);
        videoListModelArrayList.addAll(folderArrayList);
        return videoListModelArrayList;

    }
    /**
     * Same layout again, oldest first: folders by getDate() and files by the file's last-modified
     * time.
     */
    public static ArrayList<VideoListModel> sortByDate(List<VideoListModel> videoListModels){
        ArrayList<VideoListModel> videoListModelArrayList=new ArrayList<>();
        ArrayList<VideoListModel> folderArrayList=new ArrayList<>();
        ArrayList<VideoListModel> fileArrayList=new ArrayList<>();

        for(int i=0;i<videoListModels.size();i++){
            if(videoListModels.get(i).isFolder())
                folderArrayList.add(videoListModels.get(i));
            else
                fileArrayList.add(videoListModels.get(i));
        }

        Log.e("folder",folderArrayList.size()+"");
        Log.e("file",fileArrayList.size()+"");

        Collections.sort(folderArrayList, new Comparator<VideoListModel>() {
            @Override
            public int compare(VideoListModel o1, VideoListModel o2) {
                if(o1.getDate()<o2.getDate())
                    return -1;
                else if(o1.getDate()==o2.getDate())
                    return 0;
                else
                    return  1;
            }
        });
        Collections.sort(fileArrayList, new Comparator<VideoListModel>() {
            @Override
            public int compare(VideoListModel o1, VideoListModel o2) {
                // File.lastModified() reports 0 for a missing file, so such entries come first.
                if(o1.getFile().lastModified()<o2.getFile().lastModified())
                    return -1;
                else if(o1.getFile().lastModified()==o2.getFile().lastModified())
                    return 0;
                else
                    return  1;
            }
        });

        videoListModelArrayList.addAll(fileArrayList);
        videoListModelArrayList.addAll(folderArrayList);
        return videoListModelArrayList;

    }

}
