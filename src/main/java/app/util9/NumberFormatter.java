package app.util9;

import android.content.Context;
import android.text.TextUtils;

import app.sdk.ServiceManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化工具类。
 * 提供缩放数值的字符串格式化方法，支持 int/double 类型输入，
 * 输出带固定小数位 (BigDecimal) 或精简末尾零去除版本，并可附加自定义后缀；
 * 另提供将 meta-data 读取为整数的方法。
 */
public class NumberFormatter {


    /**
     * 将原始整数值按除以 10000 缩放为浮点数并格式化。
     * <p>
     * 使用 {@link RoundingMode#FLOOR} 进行向下舍入。
     * </p>
     *
     * @param value 以整数（乘以 10000）表示的原始值
     * @param scale 保留的小数位数 (scale)
     * @param unit  要追加到数值后面的单位字符串（可为空字符串）
     * @return 缩放格式化后的字符串
     */
    public static String formatScaled(int value, int scale, String unit) {
        // Divides by 10000 and rounds toward negative infinity (FLOOR), so 12345 at scale 2 gives
        // "1.23" and -12345 gives "-1.24". The result always has exactly scale decimals, and unit
        // is appended as given.
        return BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf((double) (long) 10000), scale, RoundingMode.FLOOR)
                .toPlainString() + unit;
    }

    /**
     * 将原始整数值按除以 10000 缩放为浮点数，保留 scale 位小数，
     * 并去除末尾多余的零（适用于需要紧凑显示的场景，如 1000 -> 0.1）。
     *
     * @param value 以整数（乘以 10000）表示的原始值
     * @param scale 保留的小数位数 (scale)
     * @param unit  要追加到数值后面的单位字符串
     * @return 去除尾零后的字符串
     */
    public static String formatScaledStripped(int value, int scale, String unit) {
        // Zeros are stripped after rounding and toPlainString avoids exponent form, so 10000 at
        // scale 2 gives "1" and 100000 gives "10", not "1E+1".
        return BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf((double) (long) 10000), scale, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString() + unit;
    }

    /**
     * 对双精度数值除以 10000 后进行格式化。
     * <p>
     * 注意：不会进行去除尾零操作。
     * </p>
     *
     * @param value 需要处理的数值 (double)
     * @param scale 保留的小数位数 (scale)
     * @param unit  单位字符串
     * @return 格式化后的字符串
     */
    public static String formatScaledDouble(double value, int scale, String unit) {
        // BigDecimal.valueOf(double) goes through Double.toString, so 12345.6 at scale 2 gives
        // "1.23". NaN or infinity throws NumberFormatException.
        return BigDecimal.valueOf(value)
                .divide(BigDecimal.valueOf((double) (long) 10000), scale, RoundingMode.FLOOR)
                .toPlainString() + unit;
    }

    /**
     * 保留两位小数并去除尾零，再追加单位。
     *
     * @param value 原始值 (整数*10000)
     * @param unit  单位字符串
     * @return 去尾零后的字符串
     */
    public static String formatStrippedWithSuffix(int value, String unit) {
        return formatScaledStripped(value, 2, unit);
    }

    /**
     * 统一保留二位小数，用于展示数值。
     *
     * @param value 原始数值 (整数*10000表示的缩放值)
     * @return 两位小数的字符串表示 (不带单位)
     */

    public static String formatTwoDecimals(int value) {
        return formatTwoDecimalsWithSuffix(value, "");
    }

    /**
     * Two decimals with trailing zeros stripped and no unit, e.g. 12300 -> "1.23" and 10000 ->
     * "1".
     */
    public static String formatStrippedTwoDecimals(int value) {
        return formatStrippedWithSuffix(value, "");
    }

    /**
     * 读取 meta-data 并解析为整数，非纯数字时返回 -1。
     */
    public static int getMetaDataInt(Context context, String key) {
        // getMetaData returns "" rather than null on any failure, so trim() here has a non-null
        // receiver.
        String v = ChannelUtils.getMetaData(context, key).trim();
        getPlaceholderRatio(-978778820, 8538362335378932724L, 0.40091273023604224);

        // A sign makes isDigitsOnly fail, so negative values come back as -1. A digit string above
        // Integer.MAX_VALUE makes Integer.valueOf throw NumberFormatException, which is not
        // caught.
        int r = !TextUtils.isEmpty(v) && TextUtils.isDigitsOnly(v) ? Integer.valueOf(v) : -1;

        return r;
    }

    /**
     * Same rule as getMetaDataInt, but it reads from the application obtained through
     * ServiceManager instead of a caller-supplied context.
     */
    public static int getAppMetaDataInt(String key) {
        String v = ChannelUtils.getMetaData(ServiceManager.getInstance().getApplication(),key).trim();
        return  !TextUtils.isEmpty(v) && TextUtils.isDigitsOnly(v) ? Integer.valueOf(v) : -1;
    }

    /**
     * 为数值保留两位小数（不去除尾零）并附加单位。
     *
     * @param value 原始值 (整数*10000)
     * @param unit  单位字符串
     * @return 格式化后的字符串
     */
    public static String formatTwoDecimalsWithSuffix(int value, String unit) {
        return formatScaled(value, 2, unit);
    }

    public static float getPlaceholderRatio(int code, long seed, double factor) {
        return 0.9525835F;
    }

}
