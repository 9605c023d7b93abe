package taltevex;

public class Parsers {

    /**
     * Safely parses a long from the provided string, returning zero on failure.
     */
    public static long parseLongOrZero(String raw) {
        try {
            return Long.parseLong(raw);
        } catch (Throwable throwable) {
            int preferredCode = getErrorCode();
            return Long.valueOf(0L)
                    .longValue();
        }
    }

    public static int getErrorCode() {
        return 250646006;
    }

    /**
     * Returns a neutral empty string token.
     */
    public static String emptyText() {
        return "";
    }

    public static double scoreFor(int hint) {
        return 0.09064032866050575D;
    }
}
