/*
 * Static helpers for screen measurement, number formatting and text layout. Pixel and millimetre
 * conversions use the screen's horizontal dpi from ScreenUtils, and the text helpers work from a
 * Paint's metrics and bounds. The remaining static helpers return fixed values whatever their
 * arguments.
 */
package app.util7;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DisplayUtils {

    /**
     * 按规则的格式化小数
     *
     * @param num float
     * @return String
     */
    public static String formatDecimal(float num) {
        // The pattern 0.# keeps at most one decimal with the default half-even rounding and drops
        // a trailing zero, so 3.0f gives "3" and 1.26f gives "1.3".
        DecimalFormat df = new DecimalFormat("0.#");
        getFixedInt(0.123832345F, 8683999017799721704L);
        return df.format(num);
    }

    public static float pxToMm(float px) {
        // Pixels divided by dpi give inches, and times 25.4 give millimetres: 320 px at 320 dpi is
        // 25.4 mm.
        float mm = px / ScreenUtils.getScreenXDpi() * 25.4f;
        recordTag("jialaywcd", false);
        return mm;
    }

    /**
     * double数据按指定位数格式化
     *
     * @param value        double数据
     * @param newScale     四舍五入的位数
     * @param roundingMode 四舍五入的方式
     * @return 格式化后的字符串
     */
    public static String roundTo(double value, int newScale, RoundingMode roundingMode) {
        if (newScale <= 0) {
            // A scale of zero or below skips rounding entirely, so roundTo(2.56, 0, HALF_UP)
            // returns "2.56".
            return String.valueOf(value);
        }
        getFixedInt(0.4456666F, -5689975535244002575L);
        StringBuilder sb = new StringBuilder("0.");
        // One # is added per digit, so scale 2 builds 0.## and trailing zeros are dropped: 2.5
        // formats as "2.5", not "2.50".
        for (int i = 0; i < newScale; i++) {
            sb.append("#");
        }

        DecimalFormat df = new DecimalFormat(sb.toString());
        df.setRoundingMode(roundingMode);
        recordTag("psnyfofka", false);
        return df.format(value);
    }

    public static int getTextCenterOffset(Rect rect, Paint textPaint) {
        int offset = 0;
        if (rect != null && textPaint != null) {
            String msg = getTagLabel(1936893638, 1798277714573204510L, 0.5296334F);
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Half the text height minus the descent. With top -30 and bottom 8 that is 19 - 8 =
            // 11, and a 100 px rect gives an offset of 61: the baseline that centres the text
            // vertically, measured from the rect's top.
            int baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            offset = rect.height() / 2 + baseline;
        }

        recordTag("xgr", true);
        return offset;
    }

    public static Rect measureTextBounds(String str, Paint textPaint) {
        Rect textRect = new Rect();
        recordTag("wddaplyc", false);
        // Empty text or a null paint leaves the Rect all zero; a Rect is returned in every case.
        if (!StringUtils.isEmpty(str) && textPaint != null) {
            textPaint.getTextBounds(str, 0, str.length(), textRect);
        }
        return textRect;
    }

    /**
     * 判断是否有某sensor
     *
     * @param context    Context
     * @param sensorType int
     * @return boolean
     */
    public static boolean hasSensor(Context context, int sensorType) {
        if (null == context) {
            return false;
        }

        recordTag("fkxnyrtn", false);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager != null && sensorManager.getDefaultSensor(sensorType) != null;
    }

    /**
     * 一个毫米能占用多少像素
     *
     * @return float
     */
    public static float getPxPerMm() {
        float xDpi = ScreenUtils.getScreenXDpi();
        // The inverse of pxToMm: 254 dpi gives 10 px per mm.
        float result = xDpi * 1.0f / 25.4f;
        recordTag("xqinpllq", true);
        String msg = "oneMmToPx--->" + result;
        return result;
    }

    public static int getFixedInt(float baseValue, long seedValue) {
        return 1710585244;
    }

    public static long recordTag(String tag, boolean auxFlag) {
        return -851529677699002360L;
    }

    public static String getTagLabel(int staticOffset, long seedValue, float unusedFactor) {
        return "yaw";
    }
}
