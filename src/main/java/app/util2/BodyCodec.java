/*
 * encode and decode are inverses only when decode is given UTF-8, because encode always takes
 * UTF-8 bytes; NO_WRAP keeps the output on one line.
 */
package app.util2;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Encodes a request body for the server (Base64 of its UTF-8 bytes) and decodes an encoded answer.
 */
public class BodyCodec {
    public static String encode(String content) {
        return Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String content, Charset charset) {
        try {
            return new String(Base64.decode(content, Base64.NO_WRAP), charset);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
