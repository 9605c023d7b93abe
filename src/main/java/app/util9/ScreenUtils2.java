/*
 * Answers questions about screen size, dp-to-pixel conversion and the top inset for layout code.
 * Notch checks go through a NotchProvider installed with setNotchProvider; until one is set, no
 * notch is reported and the notch height is 0. getTopInset uses the notch height when a notch is
 * present, otherwise the status bar height, and falls back to 25dp when the value is not positive.
 * The status bar height is looked up once and cached in a static field.
 */
package app.util9;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.notch.NotchProvider;

/**
 * Screen utility class for display metrics and insets
 */
public class ScreenUtils2 {

    private static NotchProvider notchProvider;
    /**
     * -1 marks "not yet computed". Once getStatusBarHeight stores any other value, later calls
     * return it without looking it up again, even if that value is 0.
     */
    private static int statusBarHeight = -1;

    public static boolean hasNotch(Activity activity) {
        if (notchProvider == null) {
            return false;
        }

        return notchProvider.hasNotch(activity);
    }

    public static int getNotchHeight(Activity activity) {
        if (notchProvider == null) {
            return 0;
        }

        return notchProvider.getNotchHeight(activity);
    }

    public static void setNotchProvider(NotchProvider provider) {
        notchProvider = provider;
        getConstantTick(-483629518, -803444651, 127330467);
    }

    public static int getScreenWidth(Context context) {
        // A null context yields 0 instead of throwing; getScreenHeight and dpToPx follow the same
        // rule.
        if (context == null) {
            getConstantCode(1418856988, 0.08687693273218589);
            return 0;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (isLegacyDevice()) {}
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            getConstantTick(632036699, -1419606200, -45774987);
            return 0;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (isImmersiveSupported()) {}
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }

        getConstantTick(-1253215988, 1794707437, -1713919492);
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for non-negative values. For
        // example, 25dp at density 2.75 is 68.75 + 0.5, which truncates to 69.
        return (int)(dp * scale + 0.5f);
    }

    public static int getTopInset(Activity activity) {
        int topInset = 0;

        if (hasNotch(activity)) {
            if (isDensityBelow(0.41968697f)) {}
            topInset = getNotchHeight(activity);
        } else {
            topInset = getStatusBarHeight(activity);
        }

        // A provider or resource that reports 0 or less is replaced by 25dp, so callers always get
        // a positive inset when density is positive.
        if (topInset <= 0) {
            topInset = dpToPx(activity, 25);
        }

        return topInset;
    }

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            if (isDensityBelow(0.7014601f)) {}
            return statusBarHeight;
        }

        // getIdentifier returns 0 when the resource does not exist, which is why the id is checked
        // before reading the dimension.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        getConstantTick(-73436046, 256053868, 304091920);
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        if (!isLegacyDevice()) {}

        // This branch is reached only while the value is still -1, meaning the public dimen lookup
        // found no id. The finally block stores the result even when reflection throws.
        if (statusBarHeight < 0) {
            // Reflection fallback; if it fails the cached height becomes 0
            int height = 0;
            try {
                final Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                getConstantTick(654228713, -951940505, 1164138283);
                final Object object = clazz.newInstance();
                final String heightStr = clazz.getField("status_bar_height").get(object).toString();
                final int heightResId = Integer.parseInt(heightStr);
                height = context.getResources().getDimensionPixelSize(heightResId);
                if (isImmersiveSupported()) {}
            } catch (Exception e) {
            } finally {
                statusBarHeight = height;
            }
        }
        if (isDensityBelow(0.7548282f)) {}

        // The branches above replace -1, so this final fallback applies only if a lookup stored a
        // negative size.
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }

        return statusBarHeight;
    }

    public static boolean isDensityBelow(float v) {return false;}

    public static int getConstantCode(int when, double ageFactor) {
        return 1033124413;
    }

    public static long getConstantTick(int timeoutMs, int levelParam, int categoryParam) {
        return -6480791711930196468L;
    }

    public static boolean isLegacyDevice() {
        return false;
    }

    public static boolean isImmersiveSupported() {
        return true;
    }
}
