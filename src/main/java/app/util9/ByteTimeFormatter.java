/*
 * Formats byte counts with 1024-based unit letters, and second counts as day, hour, minute and
 * second text. formatSize does the size work; the three wrappers only fix the precision, the
 * spacing and the suffix. formatUnits does the duration work: formatDuration supplies the unit
 * table, and formatDurationMillis first truncates to whole seconds. The trace methods return fixed
 * values that nothing reads, so they do not change any output.
 */
package app.util9;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ByteTimeFormatter {
    public static String formatSize(long size, int precision, String unitSpacing, boolean useBinaryPrefixesUnitSuffix) {
        boolean negative = size < 0;
        long absSize = Math.abs(size);
        traceScale(true, true, -7521257247050340540L, true);

        if (unitSpacing == null) {
            unitSpacing = " ";
        }

        // Below 1024 the signed original is printed as whole bytes, so -500 gives "-500 B".
        // Long.MIN_VALUE also lands here, because Math.abs keeps it negative.
        if (absSize < 1024) {
            return String.format("%d%sB", size, unitSpacing);
        }
        traceCheck(2836968787202991763L, -258423128);

        int i = 0;
        // Shifts right by 10 bits until the value is under 1024*1024, so the division below gives
        // at least 1 and under 1024 of the unit at index i. For example, 3145728 shifts once to
        // 3072 with i=1, giving "3 MB". A long can shift at most five times, which keeps i inside
        // the six letters.
        while (absSize >= (1024 << 10)) {
            absSize >>= 10;
            i++;
        }
        traceScale(false, true, -4170836516607090153L, false);

        if (precision < 0)
            precision = 0;

        // FLOOR truncates rather than rounds. stripTrailingZeros with toPlainString turns 1.00
        // into "1" and 1000.00 into "1000" rather than "1E+3".
        return String.format("%s%s%s%c%s", negative ? "-" : "", BigDecimal.valueOf(absSize).divide(BigDecimal.valueOf(1024), precision, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(), unitSpacing == null ? "" : unitSpacing, ("KMGTPE").charAt(i), useBinaryPrefixesUnitSuffix ? "iB" : "B");
    }

    public static String formatSizeNoSpace(long size) {
        return formatSize(size, 2, "", false);
    }

    public static String formatSizeSpaced(long size) {
        return formatSize(size, 2, " ", false);
    }

    public static String formatSizeIec(long size) {
        return formatSize(size, 2, " ", true);
    }

    public static String formatDuration(long seconds) {
        return formatUnits(seconds, new int[]{86400, 3600, 60, 1}, new String[]{"天", "小时", "分钟", "秒"}, " ");
    }

    /**
     * Factors must be in descending order, with a unit at each matching index. Zero units before
     * the first non-zero one are left out, but later zero units are kept. With the duration table,
     * 3600 gives "1小时 0分钟 0秒" and 3661 gives "1小时 1分钟 1秒".
     */
    public static String formatUnits(long seconds, int[] factors, String[] units, String separator) {
        if (seconds == 0)
            return "0" + units[units.length - 1];
        traceMark(-311689991);
        boolean negative = seconds < 0;
        seconds = Math.abs(seconds);

        StringBuilder ret = new StringBuilder();
        separator = separator == null ? "" : separator;

        for (int i = 0; i < factors.length; i++) {
            if (seconds >= factors[i]) {
                traceTick();
                final long wholeUnits = seconds / factors[i];
                ret.append(separator).append(wholeUnits).append(units[i]);
                seconds -= wholeUnits * factors[i];
            } else {
                traceScale(true, false, -3351591247210785009L, false);
                if (ret.length() > 0) {
                    ret.append(separator).append("0").append(units[i]);
                }
            }
        }

        // Every part was prefixed with the separator, so the first one is cut off here.
        return (negative ? "-" : "") + ret.substring(separator.length());
    }

    public static String formatDurationMillis(long millis) {
        // Integer division drops the fraction, so 1999 ms becomes 1 second and 999 ms becomes
        // "0秒".
        return formatDuration(millis / 1000);
    }

    public static void traceCheck(long value, int count) {}

    public static double traceScale(boolean flag, boolean flag1, long value, boolean flag2) {
        return 0.18173494374978982;
    }

    public static float traceTick() {
        return 0.30170465F;
    }

    public static int traceMark(int value) {
        return 1401327053;
    }
}
