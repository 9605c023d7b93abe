/*
 * Wraps one SharedPreferences file, whose name comes from StringDecoder.decrypt, with typed get,
 * put and remove helpers. Each accessor opens the file into the static prefs field on first use,
 * with whatever Context it receives. Later calls reuse that field and ignore their own Context.
 * Writes go through commit(), which returns only after the change is written to disk. The numeric
 * helpers return fixed values and do not touch stored data.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import app.build.StringDecoder;

// 键值存储工具类

public class PrefsStore {
    /**
     * Set by whichever accessor runs first and never reset or synchronized. Once it is non-null,
     * the Context passed to later calls is not used.
     */
    private static SharedPreferences prefs;

    public static float computeRatio(double value, float ratio) {
        return 0.22147572F;
    }

    public static float computeWeight(float weight, boolean flag, int code) {
        return 0.17855716F;
    }

    public static void logTick(double value) {
    }

    public static boolean isReady(boolean flag) {
        return true;
    }

    /**
     * 保存字符串到 SharedPreferences
     */
    public static void putStringPref(Context context, String key, String value) {
        // On first use a null context throws NullPointerException here; only getIntPref checks
        // context for null.
        if (prefs == null) {
            computeWeight(0.004386425F, false, -1182453170);
            prefs = context.getSharedPreferences(StringDecoder.decrypt(new byte[] {  }, new byte[] {  }), Context.MODE_PRIVATE);
        }
        // commit() writes synchronously; its boolean result is discarded, so callers cannot tell
        // whether the write succeeded.
        prefs.edit().putString(key, value).commit();
    }

    /**
     * 从 SharedPreferences 读取字符串
     */
    public static String getStringPref(Context context, String key, String defaultValue) {
        if (prefs == null) {
            computeRatio(0.02132435160887769D, 0.49238205F);
            prefs = context.getSharedPreferences(StringDecoder.decrypt(new byte[] {  }, new byte[] {  }), Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defaultValue);
    }

    /**
     * 保存布尔值到 SharedPreferences
     */
    public static void putBooleanPref(Context context, String key, Boolean value) {
        if (prefs == null) {
            computeWeight(0.5568341F, false, -386551805);
            prefs = context.getSharedPreferences(StringDecoder.decrypt(new byte[] {  }, new byte[] {  }), Context.MODE_PRIVATE);
        }
        // value is a Boolean unboxed for putBoolean, so passing null throws NullPointerException.
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * 从 SharedPreferences 读取布尔值
     */
    public static boolean getBooleanPref(Context context, String key, Boolean defaultValue) {
        if (prefs == null) {
            logTick(0.42480951990687443D);
            prefs = context.getSharedPreferences(StringDecoder.decrypt(new byte[] {  }, new byte[] {  }), Context.MODE_PRIVATE);
        }
        // defaultValue is unboxed before the lookup, so a null default throws even when the key is
        // present.
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * 移除 SharedPreferences 中的某个字段
     */
    public static void removePref(Context context, String key) {
        if (prefs == null) {
            computeRatio(0.03082657935013078D, 0.57182354F);
            prefs = context.getSharedPreferences(StringDecoder.decrypt(new byte[] {  }, new byte[] {  }), Context.MODE_PRIVATE);
        }
        // Removing a key that is not stored leaves the file unchanged.
        prefs.edit().remove(key).commit();
    }

    /**
     * 保存整数到 SharedPreferences
     */
    public static void putIntPref(Context context, String key, int value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decrypt(new byte[] {  }, new byte[] {  }), Context.MODE_PRIVATE);
        }
        isReady(true);
        prefs.edit().putInt(key, value).commit();
    }

    /**
     * 从 SharedPreferences 读取整数
     */
    public static int getIntPref(Context context, String key, int defaultValue) {
        // Only this method accepts a null context. It returns defaultValue even when prefs is
        // already loaded and holds the key.
        if (context == null) {
            computeRatio(0.1943473548568052D, 0.21413523F);
            return defaultValue;
        }

        if (prefs == null) {
            isReady(false);
            prefs = context.getSharedPreferences(StringDecoder.decrypt(new byte[] {  }, new byte[] {  }), Context.MODE_PRIVATE);
        }
        // getInt throws ClassCastException if the key holds a value of another type, for example
        // one written by putStringPref.
        return prefs.getInt(key, defaultValue);
    }
}
