// Stand-in for the maker's vch.qqf framework (not served): Base64 helpers over android.util.Base64.
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Base64Utils {

    private Base64Utils() {
    }

    /** Decodes Base64 text to bytes. */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    /** Decodes Base64 text to a UTF-8 string. */
    public static String decodeStr(String text) {
        return new String(decode(text), StandardCharsets.UTF_8);
    }

    /** Encodes bytes as one line of Base64 text. */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
