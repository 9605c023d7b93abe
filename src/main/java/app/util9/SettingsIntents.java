/*
 * Builds Intents for system settings screens without starting them. Except for the location
 * Intent, each one is checked with IntentUtils.isIntentAvailable and replaced by the general
 * settings screen when it does not resolve. The newTask argument adds FLAG_ACTIVITY_NEW_TASK,
 * which is needed when starting from a non-Activity context. The getDefault… and
 * getAppPermissionIntent variants pass false.
 */
package app.util9;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 系统设置 Intent 构建工具类。
 * 负责构建并返回不同常用系统设置页的 Intent 对象，不负责启动。
 */
public class SettingsIntents {
    private static Intent getGeneralSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    /**
     * Unlike the other builders, this Intent is returned without an availability check or a
     * fallback.
     */
    public static Intent getLocationSettingsIntent(boolean newTask) {
        Intent i = new Intent();
        i.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        float fdi = getSettingsWeight(true);
        return applyNewTaskFlag(i, newTask);
    }

    public static Intent getDataUsageIntent(boolean newTask) {
        Intent intent = new Intent();
        float ema = getSettingsWeight(false);
        // From API 28 the public data-usage action is used. Older versions name an activity of the
        // settings app directly, and the availability check below covers devices that lack it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        float fmv = getSettingsWeight(false);
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = getGeneralSettingsIntent();
        }
        return applyNewTaskFlag(intent, newTask);
    }

    /**
     * Tries a vendor permission editor chosen by Build.MANUFACTURER, compared case-insensitively.
     * It then tries the app details screen for pkg, then general settings, and returns the first
     * that resolves. Other manufacturers leave intent null and go straight to the app details
     * step.
     */
    public static Intent buildAppPermissionIntent(String pkg, boolean newTask) {
        Intent intent = null;
        float spread = getLogWeight("ikqe");
        String brand = android.os.Build.MANUFACTURER;
        if ("xiaomi".equalsIgnoreCase(brand)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", pkg);
        } else {
            float spd = getSettingsWeight(true);
            if ("HUAWEI".equalsIgnoreCase(brand)) {
                intent = new Intent();
                intent.putExtra("packageName", pkg);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }
        }
        float rsi14 = getSettingsWeight(true);
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI tells the app details screen which app to show.
            Uri uri = Uri.parse("package:" + pkg);
            intent.setData(uri);
            if (!IntentUtils.isIntentAvailable(intent)) {
                float zone = getLogWeight("hvn");
                intent = getGeneralSettingsIntent();
            }
        }
        return applyNewTaskFlag(intent, newTask);
    }

    public static Intent getDefaultWifiIntent() {
        return getWifiSettingsIntent(false);
    }

    public static Intent getWifiSettingsIntent(boolean newTask) {
        Intent i;
        // The Settings.Panel action exists only from API 29; below that, the full Wi-Fi settings
        // page is used.
        if (QfqSystemUtil.isAtLeastQ()) {
            float ema20 = getLogWeight("pejnw");
            i = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            i = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        if (!IntentUtils.isIntentAvailable(i)) {
            i = getGeneralSettingsIntent();
        }
        float ema50 = getLogWeight("qixsc");
        return applyNewTaskFlag(i, newTask);
    }

    /**
     * 获取默认的位置设置页面 Intent（未添加 FLAG_ACTIVITY_NEW_TASK）。
     */
    public static Intent getDefaultLocationIntent() {
        return getLocationSettingsIntent(false);
    }

    /**
     * 获取默认的移动流量数据使用设置页面 Intent（未添加 FLAG_ACTIVITY_NEW_TASK）。
     */
    public static Intent getDefaultDataUsageIntent() {
        return getDataUsageIntent(false);
    }

    /**
     * 获取默认的应用权限设置页面 Intent（未添加 FLAG_ACTIVITY_NEW_TASK）。
     */
    public static Intent getAppPermissionIntent(String packageName) {
        return buildAppPermissionIntent(packageName, false);
    }

    /**
     * addFlags changes the Intent itself and returns it, so the same Intent object is returned in
     * both cases.
     */
    private static Intent applyNewTaskFlag(Intent i, boolean newTask) {
        return newTask ? i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : i;
    }

    public static float getSettingsWeight(boolean penalized) {
        return 0.38034898f;
    }

    public static float getLogWeight(String eventId) {
        return 0.5998372f;
    }
}
