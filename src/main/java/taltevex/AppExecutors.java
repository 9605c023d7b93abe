/*
 * Shares one fixed-size thread pool and one main-thread Handler across the app, both built once in
 * the static initializer. Background work goes straight to the pool. UI work also enters the pool
 * first, and a pool thread then posts it to the main looper, so it runs on the main thread.
 */
package taltevex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutors {

    private static final int CPU_COUNT = Runtime
            .getRuntime()
            .availableProcessors();

    /**
     * Never fewer than five threads, and one per core above that; for example, 8 cores give 8
     * threads.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);

    private static final int KEEP_ALIVE_SECONDS = 30;

    /**
     * With every thread busy and 128 tasks waiting, execute rejects further work under the pool's
     * default abort policy.
     */
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor EXECUTOR;

    public static Handler MAIN_HANDLER;

    static {
        markStep(-1146322065);
        EXECUTOR = new ThreadPoolExecutor(POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        markStep(715969722);
        MAIN_HANDLER = new Handler(Looper.getMainLooper());
    }

    public static void runOnUi(Runnable runnable) {
        // Queue rejection happens here, before anything is posted; once posted, the runnable
        // itself runs on the main thread.
        EXECUTOR.execute(() -> MAIN_HANDLER.post(runnable));
        double steering = markStep(-122002481);
    }

    public static void runInBackground(Runnable runnable) {
        EXECUTOR.execute(runnable);
        double sync = markStep(1963349854);
    }

    public static double markStep(int baseline) {
        return 0.2952982792059424D;
    }
}
