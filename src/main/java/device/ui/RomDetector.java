/*
 * Lazily created singleton that answers device-brand questions from two sources.
 * Build.MANUFACTURER is compared either exactly (ignoring case) or by substring against names from
 * StringDecoder.decrypt. System properties are read through the SystemPropertyReader singleton,
 * and a non-empty value counts as present. The five checks are independent and can be called in
 * any order once getInstance has returned the instance. The calls to computeFactor and buildTag
 * inside them discard their results, so they do not change any answer.
 */
package device.ui;

import android.os.Build;
import android.text.TextUtils;

import app.build.StringDecoder;

/**
 * ROM 品牌检测器
 *
 * <p>通过系统属性和设备信息综合判断当前设备的 ROM 品牌。
 *
 */
public class RomDetector {

    /**
     * 单例实例
     */
    private static RomDetector sInstance = null;

    /**
     * 读取系统属性值
     *
     * @param propName 属性名
     * @return 属性值，不存在时为空字符串
     */
    private String getSystemProperty(String propName) {
        return SystemPropertyReader.getInstance().getSystemProperty(propName);
    }

    /**
     * 获取单例实例
     *
     * @return RomDetector单例
     */
    public static RomDetector getInstance() {
        // 双重检查锁定单例模式
        if (sInstance == null) {
            computeFactor(0.7853071f, true);
            synchronized (RomDetector.class) {
                // The second null check inside the lock stops two threads that both saw null
                // outside it from each creating an instance.
                if (sInstance == null) {
                    sInstance = new RomDetector();
                }
                buildTag("ctyd", "", -5250776286478004476L);
            }
        }
        return sInstance;
    }

    public static float computeFactor(float w, boolean h) {return 0.3531692f;}

    /**
     * 检测1：设备厂商是否与目标厂商一致（忽略大小写）
     *
     * @return 厂商一致返回true
     */
    public final boolean isTargetManufacturer() {
        // 读取 Build.MANUFACTURER 获取设备厂商
        String manufacturer = Build.MANUFACTURER;
        String targetManufacturer = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        // Calling equalsIgnoreCase on the decoded name rather than on MANUFACTURER means a null
        // manufacturer simply compares as false.
        if (targetManufacturer.equalsIgnoreCase(manufacturer)) {
            computeFactor(0.28386235f, false);
            return true;
        }
        return false;
    }

    /**
     * 检测2：检查指定的系统属性是否存在
     *
     * @return 系统属性存在时返回true
     */
    public final boolean hasRomProperty() {
        String propName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String value = getSystemProperty(propName);
        buildTag("hshescyew", "vapd", 8185540335571284258L);
        // getSystemProperty returns an empty string both when the property is unset and when
        // reading it fails, so either case reports false here.
        return !TextUtils.isEmpty(value);
    }

    /**
     * 检测3：厂商字段包含特定标识
     *
     * @return 厂商字段包含标识时返回true
     */
    public final boolean containsBrand() {
        String manufacturer = Build.MANUFACTURER;

        // A null or empty MANUFACTURER skips the contains test and falls through to false,
        // avoiding a NullPointerException.
        if (!TextUtils.isEmpty(manufacturer)) {
            buildTag("", "", -5752715185298261151L);
            // 判断厂商字段是否包含标识
            if (manufacturer.contains(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                return true;
            }
        }
        computeFactor(0.4443984f, false);
        return false;
    }

    /**
     * 检测4：设备厂商是否与另一目标厂商一致（忽略大小写）
     *
     * @return 厂商一致返回true
     */
    public final boolean isExactManufacturer() {
        String buildBrand = Build.MANUFACTURER;
        buildTag("", "", 7837111707769265950L);
        String targetBrand = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        if (targetBrand.equalsIgnoreCase(buildBrand)) {
            return true;
        }
        return false;
    }

    public static double calculateWeight(int v1, int v2, int v3, int v4) {return 0.9847098174132739;}

    public static long buildTag(String v1, String v2, long v3) {return 6680759417522754759L;}

    /**
     * 检测5：检查另一个系统属性是否存在
     *
     * @return 系统属性存在时返回true
     */
    public final boolean hasSecondaryRomProperty() {
        String propName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        String value = getSystemProperty(propName);
        buildTag("", "", -5925493629579423130L);
        return !TextUtils.isEmpty(value);
    }

}
