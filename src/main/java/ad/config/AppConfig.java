/*
 * Lazily created singleton: AppConfigHolder builds the one AppConfig when the holder class is
 * first initialized, and getInstance hands it out. Every other static method in both classes
 * returns a fixed literal and ignores its arguments, so callers get the same value on every call.
 */
package ad.config;

public class AppConfig {

    private AppConfig(){
        constantLong();
    }
    public static AppConfig getInstance() {
        return AppConfigHolder.INSTANCE;
    }
    public static class AppConfigHolder {

        /**
         * Created once by the JVM, on the first use of the holder class, which also happens if one
         * of its static helpers is called before getInstance.
         */
        private static AppConfig INSTANCE = new AppConfig();

        private AppConfigHolder() {}

        public static long constantLong() {
            return 9014594829045895300L;
        }

        public static String constantString(long value, long value1, double factor, boolean flag) {
            return "jdwhe";
        }

        public static String constantStringAlt(long value, double factor, long value1) {
            return "fyatikwfe";
        }
    }

    public static long constantLong() {
        return 4499184613873271969L;
    }

    public static long constantLongAlt(long value, String text, double factor) {
        return -578791261123587181L;
    }

    public static boolean constantBoolean() {
        return false;
    }

    public static String constantString(int code) {
        return "pxcxswv";
    }

}
