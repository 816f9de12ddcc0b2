/*
 * Finishes itself and every activity below it in the current task that shares its affinity, as
 * soon as it is created.
 */
package com.rentenia.torrentclient.ui.main.activities.FileVault;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ExitAppActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishAffinity();
    }
}
