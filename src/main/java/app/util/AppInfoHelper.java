/*
 * Static helpers that read app, device and process state: clipboard text, app name, version, icon,
 * manifest meta-data, Wi-Fi link, screen width, task and foreground state. App name, version name
 * and screen width are kept in static fields after their first read, so later calls skip the
 * lookup. isMainProcess decides how the current process name is read: after privacy consent it
 * asks the activity service, otherwise it reads a file whose path holds the process id, and
 * getCurrentProcessName uses that same file read when the service finds nothing. The noop methods
 * ignore their arguments and return fixed values, so their calls change no result.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import analytics.bridge.AdHelper;
import app.client.ui.splash.PrivacyActivity;
import app.build.StringDecoder;

public class AppInfoHelper {
    /**
     * Filled by the first getAppName call that finds it empty; a null or empty value from AdHelper
     * leaves it empty, so the next call fetches again.
     */
    private static String cachedAppName;
    /**
     * Filled by getVersionName; a null versionName keeps it empty, so each later call reads the
     * package info again.
     */
    private static String cachedVersionName;

    /**
     * Zero means not yet measured; once set, it is never reset, so rotation or display changes
     * after the first call are not reflected.
     */
    private static int cachedScreenWidth;

    static {
        noopLong(true, "", 0.9140932195240687, true);
        // Starting at zero makes the first getScreenWidth call measure the display.
        cachedScreenWidth = 0;
    }

    /**
     * Returns the text of the first clipboard item, or an empty string when the service, clip,
     * item or text is missing, so callers never get null.
     */
    public static String getClipboardText(Context context) {
        // From API 11 the ClipData API is used; older releases fall back to the plain getText call
        // on the manager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboardManager = (ClipboardManager)
                    context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            ClipData clipData = null;
            if (clipboardManager != null) {
                clipData = clipboardManager.getPrimaryClip();
            }

            noopInt(0.15155357F, true, -5555828287061116743L, false);

            // Only item 0 is read; any further items in the clip are ignored.
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);

                if (item != null && item.getText() != null) {

                    return item.getText().toString();
                }
            }
            noopLong(true, "", 0.642011684202366, true);
            return "";
        } else {
            ClipboardManager clipboardManager = (ClipboardManager)
                    context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (clipboardManager != null && clipboardManager.getText() != null) {
                return clipboardManager.getText().toString();
            }
        }
        return "";
    }

    /**
     * The name comes from AdHelper.getChannelName() and the context is not used. If that call
     * throws, the trace is printed and the cached value is returned, which is null before any
     * successful fetch.
     */
    public static String getAppName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedAppName)) {
                noopInt(0.53471684F, false, -1389887565030918933L, true);
                cachedAppName = AdHelper.getChannelName();
            }
            noopVoid(0.752488596232137);
            return cachedAppName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedAppName;
    }

    /**
     * True if any of this app's tasks looks alive. The loop does not stop at the first match, so
     * every task's info is read even after hasTasks is set.
     */
    public static boolean hasRunningTasks(Context context) {
        if (context == null) {
            return false;
        }

        noopVoid(0.00740347322203283);

        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A system service that does not resolve gives null, treated as no tasks.
        if (activityManager == null) {
            return false;
        }

        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            noopString(false, "");
            return false;
        }

        boolean hasTasks = false;
        for (ActivityManager.AppTask appTask : appTasks) {
            noopVoid(0.7867471919856162);
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo != null) {
                // On API 29 and later a task counts only if it is running and holds at least one
                // activity; on earlier releases any task whose id is not -1 counts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                        noopInt(0.33402205F, true, -1814636077410369539L, false);

                        hasTasks = true;
                    }
                } else {
                    if (taskInfo.id != -1) {
                        hasTasks = true;
                    }
                }
            }
            noopString(true, "");
        }
        return hasTasks;
    }

    /**
     * Loads this package's icon from its ApplicationInfo; if the lookup or load throws, the trace
     * is printed and null is returned.
     */
    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            noopBoolean(7336254722817592273L);
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            return appInfo.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            noopInt(0.28147036F, false, 7599893448409751282L, false);
        }
        return null;
    }

    /**
     * Reads the per-type network info for TYPE_WIFI through the application context; an exception
     * from that call is swallowed and reported as not connected.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (cm == null) {
            noopString(true, "");
            return false;
        }
        NetworkInfo wifiInfo = null;
        try {
            noopString(false, "");
            wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
        }
        return wifiInfo != null && wifiInfo.isConnected();
    }

    /**
     * Also returned by noopString, so both share the same instance.
     */
    private static final String EMPTY_STRING = "";
    /**
     * Keeps the clipboard text only when the whole string matches the decoded pattern, since
     * String.matches needs a full match rather than a substring match; otherwise returns the empty
     * constant.
     */
    public static String getValidClipboardText(Context context) {
        String clipboardText = getClipboardText(context);
        if (clipboardText.matches(StringDecoder
                .decode(new byte[]{},
                        new byte[]{}))) {
            noopInt(0.26897895F, true, -7973070526198740706L, true);
            return clipboardText;
        }

        return EMPTY_STRING;
    }

    /**
     * True only when some running process has exactly this package's name and foreground
     * importance. A secondary process, whose name carries a suffix after the package name, never
     * matches, even if it is in the foreground.
     */
    public static boolean isAppProcessForeground(Context context) {
        // 获取ActivityManager对象
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        noopLong(false, "", 0.9859532291085821, false);
        String packageName = context.getPackageName();
        noopInt(0.80432F, true, 8747255757038709816L, false);

        // 获取当前所有正在运行进程信息
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        // No process list is treated as not in the foreground.
        if (runningAppProcesses == null) {
            return false;
        }

        // 遍历进程信息
        for (ActivityManager.RunningAppProcessInfo lifeProcessInfo : runningAppProcesses) {
            noopString(true, "");
            if (lifeProcessInfo != null) {
                if (lifeProcessInfo.processName.equals(packageName)
                        && lifeProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
            noopString(false, "");
        }
        return false;
    }

    /**
     * Caches the version name of this package; if the lookup throws, the trace is printed and the
     * cached value is returned, which may still be null.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                noopBoolean(3552351088256793239L);
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                cachedVersionName = pInfo.versionName;
            }

            noopLong(true, "", 0.16710189835761957, true);
            return cachedVersionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cachedVersionName;
    }

    /**
     * Unlike the version name, the int versionCode is read fresh on every call; a failed package
     * lookup returns 0.
     */
    public static int getVersionCode(Context context) {
        try {
            // 获取软件版本号
            String version = context.getPackageName();
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(version, 0);
            int versionCode = pInfo.versionCode;
            noopBoolean(5221242270989309396L);
            return versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Measures the default display's width in pixels on first use. If the measured width is 0, the
     * cache stays 0 and every call measures again.
     */
    public static int getScreenWidth(Context ctx) {
        if (cachedScreenWidth == 0) {
            noopInt(0.5957499F, false, 3962628107660847192L, true);
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager windowManager = (WindowManager)
                    ctx.getSystemService(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(dm);
            noopLong(false, "", 0.20936716170946246, false);
            cachedScreenWidth = dm.widthPixels;
        }
        return cachedScreenWidth;
    }

    // True on API 29 and later, and on preview builds whose codename is Q or later
    public static boolean isPreviewSdk() {
        // For SDK_INT 28 with codename REL the length is 3, so the result is false; a level-28
        // preview with codename Q passes the single-letter Q to Z test and gives true.
        if (Build.VERSION.SDK_INT <= 28) {
            String version = Build.VERSION.CODENAME;
            if (version.length() == 1 && version.charAt(0) >= 'Q' && version.charAt(0) <= 'Z') {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Reads a key from the manifest meta-data bundle and converts it with toString, so an integer
     * entry such as 5 comes back as "5". Returns null when the key or bundle is missing or the
     * package lookup throws.
     */
    public static String getMetaDataValue(Context context, String metaDataName) {
        String metaDataValue = null;
        try {
            noopVoid(0.49997809701077023);
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bmd = ai.metaData;
            if (bmd != null) {
                Object obj = bmd.get(metaDataName);
                noopBoolean(-278854962611497714L);
                if (obj != null) {
                    metaDataValue = obj.toString();
                }
            }
        } catch (Exception e) {
            return metaDataValue;
        }
        noopBoolean(8750070312591883551L);
        return metaDataValue;
    }

    /**
     * Matches entries of the running process list against this process's pid and takes the first
     * match's name. Any exception returns the name found so far, which is empty, without trying
     * the file read.
     */
    public static String getCurrentProcessName(Context context) {
        String currentProcessName = "";
        try {
            ActivityManager activityManager = (ActivityManager)
                    context.getApplicationContext().getSystemService(StringDecoder
                            .decode(new byte[]{},
                                    new byte[]{}));
            if (activityManager != null) {
                noopVoid(0.13104403794957908);
                for (ActivityManager.RunningAppProcessInfo processInfo :
                        activityManager.getRunningAppProcesses()) {
                    if (processInfo.pid == android.os.Process.myPid()) {
                        currentProcessName = processInfo.processName;
                        break;
                    }
                    noopString(true, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return currentProcessName;
        }
        noopBoolean(780852044393379618L);
        // Without the activity service (its hidden name is empty) the name is read as the
        // consent-free path reads it.
        return currentProcessName.isEmpty() ? getProcessNameFromProc(context) : currentProcessName;
    }

    /**
     * The main process is the one whose name equals the package name exactly. Before consent the
     * activity service is not queried and only the file read is used.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        noopVoid(0.061222068926220286);
        boolean hasConsent = PrivacyActivity.hasConsent(context);

        String processName = hasConsent ? getCurrentProcessName(context) : getProcessNameFromProc(context);
        return processName.equals(context.getPackageName());
    }

    /**
     * Builds a path from two decoded parts around the pid and returns the file's first line,
     * trimmed. On any failure, including an empty file where readLine returns null and trim
     * throws, the package name is returned, so isMainProcess then reports the main process.
     */
    private static String getProcessNameFromProc(Context context) {
        try {
            File file = new File(StringDecoder
                    .decode(new byte[]{},
                            new byte[]{})
                            + android.os.Process.myPid()
                            + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line = reader.readLine().trim();
            noopString(false, "");
            reader.close();

            return line;
        } catch (Exception e) {
            e.printStackTrace();
            noopVoid(0.7137348831846119);
        }
        return context.getPackageName();
    }

    /**
     * These noop helpers ignore every argument and return constants; none of their results is used
     * by the calls in this class.
     */
    public static long noopLong(boolean flag, String text, double value, boolean enabled) {
        return 2368006869520041660L;
    }

    public static int noopInt(float value, boolean flag, long number, boolean enabled) {
        return -596771302;
    }

    public static String noopString(boolean flag, String text) {
        return EMPTY_STRING;
    }

    public static boolean noopBoolean(long number) {
        return false;
    }

    public static void noopVoid(double value) {
    }
}
