/*
 * Shows the locker's folders in a two-column grid and moves files picked in FilePickerActivity
 * into app-private storage under a chosen folder. One Room LiveData query keeps the plain folder
 * list for the folder-choice dialog; another refills the grid's folders-with-files list. The add
 * button opens the picker (request code 100); onActivityResult lists folders, and tapping one
 * starts CopyFile, which copies the files, records them and deletes the originals. A long press
 * enters selection mode, tracked by isMulti and selectedFolder, where the same button deletes the
 * chosen folders and their stored copies.
 */
package com.rentenia.torrentclient.ui.main.activities.FileVault;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.core.storage.AppDatabase;
import com.rentenia.torrentclient.core.storage.dao.FolderAndFiles;
import com.rentenia.torrentclient.databinding.ActivityFileLockListBinding;
import com.rentenia.torrentclient.databinding.DialogEncryptingFilesBinding;
import com.rentenia.torrentclient.databinding.DialogFilesLockerAddFolderBinding;
import com.rentenia.torrentclient.databinding.DialogFilesLockerFolderListBinding;
import com.rentenia.torrentclient.databinding.RowFilelockerFolderBinding;
import com.rentenia.torrentclient.databinding.RowLockerFolderBinding;
import com.rentenia.torrentclient.ui.db.FileLocker;
import com.rentenia.torrentclient.ui.db.FileLockerFolder;
import com.rentenia.torrentclient.ui.main.models.VideoListModel;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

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

