/*
 * Lists video files found on the device in a RecyclerView, showing each file whose parent
 * directory is named "0" as its own row and grouping every other file into one folder row per
 * parent directory name. onCreate starts a file loader with a list of extensions, and its callback
 * fills the shared videos list and folders map, sorts by name, refreshes the adapter and starts
 * ThumbnailTask. That task fills in thumbnail, duration, subtitle and audio flags in the
 * background and asks the adapter to redraw each row as it finishes. The options menu re-sorts the
 * same videos field. Tapping a video opens PlayerActivity for a result, after which an
 * interstitial ad is shown, while a folder row opens SublistActivity with that folder's model.
 */
package com.rentenia.torrentclient.ui.main.activities.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieItemBindingBase;
import app.databinding.NativeAdRowBinding;
import app.databinding.RowFoldersBinding;
import app.databinding.VideoListBinding;

import app.loader.LoaderStarter;

import app.util.FileUtils;

import com.rentenia.torrentclient.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.rentenia.torrentclient.filepicker.filter.callback.FilterResultCallback;
import com.rentenia.torrentclient.filepicker.filter.entity.Directory;
import com.rentenia.torrentclient.filepicker.filter.entity.NormalFile;
import com.rentenia.torrentclient.ui.main.models.VideoListModel;
import com.rentenia.torrentclient.ui.main.utils.Constants;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.interfaces.IMedia;

import locale.LocaleContextWrapper;

public class VideoListActivity extends AppCompatActivity {

    private VideoListBinding binding;
    private VideoAdapter adapter;
    /**
     * Rows in display order, holding both single videos and folder entries told apart by
     * isFolder(); each sort replaces this field with a new list, so code must read the field
     * rather than keep its own reference.
     */
    private List<VideoListModel> videos = new ArrayList<>();
    /**
     * Folder rows keyed only by the last segment of the parent path, so two directories with the
     * same name in different places share one entry; filled during the loader callback and then
     * appended to videos.
     */
    private Map<String, VideoListModel> folders = new HashMap<>();
    /**
     * One LibVLC instance shared by every Media that ThumbnailTask builds; created in onCreate and
     * released in onDestroy.
     */
    private LibVLC libVLC;
    /**
     * Loaded in onCreate and shown only when PlayerActivity returns RESULT_OK for request code 1.
     */
    private InterstitialAd interstitialAd;

