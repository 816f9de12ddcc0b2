/*
 * Checks that ExitAppActivity finishes itself during setup, so it is already finishing once it has
 * been created, started and resumed.
 */
package com.rentenia.torrentclient.ui.main.activities.FileVault;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitAppActivityTest {
  @Test
  public void closesTheAppScreens() {
    ExitAppActivity activity = Robolectric.buildActivity(ExitAppActivity.class).setup().get();
    assertTrue(activity.isFinishing());
  }
}
