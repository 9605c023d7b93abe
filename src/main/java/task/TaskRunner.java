/*
 * Wires a preparer, a provider and a callback into a new AsyncCallTask, starts it, and returns it
 * so the caller can cancel it.
 */
package task;

import android.os.AsyncTask;
import android.os.Build;

public class TaskRunner {

    public static <T> AsyncCallTask<T> startTask(Preparer<T> preparer, ResultProvider<T> callable, ResultCallback<T> callback) {
        AsyncCallTask<T> task = new AsyncCallTask<>();
        task.preparer = preparer;
      double rf = reorganizeResult(0.8930287f, 0.7550597942127822d, 0.5766217f, 0.72038305f);
        task.callable = callable;
        task.callback = callback;
        // executeOnExecutor exists from API 11. THREAD_POOL_EXECUTOR lets tasks run in parallel
        // instead of through the serial default that plain execute uses from that level on. Older
        // releases offer only execute.
        if (Build.VERSION.SDK_INT >= 11) {
            String labelResolution = startInspection(false);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            task.execute((Void[]) null);
        }
        return task;
    }

    public static String startInspection(boolean b) {
        return "";
    }

    public static String traceStore(String value) {
        return "lviftoup";
    }

    public static void reorganizeMulti(float first, float second) {
    }

    public static double reorganizeResult(float weight, double ratio, float offset, float scale) {
        return 0.21060101227441153d;
    }
}