    /**
     * Builds a fresh ad row and replaces whatever the banner container holds, so a second call
     * leaves one ad row rather than stacking them; the ad is unregistered from earlier views
     * before being registered again on the container.
     */
    private void showNativeAd(NativeAd nativeAd) {
        // Inflated without attaching, because the view is added by hand below after the container
        // has been cleared.
        NativeAdRowBinding adBinding = NativeAdRowBinding.inflate(getLayoutInflater(), binding.bannerAdLayout,
                false);
        nativeAd.unregisterView();
        binding.bannerAdLayout.removeAllViews();

        // Add the Ad view into the ad container.
        binding.bannerAdLayout.addView(adBinding.getRoot());

        adBinding.source.setText(nativeAd.getAdSocialContext());
        adBinding.title.setText(nativeAd.getAdvertiserName());
        adBinding.description.setText(nativeAd.getAdBodyText());

        nativeAd.registerViewForInteraction(binding.bannerAdLayout, adBinding.thumbnail);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped before the activity uses it, so strings read later, such as
        // the title and ad unit ids, come from the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when a video row starts PlayerActivity; any exception
        // while showing the interstitial is swallowed so returning from the player does not crash
        // the screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            try {
                interstitialAd.show();
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle(R.string.video_lsit);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Created before the loader starts, since ThumbnailTask, started from the loader callback,
        // builds every Media on it.
        libVLC = new LibVLC(this);

        adapter = new VideoAdapter();
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        // The spinner stays visible until the loader callback hides it.
        binding.loader.setVisibility(View.VISIBLE);
        // The callback receives files grouped into Directory objects; the extension array passed
        // last limits which files the loader reports.
        LoaderStarter.startLoader(VideoListActivity.this, new FilterResultCallback<NormalFile>() {

            @Override
            public void onResult(List<Directory<NormalFile>> data) {
                // Each file is routed by the last segment of its parent path:
                // /storage/emulated/0/a.mp4 has segment "0" and becomes its own row with an empty
                // duration, while /storage/emulated/0/Movies/b.mkv and /sdcard/Movies/c.mp4 both
                // go to the one "Movies" folder entry.
                for (Directory<NormalFile> directory : data) {
                    for (int i = 0; i < directory.getFiles().size(); i++) {
                        File file = new File(directory.getFiles().get(i).getPath());
                        // An exception for one file, such as getParent() returning null for a path
                        // with no parent, is logged and only that file is skipped.
                        try {
                            String name = file.getParent().substring(file.getParent().lastIndexOf("/") + 1);
                            if (name.equals("0")) {
                                VideoListModel fileItem = new VideoListModel();
                                fileItem.setFolder(false);
                                fileItem.setFile(file);
                                fileItem.setDuration("");
                                fileItem.setName(file.getName());
                                videos.add(fileItem);
                            } else {
                                // An existing folder entry only gains the file; its date and name
                                // stay those of the first file seen for that folder name.
                                if (folders.containsKey(name)) {
                                    VideoListModel fileItem = folders.get(name);
                                    fileItem.getFiles().add(file);
                                } else {
                                    VideoListModel fileItem = new VideoListModel();
                                    fileItem.setFolder(true);
                                    fileItem.setFolderName(name);
                                    List<File> f = new ArrayList<>();
                                    f.add(file);
                                    fileItem.setDate(file.lastModified());
                                    fileItem.setName(file.getName());
                                    fileItem.setFiles(f);
                                    folders.put(name, fileItem);
                                }
                            }
                        } catch (Exception e) {
                            Log.e("exp", e.toString());
                        }
                    }
                }
                // Folder entries are appended after all single videos here, but the sort below
                // decides the final order.
                videos.addAll(folders.values());
                // The sort result is reassigned to the field; the adapter always reads the field,
                // while ThumbnailTask keeps the list it started with, whose items are the same.
                videos = Constants.sortByName(videos);
                binding.loader.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                // Started only after the sorted list is shown, so rows appear at once with a black
                // placeholder and an empty duration, then fill in one by one.
                new ThumbnailTask()
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                getSupportLoaderManager().destroyLoader(3);
            }

        },
                new String[] { "mp4", "webm", "mpg", "mp2", "mpeg", "mpe", "mpv", "m4p", "m4v",
                        "avi", "wmv",
                        "mov", "qt", "flv", "swf", "avchd", "mkv", "3gp", "flv", "m3u8", "torrent" });

        // The native ad is shown only once it loads; load errors are ignored and leave the banner
        // container unchanged.
        NativeAd nativeAd = new NativeAd(this, getString(R.string.facebook_native_ad_unit));
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdListener() {

                            public void onMediaDownloaded(Ad ad) {
                            }

                            public void onError(Ad ad, AdError adError) {
                            }

                            public void onAdLoaded(Ad ad) {
                                showNativeAd(nativeAd);
                            }

                            // Clicks and impressions are each logged to Firebase Analytics with
                            // the current time in milliseconds as a string.
                            public void onAdClicked(Ad ad) {
                                Bundle bundle = new Bundle();
                                bundle.putString("native_clicked", "clicked");
                                bundle.putString("time", "" + System.currentTimeMillis());
                                FirebaseAnalytics.getInstance(VideoListActivity.this).logEvent("native_clicked", bundle);

                            }

                            public void onLoggingImpression(Ad ad) {
                                Bundle bundle = new Bundle();
                                bundle.putString("native_ads", "shown");
                                bundle.putString("time", "" + System.currentTimeMillis());
                                FirebaseAnalytics.getInstance(VideoListActivity.this).logEvent("native_ads", bundle);

                            }
                        })
                        .build());

        // Loaded up front so it has time to load while the user browses; onActivityResult is the
        // only place it is shown.
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_ad_unit));
        interstitialAd.loadAd(interstitialAd
                .buildLoadAdConfig()
                .build());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_list, menu);
        return true;
    }

    /**
     * Each sort item replaces videos with a sorted list and redraws every row; any other item,
     * including the home arrow which goes back, returns true without touching the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.sortByName) {
            videos = Constants.sortByName(videos);
        } else if (item.getItemId() == R.id.sortBySize) {
            videos = Constants.sortBySize(videos);
        } else if (item.getItemId() == R.id.sortByDate) {
            videos = Constants.sortByDate(videos);
        } else {
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
            }
            return true;
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Reads the activity's videos field on every call, so a sort that replaces the list is picked
     * up on the next notify; view type 0 is a single video and 1 is a folder.
     */
    private class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                MovieItemBindingBase binding = MovieItemBindingBase.inflate(getLayoutInflater(), parent,
                        false);
                return new VideoViewHolder(binding);
            } else {
                RowFoldersBinding binding = RowFoldersBinding.inflate(getLayoutInflater(), parent, false);
                return new FolderViewHolder(binding);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Both badges are set in both directions because a recycled holder keeps the
            // visibility from the row it showed before.
            if (getItemViewType(position) == 0) {
                VideoViewHolder videoHolder = (VideoViewHolder) holder;
                videoHolder.binding.nameText.setText(videos.get(position).getFile().getName());
                videoHolder.binding.sizeText.setText(FileUtils.formatFileSize(videos.get(position).getFile().length()));
                videoHolder.binding.durationText.setText(videos.get(position).getDuration());
                if(videos.get(position).hasSubtitles()){
                    videoHolder.binding.subtitleBadge.setVisibility(View.VISIBLE);
                }else{
                    videoHolder.binding.subtitleBadge.setVisibility(View.GONE);
                }
                if(videos.get(position).hasMultipleAudio()){
                    videoHolder.binding.audioBadge.setVisibility(View.VISIBLE);
                }else{
                    videoHolder.binding.audioBadge.setVisibility(View.GONE);
                }
                // Shows a black placeholder until ThumbnailTask has set a thumbnail and the row is
                // rebound.
                Glide.with(VideoListActivity.this)
                        .load(videos.get(position).getThumbnail())
                        .apply(new RequestOptions().placeholder(R.color.black)).into(videoHolder.binding.thumbnailImage);
                videoHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Started for a result with request code 1 so that onActivityResult shows
                        // the interstitial when the player finishes with RESULT_OK; the player
                        // receives the file path as the "url" extra.
                        startActivityForResult(
                                new Intent(VideoListActivity.this,
                                        PlayerActivity.class).putExtra("url",
                                                videos.get(position).getFile().getPath()),
                                1);

                    }
                });
                videoHolder.binding.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // The file is shared through the app's FileProvider, whose authority is
                        // the package name plus ".provider", and the receiver is granted read
                        // permission on that content URI.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(VideoListActivity.this, getPackageName() + ".provider", videos.get(position).getFile()));
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setType("video/*");
                        startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.share_via)));

                    }
                });
            } else {
                FolderViewHolder folderHolder = (FolderViewHolder) holder;
                // A folder row shows its name and how many files were grouped under it, for
                // example "3 files".
                folderHolder.binding.nameText.setText(videos.get(position).getFolderName());
                folderHolder.binding.sizeText.setText(videos.get(position).getFiles().size() + " files");
                folderHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("model", videos.get(position).getFolderPath());
                        Log.e("model", videos.get(position).getFiles().get(0).getName());
                        // The whole folder model goes in the "data" extra, so VideoListModel has
                        // to be a type an Intent can carry.
                        startActivity(new Intent(VideoListActivity.this,
                                SublistActivity.class).putExtra("data", videos.get(position)));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Folders get type 1 and single videos 0; onCreateViewHolder and onBindViewHolder both
            // depend on this mapping.
            return videos.get(position).isFolder() ? 1 : 0;
        }

        private class VideoViewHolder extends RecyclerView.ViewHolder {

            MovieItemBindingBase binding;

            public VideoViewHolder(@NonNull MovieItemBindingBase binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private class FolderViewHolder extends RecyclerView.ViewHolder {

            RowFoldersBinding binding;

            public FolderViewHolder(@NonNull RowFoldersBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released when the screen goes, as ThumbnailTask may still be parsing after a stop.
        if (libVLC != null) {
            libVLC.release();
        }
    }

    /**
     * Runs on the thread pool and walks its list once, changing each item in place; because those
     * items are the ones the adapter shows, a rebind of the row picks up the new values.
     */
    private class ThumbnailTask extends AsyncTask<Void, Integer, Void> {
        // Taken on the UI thread: a sort replaces the field with a new list of the same items.
        private final List<VideoListModel> list = videos;

        @Override
        protected Void doInBackground(Void... voids) {
            for (int i = 0; i < list.size(); i++) {
                // Folder entries are built without setFile, so this check lets only single videos
                // through to thumbnail and metadata work.
                if (list.get(i).getFile() != null) {
                    VideoListModel item = list.get(i);
                    item.setThumbnail(ThumbnailUtils.createVideoThumbnail(list.get(i).getFile().getPath(),
                            MediaStore.Video.Thumbnails.MINI_KIND));
                    // Stores back the same object, which has already been changed in place.
                    list.set(i, item);
                    // The media is parsed before its duration is read, and all of this runs on the
                    // background thread because parsing reads the file.
                    Media media = new Media(libVLC, list.get(i).getFile().getPath());
                    media.parse();
                    item.setDuration(FileUtils.formatDuration(media.getDuration()));
                    try {
                        // The track list is read through reflection.
                        Method getTracksMethod = Media.class.getDeclaredMethod("getTracks");
                        getTracksMethod.setAccessible(true);

                        IMedia.Track[] tracks = (IMedia.Track[]) getTracksMethod.invoke(media);
                        int numAudioTracks = 0;

                        // Any text track marks the item as having subtitles and audio tracks are
                        // counted; for example, two audio tracks and one text track set both
                        // flags, while a single audio track sets neither.
                        for (int j = 0; j < tracks.length; j++) {
                            if (tracks[j].type == IMedia.Track.Type.Text) {
                                item.setHasSubtitles(true);
                            } else if (tracks[j].type == IMedia.Track.Type.Audio) {
                                numAudioTracks++;
                            }
                        }
                        if (numAudioTracks > 1) {
                            item.setHasMultipleAudio(true);
                        }
                    } catch (Exception e) {
                    }
                    // Reached for every single video, even when the track lookup throws, since the
                    // empty catch above lets control fall through to here.
                    media.release();
                    // Only the index is published, so the UI thread rebinds just that row, where
                    // the item is in the list shown now.
                    publishProgress(i);
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // The item is looked up again in the current videos list because a menu sort may have
            // moved it; an item at index 4 in the task's list that is first after sorting by size
            // redraws row 0.
            adapter.notifyItemChanged(videos.indexOf(list.get(values[0])));
        }
    }
}
