/*
 * Shows the contents of one folder, received as a serialized VideoListModel under "data". onCreate
 * wraps each child File in an item model, sorts the items by name and exposes them through the
 * items field, which FileAdapter reads on every call. MediaProbeTask then parses each file item
 * with the shared LibVLC instance off the main thread, fills in its duration and its subtitle and
 * multi-audio flags, and asks the adapter to redraw that row. Video rows open PlayerActivity for a
 * result and show an interstitial on return, folder rows open a nested copy of this screen, and
 * other files go to an external viewer through FileProvider.
 */
package com.rentenia.torrentclient.ui.main.activities.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieItemBindingBase;
import app.databinding.NativeAdRowBinding;
import app.databinding.RowFoldersBinding;
import app.databinding.SublistBindingBase;

import app.util.FileUtils;

import com.bumptech.glide.Glide;
import com.rentenia.torrentclient.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.bumptech.glide.request.RequestOptions;
import com.rentenia.torrentclient.ui.main.models.VideoListModel;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.interfaces.IMedia;

import locale.LocaleContextWrapper;

/**
 * Lists the entries of the VideoListModel passed as "data". Folders become nested items, and files
 * are probed with LibVLC for duration, subtitle tracks and audio tracks.
 */
public class SublistActivity extends AppCompatActivity {
    private SublistBindingBase binding;
    private FileAdapter adapter;
    /**
     * Loaded in onCreate and shown only from onActivityResult after the player returns.
     */
    private InterstitialAd interstitialAd;
    /**
     * The model from the intent, whose getFiles list holds the raw children that onCreate turns
     * into items.
     */
    private VideoListModel folder;

    /**
     * Sorting replaces this field rather than editing it. The adapter reads the field on every
     * call, so it uses the current list; the probe task keeps the list it started with.
     */
    private List<VideoListModel> items = new ArrayList<>();
    /**
     * Created in onCreate before the probe task starts, shared by every Media object the task
     * builds, and released in onDestroy.
     */
    private LibVLC libVlc;

