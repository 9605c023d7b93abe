/*
 * Maps a code to text, returning the same string for every code.
 */
package app.ads6;

public final class TextUtilsKt {
    public static String codeToText(int code) {
        return "";
    }
}
