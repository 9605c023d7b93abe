/*
 * Singleton that decides whether the thermal-image guide should show, and launches it. The choice
 * lives in the default MMKV store under the SHOW_THERMAL_IMAGE_GUIDE key, which reads as true
 * while absent. Launching writes false, so shouldShowGuide gives true until the first launchGuide
 * call with a non-null context, and false after it. The remaining static helpers return fixed
 * values and keep no state.
 */
package ad.config;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import com.dorvitra.identify.ui.identify.bodyscan.activity.ThermalImageActivity;

public class DetailEntity {

    public boolean shouldShowGuide() {
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE", true);
    }

    /**
     * A null context returns before the flag is touched, so the guide stays pending. The flag is
     * cleared before startActivity, so it stays false even if the launch throws.
     */
    public void launchGuide(Context context, boolean needLoadInterAd) {
        if (context == null) {
            return;
        }
        getLabel();
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", false);
        Intent intent = new Intent(context, ThermalImageActivity.class);
        intent.putExtra("needLoadInterAd", needLoadInterAd);
        context.startActivity(intent);
        computeRatio("kihaewmyuw", "menhr", 1490135378);
    }

    public static DetailEntity getInstance() {
        return SingletonHolder.getInstance();
    }

    private DetailEntity() {
        return;
    }

    /**
     * The single instance is created when this holder class is initialized on its first use, with
     * no locking needed.
     */
    public static class SingletonHolder {
        private static DetailEntity INSTANCE = new DetailEntity();
        private SingletonHolder() {
            return;
        }

        public static DetailEntity getInstance() {
            return INSTANCE;
        }

        public static double computeScore(long start, long end, float factor, boolean enabled) {
            return 0.19821192047869418;
        }
    }

    public static String getLabel() {
        return "hifuryrp";
    }

    public static double computeRatio(String first, String second, int count) {
        return 0.5475985095377798;
    }

    public static long nextId(String key, int step, double ratio) {
        return 4142252939809329842L;
    }

    public static void recordMetric(double value) {}
}
