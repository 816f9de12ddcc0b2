/*
 * Splits one volume value across two progress bars inflated from VolumeBarBinding. The first bar
 * holds up to 100 and any excess goes to the second, so getProgress returns the sum of both.
 */
package com.rentenia.torrentclient.ui.main.activities.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.databinding.VolumeBarBinding;

public class SoundBar extends LinearLayout {

    private VolumeBarBinding binding;

    public SoundBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
    }

    private void inflateBinding(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = VolumeBarBinding.inflate(layoutInflater, this);
    }

    public int getProgress() {
        return binding.firstProgressBar.getProgress() + binding.secondProgressBar.getProgress();
    }

    /**
     * For example, 130 sets the first bar to 100 and the second to 30, and getProgress then gives
     * back 130. A value of 100 or less also clears the second bar.
     */
    public void setProgress(int value) {
        if (value <= 100) {
            binding.firstProgressBar.setProgress(value);
            binding.secondProgressBar.setProgress(0);
        } else {
            binding.secondProgressBar.setProgress(value - 100);
            binding.firstProgressBar.setProgress(100);
        }
    }
}
