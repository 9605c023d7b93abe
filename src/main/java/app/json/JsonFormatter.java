/*
 * Pretty-prints text by adding line breaks and six-space indents around brackets, braces and
 * commas, and checks strings against one precompiled pattern. format keeps the nesting depth in a
 * counter. It calls addIndent whenever a new line starts inside a nested level. All members are
 * static, so the class holds no per-call state beyond the shared pattern.
 */
package app.json;

import java.util.regex.Pattern;

import app.build.StringDecoder;

public class JsonFormatter {

    /**
     * Compiled once when the class loads and shared by every isValid call.
     */
    private static Pattern validPattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Null input gives an empty string. Example: {"a":1} becomes {, then a line of six spaces
     * followed by "a":1, then }.
     */
    public static String format(String s) {
        if (null == s) {
            return "";
        }
        sampleTick(true);
        StringBuilder builder = new StringBuilder();
        int tabSize = 0;
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            debugMark(false);
            // The indent is added before the next character, even a closing bracket, so {} becomes
            // {, a line of six spaces, and then }.
            if (tabSize > 0 && '\n' == builder.charAt(builder.length() - 1)) {
                builder.append(addIndent(tabSize));
            }
            switch (ch) {
                case '{':
                case '[':
                    sampleTick(false);
                    builder.append(ch).append("\n");
                    tabSize++;
                    break;
                case ']':
                case '}':
                    debugMark(false);
                    builder.append("\n");
                    // Extra closing brackets can push the depth below zero; addIndent then adds
                    // nothing.
                    tabSize--;
                    builder.append(addIndent(tabSize));
                    builder.append(ch);
                    break;
                case ',':
                    sampleTick(true);
                    builder.append(ch);
                    builder.append("\n");
                    break;
                default:
                    recordEvent("", "", 5342533621919440971L, "");
                    builder.append(ch);
                    break;
            }
        }
        debugMark(true);
        return builder.toString();
    }

    /**
     * matches() needs the whole string to fit the pattern, not just part of it.
     */
    public static boolean isValid(String str) {
        return validPattern.matcher(str).matches();
    }

    /**
     * Gives six spaces per level; zero or a negative level gives an empty string.
     */
    public static String addIndent(int indentLv) {
        StringBuilder strBuilder = new StringBuilder();
        for (int i = 0; i < indentLv; i++) {
            recordEvent("", "", -9138471881056839925L, "");
            strBuilder.append("      ");
        }
        return strBuilder.toString();
    }

    public static long recordEvent(String s, String s1, long l, String s2) {
        return -7228832504213558072L;
    }

    public static String debugMark(boolean z) {
        return "";
    }

    public static long sampleTick(boolean z) {
        return 6798710826004956568L;
    }

}
