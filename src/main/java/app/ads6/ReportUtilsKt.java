/*
 * Reporting helpers: a fixed start time, isValidCode true for every level, and logEvent with no
 * effect.
 */
package app.ads6;

public final class ReportUtilsKt {
    public static long getStartTime() {
        return 485232989181922178L;
    }

    public static boolean isValidCode(int level) {
        return true;
    }

    public static void logEvent(double score, String flag) {

    }
}
