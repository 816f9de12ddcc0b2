/*
 * Lets the user pick files from device storage, filtered by type chips, and returns them to the
 * caller as an ArrayList<File> under the "files" extra with RESULT_OK. Every chip change calls
 * loadFiles, which waits 300 ms, builds an extension list from the checked chips and hands it to
 * LoaderStarter; each result rebuilds models and refreshes the two-column grid. A plain tap on a
 * card returns that one file at once, while a long press starts multi-select, tracked in
 * selectedFileMap, and the done button returns every selected file. The models list and the
 * selection map are shared by the load callback, the adapter and the click listeners.
 */
package com.rentenia.torrentclient.ui.main.activities.FileVault;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.databinding.ActivityFilePickerBinding;
import com.rentenia.torrentclient.databinding.RowFilesPickerGridBinding;
import com.rentenia.torrentclient.filepicker.filter.callback.FilterResultCallback;
import com.rentenia.torrentclient.filepicker.filter.entity.Directory;
import com.rentenia.torrentclient.filepicker.filter.entity.NormalFile;
import com.rentenia.torrentclient.ui.main.utils.Constants;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.databinding.RowFoldersBinding;
import app.loader.LoaderStarter;

public class FilePickerActivity extends AppCompatActivity {
    private ActivityFilePickerBinding binding;
    private Adapter adapter;
    /**
     * Backing list for the adapter, cleared and refilled on every load result, so adapter
     * positions are only valid until the next result.
     */
    private List<SingleFile> models = new ArrayList<>();
    /**
     * Keyed by File.getPath so the same file found again by a later load maps to the same entry;
     * it is never cleared on reload, so selections survive chip changes.
     */
    private Map<String, File> selectedFileMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_file_picker);
        // enableTransitionType needs API 16, hence the version check; it animates size changes of
        // the chip group when chips change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            binding.chipGroup.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
        getSupportActionBar().setTitle("Select Files");
        adapter = new Adapter();
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.list.setLayoutManager(manager);
        binding.list.setAdapter(adapter);
        binding.loader.setVisibility(View.VISIBLE);

        // The isChecked argument is ignored because loadFiles rereads every checked chip from the
        // group; the same holds for the three listeners below.
        binding.chipVideo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loadFiles();
            }
        });
        binding.chipImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loadFiles();
            }
        });
        binding.chipAudio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loadFiles();
            }
        });
        binding.chipFiles.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loadFiles();
            }
        });
        // Returns all selected files in HashMap iteration order, which is unspecified;
        // ArrayList<File> goes through the Serializable putExtra overload.
        binding.fabDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                ArrayList<File> fileList = new ArrayList<>();
                fileList.addAll(selectedFileMap.values());
                intent.putExtra("files", fileList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        loadFiles();


    }

    /**
     * Shows the spinner at once and defers the query by 300 ms; each call posts its own delayed
     * run, so several quick chip toggles queue several loads.
     */
    private void loadFiles() {
        binding.loader.setVisibility(View.VISIBLE);
        // The no-argument Handler binds to the calling thread's looper, which here is the UI
        // thread since loadFiles is called from onCreate and chip listeners.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                List<String> stringList = new ArrayList<>();
                // Extensions add up over checked chips, for example Video plus Image gives the 10
                // video and 5 image extensions, 15 entries in total.
                for (Integer id : binding.chipGroup.getCheckedChipIds()) {
                    if (id == R.id.chipVideo) {
                        stringList.addAll(Arrays.asList("mp4", "mov", "wmv", "avi", "avchd", "webm", "m4v", "mkv", "3gp", "flv"));
                    } else if (id == R.id.chipImage) {
                        stringList.addAll(Arrays.asList("png", "jpg", "jpeg", "webp", "gif"));
                    } else if (id == R.id.chipAudio) {
                        stringList.addAll(Arrays.asList("mp3", "wav", "aac"));
                    } else if (id == R.id.chipFiles) {
                        // Files discards the extensions gathered so far and puts "*" in their
                        // place.
                        stringList.clear();
                        stringList.add("*");
                    }
                }
                // With no chip checked the filter falls back to the same "*" entry the Files chip
                // uses.
                if (stringList.size() == 0)
                    stringList.add("*");
                LoaderStarter.startLoader(FilePickerActivity.this, new FilterResultCallback<NormalFile>() {
                    @Override
                    public void onResult(List<Directory<NormalFile>> directories) {
                        // The list is rebuilt from scratch on every result; files still in
                        // selectedFileMap come back selected.
                        models.clear();
                        for (Directory<NormalFile> directory : directories) {
                            for (int i = 0; i < directory.getFiles().size(); i++) {
                                File file = new File(directory.getFiles().get(i).getPath());
                                // The selected flag is restored from selectedFileMap, so a file
                                // picked before a chip change shows as selected again.
                                models.add(new SingleFile(selectedFileMap.containsKey(file.getPath()), file));
                            }
                        }
                        binding.loader.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                        // Runs on the shared thread pool so it does not queue behind other
                        // AsyncTasks on the default serial executor.
                        new TimeAndSizeLoader().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        getSupportLoaderManager().destroyLoader(3);
                    }
                }, stringList.toArray(new String[0]));
            }
        }, 300);
    }

    /**
     * Background pass over a snapshot of models; the Integer progress type carries an adapter
     * position to onProgressUpdate.
     */
    private class TimeAndSizeLoader extends AsyncTask<Void, Integer, Void> {
        // Taken on the UI thread, which may rebuild models on the next load result.
        private final List<SingleFile> files = new ArrayList<>(models);

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // values[0] is the position whose row is rebound.
            adapter.notifyItemChanged(values[0]);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs off the main thread on the copy of models.
            for (int i = 0; i < files.size(); i++) {
                files.get(i).getFile().isFile();
            }
            return null;
        }
    }

    /**
     * Grid adapter over models; its extension lists repeat the ones in loadFiles, so a type added
     * there must also be added here to get the matching icon.
     */
    private class Adapter extends RecyclerView.Adapter {
        /**
         * True from the first long press until the selection map becomes empty; while true, taps
         * toggle selection instead of returning.
         */
        private boolean isMulti;
        private List<String> videos = Arrays.asList("mp4", "mov", "wmv", "avi", "avchd", "webm", "m4v", "mkv", "3gp", "flv");
        private List<String> images = Arrays.asList("png", "jpg", "jpeg", "webp", "gif");
        private List<String> audio = Arrays.asList("mp3", "wav", "aac");

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            RowFilesPickerGridBinding rowBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.row_files_picker_grid, parent, false);
            return new Holder(rowBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            final Holder h = (Holder) holder;
            h.binding.name.setText(models.get(position).getFile().getName());
            // File.length() returns 0 for a file that no longer exists, so a vanished file shows a
            // zero size instead of failing.
            h.binding.tvSize.setText(Constants.humanReadableByteCountSI(models.get(position).getFile().length()));
            // icon starts as the image icon and is always overwritten below; it later serves as
            // the fallback shown when Glide cannot decode a thumbnail.
            int icon = R.drawable.ic_image;
            // The extension is lowercased before matching, so "Clip.MP4" gives "mp4" and gets the
            // video icon.
            if (videos.contains(models.get(position).getExtension().toLowerCase())) {
                icon = R.drawable.ic_video;
                h.binding.ivIcon.setImageResource(R.drawable.ic_video);
            } else if (audio.contains(models.get(position).getExtension().toLowerCase())) {
                icon = R.drawable.ic_music_note;
                h.binding.ivIcon.setImageResource(R.drawable.ic_music_note);
            } else if (images.contains(models.get(position).getExtension().toLowerCase())) {
                icon = R.drawable.ic_image;
                h.binding.ivIcon.setImageResource(R.drawable.ic_image);
            } else {
                icon = R.drawable.ic_files;
                h.binding.ivIcon.setImageResource(R.drawable.ic_files);
            }
            // A primary-colored stroke marks a selected card and a transparent stroke an
            // unselected one.
            if (models.get(position).isSelected())
                h.binding.card.setStrokeColor(getResources().getColor(R.color.primary));
            else
                h.binding.card.setStrokeColor(getResources().getColor(R.color.transparent));
            h.binding.card.setChecked(models.get(position).isSelected());
            Log.e("pic path", models.get(position).getFile().getPath());
            // icon is reassigned above, so a final copy is needed for the anonymous listener to
            // capture it.
            final int errorDrawable = icon;
            // Glide loads from the file path; when it can produce a thumbnail the listener shows
            // it, otherwise the type icon is shown in ivErr.
            Glide.with(FilePickerActivity.this)
                    .load(models.get(position).getFile().getPath())
                    .apply(new RequestOptions())
                    .transition(DrawableTransitionOptions.withCrossFade(100))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            h.binding.thumbnail.setVisibility(View.INVISIBLE);
                            h.binding.ivErr.setVisibility(View.VISIBLE);
                            h.binding.ivErr.setImageResource(errorDrawable);
                            // Returning false lets Glide carry on with its default handling of the
                            // target after the listener runs.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            h.binding.thumbnail.setVisibility(View.VISIBLE);
                            h.binding.ivErr.setVisibility(View.INVISIBLE);
                            return false;
                        }
                    })
                    .into(h.binding.thumbnail);
            // The captured position stays correct because every state change below calls
            // notifyDataSetChanged, which rebinds each row with its current position.
            h.binding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isMulti) {
                        h.binding.card.setChecked(!h.binding.card.isChecked());
                        models.get(position).setSelected(h.binding.card.isChecked());
                        if (h.binding.card.isChecked()) {
                            selectedFileMap.put(models.get(position).getFile().getPath(), models.get(position).getFile());
                        } else {
                            selectedFileMap.remove(models.get(position).getFile().getPath());
                        }
                        // Deselecting the last file leaves multi-select and hides the done button,
                        // so the next plain tap returns a single file again.
                        if (selectedFileMap.size() == 0) {
                            binding.fabDone.hide();
                            isMulti = false;
                        }
                    } else {
                        // Single-select path: the tapped file is returned alone and the activity
                        // finishes.
                        Intent intent = new Intent();
                        ArrayList<File> fileList = new ArrayList<>();
                        fileList.add(models.get(position).getFile());
                        intent.putExtra("files", fileList);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    // Rebinds every row so stroke colors and checked states match models; it also
                    // runs after finish on the single-select path.
                    notifyDataSetChanged();
                }
            });

            // A long press always selects and never toggles, so a long press on an already
            // selected card keeps it selected and put just overwrites the same key.
            h.binding.card.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    isMulti = true;
                    selectedFileMap.put(models.get(position).getFile().getPath(), models.get(position).getFile());
                    h.binding.card.setChecked(true);
                    models.get(position).setSelected(true);
                    notifyDataSetChanged();
                    binding.fabDone.show();
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return models.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Only one view type exists, so every row is built by onCreateViewHolder as a Holder.
            return 0;
        }

        private class HolderFolder extends RecyclerView.ViewHolder {
            RowFoldersBinding binding;

            public HolderFolder(RowFoldersBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private class Holder extends RecyclerView.ViewHolder {
            RowFilesPickerGridBinding binding;

            public Holder(RowFilesPickerGridBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Pairs a File with its selection flag and its extension, computed once at construction.
     */
    private class SingleFile {
        private boolean isSelected;
        private File file;
        private String extension;

        public SingleFile(boolean isSelected, File file) {
            this.isSelected = isSelected;
            this.file = file;
            // Takes the text after the last dot: "a.tar.gz" gives "gz", ".nomedia" gives
            // "nomedia", and a name without a dot such as "README" gives the whole name, because
            // lastIndexOf returns -1 and the substring starts at 0.
            this.extension = file.getName().substring(file.getName().lastIndexOf(".") + 1);
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public File getFile() {
            return file;
        }

        public void setFile(File file) {
            this.file = file;
        }

        public String getExtension() {
            return extension;
        }

        public void setExtension(String extension) {
            this.extension = extension;
        }
    }
}
