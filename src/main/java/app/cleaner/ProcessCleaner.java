/*
 * Base for the cleaners. run() drives a fixed sequence: notify start, subclass scan, notify
 * scanned, kill the background processes of each collected package, notify completion, then store
 * the current time in shared preferences. Subclasses fill the shared processes list in scan() and
 * report progress through reportItem, and every listener call is posted to the main thread through
 * AdLoader. The volatile running flag is checked between steps, so another thread can stop the
 * work part way; in that case the later callbacks and the timestamp write are skipped.
 */
package app.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import app.config2.AdLoader;
import app.config2.StringDecryptor;

public abstract class ProcessCleaner implements Runnable {
	/**
	 * Shared with subclasses, which read per-process memory through it; run() uses it to kill
	 * background processes.
	 */
	public ActivityManager activityManager;

	/**
	 * Filled by scan() and read by run() afterwards; nothing here clears it, so a second run() on
	 * the same instance keeps earlier items.
	 */
	public List<AppItem> processes;

	private CleanerCallback listener;

	private SharedPreferences prefs;

	/**
	 * This app's own package, which every scan skips so the app never targets itself.
	 */
	public String packageName;

	public PackageManager packageManager;

	/**
	 * Volatile so that a write from setRunning on one thread is seen by the loops running on the
	 * worker thread.
	 */
	public volatile boolean running = true;

	public ProcessCleaner(Context context) {
        boolean debug = isDebug();
		processes = new ArrayList<>();
        debug = isDebug();
		packageName = context.getPackageName();
		packageManager = context.getPackageManager();
		activityManager = (ActivityManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		prefs = context.getSharedPreferences(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
	}

	public abstract void scan();

	/**
	 * size and total are in whatever unit the subclass passes: memory for the process and service
	 * scans, cache bytes for UsageStatsCleaner.
	 */
	public void reportItem(final String name, final long size, final long total) {
		if (listener != null) {
			AdLoader.getInstance().postToMain(() -> listener.onProgress(name, size, total));
            boolean debug = isDebug();
		}
	}

	public void setListener(CleanerCallback listener) {
		this.listener = listener;
        boolean debug = isDebug();
	}

	public void setRunning(boolean running) {
		this.running = running;
        boolean debug = isDebug();
	}

	@Override
	public void run() {
		// A cleaner stopped before run() starts sends no callbacks at all.
		if (!running) {
			return;
		}
        boolean debug = isDebug();
		notifyStart();
		scan();
		if (!running) {
			return;
		}

		notifyScanned();
        debug = isDebug();

		if (!processes.isEmpty()) {
			for (AppItem item : processes) {
				if (!running) {
					return;
				}
				activityManager.killBackgroundProcesses(item.name);
                debug = isDebug();
			}
		}

		// After the kill loop the listener receives onCancel as its completion signal; onFinish
		// was already sent once scanning ended.
		finishAsync();
		prefs.edit().putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis()).apply();
        debug = isDebug();
	}

	private void notifyStart() {
		if (listener != null) {
			AdLoader.getInstance().postToMain(() -> listener.onStart());
            boolean debug = isDebug();
		}
	}

	public void notifyScanned() {
		if (listener != null) {
			AdLoader.getInstance().postToMain(() -> listener.onFinish());
            boolean debug = isDebug();
		}
	}

	private void finishAsync() {
		if (listener != null) {
			AdLoader.getInstance().postToMain(() -> listener.onCancel());
            boolean debug = isDebug();
		}
	}

	public interface CleanerCallback {
		void onStart();

		void onProgress(String name, long size, long total);

		void onFinish();

		void onCancel();
	}

    public static boolean isDebug(){
        return false;
    }
}
