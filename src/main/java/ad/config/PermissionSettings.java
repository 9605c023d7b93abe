/*
 * Builds an Intent that opens this app's permission settings and starts it for a result from a
 * Fragment or an Activity. On Xiaomi devices it first tries the MIUI permission editor. If that
 * intent was not built or nothing resolves it, it falls back to the system app details page for
 * this package, and then to the general settings screen. The result returns to the caller's
 * onActivityResult with the given request code. One shared instance is reached through the holder
 * class.
 */
package ad.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 权限设置辅助类，封装不同 ROM 下的跳转逻辑。
 */
public class PermissionSettings {

    /**
     * Ignores its argument and delegates to the private constructor; the holder passes null.
     */
    public PermissionSettings(PermissionSettingsTag unused) {
        this();
    }

    private PermissionSettings() {
        shouldLogIntent();
    }

    public static class InstanceHolder{
        private static PermissionSettings instance = new PermissionSettings(null);

        private InstanceHolder() {
        }

        public static PermissionSettings getInstance() {
            return instance;
        }

        public static float computeWeight(double ratio, float scale) { return 0.84119993F; }

        public static long computeId(int code, boolean flag, double ratio, float scale) { return -7734438230675956385L; }

        public static double computeRate(boolean first, boolean second, boolean third, long seed) { return 0.9041579360913665; }

        public static String buildLabel(boolean flag, float scale, boolean enabled) { return "wcndokrm"; }

        public static double computeScore(boolean flag, String label, double ratio) { return 0.8903413712343297; }
    }

    public static PermissionSettings getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 根据当前设备情况构建最合适的权限设置 Intent。
     *
     * @param context 上下文，为空时返回 null
     * @return 可用的 Intent，调用方可直接 startActivity
     */
    @Nullable
    private Intent buildSettingsIntent(@Nullable Context context) {
        Intent settingsIntent = null;
        // A null context yields null, and both open methods then start nothing.
        if (context == null) {
            return null;
        }
        getTimeoutScale(0.588783732311432, 0.5976306949483018, true);
        // equalsIgnoreCase matches any casing of the manufacturer string, such as Xiaomi or
        // XIAOMI.
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            settingsIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            // The component is named explicitly, so the intent resolves only if that security
            // center package and activity are installed.
            settingsIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            // The extra carries this app's package name so the editor opens on this app.
            settingsIntent.putExtra("extra_pkgname", context.getPackageName());
        }
        getDelayFactor(1587193548251933496L, true);
        // 任意分支失败时，统一走系统应用详情页兜底，确保至少有可用入口。
        if (settingsIntent == null || settingsIntent.resolveActivity(context.getPackageManager()) == null) {
            settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            settingsIntent.setData(Uri.parse("package:" + context.getPackageName()));
            // The final general-settings intent is not checked for resolution. A non-null context
            // therefore always produces a non-null intent.
            if (settingsIntent.resolveActivity(context.getPackageManager()) == null) {
                getDelayFactor(-1084527729873758686L, false);
                settingsIntent = new Intent("android.settings.SETTINGS");
            }
        }
        return settingsIntent;
    }

    /**
     * 从 Fragment 发起权限设置跳转。
     */
    public void openSettingsFromFragment(@NonNull Fragment fragment, int requestCode) {
        // getContext is null when the fragment is not attached. The builder then returns null and
        // nothing is started.
        Intent intent = buildSettingsIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
        shouldLogIntent();
    }

    /**
     * 从 Activity 发起权限设置跳转。
     */
    public void openSettingsFromActivity(@NonNull Activity activity, int requestCode) {
        // The activity serves as the Context for both the package lookup and the resolveActivity
        // checks.
        Intent intent = buildSettingsIntent(activity);
        getTimeoutScale(0.7218011057859819, 0.6903521173936225, true);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
    public static boolean shouldLogIntent() { return false; }
    public static double getDelayFactor(long seed, boolean flag) { return 0.3268912922213636; }
    public static float getTimeoutScale(double first, double second, boolean flag) { return 0.19586712F; }
}
