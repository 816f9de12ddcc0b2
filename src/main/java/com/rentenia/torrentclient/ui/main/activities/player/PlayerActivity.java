/*
 * A full-screen video player screen built on LibVLC. onCreate prepares the window, works out a
 * media path from the intent, opens it as a file descriptor and starts playback, while player
 * events set up the controls once and keep the slider in step with the playback time. Touches on
 * the video layer go through a GestureDetector: horizontal drags seek, vertical drags change
 * volume or brightness depending on the screen half, and double taps jump ten seconds. Volume is
 * split between the system music stream (volumeLevel, 0 to 100) and the LibVLC player volume (100
 * to 200 as a boost above the stream maximum). The flags seeking, adjustingVertical and
 * updateSeekBar are shared by the touch listener, the gesture listener, the slider listener and
 * the player event listener. The player and LibVLC are released either on back or in onDestroy.
 */
package com.rentenia.torrentclient.ui.main.activities.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActivityPlayerBinding;

import com.rentenia.torrentclient.R;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.player.tracks.TracksPagerAdapter;
import storage.UriPathResolver;
import animations.PlayerAnimations;
import locale.LocaleContextWrapper;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.videolan.libvlc.FactoryManager;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaFactory;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IMedia;
import org.videolan.libvlc.interfaces.IMediaFactory;
import org.videolan.libvlc.util.DisplayManager;

public class PlayerActivity extends AppCompatActivity {

    private AudioManager audioManager;
    /**
     * Share of the music stream's maximum, from 0 to 100. It starts at 100 because onCreate raises
     * the stream to its maximum.
     */
    private float volumeLevel = 100;
    private int maxVolume;
    private int screenHeight;
    private int screenWidth;
    private WindowManager.LayoutParams layoutParams;
    private Window window;
    /**
     * Set to the current activity in onCreate; it is never cleared here.
     */
    @SuppressLint("StaticFieldLeak")
    public static PlayerActivity instance = null;
    private ActivityPlayerBinding binding;
    /**
     * Guards initializeControls so that its setup runs only on the first Playing event.
     */
    private boolean controlsInitialized;
    private GestureDetector gestureDetector;

    private LibVLC libVlc;
    private MediaPlayer mediaPlayer;
    /**
     * When false, TimeChanged events stop moving the slider. Touch-down and slider drags clear it;
     * ACTION_UP and the delayed hide runnables set it again.
     */
    private boolean updateSeekBar = true;
    /**
     * Holds the pending runnable that hides the controls. Callers remove its callbacks before
     * posting, so only the latest hide timer counts.
     */
    private Handler hideHandler;
    private PlayerAnimations animations = PlayerAnimations.create();
    private Media media;
    private ParcelFileDescriptor pfd;
    private Thread progressThread;
    /**
     * Playback time captured in onPause and restored in onResume.
     */
    private long savedPosition;

    private String mediaPath;

