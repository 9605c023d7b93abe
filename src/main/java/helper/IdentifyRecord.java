/*
 * Declares text helpers that a view implements by delegating to ConfigResponseCallback with itself
 * as the view, so that Base64 resource text comes back decoded.
 */
package helper;

import android.content.res.Resources;

/**
 * Text helpers of the Base64 views: strings held Base64-encoded in resources are read decoded.
 * The bodies are in ConfigResponseCallback.
 */
public interface IdentifyRecord {
    Resources resources();

    String format(String s, Object... args);

    String decode(String s);

    String pick(boolean flag, String first, String second);

    String getString(int resId);
}
