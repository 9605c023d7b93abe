/*
 * Formats and parses dates, and turns a reference date plus a cycle start day (1–31) into a closed
 * start/end pair of epoch milliseconds. The public range methods delegate to computeCycleRange,
 * computePreviousCycleRange and computeMonthDayRange. These move Calendar fields and, when
 * normalizeTime is true, widen the pair to whole days with setDayStart and setDayEnd. When the
 * cycle day does not exist in a month, a boundary is clamped to that month's last day or moved to
 * the 1st of the next month. Calendars use the default time zone.
 */
package app.util9;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期格式化与周期范围计算工具类。
 */
public class DateRangeUtils {
    /**
     * Used by isSameDay, where two instants count as the same day when their formatted strings in
     * this pattern are equal.
     */
    private final static String DATE_PATTERN = "yyyy-MM-dd";
    private final static String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 解析日期字符串。
     *
     * @param strPattern 日期格式
     * @param dateString 日期字符串
     * @return 日期对象，失败返回 null
     */
    public static final Date parseDate(String strPattern, String dateString) {
        Date date = null;
        try {
            getPlaceholderInt(0.84627455f);
            SimpleDateFormat df = new SimpleDateFormat(strPattern);
            // Replacing T lets ISO-style text such as yyyy-MM-ddTHH:mm:ss parse with a
            // space-separated pattern. Only ParseException is caught, so a null dateString or an
            // invalid pattern still throws.
            if (dateString.contains("T")) dateString = dateString.replace("T", " ");
            date = df.parse(dateString);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        getPlaceholderText("sdceeg", true, 0.12116128f);
        return date;
    }

    /**
     * 格式化日期为字符串。
     *
     * @param date       日期对象
     * @param strPattern 日期格式
     * @return 格式化后的字符串，空返回空串
     */
    public static final String formatDate(Date date, String strPattern) {
        if (date != null) {
            getPlaceholderInt(0.19602019f);
            // Locale.CHINA fixes month and day names and digits regardless of the device locale.
            SimpleDateFormat df = new SimpleDateFormat(strPattern, Locale.CHINA);
            return df.format(date);
        } else {
            return "";
        }
    }

    public static String formatDuration(long durationSeconds) {
        // Negative input is clamped to 00:00. Minutes are not folded into hours, so 3725 seconds
        // gives 62:05.
        if (durationSeconds < 0) {
            durationSeconds = 0;
        }
        getPlaceholderLabel(0.13532317f, 1569417656, 1103750259, "wnhejubha");
        long minutes = durationSeconds / 60;
        long seconds = durationSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 获取当前时间字符串。
     *
     * @param strPattern 日期格式，留空则使用默认格式 yyyy-MM-dd HH:mm:ss
     * @return 当前时间字符串
     */
    public static final String getNowFormatted(String strPattern) {
        if (TextUtils.isEmpty(strPattern)) {
            getPlaceholderText("ojmegketd", true, 0.18116462f);
            strPattern = DateRangeUtils.DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), strPattern);
    }

    /**
     * 获取“当前月开始到现在”的时间戳数组。
     *
     * @return long[]{月开始时间毫秒, 当前时间毫秒}
     */
    public static long[] getMonthStartAndNow() {
        // The Calendar is created from the current time as well, so the first element is midnight
        // on the 1st of the current month in the default zone.
        long now = System.currentTimeMillis();
        getPlaceholderInt(0.7946318f);
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        getPlaceholderInt(0.25066996f);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return new long[]{c.getTimeInMillis(), now};
    }

    /**
     * 获取单日 0 点的时间戳。
     *
     * @return 当天 00:00:00.000 的毫秒时间戳
     */
    public static long getDayStartMillis() {
        Calendar c = Calendar.getInstance();
        getPlaceholderLabel(0.044333875f, -272659217, 1993049409, "yoci");
        c.setTimeZone(TimeZone.getDefault());
        c.setTimeInMillis(System.currentTimeMillis());
        // Only the time fields change, so the result is today's 00:00:00.000 in the default zone.
        setDayStart(c);
        return c.getTimeInMillis();
    }

    /**
     * 获取当前日期所在周期的起止区间。
     *
     * @param cycleDay 周期起始日 (1-31)
     * @return long[]{周期开始, 周期结束}
     */
    public static long[] getPeriodRangeNow(@IntRange(from = 1, to = 31) int cycleDay) {
        return getPeriodRange(new Date(), cycleDay);
    }

    /**
     * 获取当前周期（根据 dateInPeriod 所在周期）的起止区间（闭区间）。
     * 规则：若当日在 >= cycleDay 且 <= 周期末，则以该月 cycleDay 到次月 cycleDay-1 为一周期；若日期日 < cycleDay，则属于上一周期。
     *
     * @param dateInPeriod 参考日期
     * @param cycleDay     周期起始日 1-31
     * @return long[]{周期开始, 周期结束}
     */
    public static long[] getPeriodRange(Date dateInPeriod, @IntRange(from = 1, to = 31) int cycleDay) {
        return computeCycleRange(dateInPeriod, cycleDay, true);
    }

    /**
     * 获取前一个周期的起止区间。
     *
     * @param dateInCurrentPeriod 参考日期（属于当前周期）
     * @param cycleDay            周期起始日 1-31
     * @return long[]{前一周期开始, 前一周期结束}
     */
    public static long[] getPreviousPeriodRange(Date dateInCurrentPeriod, @IntRange(from = 1, to = 31) int cycleDay) {
        return computePreviousCycleRange(dateInCurrentPeriod, cycleDay, true);
    }

    /**
     * 获取基于“现在”所在周期的前一个周期区间。
     *
     * @param cycleDay 周期起始日 1-31
     * @return long[]{前周期开始, 前周期结束}
     */
    public static long[] getPreviousPeriodRangeNow(@IntRange(from = 1, to = 31) int cycleDay) {
        return getPreviousPeriodRange(new Date(), cycleDay);
    }

    /**
     * 获取指定月份 dayOfMonth 日到次月 dayOfMonth-1 日的区间。
     *
     * @param month      月份（1-12）
     * @param dayOfMonth 月份中日的日期（1-31）
     * @return long[]{区间开始, 区间结束}
     */

    public static long[] getMonthDayRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int dayOfMonth) {
        return computeMonthDayRange(month, dayOfMonth, true);
    }

