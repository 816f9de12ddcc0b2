/*
 * Starts ForegroundService on any broadcast this receiver gets, unless the default shared
 * preferences hold a true opt-out flag; the intent's action is never checked.
 */
package io.rentatia.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

public class BootCompletedReceiver extends BroadcastReceiver
{

    public BootCompletedReceiver()
    {
        Log.d("proxy_boot_completed", "constructor");
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {

        Log.d("proxy_boot_completed", "onReceive");
        SharedPreferences shPr = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        // A missing key reads as false, so the service starts unless the flag was explicitly
        // stored as true.
        boolean shouldNotStart = shPr.getBoolean("proxy_preferences_should_not_start", false);
        Log.d("proxy_boot_completed", "shouldNotStart == " + shouldNotStart);
        if(shouldNotStart){
            //don't start
            Log.d("proxy_boot_completed", "skipping ForegroundService start because PREFERENCES_SHOULD_NOT_START_ON_BOOT");
        }else{
            // ContextCompat calls startForegroundService on Android 8.0 and later and plain
            // startService before that.
            ContextCompat.startForegroundService(context, new Intent(context, ForegroundService.class) );

            Log.d("proxy_boot_completed", "started ForegroundService");
        }
    }
}
