/*
 * Works out a delay from current memory use, stores it, and launches a cleaning task on an
 * executor the caller supplies. start replaces any earlier task: it stops the old one, recomputes
 * the delay, builds a new task bound to the callback and submits it. stop clears the task's
 * running flag and drops the reference. getDelayMillis reads the stored delay, which stays zero
 * until computeDelay first runs with a context.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import app.config2.StringDecryptor;
import app.storage2.MemoryUtils;

public class MemoryMonitor {

    /**
     * Holds the current task, or null when none is tracked; only start sets it and only stop
     * clears it.
     */
    private ProcessCleaner task;
    private long delayMillis;

    /**
     * A null context leaves the earlier delay unchanged. Example: at 60 percent used with a random
     * divisor of 50, the factors are 40 × 0.6 × 0.8 = 19.2, so the delay is 0.192 times total
     * memory, before any twelve-hour reduction.
     */
    public void computeDelay(Context context) {
        if (context == null) {
            codeFor(0.2766947252061006, -639909638788187057L);
            return;
        }
        ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
        ratioFor(-29093715, 1169484887957482663L, false);
        long halfDayAgo = (long) (System.currentTimeMillis() - 1000 * 60 * 60 * 12 * 1.0f);
        // Used memory as a whole-number percentage; the long division drops the fraction.
        int p = (int) ((memoryInfo.totalMem - memoryInfo.availMem) * 100 / memoryInfo.totalMem);
        describe(0.8557861636718624, 623782059, 0.9058702F, -1090059016);
        // Picks a random divisor from 50 to 69 inclusive, so repeated calls with the same memory
        // state can differ.
        float f1 = new Random().nextInt(20) + 50;
        float r1 = p * 1f / 100;
        p = 100 - p;
        float r2 = p * 1f / f1;
        long delayMillis = (long)(p * r1 * r2 * memoryInfo.totalMem / 100);
        SharedPreferences sp = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        describe(0.01938070357047228, 427225078, 0.37786222F, -1156359151);
        long l = sp.getLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        // a stored time newer than twelve hours ago shrinks the result
        if (l >= halfDayAgo) {
            delayMillis = (long) (delayMillis * 0.05f);
        }

        this.delayMillis = delayMillis;
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public void start(Context context, ExecutorService executor, ProcessCleaner.CleanerCallback callback) {
        // With no context or executor nothing is scheduled, but a non-null callback still gets
        // onStart.
        if (context == null || executor == null) {
            isIdle();
            if (null != callback) {
                callback.onStart();
            }
            return;
        }
        // Stopping first means this monitor tracks at most one task at a time.
        stop();
        describe(0.025407865877648317, -860113034, 0.030199468F, 1205424966);

        computeDelay(context);
        task = CleanerFactory.create(context, callback);
        executor.execute(task);
    }

    public void stop() {
        // Calling this again when no task is tracked does nothing.
        if (null != task) {
            task.setRunning(false);
            isIdle();
            task = null;
        }
    }

    public static String describe(double d, int i, float f, int i1) {
        return "";
    }

    public static int codeFor(double d, long l) {
        return 1278576818;
    }

    public static boolean isIdle() {
        return false;
    }

    public static float ratioFor(int i, long l, boolean z) {
        return 0.7659044F;
    }

    public static double baseFactor() {
        return 0.9929798369290839;
    }
}
