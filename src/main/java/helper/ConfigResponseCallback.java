/*
 * Static bodies behind the IdentifyRecord interface, each taking the view in place of this.
 * Formats and resource strings are Base64-decoded before use, while pick only chooses between its
 * two arguments.
 */
package helper;

import android.content.res.Resources;
import android.view.View;

import vch.qqf.common.utils.Base64Utils;

/**
 * Bodies of the IdentifyRecord text helpers for a view.
 */
public class ConfigResponseCallback {

    public static Resources resources(View view) {
        return view.getResources();
    }

    /** s is a Base64-encoded format string. */
    public static String format(View view, String s, Object... args) {
        // The pattern is decoded first and only then filled with the arguments, so s must be
        // Base64 text, not a plain format.
        return String.format(decode(view, s), args);
    }

    public static String decode(View view, String s) {
        // The view is not used; the result depends on s alone.
        return Base64Utils.decodeStr(s);
    }

    public static String pick(View view, boolean flag, String first, String second) {
        return flag ? first : second;
    }

    /** The resource holds Base64 text; it is returned decoded. */
    public static String getString(View view, int resId) {
        return decode(view, view.getResources().getString(resId));
    }
}
