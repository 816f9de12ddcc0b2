package app.work;

import j1.j_2;
import j1.r_2;

import java.util.HashMap;
import java.util.Map;

import app.work.b_2;
import o1.t_2;

/**
 * Tracks pending requests to impose work delays, and re-schedules work when their delay elapses.
 */
public class DelayedWorkTracker {
  /**
   * Tag under which each run of a pending runnable logs "Scheduling work <id>".
   */
  static final String TAG = j_2.i("DelayedWorkTracker");

  final b_2 launcher;
  private final r_2 scheduler;
  private final Map<String, Runnable> pendingRunnables;

  public DelayedWorkTracker(
      b_2 launcher,
      r_2 scheduler
  ) {
    this.launcher = launcher;
    this.scheduler = scheduler;
    pendingRunnables = new HashMap<>();
  }

  /**
   * Keeps at most one tracked runnable per workSpec.a; a later call for the same id replaces the
   * earlier one.
   */
  public void schedule(final t_2 workSpec) {
    // Any earlier runnable for this id is taken out of the map before the new one goes in.
    Runnable existingRunnable = pendingRunnables.remove(workSpec.a);
    if (existingRunnable != null) {
      scheduler.b(existingRunnable);
    }

    Runnable newRunnable = new Runnable() {
      @Override public void run() {
        j_2.e().a(TAG, "Scheduling work " + workSpec.a);
        launcher.c(workSpec);
      }
    };
    pendingRunnables.put(workSpec.a, newRunnable);

    long now = System.currentTimeMillis();
    // Delay is workSpec.c() minus now; if c() returns now + 5000 the delay is 5000, and it turns
    // negative once c() is in the past.
    long delay = workSpec.c() - now;
    scheduler.a(delay, newRunnable);
  }

  public void cancel(String workSpecId) {
    Runnable existingRunnable = pendingRunnables.remove(workSpecId);
    if (existingRunnable != null) {
      scheduler.b(existingRunnable);
    }
  }
}
