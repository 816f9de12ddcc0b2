/*
 * Shows the files stored under one vault folder as a two-column grid and moves files into and out
 * of an app-private directory. The folder id from the launching intent selects a database query
 * whose results refill the list the adapter shares, and taps either open a file or, after a long
 * press, toggle it in a selection map keyed by internal path. The floating button either opens the
 * file picker, whose result starts a background copy into private storage, or, when files are
 * selected, hides itself and shows a bottom sheet. Delete, restore and share act on that
 * selection. The copy and restore tasks insert or remove a database record only after a file has
 * been copied completely.
 */
package com.rentenia.torrentclient.ui.main.activities.FileVault;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.core.storage.AppDatabase;
import com.rentenia.torrentclient.databinding.ActivityFolderDetailsBinding;
import com.rentenia.torrentclient.databinding.DialogEncryptingFilesBinding;
import com.rentenia.torrentclient.databinding.RowFilelockerFolderBinding;
import com.rentenia.torrentclient.ui.db.FileLocker;
import com.rentenia.torrentclient.ui.db.FileLockerFolder;
import com.rentenia.torrentclient.ui.main.activities.ImageShowcaseActivity;
import com.rentenia.torrentclient.ui.main.activities.player.PlayerActivity;
import com.rentenia.torrentclient.ui.main.fragments.BottomSheetModalFragment;
import com.rentenia.torrentclient.ui.main.utils.Constants;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transition.MaterialArcMotion;
import com.google.android.material.transition.MaterialContainerTransform;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the dialog dismiss listener so that any dialog reporting dismissal to this activity
 * brings the floating button back.
 */