    /**
     * Replaces whatever bannerLayout holds with a freshly inflated ad row. It unregisters the ad
     * first so that it is bound only to the new views, then registers the whole banner for
     * interaction with the thumbnail as the image target.
     */
    private void populateNativeAd(NativeAd nativeAd) {
        NativeAdRowBinding adBinding = NativeAdRowBinding.inflate(getLayoutInflater(), binding.bannerLayout, false);
        nativeAd.unregisterView();
        binding.bannerLayout.removeAllViews();
        binding.bannerLayout.addView(adBinding.getRoot());

        adBinding.source.setText(nativeAd.getAdSocialContext());
        adBinding.title.setText(nativeAd.getAdvertiserName());
        adBinding.description.setText(nativeAd.getAdBodyText());

        nativeAd.registerViewForInteraction(binding.bannerLayout, adBinding.thumbnail);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource lookup in this activity goes through the context returned by
        // LocaleContextWrapper.wrap.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when a video row starts PlayerActivity, and only a
        // RESULT_OK return shows the interstitial.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Any exception from show is swallowed, so coming back from the player never fails
            // here.
            try {
                interstitialAd.show();
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SublistBindingBase.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        folder = (VideoListModel) getIntent().getSerializableExtra("data");
        getSupportActionBar().setTitle(folder.getName());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialize LibVLC
        libVlc = new LibVLC(SublistActivity.this);

        // The native ad loads asynchronously, and the banner is filled only from onAdLoaded.
        // Errors and media downloads are ignored, so the banner stays as inflated.
        final NativeAd nativeAd = new NativeAd(this, getString(R.string.facebook_native_ad_unit));
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                populateNativeAd(nativeAd);
                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                                // Clicks and impressions each log a Firebase Analytics event that
                                // carries the current time in milliseconds as a string.
                                Bundle params = new Bundle();
                                params.putString("native_clicked", "clicked");
                                params.putString("time", System.currentTimeMillis() + "");


                                // Obtain the FirebaseAnalytics instance.
                                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(SublistActivity.this);

                                mFirebaseAnalytics.logEvent("native_clicked", params);

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                Bundle params = new Bundle();
                                params.putString("native_ads", "shown");
                                params.putString("time", System.currentTimeMillis() + "");

                                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(SublistActivity.this);

                                mFirebaseAnalytics.logEvent("native_ads", params);

                            }
                        })
                        .build());

        interstitialAd = new InterstitialAd(SublistActivity.this, getString(R.string.facebook_interstitial_ad_unit));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().build());
        // The adapter is attached while items is still empty, and the notifyDataSetChanged after
        // sorting draws the filled list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FileAdapter();
        binding.recyclerView.setAdapter(adapter);
        Log.e("file size", folder.getFiles().size() + " sef");
        // Plain files become non-folder items with an empty duration, so their rows show no
        // duration until the probe sets one. Directories become folder items that carry their name
        // and listed children.
        for (int i = 0; i < folder.getFiles().size(); i++) {
            VideoListModel item;
            if (folder.getFiles().get(i).isFile()) {
                item = new VideoListModel();
                item.setFolder(false);
                item.setFile(folder.getFiles().get(i));
                item.setDuration("");
            } else {
                item = new VideoListModel();
                item.setFolder(true);
                item.setName(folder.getFiles().get(i).getName());
                List<File> files = new ArrayList<>();
                // listFiles returns null for a directory that cannot be read, and
                // Collections.addAll then throws on the null array. The catch shows a toast and
                // closes the screen, and the return skips the rest of setup, including the probe.
                try {
                    Collections.addAll(files, new File(folder.getFiles().get(i).getPath()).listFiles());
                } catch (Exception e) {
                    Toast.makeText(this, "Files are hidden here", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                item.setFiles(files);
            }
            items.add(item);
        }
        // sortByName returns a list that is assigned to the field, because the adapter reads only
        // the field.
        items = FileUtils.sortByName(items);
        adapter.notifyDataSetChanged();

        // Probe the media files
        new MediaProbeTask().execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.video_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The three sort options replace items and fall through to notifyDataSetChanged. Home
        // calls onBackPressed, and any other id returns true without a refresh.
        if (item.getItemId() == R.id.sortBySize) {
            items = FileUtils.sortBySize(items);
        } else if (item.getItemId() == R.id.sortByName) {
            items = FileUtils.sortByName(items);
        } else if (item.getItemId() == R.id.sortByDate) {
            items = FileUtils.sortByDate(items);
        } else {
            if (item.getItemId() == android.R.id.home) {
                onBackPressed();
            }
            return true;
        }
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released when the screen goes, as the probe may still be parsing after a stop.
        if (libVlc != null) {
            libVlc.release();
        }
    }

    /**
     * The progress value is an index into the list captured at construction, not into the current
     * items.
     */
    private class MediaProbeTask extends AsyncTask<Void, Integer, Void> {
        // Taken on the UI thread: a sort replaces the field with a new list of the same items.
        private final List<VideoListModel> list = items;

        @Override
        protected Void doInBackground(Void... params) {
            // Only items with a file are probed, so folder items are skipped.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getFile() != null) {
                    VideoListModel item = list.get(i);
                    Media media = new Media(libVlc, list.get(i).getFile().getPath());
                    // parse runs on this background thread, so any blocking while the file is read
                    // stays off the main thread.
                    media.parse();
                    item.setDuration(FileUtils.formatDuration(media.getDuration()));
                    try {
                        // getTracks is reached reflectively through getDeclaredMethod and
                        // setAccessible. Any failure, such as a missing method, a failed cast or a
                        // null track array, is caught and leaves the flags unchanged while keeping
                        // the duration already set.
                        Method method = Media.class.getDeclaredMethod("getTracks");
                        method.setAccessible(true);
                        IMedia.Track[] tracks = (IMedia.Track[]) method.invoke(media);
                        int audioTrackCount = 0;
                        // A Text track sets the subtitle flag, and Audio tracks are counted. For
                        // example, two audio tracks give a count of 2 and set the multi-audio
                        // flag, while a single audio track leaves it unset.
                        for (int j = 0; j < tracks.length; j++) {
                            if (tracks[j].type == IMedia.Track.Type.Text) {
                                item.setHasSubtitles(true);
                            } else if (tracks[j].type == IMedia.Track.Type.Audio) {
                                audioTrackCount++;
                            }
                        }
                        if (audioTrackCount > 1) {
                            item.setHasMultipleAudio(true);
                        }
                    } catch (Exception e) {
                    }
                    // Released after each file, so the task holds only one parsed Media at a time.
                    media.release();
                    // Stores the same object back at its index. The item was changed in place, so
                    // any list that holds it, including the current items, sees the new values.
                    list.set(i, item);
                    // Publishes the list index, and onProgressUpdate hands the item's place in
                    // the list shown now to the adapter on the main thread.
                    publishProgress(i);
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Looks up the probed item in the list shown now. For example, an item probed at index
            // 3 that a size sort moved to the top redraws row 0.
            adapter.notifyItemChanged(items.indexOf(list.get(values[0])));
        }
    }

    /**
     * Uses view type 0 for video rows, 1 for folders and 2 for other files. Types 1 and 2 share
     * the folder row layout.
     */
    private class FileAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Folder items are checked first because they have no file to read a name from. After
            // that the lowercased name is matched by suffix with no dot: "clip.MKV" becomes
            // "clip.mkv", ends with "mkv" and gives 0, while "notes.txt" gives 2.
            if (items.get(position).isFolder()) {
                return 1;
            } else if (items.get(position).getFile().getName().toLowerCase().endsWith("mp4") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("webm") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("mpg") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("mp2") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("mpeg") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("mpe") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("mpv") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("m4p") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("m4v") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("avi") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("wmv") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("mov") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("qt") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("flv") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("swf") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("avchd") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("mkv") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("3gp") ||
                    items.get(position).getFile().getName().toLowerCase().endsWith("flv")) {
                return 0;
            } else {
                return 2;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only type 0 gets the movie layout, and both folders and other files get a
            // FileViewHolder.
            if (viewType == 0) {
                MovieItemBindingBase itemBinding = MovieItemBindingBase.inflate(getLayoutInflater(), parent, false);
                return new VideoViewHolder(itemBinding);
            } else {
                RowFoldersBinding itemBinding = RowFoldersBinding.inflate(getLayoutInflater(), parent, false);
                return new FileViewHolder(itemBinding);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // The type is recomputed for each position, so it matches the holder class chosen in
            // onCreateViewHolder, and the cast is sound as long as items has not changed between
            // the two calls.
            if (getItemViewType(position) == 0) {
                VideoViewHolder viewHolder = (VideoViewHolder) holder;
                viewHolder.binding.nameText.setText(items.get(position).getFile().getName());
                viewHolder.binding.sizeText.setText(FileUtils.formatFileSize(items.get(position).getFile().length()));
                // Empty until the probe sets a duration, and the task's notifyItemChanged call
                // rebinds the row with the new text.
                viewHolder.binding.durationText.setText(items.get(position).getDuration());
                // Both badges are set either way because holders are recycled, and a holder that
                // showed a badge for another item must hide it.
                if (items.get(position).hasSubtitles()) {
                    viewHolder.binding.subtitleBadge.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.subtitleBadge.setVisibility(View.GONE);
                }
                if (items.get(position).hasMultipleAudio()) {
                    viewHolder.binding.audioBadge.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.binding.audioBadge.setVisibility(View.GONE);
                }
                // frame(8000L) asks Glide for the frame at 8000 microseconds when the source is a
                // video. The black placeholder shows until the load finishes.
                Glide
                        .with(SublistActivity.this)
                        .load(items.get(position).getThumbnailUrl())
                        .apply(new RequestOptions().placeholder(R.color.black).frame(8000L))
                        .into(viewHolder.binding.thumbnailImage);
                // The listeners capture the bound position but read items at click time, so they
                // use whatever list the field holds then.
                viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Request code 1 is the one onActivityResult checks before showing the
                        // interstitial.
                        startActivityForResult(new Intent(SublistActivity.this, PlayerActivity.class).putExtra("url", items.get(position).getFile().getPath()), 1);
                    }
                });
                viewHolder.binding.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        // The content URI comes from the provider authority formed from the
                        // package name plus ".provider", and the read grant lets the receiving app
                        // open the file.
                        sendIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(SublistActivity.this, getPackageName() + ".provider", items.get(position).getFile()));
                        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        sendIntent.setType("video/*");
                        startActivity(Intent.createChooser(sendIntent, getResources().getText(R.string.share_via)));
                    }
                });
            } else if (getItemViewType(position) == 1) {
                FileViewHolder viewHolder = (FileViewHolder) holder;
                viewHolder.binding.nameText.setText(items.get(position).getName());
                // Counts the children listed when the parent screen was built, including
                // subdirectories, for example "12 files".
                viewHolder.binding.sizeText.setText(items.get(position).getFiles().size() + " files");
                viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the nested folder in a new instance of this screen under the same
                        // "data" key, as the Serializable item that onCreate reads.
                        startActivity(new Intent(SublistActivity.this, SublistActivity.class).putExtra("data", items.get(position)));
                    }
                });
            } else if (getItemViewType(position) == 2) {
                FileViewHolder viewHolder = (FileViewHolder) holder;
                viewHolder.binding.nameText.setText(items.get(position).getFile().getName());
                viewHolder.binding.sizeText.setText(FileUtils.formatFileSize(items.get(position).getFile().length()));
                // Non-video files get a generic file icon instead of a thumbnail.
                viewHolder.binding.thumbnailImage.setImageResource(R.drawable.ic_baseline_insert_drive_file_24);
                viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        File file = items.get(position).getFile();
                        Uri fileUri = FileProvider.getUriForFile(getApplicationContext(), "com.rentenia.torrentclient.provider",
                                file);
                        // The MIME type is taken from the content resolver for the provider URI,
                        // so the viewer chosen by the system depends on the type the provider
                        // reports.
                        String type = getContentResolver().getType(fileUri);
                        Intent videoIntent = new Intent();
                        videoIntent.setAction(Intent.ACTION_VIEW);
                        videoIntent.setDataAndType(fileUri, type);
                        videoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(videoIntent);
                    }
                });
            }
        }

        /**
         * Both holders keep their binding so that onBindViewHolder reaches the row's views without
         * any lookups.
         */
        private class VideoViewHolder extends RecyclerView.ViewHolder {
            MovieItemBindingBase binding;

            public VideoViewHolder(MovieItemBindingBase binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private class FileViewHolder extends RecyclerView.ViewHolder {
            RowFoldersBinding binding;

            public FileViewHolder(RowFoldersBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
