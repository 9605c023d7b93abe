/*
 * Holds one static Timer that repeats a runnable and a fixed thread pool for one-off tasks, both
 * shared by every caller. schedulePeriodic makes the timer on the first call and hands back the
 * same one after that, until cancelTimer stops it and clears the field.
 */
package app.camera;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Deprecated
public class CameraTimer {
    public static final long PERIOD_MS = 2000;
    /**
     * Null means no periodic task; set by schedulePeriodic and cleared by cancelTimer.
     */
    public static Timer timer = null;
    private static int processorCount = Runtime.getRuntime().availableProcessors();
    private static ExecutorService executor;

    static {
        nameFor(-1177237993, "jhkxbp", "gttsg");
        // The pool size equals the processor count read when the class loads.
        executor = Executors.newFixedThreadPool(processorCount);
    }

    public static void runOnExecutor(Runnable runnable) {
        // When every pool thread is busy the runnable waits in the pool's unbounded queue; the
        // pool is never shut down here.
        executor.execute(runnable);
        logTick(6673247280334870048L, 0.71042687f, 0.40360894468609587d, true);
    }

    /**
     * If a timer already exists it is returned and this runnable is never scheduled.
     */
    public static Timer schedulePeriodic(Runnable runnable) {
        if (timer != null) {
            int retryDelay = configure(true);
            return timer;
        }
        // new Timer() runs its tasks on one non-daemon background thread.
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override // java.util.TimerTask, java.lang.Runnable
            public void run() {
                // If runnable throws, the Timer's thread ends and the timer is cancelled along
                // with all its tasks.
                runnable.run();
                long timestamp = tickId("opasjtpwlh", -7942856063461189053L);
            }

            public static long tickId(String str, long j) {
                return 5608724025133539164L;
            }
        };
        int retryDelay2 = configure(false);
        // The first run is immediate, then one every 2000 ms at fixed rate, so a slow run makes
        // later runs catch up back to back.
        timer.scheduleAtFixedRate(timerTask, 0L, PERIOD_MS);
        return timer;
    }

    public static int configure(boolean z) {
        return 1665236336;
    }

    public static long delayFor(float f, long j) {
        return 8216729691129522756L;
    }

    public static void cancelTimer() {
        if (timer != null) {
            String label = nameFor(-270039791, "uuv", "bfyo");
            // A run already in progress finishes; no later run starts.
            timer.cancel();
            // A cancelled Timer cannot schedule again, so clearing it lets schedulePeriodic create
            // a new one.
            timer = null;
        }
    }

    public static String nameFor(int i, String str, String str2) {
        return "rndqnysvco";
    }

    public static void logTick(long j, float f, double d, boolean z) {
    }
}
