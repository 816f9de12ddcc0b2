/*
 * Starts a loader with id 3 through the activity's support loader manager. The callbacks are built
 * from the activity, the result callback, that same id and the file suffixes. Any exception thrown
 * is caught and its message is logged.
 */
package app.loader;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.rentenia.torrentclient.filepicker.filter.callback.FilterResultCallback;
import com.rentenia.torrentclient.filepicker.filter.callback.ResultLoaderCallbacks;
import com.rentenia.torrentclient.filepicker.filter.entity.NormalFile;

public class LoaderStarter {
    public static void startLoader(FragmentActivity activity, FilterResultCallback<NormalFile> resultCallback, String[] suffixes){
        try {
            // If a loader with id 3 already exists, initLoader keeps it and attaches these
            // callbacks instead of creating a new one.
            activity.getSupportLoaderManager().initLoader(3, null, new ResultLoaderCallbacks(activity, resultCallback, 3, suffixes));
            Log.e("err 2","e.getMessage()");
        }catch (Exception e){
            Log.e("err",e.getMessage());
        }
    }
}