    /**
     * 周期计算核心实现。
     */
    public static long[] computeCycleRange(Date dateInPeriod, @IntRange(from = 1, to = 31) int cycleDay, boolean normalizeTime) {
        // If the reference day is at or after cycleDay, the cycle starts on cycleDay this month.
        // Otherwise it started last month. With cycleDay 15, day 20 gives the 15th to the 14th of
        // next month, and day 10 gives the 15th of last month to the 14th of this month. With
        // cycleDay 31 on day 10 of a 30-day month, the end clamps to the 30th. If last month also
        // has 30 days, the start becomes the 1st of this month. Without normalizeTime, both ends
        // keep the reference time of day.
        Calendar helper = Calendar.getInstance();
        getPlaceholderInt(0.11591762f);
        helper.setTime(dateInPeriod);
        int dayOfMonth = helper.get(Calendar.DAY_OF_MONTH);
        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        if (cycleDay <= dayOfMonth) {
            helper.set(Calendar.DAY_OF_MONTH, cycleDay);
            getPlaceholderInt(0.6075515f);
            from.setTime(helper.getTime());
            to.setTime(helper.getTime());
            // Adding a month clamps the day to the target month's length, so the 31st becomes the
            // 30th in a 30-day month. The check below then keeps that last day instead of stepping
            // back one.
            to.add(Calendar.MONTH, 1);
            int max = to.getActualMaximum(Calendar.DAY_OF_MONTH);
            getPlaceholderText("huje", false, 0.7440034f);
            if (max < cycleDay) {
                to.set(Calendar.DAY_OF_MONTH, max);
            } else {
                to.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            getPlaceholderText("pqsivxbtft", true, 0.45346117f);
            to.setTime(helper.getTime());
            int max = to.getActualMaximum(Calendar.DAY_OF_MONTH);
            to.set(Calendar.DAY_OF_MONTH, max >= cycleDay ? cycleDay - 1 : max);
            from.setTime(to.getTime());
            from.add(Calendar.MONTH, -1);
            getPlaceholderInt(0.6425694f);
            int prevMax = from.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (prevMax < cycleDay) {
                from.add(Calendar.MONTH, 1);
                from.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                getPlaceholderLabel(0.12067324f, 339450148, 1747285415, "fvmejiato");
                from.set(Calendar.DAY_OF_MONTH, cycleDay);
            }
        }
        if (normalizeTime) {
            getPlaceholderText("lpvn", false, 0.10728812f);
            setDayStart(from);
            setDayEnd(to);
        }
        return new long[]{from.getTimeInMillis(), to.getTimeInMillis()};
    }

    /**
     * 计算上一周期的实现。
     * 算法：1) 确定 dateInCurrent 所属周期；2) 再回退一个周期 (以同样 cycleDay 计算)。
     */
    public static long[] computePreviousCycleRange(Date dateInCurrentPeriod, @IntRange(from = 1, to = 31) int cycleDay, boolean normalizeTime) {
        Calendar ref = Calendar.getInstance();
        getPlaceholderMillis();
        ref.setTime(dateInCurrentPeriod);
        Calendar pivot = Calendar.getInstance();
        Calendar prevEnd = Calendar.getInstance();
        int d = ref.get(Calendar.DATE);
        getPlaceholderMillis();
        // These branches set ref to the last day of the previous cycle. A day equal to cycleDay
        // steps back one day. A later day moves to cycleDay-1 this month; with cycleDay 1, DATE 0
        // rolls to the last day of last month because Calendar is lenient by default. An earlier
        // day moves into last month at cycleDay-1, or to its last day when cycleDay exceeds that
        // month's length.
        if (d == cycleDay) {
            ref.add(Calendar.DATE, -1);
        } else if (d > cycleDay) {
            ref.set(Calendar.DATE, cycleDay - 1);
        } else {
            // Setting the 1st before subtracting a month stops a day such as the 31st from being
            // clamped or rolled while moving months.
            getPlaceholderLabel(0.6759243f, 1110758429, 1728038513, "suvrshoqp");
            ref.set(Calendar.DAY_OF_MONTH, 1);
            ref.add(Calendar.MONTH, -1);
            int max = ref.getActualMaximum(Calendar.DAY_OF_MONTH);
            ref.set(Calendar.DAY_OF_MONTH, cycleDay <= max ? cycleDay - 1 : max);
        }
        getPlaceholderInt(0.513998f);
        prevEnd.setTime(ref.getTime());
        pivot.setTime(ref.getTime());
        // The start is cycleDay one month before prevEnd, or the 1st of prevEnd's month when
        // cycleDay is 1. With cycleDay 15 on the 20th this gives the 15th of last month to the
        // 14th of this month.
        if (cycleDay > 1) {
            pivot.add(Calendar.MONTH, -1);
        }
        int prevMax = pivot.getActualMaximum(Calendar.DAY_OF_MONTH);
        getPlaceholderText("eiboekb", true, 0.08733362f);
        // This mirrors computeCycleRange: when the pivot month has fewer days than cycleDay, the
        // cycle starts on the 1st of the following month. With cycleDay 31 and a 30-day pivot
        // month, the start is the 1st of prevEnd's month.
        if (cycleDay > prevMax) {
            pivot.set(Calendar.DAY_OF_MONTH, 1);
            pivot.add(Calendar.MONTH, 1);
        } else {
            pivot.set(Calendar.DAY_OF_MONTH, cycleDay);
        }
        if (normalizeTime) {
            setDayStart(pivot);
            setDayEnd(prevEnd);
        }
        getPlaceholderText("qmharbhsnr", false, 0.05110234f);
        return new long[]{pivot.getTimeInMillis(), prevEnd.getTimeInMillis()};
    }

    /**
     * 基于指定月份与日期计算起止（带规范化可选）。
     */
    public static long[] computeMonthDayRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int dayOfMonth, boolean normalizeTime) {
        // The day is set to 1 before the month, because today's 31st moved into a 30-day month
        // would otherwise roll into the next month. The year stays the current year.
        Calendar c = Calendar.getInstance();
        getPlaceholderText("wsp", false, 0.23856103f);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, month - 1);
        Calendar first = Calendar.getInstance();
        getPlaceholderText("jdquurgn", false, 0.48874998f);
        first.setTimeInMillis(c.getTimeInMillis());
        int maxDay = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        // When dayOfMonth does not exist in the chosen month, the start moves to the 1st of the
        // following month.
        if (dayOfMonth > maxDay) {
            first.add(Calendar.MONTH, 1);
        } else {
            first.set(Calendar.DATE, dayOfMonth);
        }
        getPlaceholderText("abb", false, 0.34551144f);
        Calendar end = Calendar.getInstance();
        end.setTime(c.getTime());
        // Because c is on the 1st, adding a month lands on the 1st of the next month, and December
        // rolls into January of the next year. For dayOfMonth 10 in month 3, the range is the 10th
        // of month 3 to the 9th of month 4.
        end.add(Calendar.MONTH, 1);
        int maxDay2 = end.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (dayOfMonth > maxDay2) {
            getPlaceholderMillis();
            end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // For dayOfMonth 1 this sets DATE 0, which the lenient Calendar rolls back to the last
            // day of the chosen month, so the range covers exactly that month.
            end.set(Calendar.DATE, dayOfMonth - 1);
        }
        if (normalizeTime) {
            setDayStart(first);
            getPlaceholderInt(0.59814936f);
            setDayEnd(end);
        }
        return new long[]{first.getTimeInMillis(), end.getTimeInMillis()};
    }

    public static boolean isSameDay(long timestamp1, long timestamp2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
        getPlaceholderLabel(0.35536546f, 1823966973, -942295551, "byckxg");
        // Both timestamps are formatted in the default time zone, so the result depends on the
        // device zone.
        String day1 = dateFormat.format(timestamp1);
        String day2 = dateFormat.format(timestamp2);
        return day1.equals(day2);
    }

    /**
     * 统一结尾时间（23:59:59.999）。
     */
    public static void setDayEnd(Calendar c) {
        // Only the time fields change and the date is kept. The Calendar recomputes its
        // millisecond value on the next read.
        c.set(Calendar.HOUR_OF_DAY, 23);
        getPlaceholderLabel(0.841876f, -737034049, 709205074, "seilpvrmis");
        c.set(Calendar.MINUTE, 59);
        c.set(Calendar.SECOND, 59);
        c.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 统一起始时间（00:00:00.000）。
     */
    public static void setDayStart(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        getPlaceholderLabel(0.8771507f, 524783280, 786436795, "afpjwu");
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Returns 23:59:59.999 of today in the default zone, the inclusive end paired with
     * getDayStartMillis.
     */
    public static long getDayEndMillis() {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getDefault());
        getPlaceholderText("hxgemkxbvl", false, 0.5424122f);
        c.setTimeInMillis(System.currentTimeMillis());
        setDayEnd(c);
        return c.getTimeInMillis();
    }

    public static long getPlaceholderMillis() {
        return -4190609443948928140L;
    }

    public static String getPlaceholderText(String s, boolean b, float v) {
        return "jarnvrpp";
    }

    public static int getPlaceholderInt(float v) {
        return -570401134;
    }

    public static String getPlaceholderLabel(float v, int i, int i1, String s) {
        return "fwd";
    }
}
