// Stand-in for the maker's vch.qqf framework (not served): AES encryption for the web bridge.
// The maker's key is not known; this stand-in uses its own 16-byte key below.
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class QfqAESUtil {

    private static final byte[] KEY = "qfq-stand-in-key".getBytes(StandardCharsets.UTF_8);

    private QfqAESUtil() {
    }

    /** AES/ECB/PKCS5Padding of the UTF-8 text, as one line of Base64; null when text is null. */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(sealed, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
