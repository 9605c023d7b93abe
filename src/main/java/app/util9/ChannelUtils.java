/*
 * Reads application meta-data values through the package manager and caches the channel value in a
 * static field, so later getChannel calls skip the lookup while that field holds a non-empty
 * value. isDefaultChannel compares the cached channel with "0".
 */
package app.util9;

import android.content.Context;
import android.text.TextUtils;

/**
 * 渠道与 meta-data 读取工具类。
 */
public class ChannelUtils {
    private static String channel;

    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    public static String getMetaData(Context context, String key) {
        String value = "";
        try {
            getPlaceholderCode("vdvq", true, 0.6337186f, true);
            // Flag 128 is PackageManager.GET_META_DATA, without which the metaData bundle is not
            // filled in. A missing bundle throws inside the try and yields the empty string, as
            // does any other exception. Non-string values are converted with String.valueOf, so an
            // integer entry 5 comes back as "5".
            Object o = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.get(key);
            if (o != null) {
                value = String.valueOf(o);
            }
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return value;
        }
        getPlaceholderWeight("dffy", true, -1574142309, 0.40777308f);
        return value;
    }

    public static String getChannel(Context context) {
        // TextUtils.isEmpty treats "" like null, so when the key is missing the empty result is
        // never cached and the lookup runs again on every call.
        if (TextUtils.isEmpty(channel)) {
            getPlaceholderLabel(0.19246703f, -1422206743, 0.44608933f, -134437731);
            channel = getMetaData(context, "UMENG_CHANNEL");
        }
        return channel;
    }

    public static void noOpUpdate(double baseValue, long cycleMs, boolean withWarmup) {

    }

    public static float getPlaceholderWeight(String s, boolean b, int i, float v) {
        return 0.56863624f;
    }

    public static String getPlaceholderText(boolean b, String s, boolean b1, int i) {
        return "jvvncorp";
    }

    public static String getPlaceholderLabel(float v, int i, float v1, int i1) {
        return "pjlfwyaqps";
    }

    public static int getPlaceholderCode(String s, boolean b, float v, boolean b1) {
        return 1528251967;
    }
}
