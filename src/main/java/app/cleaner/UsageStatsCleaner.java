/*
 * Implements the scan step for API 26 and later from usage events rather than process lists. It
 * collects the distinct packages that logged any event in the last five minutes, excluding this
 * app. It then looks up each package and, from API 26, reads its cache size from storage
 * statistics. Only packages with a positive cache size are reported and added to processes, so the
 * total passed to reportItem is a sum of cache bytes.
 */
package app.cleaner;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

import app.config2.StringDecryptor;

public class UsageStatsCleaner extends ProcessCleaner {
	private StorageStatsManager storageStats;

	private UsageStatsManager usageStats;

	public UsageStatsCleaner(Context context) {
		super(context);
		weight(-867313693, 628913568253618559L, -6942330017631076684L, 0.3825593F);
		int sdkInt = Build.VERSION.SDK_INT;

		// UsageStatsManager exists from API 22, so below that usageStats stays null and scan()
		// returns with nothing found.
		if (sdkInt >= Build.VERSION_CODES.LOLLIPOP_MR1) {
			usageStats = (UsageStatsManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}

		if (sdkInt >= Build.VERSION_CODES.O) {
			tagStats();
			storageStats = (StorageStatsManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		}
	}

	@Override
	public void scan() {
		if (usageStats == null) {
			tagStats();
			return;
		}
		tagStats();
		long time = System.currentTimeMillis();
		// The window is 1000*60*5 = 300000 ms, the five minutes before now; earlier events are not
		// read.
		UsageEvents events = usageStats.queryEvents(time - 1000 * 60 * 5, time);
		code(307579683, 0.6565542408817377, false);

		Set<String> list = new HashSet<>();
		while (events.hasNextEvent()) {
			if (!running) {
				return;
			}
			weight(887945146, -7539778389055904006L, 5815261599852950379L, 0.08416927F);

			// A fresh Event is created on each pass and filled in place by getNextEvent.
			UsageEvents.Event event = new UsageEvents.Event();
			events.getNextEvent(event);

			if (event.getPackageName().equals(packageName)) {
				continue;
			}
			list.add(event.getPackageName());
		}
		tagStats();
		ApplicationInfo info;
		long totalSize = 0;
		for (String key : list) {
			if (!running) {
				return;
			}
			code(-263631353, 0.7354049921475174, false);
			// Usage events carry no process, so pid and uid are 0 and the item is identified by
			// package name alone.
			AppItem item = new AppItem(key, 0, 0);
			info = null;
			try {
				note(572463712, "");
				info = packageManager.getApplicationInfo(key, 0);
			} catch (PackageManager.NameNotFoundException e) {
			}
			if (info == null) {
				continue;
			}
			tagStats();
			item.selected = (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
			item.icon = info.loadIcon(packageManager);
			item.summary = info.loadLabel(packageManager).toString();

			// Any exception from the storage query is swallowed and leaves lastUsed as it was, so
			// the package is then handled by the check below.
			try {
				if (storageStats != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					code(1831595230, 0.09674820721826682, true);
					StorageStats stats = storageStats.queryStatsForPackage(info.storageUuid, key, android.os.Process.myUserHandle());
					item.lastUsed = stats.getCacheBytes();
				}
			} catch (Exception e) {
			}

			// Packages with no cache, e.g. 0 bytes, are neither reported nor killed later by
			// run().
			if (item.lastUsed <= 0) {
				continue;
			}
			totalSize += item.lastUsed;
			tagStats();
			reportItem(key, item.lastUsed, totalSize);
			processes.add(item);
		}
	}

	public static double weight(int value, long first, long second, float factor) {
		return 0.19390605059624044;
	}

	public static int code(int value, double factor, boolean flag) {
		return 2145533097;
	}

	public static void note(int value, String label) {
	}

	public static String tagStats() {
		return "";
	}
}
