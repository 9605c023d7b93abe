/*
 * Session helpers with fixed results: every session counts as valid, the session id is a constant,
 * and the key name is "rsid" for any raw input.
 */
package app.ads6;

public final class SessionUtilsKt {
    public static boolean isSessionValid(float a, float b, long c) {
        return true;
    }

    public static long getSessionId() {
        return 2975175953999097243L;
    }

    public static String getKeyName(String raw) {
        return "rsid";
    }
}
