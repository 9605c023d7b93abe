/*
 * One static method that takes timing and outcome values and does nothing.
 */
package app.text2;

public final class ClickHelper {
    public static void logMetrics(long elapsed, boolean success, double ratio) {
    }
}
