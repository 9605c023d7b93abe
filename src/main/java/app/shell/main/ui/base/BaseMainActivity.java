/*
 * onStatusChanged runs the one-time setup, guarded by startupBegun: setupTabs, then initStartup,
 * then onInitComplete. Startup tasks wait in a FIFO deque and run one per runNextTask call on the
 * main looper. The queue is empty only when every task has called runNextTask in turn. onDestroy
 * drops any pending post and any queued tasks.
 */
package app.shell.main.ui.base;

import android.os.Handler;
import android.os.Looper;

import com.newscan.extremespeed.R;

import java.util.ArrayDeque;

import app.client.main.AdSplashActivity;

/**
 * Base of the main tab screen. AdSplashActivity shows the tab pages (pagerView); on the first
 * status change this base sets up the tabs and then runs a startup queue: tasks run one at a
 * time, each calls runNextTask when it is done, and onStartupFinished follows the last one.
 */
public abstract class BaseMainActivity extends AdSplashActivity {

    private final ArrayDeque<Runnable> startupTasks = new ArrayDeque<>();
    private final Handler startupHandler = new Handler(Looper.getMainLooper());
    private boolean startupBegun;

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public void onStatusChanged(int status) {
        super.onStatusChanged(status);
        // startupBegun is never reset, so later status changes only reach the superclass.
        if (!startupBegun) {
            startupBegun = true;
            setupTabs();
            initStartup();
            onInitComplete();
        }
    }

    public void setupTabs() {
    }

    /**
     * Queues takeStartupTask's task. The queue starts on the next main loop turn, so tasks that a
     * subclass posts before or after calling this all run, in the order posted.
     */
    public void initStartup() {
        Runnable task = takeStartupTask();
        if (task != null) {
            postTask(task);
        }
        // The first runNextTask is posted rather than called, so it runs on a later main-loop
        // turn, normally after onInitComplete and any tasks it queued.
        startupHandler.post(this::runNextTask);
    }

    public Runnable takeStartupTask() {
        return null;
    }

    public void postTask(Runnable task) {
        startupTasks.add(task);
    }

    public void runNextTask() {
        // poll returns null on an empty deque, which is what triggers onStartupFinished. If a task
        // never calls runNextTask, the queue stops there and onStartupFinished is not reached.
        Runnable task = startupTasks.poll();
        if (task != null) {
            task.run();
        } else {
            onStartupFinished();
        }
    }

    public void onInitComplete() {
    }

    public void onStartupFinished() {
    }

    @Override
    public void onDestroy() {
        // Removing all callbacks cancels a first runNextTask that has not run yet. After the deque
        // is cleared, a later runNextTask finds it empty.
        startupHandler.removeCallbacksAndMessages(null);
        startupTasks.clear();
        super.onDestroy();
    }
}
