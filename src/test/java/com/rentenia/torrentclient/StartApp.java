/*
 * A command-line entry point that runs the Launcher test class through JUnit and exits with 0 on
 * success or 1 otherwise. Launcher asks the package manager for the app's MAIN/LAUNCHER activities
 * and starts each one under Robolectric. It lets the main looper run for a while, then draws the
 * window's decor view to a PNG named after the activity class and prints each visible non-empty
 * text. A launcher entry whose class cannot be loaded is reported and skipped.
 */
package com.rentenia.torrentclient;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: does the host's part under Robolectric. Launches each LAUNCHER activity of
 * the manifest, writes target/screens/<Activity>.png and prints the texts on screen.
 */
public class StartApp {
  public static void main(String[] args) {
    Result result = JUnitCore.runClasses(Launcher.class);
    // The traces are printed here because JUnitCore.runClasses attaches no listener that prints
    // them, and System.exit ends the JVM right after.
    result.getFailures().forEach(f -> System.out.println(f.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /**
   * NATIVE graphics mode makes draw produce real pixels; the qualifiers fix a 360x640 dp screen at
   * xhdpi, which is twice the density, so the PNGs come out 720x1280.
   */
  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public static class Launcher {
    @Test
    public void launch() throws Exception {
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
          .setPackage(RuntimeEnvironment.getApplication().getPackageName());
      List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
          .queryIntentActivities(main, 0);
      File dir = new File("target/screens");
      dir.mkdirs();
      for (ResolveInfo info : launchers) {
        String name = info.activityInfo.name;
        Class<? extends Activity> type;
        try {
          type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
          System.out.println(name + ": not built yet");
          continue;
        }
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // The screens fill themselves from background work; give it a moment.
        for (int i = 0; i < 50; i++) {
          // Fifty rounds of idling, each followed by a 20 ms sleep, give background threads about
          // one second to post their results to the main thread.
          ShadowLooper.idleMainLooper();
          Thread.sleep(20);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(),
            Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
          bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(name + ": drawn to " + png);
        printTexts(root);
      }
    }

    private static void printTexts(View view) {
      // A view that is gone or invisible is skipped together with its whole subtree.
      if (view.getVisibility() != View.VISIBLE) return;
      if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
        System.out.println("  " + ((TextView) view).getText());
      }
      if (view instanceof ViewGroup) {
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
          printTexts(((ViewGroup) view).getChildAt(i));
        }
      }
    }
  }
}
