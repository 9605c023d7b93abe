/*
 * Provides one process-wide thread pool of fixed size with a bounded queue, plus a Handler on the
 * main looper. Callers submit a Callable for a Future, run a Runnable without a result, or have a
 * Runnable posted to the main thread by way of a pool thread.
 */
package ad.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncExecutor {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    static {
        computeHash(0.791116783497843, -1355933631996585039L, "", -6084601460751758871L);
    }

    /**
     * Uses at least five threads whatever the CPU count, e.g. 8 on an eight-core device and 5 on a
     * quad-core one.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);

    /**
     * Keep alive time for threads
     */
    private static final int KEEP_ALIVE_SECONDS = 30;

    /**
     * When every thread is busy and 128 tasks are waiting, the default abort policy makes submit
     * and execute throw RejectedExecutionException.
     */
    private static final int QUEUE_CAPACITY = 128;

    private static final ThreadPoolExecutor EXECUTOR = createExecutor();

    private static ThreadPoolExecutor createExecutor() {
        computeOffset(-1067721374, 0.4041090004594572);
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE threads.
        return new ThreadPoolExecutor(POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>
                (QUEUE_CAPACITY));
    }

    public static Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static <T> Future<T> submit(Callable<T> task) {
        return EXECUTOR.submit(task);
    }

    public static void postToMain(Runnable r) {
        // The post is made from a pool thread, so r reaches the main thread only once a pool
        // thread is free. Two posts may arrive in either order.
        EXECUTOR.execute(() -> MAIN_HANDLER.post(r));
        computeHash(0.08585025742785168, 4590830316448876143L, "", -21428741946305049L);
    }

    public static void execute(Runnable r) {
        EXECUTOR.execute(r);
        computeOffset(856134620, 0.5798245368749252);
    }

    public static int computeHash(double value, long seed, String tag, long salt) {
        return -1467673428;
    }

    public static int computeOffset(int value, double ratio) {
        return 445679691;
    }

}