public class FolderDetailsActivity extends AppCompatActivity implements DialogInterface.OnDismissListener {
    private ActivityFolderDetailsBinding binding;
    private AppDatabase db;
    /**
     * True while long-press selection mode is on; a tap then toggles selection instead of opening
     * the file. It is cleared when the last file is deselected or when a task or deletion
     * finishes.
     */
    private boolean isMulti;
    /**
     * Folder whose files are listed and under which new files are recorded; -1 when the launching
     * intent carries no folderId.
     */
    private long folderId;
    /**
     * The adapter is given this same list instance, so the list must be changed in place and never
     * reassigned, or the grid would keep showing the old list.
     */
    private List<FileLocker> files = new ArrayList<>();
    /**
     * Selected files keyed by internal path, so selecting a file twice keeps a single entry.
     * Delete, restore, share and the bottom sheet decision all read this map.
     */
    private Map<String, FileLocker> selectedFiles = new HashMap<>();
    private List<FileLockerFolder> folders;
    /**
     * Private root under which copied files are placed, mirroring each source's original directory
     * path.
     */
    private File directory;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the window content out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_folder_details);
        getSupportActionBar().setTitle(getIntent().getStringExtra("folderName"));
        db = AppDatabase.getInstance(this);

        folderId = getIntent().getLongExtra("folderId", -1);

        // getDir creates the private directory when needed and returns it, so the mkdir call has
        // no effect when the directory already exists.
        directory = getDir("myFiles", Context.MODE_PRIVATE);
        directory.mkdir();

        GridLayoutManager gridLayoutManager =  new GridLayoutManager(this, 2);
        binding.rvList.setLayoutManager(gridLayoutManager);
        binding.rvList.setAdapter(new FileListAdapter(files));

        // Each emission replaces the contents of the shared list and redraws the grid. Observing
        // with this activity ties the subscription to its lifecycle.
        db.fileLockerDao().getFilesByFolder(folderId).observe(this, new Observer<List<FileLocker>>() {
            @Override
            public void onChanged(List<FileLocker> fileLockers) {
                files.clear();
                files.addAll(fileLockers);
                binding.rvList.getAdapter().notifyDataSetChanged();
            }
        });

        binding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, the button adds files through the picker under request
                // code 100, which onActivityResult checks. Otherwise it opens the action sheet.
                if (selectedFiles.size() == 0) {
                    startActivityForResult(new Intent(FolderDetailsActivity.this, FilePickerActivity.class), 100);
                } else {
                    binding.floatingActionButton.hide(new FloatingActionButton.OnVisibilityChangedListener() {
                        @Override
                        public void onShown(FloatingActionButton fab) {
                            super.onShown(fab);
                        }

                        @Override
                        public void onHidden(FloatingActionButton fab) {
                            super.onHidden(fab);
                            // The sheet is shown only after the hide animation ends, and its
                            // argument is whether exactly one file is selected.
                            BottomSheetModalFragment bottomSheetModalFragment = new BottomSheetModalFragment(selectedFiles.size() == 1);
                            bottomSheetModalFragment.show(getSupportFragmentManager(), "BottomSheetModalFragment");
                        }
                    });
                }
            }
        });

        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the menu view morphs it into the floating button.
                transform(binding.floatingActionButton, v);
            }
        });

    }


    /**
     * Runs a container transform from the clicked view to the floating button. The argument named
     * endView becomes the transform's start and startView its target. The visibility swap after
     * beginDelayedTransition is what gets animated, so both changes must come after that call or
     * there is nothing to capture.
     */
    private void transform(View startView, View endView) {
        MaterialContainerTransform transform = new MaterialContainerTransform();
        transform.setScrimColor(Color.TRANSPARENT);
        transform.setStartView(endView);
        transform.addTarget(startView);
        transform.setPathMotion(new MaterialArcMotion());
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot(), transform);
        endView.setVisibility(View.GONE);
        startView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Restores the button that was hidden before the sheet opened.
        binding.floatingActionButton.show();
    }

    /**
     * Binds each file record to a card. Selection state lives in the activity's selectedFiles, so
     * every rebind after notifyDataSetChanged redraws highlights from that map.
     */
    private class FileListAdapter extends RecyclerView.Adapter {
        List<FileLocker> files;

        public FileListAdapter(List<FileLocker> files) {
            this.files = files;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RowFilelockerFolderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(FolderDetailsActivity.this), R.layout.row_filelocker_folder, parent, false);
            return new Holder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, @SuppressLint("RecyclerView") int position) {
            Holder holder = (Holder) h;
            holder.binding.tvTitle.setText(files.get(position).getTitle());

            // Loads a thumbnail from the internal path, showing the folder icon while loading.
            Glide.with(FolderDetailsActivity.this)
                    .load(files.get(position).getInternalPath())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_baseline_folder_24))
                    .into(holder.binding.ivImage);

            // Highlighting is recomputed on every bind because card views are recycled, and a
            // recycled card would otherwise keep another file's stroke.
            if (selectedFiles.containsKey(files.get(position).getInternalPath())) {
                holder.binding.card.setStrokeColor(getResources().getColor(R.color.primary));
                holder.binding.card.setChecked(true);
            } else {
                holder.binding.card.setStrokeColor(getResources().getColor(R.color.transparent));
                holder.binding.card.setChecked(false);
            }

            holder.binding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In selection mode the card's checked state is flipped and mirrored into the
                    // map.
                    if (isMulti) {
                        holder.binding.card.setChecked(!holder.binding.card.isChecked());
                        if (holder.binding.card.isChecked()) {
                            selectedFiles.put(files.get(position).getInternalPath(), files.get(position));
                        } else {
                            selectedFiles.remove(files.get(position).getInternalPath());
                        }

                        // Deselecting the last file leaves selection mode and puts back the add
                        // icon.
                        if (selectedFiles.size() == 0) {
                            binding.floatingActionButton.setImageResource(R.drawable.ic_add_36dp);
                            isMulti = false;
                        }
                    } else {
                        File file = new File(files.get(position).getInternalPath());
                        // Takes the text after the last dot in lower case: "clip.MP4" gives "mp4".
                        // A name without a dot, such as "notes", gives lastIndexOf -1, so the
                        // substring starts at 0 and yields "notes".
                        String ext = file.getName().substring(file.getName().lastIndexOf(".") + 1).toLowerCase();

                        // Video and audio both go to the player with the file path, and files
                        // matching no category are not opened.
                        if (Constants.isVideoFile(ext)) {
                            startActivity(new Intent(FolderDetailsActivity.this, PlayerActivity.class).putExtra("url", file.getPath()));
                        } else if (Constants.isAudioFile(ext)) {
                            startActivity(new Intent(FolderDetailsActivity.this, PlayerActivity.class).putExtra("url", file.getPath()));
                        } else if (Constants.isImageFile(ext)) {
                            // Collects every image in the grid in display order so the viewer can
                            // page through them. The index of the tapped path sets the starting
                            // page; for example, tapping the second of three images gives 1.
                            List<String> images = new ArrayList<>();
                            for (int i = 0; i < files.size(); i++) {
                                String otherExt = files.get(i).internalPath.substring(files.get(i).internalPath.lastIndexOf(".") + 1).toLowerCase();
                                if (Constants.isImageFile(otherExt)) {
                                    images.add(files.get(i).internalPath);
                                }
                            }

                            startActivity(new Intent(FolderDetailsActivity.this, ImageShowcaseActivity.class).putExtra("images", new Gson().toJson(images)).putExtra("index", images.indexOf(files.get(position).internalPath)));
                        }
                    }

                    // Rebinding all rows redraws the highlights changed above.
                    notifyDataSetChanged();
                }
            });


            holder.binding.card.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press enters multi-select mode, adds this file, and switches the
                    // button to the settings icon. Returning true consumes the press, so the
                    // click listener does not also fire and toggle the file straight back off.
                    isMulti = true;
                    holder.binding.card.setStrokeColor(getResources().getColor(R.color.primary));
                    holder.binding.card.setChecked(holder.binding.card.isChecked());
                    selectedFiles.put(files.get(position).getInternalPath(), files.get(position));
                    notifyDataSetChanged();
                    binding.floatingActionButton.setImageResource(R.drawable.ic_settings_white_24dp);
                    return true;
                }
            });

        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        /**
         * Keeps the row binding so onBindViewHolder reaches the card, title and image without view
         * lookups.
         */
        public class Holder extends RecyclerView.ViewHolder {
            RowFilelockerFolderBinding binding;

            public Holder(@NonNull RowFilelockerFolderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker launched with code 100 and finished with RESULT_OK triggers a copy. Its
        // files extra is read as a serializable List of File.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            List<File> selectedFiles = (List<File>) data.getSerializableExtra("files");
            startEncrypting(folderId, selectedFiles);
        }
    }

    private void startEncrypting(long folderId, List<File> selectedFiles) {
        // The copy runs on a background thread, and the task shows its own progress dialog.
        new CopyFile(selectedFiles, folderId).execute();
    }

    /**
     * AsyncTask pipeline: onPreExecute shows a non-cancelable progress dialog on the UI thread,
     * doInBackground copies each file into private storage on a worker thread, and
     * onProgressUpdate and onPostExecute run back on the UI thread. The result is null on success
     * and otherwise an error message.
     */
    private class CopyFile extends AsyncTask<String, Integer, String> {
        List<File> data;
        long folderId;
        AlertDialog dialog;
        DialogEncryptingFilesBinding dialogEncryptingFilesBinding;

        public CopyFile(List<File> data, long folderId) {
            this.folderId = folderId;
            this.data = data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialogEncryptingFilesBinding = DialogEncryptingFilesBinding.inflate(getLayoutInflater());
            dialog = new AlertDialog.Builder(FolderDetailsActivity.this)
                    .setView(dialogEncryptingFilesBinding.getRoot())
                    .setCancelable(false)
                    .create();
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Sum of all source sizes, used as the denominator of the overall percentage.
            long totalFileSize = 0;
            for (int z = 0; z < data.size(); z++) {
                totalFileSize += data.get(z).length();
            }

            long totalLength = 0;
            String error = null;
            // A failing file does not stop the loop. error keeps the message of the last failure,
            // and later successes do not clear it.
            for (int i = 0; i < data.size(); i++) {
                long currentLength = 0;
                File file = data.get(i);
                // This line still refers to the activity's private directory field; the local
                // variable of the same name declared next shadows it from then on. For example, a
                // source at /storage/emulated/0/Download/a.jpg is copied to the private root
                // followed by that whole parent path, and java.io.File collapses the doubled
                // separator.
                String parent = directory.getPath() + File.separator + file.getParent();
                File directory = new File(parent);
                directory.mkdirs();

                File des = new File(directory.getPath() + File.separator + file.getName() );
                try {
                    // An IOException here is only logged, and the copy still goes on to open the
                    // output stream below.
                    des.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try (InputStream in = new FileInputStream(file);
                     OutputStream out = new FileOutputStream(des)) {

                    // read file
                    byte[] readBuff = new byte[1024];
                    int readIn;
                    long currentFileSize = file.length();
                    // Copies in 1024-byte chunks. For sources of 300 and 700 bytes, the first read
                    // of file one returns 300 bytes, giving progressFile 100 and progressAll 30.
                    // Reads of file two then restart progressFile from its own count while
                    // progressAll climbs toward 100.
                    while ((readIn = in.read(readBuff)) > 0) {
                        currentLength += readIn;
                        totalLength += readIn;
                        int progressFile = (int) ((currentLength * 100) / currentFileSize);
                        int progressAll = (int) ((totalLength * 100) / totalFileSize);
                        // Publishes the file percent, the overall percent and the 1-based file
                        // number, in the order onProgressUpdate reads them.
                        publishProgress(progressFile, progressAll, i + 1);
                        out.write(readBuff, 0, readIn);
                    }
                    in.close();
                    out.close();

                    FileLocker model = new FileLocker();
                    model.setOriginPath(file.getPath());
                    model.setInternalPath(des.getPath());
                    model.setTitle(des.getName());
                    model.setSize(des.length());
                    model.setFolderId(folderId);
                    model.setCreatedAt(System.currentTimeMillis());

                    // The record is inserted, and the original deleted, only after the whole copy
                    // has finished. If an IOException occurs, both steps are skipped, the
                    // source file stays where it was and the error is reported at the end.
                    db.fileLockerDao().insert( model);
                    file.delete();
                    // Broadcasts a scan for the removed original so the media index can drop it.
                    rescan(file);
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("err", e.toString());
                    error = e.getMessage();
                }
            }

            // A null result means every file was copied, and onPostExecute picks its toast from
            // this value.
            return error;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // For example, the second of three files at 45% overall shows "Encrypting: 2/3(45%)".
            dialogEncryptingFilesBinding.tv.setText("Encrypting: " + values[2] + "/" + data.size() + "(" + values[1] + "%)");
            dialogEncryptingFilesBinding.pbFile.setProgressCompat(values[0], true);
            dialogEncryptingFilesBinding.pbAll.setProgressCompat(values[1], true);
            Log.e("progress", values[0] + "");
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A screen recreated meanwhile took its dialog's window with it.
            if (isDestroyed()) return;
            Toast.makeText(FolderDetailsActivity.this, s == null ? "Successfully encrypted" : "Failed: " + s, Toast.LENGTH_SHORT).show();
            isMulti = false;
            // Returns the button to its add state once the batch ends.
            binding.floatingActionButton.setImageResource(R.drawable.ic_add_36dp);
            dialog.dismiss();
        }
    }

    /**
     * Asks for confirmation, then removes the selected records and their internal files off the
     * main thread.
     */
    public void deleteFiles() {
        new MaterialAlertDialogBuilder(FolderDetailsActivity.this)
                .setTitle("Delete File")
                .setMessage("These files will be deleted permanently. Are you sure to delete these files?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AsyncTask.execute(new Runnable() {
                            @Override
                            public void run() {
                                // Takes a snapshot of the selected internal paths, since the map
                                // is cleared later on the UI thread. The database rows are deleted
                                // first, by path, and then the files.
                                List<String> fileUrls = new ArrayList<>(selectedFiles.keySet());
                                db.fileLockerDao().delete(fileUrls);
                                for (int i = 0; i < fileUrls.size(); i++) {
                                    File file = new File(fileUrls.get(i));
                                    file.delete();
                                }
                                // The selection map, the grid and the button are touched only on
                                // the main thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(FolderDetailsActivity.this, "Successfully deleted", Toast.LENGTH_SHORT).show();
                                        isMulti = false;
                                        selectedFiles.clear();
                                        binding.rvList.getAdapter().notifyDataSetChanged();
                                        binding.floatingActionButton.setImageResource(R.drawable.ic_add_36dp);
                                    }
                                });
                            }
                        });
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {}
                })
                .show();
    }

    /**
     * Asks for confirmation, then copies the selected files back beside their original paths.
     */
    public void restoreFiles() {
        new MaterialAlertDialogBuilder(FolderDetailsActivity.this)
                .setTitle("Restore File")
                .setMessage("These files will be restored in their origin path. Are you sure to restore these files?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startRestoring();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {}
                })
                .show();
    }

    private void startRestoring() {
        new RestoreFile().execute();
    }

    /**
     * Counterpart of the copy task. It reads each selected internal file and writes it into its
     * origin directory, and only after a full copy deletes the database record and the private
     * copy.
     */
    private class RestoreFile extends AsyncTask<String, Integer, String> {
        List<FileLocker> data = new ArrayList<>();
        long folderId;
        AlertDialog dialog;
        DialogEncryptingFilesBinding dialogEncryptingFilesBinding;

        public RestoreFile() {
            // The selection is captured when the task is constructed on the UI thread, so later
            // changes to the map do not affect the batch.
            for (FileLocker fileLocker : selectedFiles.values()) {
                data.add(fileLocker);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialogEncryptingFilesBinding = DialogEncryptingFilesBinding.inflate(getLayoutInflater());
            dialog = new AlertDialog.Builder(FolderDetailsActivity.this)
                    .setView(dialogEncryptingFilesBinding.getRoot())
                    .setCancelable(false)
                    .create();
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            long totalFileSize = 0;
            for (int z = 0; z < data.size(); z++) {
                // Sizes come from the private copies, because those are the files that get read.
                totalFileSize += new File(data.get(z).getInternalPath()).length();
            }

            long totalLength = 0;
            String error = null;
            for (int i = 0; i < data.size(); i++) {
                long currentLength = 0;
                File file = new File(data.get(i).getInternalPath());
                // The destination directory is the origin's parent, recreated if it no longer
                // exists, and the file keeps its internal name. For example, origin
                // /storage/emulated/0/Download/a.jpg with internal copy …/a.jpg restores to
                // /storage/emulated/0/Download/a.jpg.
                String parent = new File(data.get(i).getOriginPath()).getParent();
                File directory = new File(parent);
                directory.mkdirs();

                File des = new File(directory.getPath() + File.separator + file.getName() );
                try {
                    des.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                try (InputStream in = new FileInputStream(file);
                     OutputStream out = new FileOutputStream(des)) {

                    // read file
                    byte[] readBuff = new byte[1024];
                    int readIn;
                    long currentFileSize = file.length();
                    while ((readIn = in.read(readBuff)) > 0) {
                        currentLength += readIn;
                        totalLength += readIn;
                        int progressFile = (int) ((currentLength * 100) / currentFileSize);
                        int progressAll = (int) ((totalLength * 100) / totalFileSize);
                        publishProgress(progressFile, progressAll, i + 1);
                        out.write(readBuff, 0, readIn);
                    }
                    in.close();
                    out.close();

                    // The restored file is scanned so it appears in the media index, then the
                    // record and the private copy are removed. On an IOException all three steps
                    // are skipped and the private copy stays.
                    rescan(des);
                    db.fileLockerDao().delete(data.get(i));
                    file.delete();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("err", e.toString());
                    error = e.getMessage();
                }
            }

            return error;
        }

        @SuppressLint("SetTextI18n")
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            dialogEncryptingFilesBinding.tv.setText("Decrypting: " + values[2] + "/" + data.size() + "(" + values[1] + "%)");
            dialogEncryptingFilesBinding.pbFile.setProgressCompat(values[0], true);
            dialogEncryptingFilesBinding.pbAll.setProgressCompat(values[1], true);
            Log.e("progress", values[0] + "");
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Ends the batch by clearing selection state and redrawing the grid, skipped once the
            // activity is destroyed.
            if (isDestroyed()) return;
            Toast.makeText(FolderDetailsActivity.this, s == null ? "Successfully restored" : "Failed: " + s, Toast.LENGTH_SHORT).show();
            isMulti = false;
            selectedFiles.clear();
            binding.rvList.getAdapter().notifyDataSetChanged();
            binding.floatingActionButton.setImageResource(R.drawable.ic_add_36dp);
            dialog.dismiss();
        }
    }

    /**
     * Shares one selected file through a content URI, and does nothing when the selection is
     * empty.
     */
    public void shareFile() {
        // With several files selected only the first in the map's iteration order is sent, and a
        // HashMap does not define that order.
        List<FileLocker> filesToShare = new ArrayList<>(selectedFiles.values());
        if (filesToShare.size() > 0) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The authority must match a FileProvider the app registers, or getUriForFile throws.
            // The read-permission flag added below lets the receiving app open the URI.
            Uri uri = FileProvider.getUriForFile(FolderDetailsActivity.this, getApplicationContext().getPackageName() + ".provider", new File(filesToShare.get(0).getInternalPath()));
            intent.setDataAndType(uri, "*/*");
            // Receivers read the file from the stream extra.
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }

    }

    /**
     * Asks the media scanner to index a single path. It is used after an original is removed and
     * after a file is restored.
     */
    private void rescan(File file) {
        // start media scan
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanFileIntent.setData(Uri.fromFile(file));
        FolderDetailsActivity.this.sendBroadcast(scanFileIntent);
    }
}
