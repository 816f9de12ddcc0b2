package app.work;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks pending requests to impose work delays, and re-schedules work when their delay elapses.
 */
public class DelayedWorkTracker {
  /**
   * Tag under which each run of a pending runnable logs "Scheduling work <id>".
   */
  static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

  final GreedyScheduler launcher;
  private final RunnableScheduler scheduler;
  private final Map<String, Runnable> pendingRunnables;

  public DelayedWorkTracker(
      GreedyScheduler launcher,
      RunnableScheduler scheduler
  ) {
    this.launcher = launcher;
    this.scheduler = scheduler;
    pendingRunnables = new HashMap<>();
  }

  /**
   * Keeps at most one tracked runnable per workSpec.id; a later call for the same id replaces the
   * earlier one.
   */
  public void schedule(final WorkSpec workSpec) {
    // Any earlier runnable for this id is taken out of the map before the new one goes in.
    Runnable existingRunnable = pendingRunnables.remove(workSpec.id);
    if (existingRunnable != null) {
      scheduler.cancel(existingRunnable);
    }

    Runnable newRunnable = new Runnable() {
      @Override public void run() {
        Logger.get().debug(TAG, "Scheduling work " + workSpec.id);
        launcher.schedule(workSpec);
      }
    };
    pendingRunnables.put(workSpec.id, newRunnable);

    long now = System.currentTimeMillis();
    // Delay is workSpec.calculateNextRunTime() minus now; if it returns now + 5000 the delay is
    // 5000, and it turns negative once that time is in the past.
    long delay = workSpec.calculateNextRunTime() - now;
    scheduler.scheduleWithDelay(delay, newRunnable);
  }

  public void cancel(String workSpecId) {
    Runnable existingRunnable = pendingRunnables.remove(workSpecId);
    if (existingRunnable != null) {
      scheduler.cancel(existingRunnable);
    }
  }
}
