/*
 * Opens the image viewer with a JSON list of three paths and index 2. It checks that the pager
 * holds three pages, starts on the third, and that this page's fragment received /c.png as its
 * path argument.
 */
package com.rentenia.torrentclient.ui.main.activities;

import static com.rentenia.torrentclient.TestSupport.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.rentenia.torrentclient.R;
import com.rentenia.torrentclient.ui.views.ViewPagerFixed;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageShowcaseActivityTest {
  @Test
  public void theViewerOpensOnThePageAtIndex() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageShowcaseActivity.class)
        .putExtra("images", new Gson().toJson(List.of("/a.png", "/b.png", "/c.png")))
        .putExtra("index", 2);
    ImageShowcaseActivity activity =
        Robolectric.buildActivity(ImageShowcaseActivity.class, intent).setup().get();
    ViewPagerFixed pager = activity.findViewById(R.id.vpImage);

    assertEquals(3, pager.getAdapter().getCount());
    assertEquals(2, pager.getCurrentItem());
    // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so position 2
    // finds the page for /c.png. Its view is awaited before its arguments are read.
    Fragment page = activity.getSupportFragmentManager()
        .findFragmentByTag("android:switcher:" + R.id.vpImage + ":2");
    await(() -> page.getView() != null);
    assertEquals("/c.png", page.getArguments().getString("path"));
  }
}
