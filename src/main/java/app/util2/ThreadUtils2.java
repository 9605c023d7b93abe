/*
 * Holds a shared fixed-size thread pool for background work and a Handler bound to the main looper
 * for UI-thread work. Background tasks go straight to the pool, while the main-thread helpers
 * either post to the Handler or run inline when already on the main thread.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils2 {
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 cores the pool gets 5 threads; with 8 cores it gets 8.
     */
    private static final int poolSize = Math.max(cpuCount, 5); // 核心线程池大小为CPU核心数，至少为5
    private static final int keepAliveSeconds = 30; // 线程存活时间
    private static final int queueCapacity = 128; // 阻塞队列容量
    /**
     * Core and maximum size are equal, so the pool never grows past poolSize; once every thread is
     * busy and 128 tasks wait, further execute or submit calls throw RejectedExecutionException
     * under the default policy.
     */
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(
            poolSize,
            poolSize,
            keepAliveSeconds,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(queueCapacity)
    );
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
    public static <T> Future<T> submit(Callable<T> callable) {
        return executor.submit(callable);
    }

    public static void postToMainThread(final Runnable runnable) {
        // The post goes through a pool thread first, so it uses a pool slot and reaches the main
        // queue only after that pool task runs.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(runnable);
            }
        });
    }

    /**
     * 延迟执行任务
     *
     * @param delayMillis 延时毫秒数
     * @param runnable 任务
     */
    public static void runDelayed(long delayMillis, Runnable runnable) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 在主线程运行一个Runnable，但不阻塞。
     * 如果已经是在主线程，就直接执行，如果不在主线程，就放到主线程的队列中。
     *
     * @param runnable 任务
     */
    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs before this method returns; from any other thread
        // it runs later from the main queue.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
