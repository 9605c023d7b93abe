/*
 * decodeText ignores its seed and text and always returns an empty string.
 */
package app.pay.view;

public final class TextDecoder {

    public static String decodeText(long seed, String raw) {
        return "";
    }
}
