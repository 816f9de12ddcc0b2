package app.loader;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import callbacks.ResultCallback;
import callbacks.ResultLoaderCallbacks;

import model.TorrentFile;

public class LoaderStarter {
    public static void startLoader(FragmentActivity activity, ResultCallback<TorrentFile> mResultCallback, String[]mLoaderParams){
        // Any exception from starting the loader is logged and swallowed, so callers never see a
        // failure.
        try {
            activity.getSupportLoaderManager().d(3, null, new ResultLoaderCallbacks(activity, mResultCallback, 3, mLoaderParams));
            Log.e("err 2","e.getMessage()");
        }catch (Exception e){
            Log.e("err",e.getMessage());
        }
    }
}
