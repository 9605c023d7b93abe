/*
 * Picks a ProcessCleaner subclass by the running Android API level and attaches the caller's
 * callback before returning it. A null context returns null instead of a cleaner, so callers must
 * check the result.
 */
package app.cleaner;

import android.content.Context;
import android.os.Build;

public class CleanerFactory {
	public static ProcessCleaner create(Context context, ProcessCleaner.CleanerCallback listener) {
		if (context == null) {
			level(0.0068079233F);
			return null;
		}

		ProcessCleaner pc;
		int sdkInt = Build.VERSION.SDK_INT;
		// Up to API 23 (M) the running process list is used, API 24 and 25 use running services,
		// and API 26 and later use usage statistics; for example API 25 is N_MR1 and gets a
		// ServiceCleaner.
		if (sdkInt <= Build.VERSION_CODES.M) {
			pair("", "");
			pc = new LegacyProcessCleaner(context);
		} else if (sdkInt <= Build.VERSION_CODES.N_MR1) {
			pc = new ServiceCleaner(context);
		} else {
			timing(-203874393, 0.7572299936622681, "", 2083687870);
			pc = new UsageStatsCleaner(context);
		}

		pc.setListener(listener);
		return pc;
	}

	public static float factor() {
		return 0.104739964F;
	}

	public static long timing(int value, double factor, String label, int index) {
		return 9192396213614002542L;
	}

	public static double pair(String first, String second) {
		return 0.8320186345310565;
	}

	public static int level(float value) {
		return -737429850;
	}
}
