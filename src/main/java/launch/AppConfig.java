/*
 * Both flags start false and keep their value for the life of the process; the private constructor
 * keeps the class from being instantiated.
 */
package launch;

/**
 * Start-up flags the main screen sets so the home tab does not queue the same prompt twice:
 * loginRequired when the member page has been taken care of, welfarePending when the newcomer
 * welfare is already queued.
 */
public final class AppConfig {
    public static boolean loginRequired;
    public static boolean welfarePending;

    private AppConfig() {
    }
}