    /**
     * Runs on every Playing event, but the flag makes the body run only once. Because the flag is
     * set before the work, an exception partway through is caught here and the setup is not tried
     * again on later Playing events.
     */
    private void initializeControls() {

        try {
            if (!controlsInitialized) {
                controlsInitialized = true;

                binding.controls.seekBar.setValueFrom(0.0f);
                // An unknown duration (zero or negative) falls back to an upper bound of 1, so the
                // slider range still has a top above its bottom.
                binding.controls.seekBar.setValueTo(media.getDuration() > 0 ? media.getDuration() : 1);

                float duration = mediaPlayer.getMedia().getDuration();
                // Hours are shown only when the duration reaches one hour. For example, 5,025,000
                // ms gives 1 hour, 83 − 60 = 23 minutes and 5025 − 83·60 = 45 seconds, shown as
                // "01:23:45".
                if (TimeUnit.MILLISECONDS.toHours((long) duration) > 0) {

                    binding.controls.durationText.setText(String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours((long) duration),
                            TimeUnit.MILLISECONDS.toMinutes((long) duration) - (TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours((long) duration))),
                            TimeUnit.MILLISECONDS.toSeconds((long) duration) - (TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) duration)))));

                } else {

                    // Under an hour the format is mm:ss. For example, 754,000 ms gives 12 minutes
                    // and 754 − 720 = 34 seconds, shown as "12:34".
                    binding.controls.durationText.setText(String.format("%02d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) duration) - (TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours((long) duration))),
                            TimeUnit.MILLISECONDS.toSeconds((long) duration) - (TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) duration))))
                    );
                }

                // Only portrait-shaped video requests an orientation; landscape and square video,
                // and media without video, leave it unchanged.
                if (mediaPlayer.getCurrentVideoTrack() != null && mediaPlayer.getCurrentVideoTrack().height > mediaPlayer.getCurrentVideoTrack().width) {
                    setOrientationForSize(mediaPlayer.getCurrentVideoTrack().width, mediaPlayer.getCurrentVideoTrack().height);
                }

                // The pager's pages get the live player, so track choices made there act on this
                // playback.
                binding.tracksPanel.viewPager.setAdapter(new TracksPagerAdapter(getSupportFragmentManager(), getLifecycle(), mediaPlayer));

                new TabLayoutMediator(binding.tracksPanel.tabLayout, binding.tracksPanel.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // Positions 0 and 1 get fixed titles; every other position is titled
                        // "Subtitle".
                        tab.setText(position == 0 ? "Video" : position == 1 ? "Audio" : "Subtitle");
                    }
                }).attach();

                binding.controls.tracksButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.tracksPanel.getRoot().setVisibility(View.VISIBLE);
                    }
                });

                binding.tracksPanel.closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.tracksPanel.getRoot().setVisibility(View.GONE);
                    }
                });
            }
        } catch (Exception e) {

        }


    }

    /**
     * Branches on the player's current state and then shows only the button for the opposite
     * action, so exactly one of play and pause is visible.
     */
    private void togglePlayPause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            binding.controls.playButton.setVisibility(View.VISIBLE);
            binding.controls.pauseButton.setVisibility(View.GONE);
        } else {
            mediaPlayer.play();
            binding.controls.playButton.setVisibility(View.GONE);
            binding.controls.pauseButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Equal width and height match neither test, so a square size leaves the requested orientation
     * as it was.
     */
    private void setOrientationForSize(int width, int height) {
        if (width > height) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (width < height) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Lowers the volume in two stages. A boost above 100 on the player comes down first, by
     * acceleration, and is clamped at 100. After that the stream share drops by 1 per call
     * whatever the acceleration. For example, with maxVolume 15 and volumeLevel 50, the level
     * becomes 49 and the stream index (int)(0.49·15) = 7.
     */
    private void decreaseVolume(int acceleration) {
        if (mediaPlayer.getVolume() > 100) {
            mediaPlayer.setVolume(mediaPlayer.getVolume() - acceleration);
            if (mediaPlayer.getVolume() < 100) {
                mediaPlayer.setVolume(100);
            }
        } else {
            if (volumeLevel > 0) {
                volumeLevel -= 1;

                if (volumeLevel < 0) {
                    volumeLevel = 0;
                }

                audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        (int) ((volumeLevel / 100f) * maxVolume),
                        0
                );
            }
        }

        // Combines both stages on one 0 to 200 scale. For example, volumeLevel 100 with player
        // volume 130 shows 130%, and volumeLevel 40 with player volume 100 shows 40%.
        int volumePercentage = (int) (volumeLevel + mediaPlayer.getVolume() - 100);
        binding.volumeBar.setProgress(volumePercentage);
        binding.infoText.setText("Sound: " + volumePercentage + "%");

        // Dropping the pending hide before posting a new one restarts the 2-second timer, so
        // repeated presses keep the bar on screen.
        volumeHandler.removeCallbacksAndMessages(null);
        binding.volumeBar.setVisibility(View.VISIBLE);
        binding.infoText.setVisibility(View.VISIBLE);

        volumeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.volumeBar.setVisibility(View.GONE);
                binding.infoText.setVisibility(View.GONE);
            }
        }, 2 * 1000);
    }

    /**
     * Mirrors decreaseVolume in reverse: the stream share rises first, and only once it reaches
     * 100 does the player volume rise above 100 by acceleration.
     */
    private void increaseVolume(int acceleration) {
        if (volumeLevel < 100) {
            // Any fractional level is rounded up before the step, and the stream index also rounds
            // up. For example, with maxVolume 15 a level of 50 gives ceil(7.5) = 8.
            volumeLevel = (float) Math.ceil(volumeLevel);
            volumeLevel += 1;
            audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    (int) Math.ceil((volumeLevel / 100f) * maxVolume),
                    0
            );
        } else if (mediaPlayer.getVolume() < 200) {
            mediaPlayer.setVolume(mediaPlayer.getVolume() + acceleration);
        } else {
            // Reached when the player volume is already 200 or more; it is held at exactly 200.
            mediaPlayer.setVolume(200);
        }

        int volumePercentage = (int) (volumeLevel + mediaPlayer.getVolume() - 100);
        volumeHandler.removeCallbacksAndMessages(null);
        binding.volumeBar.setVisibility(View.VISIBLE);
        binding.infoText.setVisibility(View.VISIBLE);
        binding.volumeBar.setProgress(volumePercentage);
        binding.infoText.setText("Sound: " + volumePercentage + "%");

        volumeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.volumeBar.setVisibility(View.GONE);
                binding.infoText.setVisibility(View.GONE);
            }
        }, 2 * 1000);
    }

    /**
     * An index of -1 goes straight to the player. Any other index makes the video layer visible
     * and switches track only when it differs from the current one, which avoids setting the same
     * track again.
     */
    public void setAudioTrack(int index) {
        if (index == -1) {
            mediaPlayer.setAudioTrack(index);
        } else {
            binding.videoLayout.setVisibility(View.VISIBLE);
            if (mediaPlayer.getAudioTrack() != index) {
                mediaPlayer.setAudioTrack(index);
            }
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setSubtitleTrack(int index) {
        mediaPlayer.setSpuTrack(index);
    }

    /**
     * An index of -1 only hides the video layer and leaves the player's track as it is. Any other
     * index switches track and resumes play only when a video track is current and its id differs;
     * with no current video track, nothing is switched.
     */
    public void setVideoTrack(int index) {
        if (index == -1) {
            binding.videoLayout.setVisibility(View.GONE);
        } else {
            binding.videoLayout.setVisibility(View.VISIBLE);
            if (mediaPlayer.getCurrentVideoTrack() != null) {
                if (mediaPlayer.getCurrentVideoTrack().id != index) {
                    mediaPlayer.setVideoTrack(index);
                    mediaPlayer.play();
                }
            }
        }
    }


    @Override
    protected void attachBaseContext(@NonNull Context base) {
        // The base context goes through LocaleContextWrapper.wrap before it is attached, so
        // resources this activity looks up come from the wrapped context.
        super.attachBaseContext(LocaleContextWrapper.wrap(base));
    }

    /**
     * seeking and adjustingVertical lock one gesture mode per drag. onScroll sets at most one of
     * them, and ACTION_UP and single taps clear both, so they are never true together.
     */
    private boolean seeking;
    private boolean adjustingVertical;
    /**
     * Hides the volume bar and info text 2 seconds after the last volume change.
     */
    private Handler volumeHandler;

    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * startX is the x position of the last touch-down and picks the screen half for volume,
         * brightness and double taps. startTime is the playback position at touch-down, and each
         * scroll step of a drag adds to it.
         */
        float startX = 0;
        long startTime = 0;
        long seek = 0;

        /**
         * Turns a scroll step in pixels into a seek in ms. The factor is 70 for media up to 3
         * minutes (including an unknown duration of zero or below), 150 up to 5 minutes, 250 up to
         * 10 minutes and 800 above that.
         */
        private long calculateSeek(MediaPlayer mp, float distanceX) {
            float factor = 0;

            //region Calcolo con quanto discostarmi dal tempo attuale
            if (mp.getMedia().getDuration() <= 3 * 60 * 1000) {
                factor = 70;
            } else if (mp.getMedia().getDuration() > 3 * 60 * 1000 && mp.getMedia().getDuration() <= 5 * 60 * 1000) {
                factor = 150;
            } else if (mp.getMedia().getDuration() > 5 * 60 * 1000 && mp.getMedia().getDuration() <= 10 * 60 * 1000) {
                factor = 250;
            } else if (mp.getMedia().getDuration() > 10 * 60 * 1000) {
                factor = 800;
            }

            distanceX = distanceX * factor;
            // Small non-zero results are raised to a minimum step: ±170 ms for media up to 3
            // minutes and ±500 ms otherwise. For example, 20-minute media with a 0.3 px step gives
            // 240, which becomes 500, while a 2 px step gives 1600 and is kept. Zero stays zero.
            // The braceless nesting pairs each else with the nearest if, which matches the
            // indentation.
            if (distanceX > 0 && distanceX < 500)
                if (mp.getMedia().getDuration() <= 3 * 60 * 1000)
                    distanceX = 170;
                else
                    distanceX = 500;
            else if (distanceX > -500 && distanceX < 0)
                if (mp.getMedia().getDuration() <= 3 * 60 * 1000)
                    distanceX = -170;
                else
                    distanceX = -500;

            //endregion
            return (long) distanceX;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

            // The axis is chosen on the first scroll step whose horizontal and vertical distances
            // differ. When they are equal, both flags stay false and the next step decides.
            if (!seeking && !adjustingVertical) {
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    seeking = true;
                    adjustingVertical = false;
                } else if (Math.abs(distanceX) < Math.abs(distanceY)) {
                    seeking = false;
                    adjustingVertical = true;
                }
            }

            //region Gestisco il seekBar e l'avanzamento o retrocessione del tempo di riproduzione
            if (seeking) {
                // GestureDetector reports the previous x minus the current x, so a rightward drag
                // arrives negative. Flipping the sign makes a rightward drag seek forward.
                distanceX = (distanceX < 0) ? Math.abs(distanceX) : distanceX * -1;

                // The info text shows the position as read before this step's seek is applied.
                float time = mediaPlayer.getTime();
                binding.infoText.setText("[" + String.format("%02d:%02d:%02d",
                        TimeUnit.MILLISECONDS.toHours((long) time),
                        TimeUnit.MILLISECONDS.toMinutes((long) time) - (TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours((long) time))),
                        TimeUnit.MILLISECONDS.toSeconds((long) time) - (TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) time)))) + "]");

                // Steps add up from the touch-down position and are clamped to the range 0 to
                // duration. Only a positive result is sent to the player and the slider.
                startTime += calculateSeek(mediaPlayer, distanceX);
                if (startTime > media.getDuration()) {
                    startTime = media.getDuration();
                }
                if (startTime < 0) {
                    startTime = 0;
                }
                if (startTime > 0) {
                    mediaPlayer.setTime(startTime);
                    binding.controls.seekBar.setValue(startTime);
                }

            }

            if (adjustingVertical) {
                // In landscape, a drag that started on the right half changes volume and one that
                // started on the left half changes brightness. An upward drag gives a positive
                // distanceY and raises the value.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (startX > (screenWidth / 2)) {
                        // The ±3 clamp only affects brightness; volume moves by a single step per
                        // event either way.
                        distanceY = distanceY > 3f ? 3f : distanceY;
                        distanceY = distanceY < -3f ? -3f : distanceY;
                        if (distanceY < 0) {
                            decreaseVolume(1);
                        } else if (distanceY > 0) {
                            increaseVolume(1);
                        }
                    } else {
                        distanceY = distanceY > 3f ? 3f : distanceY;
                        distanceY = distanceY < -3f ? -3f : distanceY;
                        binding.brightnessBar.setVisibility(View.VISIBLE);
                        // The int cast truncates toward zero, so steps smaller than 1 px leave
                        // brightness unchanged. For example, progress 50 with distanceY 2.7
                        // becomes 52, and screenBrightness becomes 0.52.
                        binding.brightnessBar.setProgress(binding.brightnessBar.getProgress() + (int) distanceY);
                        layoutParams.screenBrightness = binding.brightnessBar.getProgress() / 100f;
                        binding.infoText.setText("Brightness: " + binding.brightnessBar.getProgress());
                        window.setAttributes(layoutParams);
                    }
                } else if (!(startX > (screenHeight / 2))) {
                    distanceY = distanceY > 3f ? 3f : distanceY;
                    distanceY = distanceY < -3f ? -3f : distanceY;
                    binding.brightnessBar.setVisibility(View.VISIBLE);
                    binding.brightnessBar.setProgress(binding.brightnessBar.getProgress() + (int) distanceY);
                    layoutParams.screenBrightness = binding.brightnessBar.getProgress() / 100f;
                    binding.infoText.setText("Brightness: " + binding.brightnessBar.getProgress());
                    window.setAttributes(layoutParams);
                }
            }
            // Each scroll step restarts a 2500 ms (50 × 50) timer that lets the slider follow
            // playback again and starts the hide animation.
            hideHandler.removeCallbacksAndMessages(null);
            hideHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateSeekBar = true;
                    binding.controls.getRoot().startAnimation(animations.hideAnimation);
                }
            }, 50 * 50);
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            startX = e.getX();
            startTime = mediaPlayer.getTime();
            updateSeekBar = false;
            binding.infoText.setVisibility(View.VISIBLE);
            hideHandler.removeCallbacksAndMessages(null);
            return super.onDown(e);
        }

        @SuppressLint("HandlerLeak")
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            binding.infoText.setVisibility(View.GONE);
            binding.infoText.setText("");
            binding.volumeBar.setVisibility(View.GONE);
            binding.brightnessBar.setVisibility(View.GONE);
            adjustingVertical = false;
            seeking = false;

            if (hideHandler != null) {
                if (binding.controls.getRoot().getVisibility() == View.GONE) {
                    binding.controls.getRoot().startAnimation(animations.showAnimation);
                    binding.controls.getRoot().setVisibility(View.VISIBLE);
                }

                hideHandler.removeCallbacksAndMessages(null);
                hideHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.controls.getRoot().startAnimation(animations.hideAnimation);
                    }
                }, 50 * 50);
            }
            return super.onSingleTapUp(e);
        }


        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // The screen half is judged against half the width in landscape and half the height
            // otherwise. The right side skips forward and the left side skips back. Returning true
            // consumes the double tap.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? (startX > screenWidth / 2) : (startX > screenHeight / 2)) {
                fastForward();
            } else {
                fastRewind();
            }
            return true;
        }

        /**
         * Starts the rewind icon animation at once but applies the jump 350 ms later, reading the
         * position at that moment. For example, 25,000 ms becomes 15,000 ms, and 6,000 ms is
         * clamped to 0.
         */
        private void fastRewind() {
            binding.seekIcon.setImageResource(R.drawable.baseline_fast_rewind_24);

            binding.seekIconFrame.setVisibility(View.VISIBLE);
            binding.seekIcon.startAnimation(animations.rewindAnimation);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if ((mediaPlayer.getTime() - (10 * 1000)) < 0) {
                        mediaPlayer.setTime(0);
                    } else {
                        mediaPlayer.setTime(mediaPlayer.getTime() - (10 * 1000));
                    }
                }
            }, 350);
        }

        /**
         * Same timing as fastRewind. A jump that would pass the end lands exactly on the media
         * duration; for example, at 95,000 ms of a 100,000 ms media the position becomes 100,000
         * ms.
         */
        private void fastForward() {
            binding.seekIcon.setImageResource(R.drawable.baseline_fast_forward_24);

            binding.seekIconFrame.setVisibility(View.VISIBLE);
            binding.seekIcon.startAnimation(animations.forwardAnimation);

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if ((mediaPlayer.getTime() + (10 * 1000)) > media.getDuration()) {
                        mediaPlayer.setTime(mediaPlayer.getMedia().getDuration());
                    } else {
                        mediaPlayer.setTime(mediaPlayer.getTime() + (10 * 1000));
                    }
                }
            }, 350);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return false;
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (action == KeyEvent.ACTION_DOWN) {
                    increaseVolume(1);
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (action == KeyEvent.ACTION_DOWN) {
                    decreaseVolume(1);
                }
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }

    }

    @Override
    public void onBackPressed() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            libVlc.release();
        }
        // The calling screen gets RESULT_OK with an empty intent.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        window = this.getWindow();
        layoutParams = window.getAttributes();

        // The window is kept on, fullscreen and immersive-sticky, so the system bars stay hidden
        // during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.parseColor(getString(R.color.background_dark)));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // Cutout layout mode exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }

        binding = ActivityPlayerBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        // The controls start hidden; the first single tap shows them.
        binding.controls.getRoot().setVisibility(View.GONE);
        animations.setupControls(getApplicationContext(), binding.controls);
        animations.setupSeekBar(getApplicationContext(), binding.controls);
        animations.setupPlayerLayout(getApplicationContext(), binding);
        animations.setupVolumeBar(getApplicationContext(), binding);

        // Both handlers are created on the main thread, so their runnables run on the UI thread
        // and may touch views.
        hideHandler = new Handler();
        volumeHandler = new Handler();

        // Posts a refresh of the current-time text once a second until the screen is destroyed.
        // It is started only by the delayed runnable below, so it never runs if the file fails to
        // open.
        if (progressThread == null) {
            progressThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The loop ends once the activity is destroyed, and each pass posts one UI
                    // update followed by a 1-second sleep.
                    while (!isDestroyed()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Skips the update before the player exists and after it has been
                                // released, for example after back.
                                if (mediaPlayer != null && !mediaPlayer.isReleased()) {
                                    float time = mediaPlayer.getTime();
                                    binding.controls.currentTimeText.setText(TimeUnit.MILLISECONDS.toHours((long) time) > 0 ? String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours((long) time),
                                            TimeUnit.MILLISECONDS.toMinutes((long) time) - (TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours((long) time))),
                                            TimeUnit.MILLISECONDS.toSeconds((long) time) - (TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) time)))) : String.format("%02d:%02d",
                                            TimeUnit.MILLISECONDS.toMinutes((long) time) - (TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours((long) time))),
                                            TimeUnit.MILLISECONDS.toSeconds((long) time) - (TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) time)))));
                                }
                            }
                        });
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            });
        }

        // While the slider is dragged it stops following playback and the hide timer is cancelled.
        // On release the player seeks to the slider value, and 2500 ms later the slider follows
        // playback again and the controls start hiding.
        binding.controls.seekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
                updateSeekBar = false;
                hideHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                mediaPlayer.setTime((long) slider.getValue());
                hideHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateSeekBar = true;
                        binding.controls.getRoot().startAnimation(animations.hideAnimation);
                    }
                }, 50 * 50);
            }

        });
        // Intent data without a URI falls back to the "url" extra. A last segment containing a dot
        // uses the URI path with every "/root" removed; for example,
        // "/root/storage/emulated/0/a.mkv" becomes "/storage/emulated/0/a.mkv". Other URIs go
        // through UriPathResolver.
        Uri uri = getIntent().getData();

        if (uri == null) {
            mediaPath = getIntent().getStringExtra("url");
        } else {
            if (uri.getLastPathSegment().contains(".")) {
                mediaPath = uri.getPath().replace("/root", "");
            } else {
                mediaPath = UriPathResolver.resolve(this, uri);
            }
        }

        // The screen size is captured once here and is later used for the screen-half tests.
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // The current stream volume is mapped to the 0 to 200 bar scale before the stream is
        // raised to its maximum. For example, 7 of 15 gives 7/15·200 = 93.3, shown as 93.
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float percentage = (float) currentVolume / maxVolume * 200;
        // Raising the stream to its maximum matches volumeLevel's starting value of 100; from then
        // on, changes go through volumeLevel and the player volume.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
        binding.volumeBar.setProgress((int) percentage);

        gestureDetector = new GestureDetector(PlayerActivity.this, new GestureListener());

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        // Logs only the last name of the path under the "movie_name" event.
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, new File(mediaPath).getName());
        mFirebaseAnalytics.logEvent("movie_name", params);

        // An empty options list leaves LibVLC on its defaults.
        ArrayList<String> options = new ArrayList<>();

        libVlc = new LibVLC(this, options);
        mediaPlayer = new MediaPlayer(libVlc);
        mediaPlayer.setAudioDigitalOutputEnabled(true);
        // A player volume of 100 is the base of the boost range, which runs from 100 to 200.
        mediaPlayer.setVolume(100);

        DisplayManager displayManager = new DisplayManager(this, null, true, false, false);
        try {
            // If the file cannot be opened, the player says so and closes: no media is set and
            // the progress thread never starts.
            pfd = getContentResolver().openFileDescriptor(Uri.fromFile(new File(mediaPath)), "r");

            FileDescriptor fileDescriptor = pfd.getFileDescriptor();

            // Video output is attached to the layout before playback starts.
            mediaPlayer.attachViews(binding.videoLayout, displayManager, false, false);

            // The media reads through pfd's descriptor, so pfd is kept in a field and stays open
            // until onDestroy closes it.
            media = new Media(libVlc, fileDescriptor);
            // Hardware decoding is enabled but not forced.
            media.setHWDecoderEnabled(true, false);
            media.setDefaultMediaPlayerOptions();
            mediaPlayer.setMedia(media);
            mediaPlayer.setAudioDigitalOutputEnabled(true);
            mediaPlayer.play();

            mediaPlayer.setEventListener(new MediaPlayer.EventListener() {
                @Override
                public void onEvent(MediaPlayer.Event event) {
                    // Playing triggers the one-time control setup, TimeChanged moves the slider
                    // unless a touch or slider drag has paused that, and Opening sets the slider
                    // range with the same fallback of 1 as initializeControls.
                    switch (event.type) {
                        case MediaPlayer.Event.Playing:
                            initializeControls();
                            break;
                        case MediaPlayer.Event.TimeChanged:
                            if (updateSeekBar)
                                binding.controls.seekBar.setValue(mediaPlayer.getTime());
                            break;
                        case MediaPlayer.Event.Opening:
                            binding.controls.seekBar.setValueFrom(0.0f);
                            binding.controls.seekBar.setValueTo(media.getDuration() > 0 ? media.getDuration() : 1f);
                            break;
                    }
                }
            });

            media.setEventListener(new IMedia.EventListener() {
                @Override
                public void onEvent(IMedia.Event event) {

                }
            });

            // After 3 seconds, asks the factory for media from the path and starts the progress
            // thread, unless the player was released meanwhile. Started twice, Thread.start would
            // throw.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mediaPlayer.isReleased()) return;
                    MediaFactory factory = (MediaFactory) FactoryManager.getFactory(IMediaFactory.factoryId);
                    factory.getFromUri(libVlc, Uri.parse(mediaPath)).release();
                    progressThread.start();
                }
            }, 3000);
        } catch (FileNotFoundException e) {
            Toast.makeText(this, "Can't open this file", Toast.LENGTH_SHORT).show();
            finish();
        }

        // Both buttons share one toggle; the toggle swaps their visibility, so only one of them is
        // ever shown.
        binding.controls.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayPause();
            }
        });

        binding.controls.pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayPause();
            }
        });

        // Registering a click listener makes the view clickable. The view then claims the touch
        // stream even when the detector returns false for ACTION_DOWN, so later move and up events
        // still reach the touch listener below.
        binding.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.videoLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override

            public boolean onTouch(View v, MotionEvent event) {
                // Gesture modes are cleared on ACTION_UP before the detector sees the event, so
                // the next drag can pick a new axis, and the slider follows playback again.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    updateSeekBar = true;
                    binding.infoText.setVisibility(View.GONE);
                    binding.infoText.setText("");
                    binding.volumeBar.setVisibility(View.GONE);
                    binding.brightnessBar.setVisibility(View.GONE);
                    adjustingVertical = false;
                    seeking = false;
                }
                // Every event, ACTION_UP included, is passed on to the detector after the reset
                // above.
                return gestureDetector.onTouchEvent(event);
            }

        });

    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null && !mediaPlayer.isReleased()) {
            savedPosition = mediaPlayer.getTime();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mediaPlayer != null) {
            mediaPlayer.setTime(savedPosition);
        }
    }

    /**
     * Releases the player and LibVLC when the screen goes, unless back already did, and closes the
     * file.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null && !mediaPlayer.isReleased()) {
            mediaPlayer.release();
            libVlc.release();
        }
        try {
            // The descriptor is closed only after the player that reads from it has been released
            // above.
            if (pfd != null) pfd.close();
        } catch (IOException ignored) {
        }
    }

}
