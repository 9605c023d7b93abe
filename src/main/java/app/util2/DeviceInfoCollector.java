/*
 * Gathers device-environment signals for a JSON report or a DeviceInfo model: whether Xposed
 * classes or stack frames are present, charging, ADB, Wi-Fi, root binaries, an emulator and
 * accessibility state. putDeviceInfo calls the boolean probes in a fixed order and stores each
 * result under a key from StringDecoder.decrypt. getAccessibilityServices and collectXposedInfo
 * fill DeviceInfo objects on their own. Most probes catch Throwable and fall back to false or
 * null, so a missing permission or service gives a negative answer instead of an exception. The
 * class has no fields, so no state is shared between calls.
 */
package app.util2;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import ads.config.model.DeviceInfo;

public class DeviceInfoCollector {

    /**
     * Looks the package up through the application context and returns its user-visible label. Any
     * failure, such as an unknown package name, gives null.
     */
    private static String getAppName(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            return packageManager.getPackageInfo(packageName, 0).applicationInfo.loadLabel(packageManager).toString();
        } catch (Throwable ignored) {
        }
        return null;
    }


    /**
     * Reads one integer setting first from Settings.Secure and then from Settings.Global, each
     * defaulting to 0 when absent. A value above 0 in either table counts as enabled, and an error
     * counts as disabled.
     */
    public static boolean isAdbEnabled(Context context) {
        try {
            if (Settings.Secure.getInt(context.getContentResolver(), app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0) > 0) {
                return true;
            }
            if (Settings.Global.getInt(context.getContentResolver(), app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0) > 0) {
                return true;
            }

        } catch (Throwable ignored) {
        }
        return false;
    }


    /**
     * Does nothing for a null context or object. The chained puts run in order, so if one put
     * throws, the later keys are not written while the earlier ones stay in obj.
     */
    public static void putDeviceInfo(Context context, JSONObject obj) {
        if (context == null || obj == null) {
            return;
        }
        try {
            obj.put(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), isXposedInstalled())
                    .put(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), isCharging(context))
                    .put(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), isAdbEnabled(context))
                    .put(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), isWifiConnected(context))
                    .put(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), isRooted())
                    .put(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), isEmulator(context))
                    .put(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), isAccessibilityEnabled(context));
        } catch (Throwable ignored) {
        }
    }


    /**
     * Builds one AccessibilityInfo for each installed accessibility service whose package is not
     * flagged as a system app. Packages that cannot be looked up count as non-system and are kept.
     * Each service id is split at the first occurrence of a decoded delimiter: the text before it
     * becomes the package name and the text after it the service name. Any exception, including a
     * missing manager, returns null instead of a partial list.
     */
    public static List<DeviceInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            List<AccessibilityServiceInfo> installServices = accessibilityManager.getInstalledAccessibilityServiceList();
            List<DeviceInfo.AccessibilityInfo> accessibilityInfos = new ArrayList<>();
            for (final AccessibilityServiceInfo info : installServices) {
                // If the id lacks the delimiter, indexOf gives -1, substring then throws, and the
                // outer catch makes the whole method return null.
                int delimeterIndex = info.getId().indexOf(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                String packageName = info.getId().substring(0, delimeterIndex);
                if (isSystemApp(context, packageName)) {
                    continue;
                }
                DeviceInfo.AccessibilityInfo accessibilityInfo = new DeviceInfo.AccessibilityInfo();
                accessibilityInfo.setPackageName(packageName);
                accessibilityInfo.setServiceName(info.getId().substring(delimeterIndex + 1));
                accessibilityInfo.setDesc(info.getDescription());
                accessibilityInfo.setAppName(getAppName(context, packageName));
                // Starts as not enabled and is set only when some id in the generic-feedback
                // enabled list equals this service's id, compared with TextUtils.equals so null
                // ids do not throw.
                boolean enabled = false;
                for (final AccessibilityServiceInfo enabledService : enabledServices) {
                    if (TextUtils.equals(enabledService.getId(), info.getId())) {
                        enabled = true;
                        break;
                    }
                }
                accessibilityInfo.setEnabled(enabled);
                accessibilityInfos.add(accessibilityInfo);
            }
            return accessibilityInfos;

        } catch (Throwable ignored) {
        }
        return null;
    }


    /**
     * FLAG_SYSTEM has the value 1, so masking and comparing to 1 tests exactly that bit. A lookup
     * failure leaves the result false.
     */
    private static boolean isSystemApp(Context context, String packageName) {
        boolean result = false;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getPackageInfo(packageName, 0).applicationInfo;
            result = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 1;
        } catch (Throwable ignored) {
        }
        return result;
    }


    /**
     * Returns true if either of two named classes loads, or if the current call stack holds one
     * marked class twice or matches one of three class-and-method pairs. Only
     * ClassNotFoundException is caught around each class lookup.
     */
    public static boolean isXposedInstalled() {
        try {
            Class.forName(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return true;
        } catch (ClassNotFoundException ignored) {
        }
        try {
            Class.forName(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return true;
        } catch (ClassNotFoundException ignored) {
        }

        try {
            // The exception is thrown and caught only to capture the current call stack; its
            // message is never read.
            throw new Exception(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
            StackTraceElement[] traceElements = ignored.getStackTrace();
            // Counts frames of one class across the whole stack. A single frame is not enough, and
            // the second occurrence returns true at once.
            int count = 0;
            for (StackTraceElement traceElement : traceElements) {
                if (traceElement.getClassName().equals(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    count++;
                    if (count == 2)
                        return true;
                }
                if (traceElement.getClassName().equals(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{})) &&
                        traceElement.getMethodName().equals(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                if (traceElement.getClassName().equals(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{})) &&
                        traceElement.getMethodName().equals(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    return true;
                }

                if (traceElement.getClassName().equals(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{})) &&
                        traceElement.getMethodName().equals(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Delegates to EmulatorDetectUtil and treats any Throwable from it, such as a linkage error,
     * as not an emulator.
     */
    public static boolean isEmulator(Context context) {
        try {
            return EmulatorDetectUtil.ۆ(context);
        } catch (Throwable ignored) {
        }
        return false;
    }


    /**
     * Reads a field of xposedHelpers by reflection, even if it is private. If the field holds a
     * HashMap, each key is appended when it is non-null, non-empty and its lowercased form starts
     * with none of six decoded prefixes. A value of any other type, an empty map or a reflection
     * failure adds nothing. Keys are not checked against entries already in hookedNames, so
     * repeated calls can add duplicates.
     */
    private static void collectHookedNames(Object xposedHelpers, String fieldName, List<String> hookedNames) {
        try {
            Field field = xposedHelpers.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object object = field.get(xposedHelpers);
            Set<String> keys = null;
            if (object instanceof HashMap) {
                keys = ((HashMap) object).keySet();
            }
            if (keys == null) {
                return;
            }
            if (keys.isEmpty()) {
                return;
            }
            for (String key : keys) {
                if (key != null
                        && key.length() > 0
                        && !key.toLowerCase().startsWith(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                        && !key.toLowerCase().startsWith(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                        && !key.toLowerCase().startsWith(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                        && !key.toLowerCase().startsWith(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                        && !key.toLowerCase().startsWith(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                        && !key.toLowerCase().startsWith(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                ) {
                    hookedNames.add(key);
                }
            }
        } catch (Throwable ignored) {
        }

    }


    /**
     * Passes a null receiver and a filter for one decoded action to
     * ReceiverRegistrar2.registerReceiver, then reads a plug-type extra from the returned intent,
     * if there is one.
     */
    public static boolean isCharging(Context context) {
        boolean result = false;
        try {
            IntentFilter intentFilter = new IntentFilter(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            Intent intent = ReceiverRegistrar2.registerReceiver(context, null, intentFilter, false);
            if (intent != null) {
                int chargePlug = intent.getIntExtra(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1);
                // Any value other than 0 counts as charging, so the default -1 for a missing extra
                // also gives true. A null intent leaves the result false.
                result = chargePlug != 0;
            }

        } catch (Throwable ignored) {
        }
        return result;
    }


    /**
     * Appends a decoded suffix to each entry of paths and returns true for the first resulting
     * file that exists and is executable. If no entry matches, or an error occurs, it returns
     * false.
     */
    public static boolean isRooted() {
        String[] paths = {};
        try {
            for (String path : paths) {
                File file = new File(path + app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }

        return false;
    }


    public static boolean isWifiConnected(Context context) {
        boolean result = false;
        try {
            ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
            // With no active network, getActiveNetworkInfo returns null, so the dereference throws
            // and the catch leaves false. The result is true only for TYPE_WIFI.
            result = connectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * Loads a decoded class through the system class loader and instantiates it. That success
     * alone marks deviceInfo as running in Xposed, and the flag is set before any field is read.
     * Keys are then gathered from three fields through collectHookedNames and stored only when the
     * list is non-empty, so xposedInfo stays untouched when nothing is found. If loading or
     * constructing the class fails, the method exits before deviceInfo changes.
     */
    public static void collectXposedInfo(final DeviceInfo deviceInfo) {
        try {
            if (deviceInfo == null) {
                return;
            }
            ClassLoader classLoader = ClassLoader.getSystemClassLoader();
            Class<?> clazz = classLoader.loadClass(app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            Object xposedHelpers = clazz.newInstance();
            deviceInfo.setRunInXposed(true);
            List<String> hookedNames = new ArrayList<>();
            collectHookedNames(xposedHelpers, app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), hookedNames);
            collectHookedNames(xposedHelpers, app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), hookedNames);
            collectHookedNames(xposedHelpers, app.build.StringDecoder.decrypt(new byte[]{}, new byte[]{}), hookedNames);
            if (!hookedNames.isEmpty()) {
                deviceInfo.setXposedInfo(hookedNames);
            }
        } catch (Throwable ignored) {
        }
    }


    /**
     * Returns the system-wide accessibility enabled flag. A missing manager or any error gives
     * false.
     */
    public static boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager accessibilityManager = context.getSystemService(AccessibilityManager.class);
            return accessibilityManager.isEnabled();
        } catch (Throwable ignored) {
        }
        return false;
    }

    public static long constantLong() {
        return 9001564935581389971L;
    }

    public static long constantLongWithArgs(int seed, boolean flag, long first, long second) {
        return -5466327060621738339L;
    }

    public static void emptyStub(float value, String first, String second, String third) {
    }

    public static float constantFloat(float value, int seed) {
        return 0.5586855F;
    }

    public static double constantDouble(int seed, long value) {
        return 0.12458888227393583;
    }
}
