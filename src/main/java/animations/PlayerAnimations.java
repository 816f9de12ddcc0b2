/*
 * Builds the player's animation objects and keeps them in public fields for callers to start
 * later. Each field stays null until its setup method has run, so setupControls must come before
 * showAnimation or hideAnimation is used, and setupPlayerLayout before rewindAnimation or
 * forwardAnimation. Every animation that ends by hiding a view gets its listener from hideOnEnd.
 */
package animations;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import app.databinding.AbstractPlayerBinding;
import app.databinding.ActivityPlayerBinding;
import app.util.FileUtils;

/**
 * The player's animations: the controls fade in and out (and are hidden when the fade-out ends),
 * the rewind and forward icons slide and fade (and their frame is hidden after), and the volume
 * and brightness bars fade as they come and go.
 */
public class PlayerAnimations {
    /**
     * Milliseconds, as Animation.setDuration takes them: the control fades last 300 ms and the
     * seek slide-and-fade lasts twice that, 600 ms.
     */
    private static final long DURATION = 300;

    public Animation showAnimation;
    public Animation hideAnimation;
    public Animation rewindAnimation;
    public Animation forwardAnimation;

    public static PlayerAnimations create() {
        return new PlayerAnimations();
    }

    public void setupControls(Context context, AbstractPlayerBinding controls) {
        showAnimation = new AlphaAnimation(0f, 1f);
        showAnimation.setDuration(DURATION);
        hideAnimation = new AlphaAnimation(1f, 0f);
        hideAnimation.setDuration(DURATION);
        // Setting the root GONE at the end keeps the invisible controls from taking touches. No
        // method in this class makes the root visible again before showAnimation runs.
        hideAnimation.setAnimationListener(hideOnEnd(controls.getRoot()));
    }

    /** The slider's label shows the time it would seek to. */
    public void setupSeekBar(Context context, AbstractPlayerBinding controls) {
        // The float value is cast to long, truncating toward zero, so 1500.9 is formatted as 1500.
        controls.seekBar.setLabelFormatter(value -> FileUtils.formatDuration((long) value));
    }

    public void setupPlayerLayout(Context context, ActivityPlayerBinding binding) {
        rewindAnimation = seek(-1, binding.seekIconFrame);
        // Both animations end by hiding the same frame, so whichever finishes last leaves it GONE.
        forwardAnimation = seek(1, binding.seekIconFrame);
    }

    public void setupVolumeBar(Context context, ActivityPlayerBinding binding) {
        ((ViewGroup) binding.volumeBar.getParent()).setLayoutTransition(new LayoutTransition());
    }

    private static Animation seek(int direction, View frame) {
        AnimationSet set = new AnimationSet(true);
        // X moves from 0 to direction times half the frame's own width: -1 slides it left by 50%
        // and 1 slides it right by 50%. Y stays put.
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, direction * 0.5f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(2 * DURATION);
        set.setAnimationListener(hideOnEnd(frame));
        return set;
    }

    private static Animation.AnimationListener hideOnEnd(View view) {
        return new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        };
    }
}
