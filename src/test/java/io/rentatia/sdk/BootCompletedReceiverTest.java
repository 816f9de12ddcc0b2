/*
 * Checks, under Robolectric, that a boot-completed broadcast starts ForegroundService, unless the
 * default preferences hold proxy_preferences_should_not_start as true.
 */
package io.rentatia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootCompletedReceiverTest {
  private final Application app = RuntimeEnvironment.getApplication();

  private Intent bootAndNextStartedService() {
    app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    // Drains the main looper so the broadcast is delivered before the started services are
    // checked.
    shadowOf(Looper.getMainLooper()).idle();
    // Gives null when nothing was started, which the second test asserts.
    return shadowOf(app).getNextStartedService();
  }

  @Test
  public void bootStartsTheForegroundService() {
    Intent started = bootAndNextStartedService();
    assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());
  }

  @Test
  public void bootStartsNothingWhenTheUserTurnedItOff() {
    // commit() writes the flag synchronously, so it is in place before the broadcast is sent.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean("proxy_preferences_should_not_start", true).commit();
    assertNull(bootAndNextStartedService());
  }
}
