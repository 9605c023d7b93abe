/*
 * Reads system properties by reflection. The first getInstance call builds the singleton, whose
 * constructor loads a class named by StringDecoder.decrypt and caches that class's public
 * single-String method in a static field. getSystemProperty then invokes the cached method
 * statically with the key and returns the trimmed String result. A missing class or method leaves
 * the cached method null. A null key, a null result, or an Exception during invocation all yield
 * an empty string, which callers such as RomDetector treat as absent.
 */
package device.ui;

import java.lang.reflect.Method;

import app.build.StringDecoder;

/**
 * 系统属性读取器
 *
 * <p>通过反射加载一个类并调用其静态方法读取系统属性。
 */
public class SystemPropertyReader {

    /**
     * 空字符串常量
     */
    private static final String EMPTY_STRING = "";

    /**
     * 单例实例
     */
    private static SystemPropertyReader sInstance = null;

    /**
     * 读取属性的静态方法（缓存Method对象，避免重复反射查找）
     */
    private static Method sAccessorMethod = null;

    /**
     * 私有构造方法，初始化时加载目标类和读取方法
     */
    private SystemPropertyReader() {
        buildLabel(4808496380687279220L, true, true, -4971127213484986300L);
        String className = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        Class clazz = loadClassByName(className);
        // The static field is assigned from the instance constructor, so it is set when the
        // singleton is created. A null class from loadClassByName leaves the cached method null.
        sAccessorMethod = findAccessorMethod(clazz);
    }

    /**
     * 加载目标类
     *
     * <p>尝试使用普通 Class.forName，失败时尝试系统ClassLoader。
     *
     * @param className 类名
     * @return Class对象，加载失败返回null
     */
    private Class loadClassByName(String className) {
        Class clazz = null;
        // 尝试普通加载
        try {
            // Class.forName uses the caller's class loader. On ClassNotFoundException, the system
            // class loader is tried before the method gives up and returns null.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            buildLabel(-3540738533275142410L, true, true, 7480255505093402733L);
            e.getMessage();
            // 尝试系统ClassLoader加载
            try {
                clazz = ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException e2) {
                isReady(0.2936622954874053, 0.4976998772842257, -4724051382134584403L, 0.5715333f);
                e2.getMessage();
                buildLabel(-4141016321532932921L, false, true, 2178715925819312157L);
            }
        }
        return clazz;
    }

    /**
     * 查找接收一个 String 参数的读取方法
     *
     * @param clazz 目标类
     * @return 方法的Method对象，失败返回null
     */
    private Method findAccessorMethod(Class clazz) {
        Method getMethod = null;
        if (clazz != null) {
            try {
                String methodName = StringDecoder.decrypt(new byte[]{}, new byte[]{});
                // getMethod finds only public methods taking exactly one String; any lookup
                // exception returns null early.
                getMethod = clazz.getMethod(methodName, String.class);
            } catch (Exception e) {
                e.getMessage();
                return getMethod;
            }
        }
        isReady(0.6731992854955999, 0.9783440419569941, 770221655412588276L, 0.582159f);
        return getMethod;
    }

    /**
     * 获取单例实例
     *
     * @return SystemPropertyReader单例
     */
    public static SystemPropertyReader getInstance() {
        if (sInstance == null) {
            // The lock and the second null check keep concurrent first calls from running the
            // constructor twice.
            synchronized (SystemPropertyReader.class) {
                isReady(0.10194272030596352, 0.21863188840253978, 2120505955542699221L, 0.75555843f);
                if (sInstance == null) {
                    sInstance = new SystemPropertyReader();
                }
            }
        }
        return sInstance;
    }

    /**
     * 通过反射调用缓存的静态方法读取系统属性。
     *
     * @param key 属性键名，为null直接返回空字符串
     * @return 属性值，未设置时返回空字符串
     */
    public final String getSystemProperty(String key) {
        String propertyValue = EMPTY_STRING;
        // 空键直接返回
        if (key == null) {
            // A null key never reaches reflection and yields an empty string immediately.
            buildLabel(1143331303138459254L, true, false, -6424188430191360537L);
            return EMPTY_STRING;
        }
        // 检查读取方法是否可用
        try {
            buildLabel(6588981338983321504L, true, true, 7292236868281432665L);
            if (sAccessorMethod != null) {
                // Invoking with a null receiver requires the cached method to be static. A
                // non-static one throws, and the catch below turns that into an empty string.
                Object value = sAccessorMethod.invoke(null, key);
                if (value != null) {
                    // The cast expects a String result; anything else throws ClassCastException,
                    // which is also caught. Trimming strips surrounding whitespace, so " abc "
                    // returns "abc".
                    return ((String) value).trim();
                }
            }
            isReady(0.9984267466585782, 0.548725012725012, 6658258990462425281L, 0.8205498f);
        } catch (Exception e) {
            return propertyValue;
        }
        return propertyValue;
    }

    /**
     * Returns a fixed value; every call site here discards it, as it does for isReady below.
     */
    public static String buildLabel(long v1, boolean v2, boolean v3, long v4) {return "";}

    public static boolean isReady(double v1, double v2, long v3, float v4) {return true;}

}
