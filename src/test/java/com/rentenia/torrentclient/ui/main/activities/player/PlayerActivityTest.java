/*
 * Exercises the video player screen under Robolectric with a short clip made by TestSupport.clip.
 * Setup opens the player on that clip, and open waits until the duration label reads 00:02, so the
 * media is loaded before any test acts. Tests reach the MediaPlayer and the progress thread by
 * reading private fields through reflection. They simulate gestures on the video layout with drag
 * and tap, which dispatch timed MotionEvents and then run the main looper so that posted callbacks
 * fire. Track tests open the tracks panel and fetch each page through tracksPage by its ViewPager2
 * fragment tag.
 */
package com.rentenia.torrentclient.ui.main.activities.player;

import static com.rentenia.torrentclient.TestSupport.await;
import static com.rentenia.torrentclient.TestSupport.rowWithText;
import static com.rentenia.torrentclient.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.slider.Slider;
import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.TestSupport;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.videolan.libvlc.MediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private ActivityController<PlayerActivity> controller;
  private PlayerActivity activity;
  /**
   * The screen's own MediaPlayer, read from its private mediaPlayer field after setup.
   */
  private MediaPlayer player;

  @Before
  public void play() throws Exception {
    File clip = TestSupport.clip(new File(context.getCacheDir(), "clip.mp4"));
    open(new Intent(context, PlayerActivity.class).putExtra("url", clip.getPath()));
  }

  private void open(Intent intent) throws Exception {
    controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
    activity = controller.get();
    player = (MediaPlayer) field("mediaPlayer");
    // Waiting for the label to read 00:02 ties every test to a clip of that duration from
    // TestSupport.clip.
    await(() -> "00:02".contentEquals(((TextView) activity.findViewById(R.id.duration)).getText()));
  }

  /** A private field of the player screen. */
  private Object field(String name) throws Exception {
    Field field = PlayerActivity.class.getDeclaredField(name);
    // setAccessible is needed because the fields read here are private to PlayerActivity.
    field.setAccessible(true);
    return field.get(activity);
  }

  /**
   * Sends a down event, then five moves 20 ms apart, each offset by one more step of (dx, dy),
   * then an up event at 120 ms. The finger ends 5*dx, 5*dy from its start; e.g. drag(100, 300, 40,
   * 0) slides 200 px right. The main looper is idled so that work posted by the gesture runs
   * before the test asserts.
   */
  private void drag(float fromX, float fromY, float dx, float dy) {
    View video = activity.findViewById(R.id.videoLayout);
    long down = SystemClock.uptimeMillis();
    video.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
    for (int i = 1; i <= 5; i++) {
      video.dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE,
          fromX + dx * i, fromY + dy * i, 0));
    }
    video.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP,
        fromX + 5 * dx, fromY + 5 * dy, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Issues the given number of taps, 100 ms apart, at (x, 300), each down-up pair lasting 30 ms;
   * with times 2 the taps start at down and at down+100. Idling 400 ms afterwards lets any
   * time-based tap handling finish.
   */
  private void tap(float x, int times) {
    View video = activity.findViewById(R.id.videoLayout);
    long down = SystemClock.uptimeMillis();
    for (long at = down; at < down + 100 * times; at += 100) {
      video.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, 300, 0));
      video.dispatchTouchEvent(MotionEvent.obtain(at, at + 30, MotionEvent.ACTION_UP, x, 300, 0));
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
  }

  @Test
  public void playsPausesSeeksAndReturnsOk() throws Exception {
    assertTrue(player.isPlaying());
    activity.findViewById(R.id.pause).performClick();
    assertFalse(player.isPlaying());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.play).getVisibility());
    activity.findViewById(R.id.play).performClick();
    assertTrue(player.isPlaying());

    // A 200 px rightward drag seeks to the end, leaving the time equal to the media duration.
    drag(100, 300, 40, 0);
    assertEquals(player.getMedia().getDuration(), player.getTime());
    // A double tap at x=100 brings the time under 500 ms. A later single tap followed by 600 ms of
    // idling leaves it past 500 ms, with the slider within 250 ms of the player time.
    tap(100, 2);
    assertTrue(player.getTime() < 500);
    Slider slider = activity.findViewById(R.id.progress);
    tap(100, 1);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertTrue(player.getTime() > 500);
    assertEquals(player.getTime(), slider.getValue(), 250);

    // A full pause, stop, restart, start, resume cycle must leave the thread held in
    // progressThread running.
    controller.pause().stop().restart().start().resume();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    Thread progress = (Thread) field("progressThread");
    assertTrue(progress.isAlive());
    // Back finishes the screen with RESULT_OK and releases the player. After destroy, the thread
    // must stop within the 2 s join.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertTrue(player.isReleased());
    controller.pause().stop().destroy();
    progress.join(2000);
    assertFalse(progress.isAlive());
  }

  @Test
  public void aFileThatCannotBeOpenedClosesThePlayer() {
    PlayerActivity missing = Robolectric.buildActivity(PlayerActivity.class, new Intent(context,
        PlayerActivity.class).putExtra("url", new File(context.getCacheDir(), "gone.mp4").getPath()))
        .setup().get();
    // A path to a file that does not exist makes the screen finish during setup and show the
    // "Can't open this file" toast.
    assertTrue(missing.isFinishing());
    assertEquals("Can't open this file", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void anAudioOnlyFileHasATracksPanelWithNoVideoChosen() throws Exception {
    File song = TestSupport.clip(new File(context.getCacheDir(), "song.mp4"));
    byte[] bytes = Files.readAllBytes(song.toPath());
    // The search string is the box name hdlr followed by eight zero bytes, so adding 12 lands on
    // the handler type vide. Writing "hint" over it leaves the copy with no track read as video.
    int video = new String(bytes, StandardCharsets.ISO_8859_1).indexOf("hdlr\0\0\0\0\0\0\0\0vide") + 12;
    System.arraycopy("hint".getBytes(StandardCharsets.ISO_8859_1), 0, bytes, video, 4);
    Files.write(song.toPath(), bytes);
    open(new Intent(context, PlayerActivity.class).putExtra("url", song.getPath()));
    activity.findViewById(R.id.tracks).performClick();
    ViewPager2 pager = activity.findViewById(R.id.viewPager);
    await(() -> pager.getAdapter() != null);
    LinearLayout videos = tracksPage(pager, 0);
    // The video page then holds a single None row, and that row is the checked choice.
    assertEquals(1, videos.getChildCount());
    assertTrue(((RadioButton) rowWithText(videos, "None").findViewById(R.id.rb)).isChecked());
  }

  @Test
  public void aFileSentByAnotherAppPlaysThoughItsNameHasASpace() throws Exception {
    File beach = TestSupport.clip(new File(context.getCacheDir(), "Beach Day.mp4"));
    // Uri.fromFile percent-encodes the space in "Beach Day.mp4", so this covers opening from an
    // ACTION_VIEW data URI instead of the url extra.
    open(new Intent(Intent.ACTION_VIEW, Uri.fromFile(beach), context, PlayerActivity.class));
    assertTrue(player.isPlaying());
  }

  @Test
  public void volumeKeysPast100PercentBoostThePlayer() {
    SoundBar bar = activity.findViewById(R.id.volume);
    for (int i = 0; i < 3; i++) {
      activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
    }
    assertEquals(103, player.getVolume());
    assertEquals(103, bar.getProgress());
    assertEquals(View.VISIBLE, bar.getVisibility());
    assertEquals("Sound: 103%", ((TextView) activity.findViewById(R.id.timer)).getText().toString());

    for (int i = 0; i < 5; i++) {
      activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
    }
    assertEquals(100, player.getVolume());
    assertEquals(98, bar.getProgress());
  }

  @Test
  public void aVerticalDragSetsTheWindowBrightness() {
    ProgressBar brightness = activity.findViewById(R.id.bright);
    // Dragging up 150 px from y=600 raises the brightness bar past 50 and sets the window's
    // screenBrightness to the bar value over 100, e.g. 60 gives 0.6.
    drag(100, 600, 0, -30);
    assertTrue(brightness.getProgress() > 50);
    assertEquals(brightness.getProgress() / 100f,
        activity.getWindow().getAttributes().screenBrightness, 0.001f);
  }

  /**
   * Moves to a page without animation and waits for its fragment and view. ViewPager2's
   * FragmentStateAdapter tags pages "f" followed by the item id, which equals the position by
   * default. Returns the page's llRoot container of rows.
   */
  private LinearLayout tracksPage(ViewPager2 pager, int position) {
    pager.setCurrentItem(position, false);
    await(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null
        && activity.getSupportFragmentManager().findFragmentByTag("f" + position).getView() != null);
    Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    return page.getView().findViewById(R.id.llRoot);
  }

  @Test
  public void theTracksPanelListsAndChoosesTracks() {
    activity.findViewById(R.id.tracks).performClick();
    ViewPager2 pager = activity.findViewById(R.id.viewPager);
    // The panel has three pages; the rows below show that page 1 holds audio and page 2 holds
    // subtitles.
    await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3);

    LinearLayout audio = tracksPage(pager, 1);
    assertEquals(3, audio.getChildCount());
    assertNotNull(rowWithText(audio, "None"));
    // The audio rows are None plus one row per language-tagged track. Choosing the French row
    // makes the player's current audio track the id at index 2 of its audio track array.
    View french = rowWithText(audio, "Track 2 - [fra]");
    assertNotNull(withText(french, "fra"));
    assertNotNull(withText(rowWithText(audio, "Track 1 - [eng]"), "eng"));
    french.performClick();
    assertEquals(player.getAudioTracks()[2].id, player.getAudioTrack());

    LinearLayout subtitles = tracksPage(pager, 2);
    // The subtitle page lists None and one English track; choosing it selects the spu track at
    // index 1.
    assertEquals(2, subtitles.getChildCount());
    rowWithText(subtitles, "Track 1 - [eng]").performClick();
    assertEquals(player.getSpuTracks()[1].id, player.getSpuTrack());

    // After recreation, the tracks panel is rebuilt for the new activity and still lists three
    // audio rows.
    controller.recreate();
    activity = controller.get();
    activity.findViewById(R.id.tracks).performClick();
    ViewPager2 restored = activity.findViewById(R.id.viewPager);
    await(() -> restored.getAdapter() != null);
    assertEquals(3, tracksPage(restored, 1).getChildCount());
  }
}
