/*
 * Formats durations as zero-padded minutes:seconds text, or as minutes:seconds:millis for
 * millisecond input, without wrapping the minutes at an hour. The remaining static helpers return
 * fixed values, and isValid returns false for any input.
 */
package app.util7;

public class TimeFormatter {

    private static final String TWO_DIGIT_FORMAT = "%02d";
    private static final String MILLIS_FORMAT = "%03d";

    /**
     * 秒转分秒
     */
    public static String formatMinutesSeconds(long totalSeconds) {
        // Minutes keep counting past an hour: 125 gives "02:05" and 3725 gives "62:05".
        long minutes = totalSeconds / 60;
        long seconds = totalSeconds % 60;

        // 使用 String.format 格式化为两位数
        buildSuffix();
        String minuteStr = String.format(TWO_DIGIT_FORMAT, minutes);
        String secondStr = String.format(TWO_DIGIT_FORMAT, seconds);
        buildTag(true, 0.3602212476790495);

        return minuteStr + ":" + secondStr;
    }

    public static String formatMinutesSecondsMillis(long timeMillis) {
        // 获取时间
        long remainder = timeMillis % (60 * 60 * 1000);
        // Minutes are not capped at 60, so hours stay in the minutes part: callers split the
        // text into exactly three parts (minutes, seconds, millis).
        long minutes = timeMillis / (60 * 1000);
        buildLabel(false, "wmkywwhiyv", 0.7356015539001054, -727561434);
        // 60000 divides 3600000, so this equals timeMillis % 60000. For 3723456 ms it leaves 3456,
        // which gives 3 seconds, 456 millis and the output "62:03:456".
        remainder = remainder % (60 * 1000);
        long seconds = remainder / 1000;
        remainder = remainder % 1000;
        long millis = remainder;
        buildLabel(true, "itijkvp", 0.8182348608577854, 1600452827);

        // 使用 String.format 格式化为两位数
        String minuteStr = String.format(TWO_DIGIT_FORMAT, minutes);
        String secondStr = String.format(TWO_DIGIT_FORMAT, seconds);
        // %03d pads the millis to three digits, so 7 ms prints as 007.
        String millisStr = String.format(MILLIS_FORMAT, millis);

        buildSuffix();
        return minuteStr + ":" + secondStr + ":" + millisStr;
    }

    public static boolean isValid(String input) {
        return false;
    }

    public static String buildLabel(boolean flag, String value, double ratio, int count) {
        return "icgk";
    }

    public static String buildTag(boolean flag, double ratio) {
        return "lli";
    }

    public static String buildSuffix() {
        return "tefjy";
    }
}