public class FileLockListActivity extends AppCompatActivity {
    private ActivityFileLockListBinding binding;
    private List<VideoListModel> models = new ArrayList<>();
    private AppDatabase db;
    /**
     * App-private root for stored copies; CopyFile appends each source file's full parent path
     * beneath it.
     */
    private File directory;
    /**
     * Latest plain folder list from the getFolders query; null until its first delivery, and read
     * by SelectFolderAdapter for both its rows and its count.
     */
    private List<FileLockerFolder> folders;
    /**
     * The same list instance handed to FolderListAdapter, so updates must refill it in place
     * rather than assign a new list.
     */
    private List<FolderAndFiles> folderAndFiles = new ArrayList<>();
    /**
     * Selected folders keyed by folderId, so selecting a folder twice keeps one entry; emptied
     * when selection mode ends after a delete.
     */
    private Map<Long, FolderAndFiles> selectedFolder = new HashMap<>();
    /**
     * True while the grid is in selection mode; it turns card taps into toggles and the floating
     * button into delete.
     */
    private boolean isMulti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFileLockListBinding.inflate(getLayoutInflater());
        // FLAG_SECURE blocks screenshots of this window and hides its content from non-secure
        // displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle("File Locker");
        db = AppDatabase.getInstance(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvList.setLayoutManager(layoutManager);
        binding.rvList.setAdapter(new FolderListAdapter(folderAndFiles));
        // getDir returns the private directory, creating it when absent.
        directory = this.getDir("myFiles", Context.MODE_PRIVATE);
        directory.mkdir();

        // Only logs the stored file count on each change.
        db.fileLockerDao().getFiles().observe(this, new Observer<List<FileLocker>>() {
            @Override
            public void onChanged(List<FileLocker> fileLockers) {
                Log.e("total files", "" + fileLockers.size());
            }
        });

        // The button has two roles: with a selection it confirms and deletes the chosen folders,
        // otherwise it opens the picker under request code 100, which onActivityResult checks.
        binding.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMulti) {
                    new MaterialAlertDialogBuilder(FileLockListActivity.this)
                            .setTitle("Delete Folders")
                            .setMessage("Deleting folder will also delete all the files in it. Are you sure to delete these folders?")
                            .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deleteFolders();
                                }
                            }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();
                } else {
                    startActivityForResult(new Intent(FileLockListActivity.this, FilePickerActivity.class), 100);
                }
            }
        });
        // Kept for the folder-choice dialog shown after picking files.
        db.fileLockerFolderDao().getFolders().observe(this, new Observer<List<FileLockerFolder>>() {
            @Override
            public void onChanged(List<FileLockerFolder> fileLockerFolders) {
                folders = fileLockerFolders;
            }
        });
        db.fileLockerFolderDao().getFolderWithFilesCount().observe(this, new Observer<List<FolderAndFiles>>() {
            @Override
            public void onChanged(List<FolderAndFiles> folderAndFilesList) {
                // Cleared and refilled in place because the adapter holds this exact list;
                // notifyDataSetChanged then rebinds every card, including selection outlines.
                folderAndFiles.clear();
                folderAndFiles.addAll(folderAndFilesList);
                binding.rvList.getAdapter().notifyDataSetChanged();
            }
        });
        // Default folders
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                FileLockerFolder videos = new FileLockerFolder("Videos");
                FileLockerFolder images = new FileLockerFolder("Pictures");
                // Runs on every onCreate, off the main thread like the other database writes here.
                db.fileLockerFolderDao().insert(videos);
                db.fileLockerFolderDao().insert(images);
            }
        });
    }

    /**
     * Deletes the stored copies of every file in the selected folders, then the folder rows, then
     * leaves selection mode on the UI thread.
     */
    private void deleteFolders() {
        // Snapshots the selection on the UI thread so the background run works on a fixed list
        // even if the map changes meanwhile.
        final List<FolderAndFiles> selectedFolderAndFiles = new ArrayList<>(selectedFolder.values());
        final List<FileLocker> fileLockers = new ArrayList<>();
        for (int i = 0;i<selectedFolderAndFiles.size();i++){
            fileLockers.addAll(selectedFolderAndFiles.get(i).getFileLocker());
        }
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // One try spans the whole loop, so an exception stops the remaining file deletions
                // while the folder rows below are still deleted; a false return from delete is not
                // checked.
                try {
                    for (int i = 0;i<fileLockers.size();i++){
                        new File(fileLockers.get(i).getInternalPath()).delete();
                    }
                }catch (Exception e){

                }
                // The grid drops these folders when the folder-with-files query re-emits, not
                // through any direct list edit.
                for (int i = 0;i<selectedFolderAndFiles.size();i++){
                    db.fileLockerFolderDao().delete(selectedFolderAndFiles.get(i).getFileLockerFolder());
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The selection map and adapter calls belong to the UI thread. The list
                        // contents themselves refresh through the folder LiveData observer.
                        selectedFolder.clear();
                        binding.rvList.getAdapter().notifyDataSetChanged();
                        isMulti = false;
                        binding.floatingActionButton.setImageResource(R.drawable.ic_add_36dp);
                    }
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.file_locker_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the newFolder item is handled here; other items fall through to the superclass, and
        // a handled item returns true to consume the event.
        switch (item.getItemId()) {
            case R.id.newFolder:
                addNewFolder();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Asks for a folder name in a dialog and inserts a FileLockerFolder with it in the background.
     */
    private void addNewFolder() {
        DialogFilesLockerAddFolderBinding dialogFilesLockerAddFolderBinding = DialogFilesLockerAddFolderBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogFilesLockerAddFolderBinding.getRoot())
                .setPositiveButton("Add", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        // getButton returns null before the dialog is shown, so show must come before the positive
        // listener is replaced below.
        dialog.show();
        // Replaces the default listener so the dialog stays open when the name is empty
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isEmpty only tests for zero length, so a name made of spaces passes and is
                // stored as typed.
                if (TextUtils.isEmpty(dialogFilesLockerAddFolderBinding.etFolderName.getEditText().getText().toString())) {
                    Toast.makeText(FileLockListActivity.this, "Please add folder name", Toast.LENGTH_SHORT).show();
                } else {
                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The name is read again here on the worker thread, and the dialog is
                            // dismissed right after scheduling, before the insert finishes; the
                            // new card arrives through the LiveData observer.
                            FileLockerFolder fileLockerFolder = new FileLockerFolder(dialogFilesLockerAddFolderBinding.etFolderName.getEditText().getText().toString());
                            db.fileLockerFolderDao().insert(fileLockerFolder);
                        }
                    });
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's request code 100 continues; a cancelled pick
        // is ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            DialogFilesLockerFolderListBinding dialogFilesLockerFolderListBinding = DialogFilesLockerFolderListBinding.inflate(getLayoutInflater());
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setView(dialogFilesLockerFolderListBinding.getRoot())
                    .create();
            dialog.show();
            // Reads the picked files from the "files" extra as a List of File; the cast is
            // unchecked.
            List<File> files = (List<File>) data.getSerializableExtra("files");
            dialogFilesLockerFolderListBinding.rvFolder.setLayoutManager(new LinearLayoutManager(this));
            // The adapter gets the dialog so that tapping a folder can dismiss it before copying
            // starts.
            dialogFilesLockerFolderListBinding.rvFolder.setAdapter(new SelectFolderAdapter(files, dialog));
        }
    }

    /**
     * THREAD_POOL_EXECUTOR lets the copy run apart from the serial executor that AsyncTask.execute
     * uses for the database runnables in this class.
     */
    private void startEncrypting(long folderId, List<File> files) {
        CopyFile copyFile = new CopyFile(files, folderId);
        copyFile.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Binds one card per folder from the shared folderAndFiles list, with cover image, file count
     * and selection outline.
     */
    private class FolderListAdapter extends RecyclerView.Adapter {
        List<FolderAndFiles> folders;

        public FolderListAdapter(List<FolderAndFiles> folders) {
            this.folders = folders;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RowFilelockerFolderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(FileLockListActivity.this),
                    R.layout.row_filelocker_folder, parent, false);
            return new Holder(binding);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Holder itemHolder = (Holder) holder;
            // Title and file count, e.g. a folder Videos holding three files reads "Videos(3)".
            itemHolder.binding.tvTitle.setText(folders.get(position).getFileLockerFolder().getTitle()+"("+folders.get(position).getFileLocker().size()+")");
            // With files present the cover image replaces the error icon; an empty folder shows
            // only the error icon.
            if (folders.get(position).getFileLocker().size() > 0) {
                itemHolder.binding.ivImageError.setVisibility(View.GONE);
                itemHolder.binding.ivImage.setVisibility(View.VISIBLE);

                // Shows the most recently added file as the folder cover
                Glide.with(FileLockListActivity.this)
                        .load(folders.get(position).getFileLocker().get(folders.get(position).getFileLocker().size() - 1).internalPath)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_baseline_folder_24))
                        .into(itemHolder.binding.ivImage);
            } else {
                itemHolder.binding.ivImageError.setVisibility(View.VISIBLE);
                itemHolder.binding.ivImage.setVisibility(View.GONE);
            }
            // Checked state is reapplied from selectedFolder on every bind because recycled
            // holders keep the state of the card they last showed.
            if (selectedFolder.containsKey(folders.get(position).getFileLockerFolder().folderId)) {
                itemHolder.binding.card.setChecked(true);
                itemHolder.binding.card.setStrokeColor(getResources().getColor(R.color.primary));
            } else {
                itemHolder.binding.card.setChecked(false);
                itemHolder.binding.card.setStrokeColor(getResources().getColor(R.color.transparent));
            }
            // The listeners capture the bind-time position; every selection change calls
            // notifyDataSetChanged, so all cards rebind with current positions.
            itemHolder.binding.card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isMulti){
                        // Toggles the card, then mirrors it into the map: checked adds the folder,
                        // unchecked removes it.
                        itemHolder.binding.card.setChecked(!itemHolder.binding.card.isChecked());
                        if (itemHolder.binding.card.isChecked()){
                            selectedFolder.put(folders.get(position).getFileLockerFolder().folderId, folders.get(position));
                        }else {
                            selectedFolder.remove(folders.get(position).getFileLockerFolder().folderId);
                        }
                        // Unchecking the last selected card, e.g. going from one entry to zero,
                        // leaves selection mode and restores the add icon.
                        if (selectedFolder.size()==0){
                            isMulti = false;
                            binding.floatingActionButton.setImageResource(R.drawable.ic_add_36dp);
                        }
                        notifyDataSetChanged();
                    }else {
                        // Outside selection mode a tap opens the folder, passing its id and title
                        // as extras.
                        startActivity(new Intent(FileLockListActivity.this, FolderDetailsActivity.class).putExtra("folderId", folders.get(position).getFileLockerFolder().getFolderId())
                                .putExtra("folderName",folders.get(position).getFileLockerFolder().getTitle()));
                    }
                }
            });
            itemHolder.binding.card.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press enters selection mode with this folder selected, and returns
                    // true so the tap listener does not also fire.
                    isMulti = true;
                    selectedFolder.put(folders.get(position).getFileLockerFolder().folderId, folders.get(position));
                    itemHolder.binding.card.setChecked(true);
                    notifyDataSetChanged();
                    binding.floatingActionButton.setImageResource(R.drawable.ic_delete_white_24dp);
                    return true;
                }
            });
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            RowFilelockerFolderBinding binding;

            public Holder(RowFilelockerFolderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

    }

    /**
     * Lists folders for the picked files; rows and count come from the activity's folders field,
     * while data holds the files copied into the chosen one.
     */
    private class SelectFolderAdapter extends RecyclerView.Adapter {
        List<File> data;
        AlertDialog dialog;

        public SelectFolderAdapter(List<File> data, AlertDialog dialog) {
            this.data = data;
            this.dialog = dialog;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RowLockerFolderBinding rowLockerFolderBinding = DataBindingUtil.inflate(LayoutInflater.from(FileLockListActivity.this),
                    R.layout.row_locker_folder, parent, false);
            return new Holder(rowLockerFolderBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Holder itemHolder = (Holder) holder;
            itemHolder.binding.name.setText(folders.get(position).title);
            itemHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed first because CopyFile shows its own non-cancelable progress
                    // dialog.
                    dialog.dismiss();
                    startEncrypting(folders.get(position).getFolderId(), data);
                }
            });
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }

        public class Holder extends RecyclerView.ViewHolder {
            RowLockerFolderBinding binding;

            public Holder(RowLockerFolderBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Plain holder of a folder name, count, path and id with accessors.
     */
    private class FileFolder {
        String folderName;
        int count;
        String internalPath;
        long folderId;

        public String getInternalPath() {
            return internalPath;
        }

        public void setInternalPath(String internalPath) {
            this.internalPath = internalPath;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public long getFolderId() {
            return folderId;
        }

        public void setFolderId(long folderId) {
            this.folderId = folderId;
        }
    }

    // Moves the picked files into app-private storage and records them in the database
    private class CopyFile extends AsyncTask<String, Integer, String> {
        /**
         * Target folder id written to every FileLocker row this task inserts.
         */
        long folderId;
        /**
         * The dialog and its binding are created in onPreExecute on the UI thread and used by the
         * progress and finish callbacks.
         */
        AlertDialog dialog;
        DialogEncryptingFilesBinding dialogEncryptingFilesBinding;
        List<File> data;

        public CopyFile(List<File> data, long folderId) {
            this.folderId = folderId;
            this.data = data;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            dialogEncryptingFilesBinding = DialogEncryptingFilesBinding.inflate(getLayoutInflater());
            // Non-cancelable so the progress dialog stays up until onPostExecute dismisses it.
            dialog = new AlertDialog.Builder(FileLockListActivity.this)
                    .setView(dialogEncryptingFilesBinding.getRoot())
                    .setCancelable(false).create();
            dialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Sum of all source sizes, the denominator of the overall percentage.
            long totalSize = 0;
            for (int i = 0; i < data.size(); i++) {
                totalSize += data.get(i).length();
            }
            long allFileSize = 0;
            String error = null;
            for (int i = 0; i < data.size(); i++) {
                File file = data.get(i);
                // The destination mirrors the source's absolute parent path under directory, e.g.
                // a file in /sdcard/DCIM lands in directory + "//sdcard/DCIM"; files with equal
                // names from different folders thus stay apart.
                String folderPath = directory.getPath() + File.separator + file.getParent();
                File folder = new File(folderPath);
                folder.mkdirs();

                File filePath = new File(folder.getPath() + File.separator + file.getName());
                try {
                    // A failed createNewFile is only logged; FileOutputStream below creates or
                    // truncates the file itself and throws if it cannot.
                    filePath.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Try-with-resources also closes both streams on an exception; the explicit closes
                // below run first on success.
                try (InputStream inputStream = new FileInputStream(file);
                     OutputStream outputStream = new FileOutputStream(filePath)) {
                    byte[] buffer = new byte[1024];
                    long fileSize = 0;
                    int length = 0;
                    long fileTotalLength = file.length();
                    // read returns -1 at end of stream and otherwise at least one byte into this
                    // buffer, so an empty file skips the loop and no percentage divides by a zero
                    // length.
                    while ((length = inputStream.read(buffer)) > 0) {
                        fileSize = fileSize + length;
                        allFileSize = allFileSize + length;
                        // Sends file percent, overall percent and 1-based file number; long math
                        // before the int cast keeps size times 100 from overflowing, e.g. 1024
                        // bytes of a 4096-byte file gives 25, and 2048 of 10000 total gives 20.
                        publishProgress((int) ((fileSize * 100) / fileTotalLength), (int) ((allFileSize * 100) / totalSize), i + 1);
                        outputStream.write(buffer, 0, length);
                    }
                    inputStream.close();
                    outputStream.close();

                    FileLocker fileLocker = new FileLocker();
                    fileLocker.setOriginPath(file.getPath());
                    fileLocker.setInternalPath(filePath.getPath());
                    fileLocker.setTitle(filePath.getName());
                    // Size comes from the copy just written, not the source.
                    fileLocker.setSize(filePath.length());
                    fileLocker.setFolderId(folderId);
                    fileLocker.setCreatedAt(System.currentTimeMillis());
                    // The row is written only after the full copy, and the original is deleted
                    // only after the row. An IOException skips both, keeping the original, and
                    // moves on to the next file; the last error is reported at the end.
                    db.fileLockerDao().insert(fileLocker);
                    file.delete();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("err", e.toString());
                    error = e.getMessage();
                }

            }
            return error;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // values[2] is the file number and values[1] the overall percent, e.g. "Encrypting:
            // 2/5(40%)" with five files.
            dialogEncryptingFilesBinding.tv.setText("Encrypting: " + values[2] + "/" + data.size() + "(" + values[1] + "%)");
            dialogEncryptingFilesBinding.pbFile.setProgressCompat(values[0], true);
            dialogEncryptingFilesBinding.pbAll.setProgressCompat(values[1], true);
            Log.e("progress", "" + values[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A screen recreated meanwhile took its dialog's window with it.
            if (isDestroyed()) return;
            // A null result means no IOException occurred; otherwise the error message is shown.
            Toast.makeText(FileLockListActivity.this, s == null ? "Successfully done" : "Failed: " + s, Toast.LENGTH_SHORT).show();
            // Selection mode is reset here as well, whichever mode was active when the copy began.
            isMulti = false;
            binding.floatingActionButton.setImageResource(R.drawable.ic_add_36dp);
            dialog.dismiss();
        }
    }

    /**
     * The lifecycle overrides below only log and defer to the superclass.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Log.e("stop", "pos");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("stop", "des");

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("stop", "stop");
    }
}
