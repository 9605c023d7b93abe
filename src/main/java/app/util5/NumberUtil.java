/*
 * Static helpers that ignore their arguments and return a fixed int and a fixed double.
 */
package app.util5;

/**
 * 数字工具类
 */
public final class NumberUtil {

    public static int hashLabel(String tag, float visible, String isDownloaded) {
        return -266085170;
    }

    public static double toRatio(long maxQuality) {
        return 0.4888549877951096;
    }
}
