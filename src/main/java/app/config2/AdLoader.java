/*
 * Keeps one shared instance that tracks battery status, runs junk scanning and deletion, opens the
 * junk and RAM screens, checks special permissions and applies power presets that write system
 * settings. init must run first so that BatteryMonitor receives the application context. Battery
 * intents then come in through handleIntent, and listeners read the monitor's last status. Scan
 * and delete work goes to JunkCleanManager on one cached thread pool that is created when first
 * needed. Each power preset goes through applyPowerSettings, which changes nothing unless the
 * settings-write permission is granted.
 */
package app.config2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.battery.BatteryStatus;
import app.cleaner2.CleanCallback;
import app.cleaner2.JunkCleanManager;
import app.cleaner2.ScanListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AdLoader {
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the singleton. The
     * first getInstance call therefore needs a thread with a Looper, and postToMain posts to that
     * thread.
     */
    private final Handler mainHandler = new Handler();

    /**
     * Stays null until init is called with a non-null context.
     */
    private Context appContext;
    /**
     * Holds the listener collection, which this class changes directly, and the last battery
     * status.
     */
    private final BatteryMonitor listeners = new BatteryMonitor();
    private final JunkCleanManager helper;
    /**
     * Created by the first getPhoneInfo call and reused after that.
     */
    private PhoneInfo phoneInfo;
    /**
     * Created lazily by getExecutor and shared by scanning and deletion.
     */
    private ExecutorService executor;
    private QfqNetworkLoader networkLoader;
    private QfqAdLoader adLoader;

    /**
     * The JVM creates INSTANCE when InstanceHolder is first used, and class initialization is
     * thread-safe, so only one AdLoader exists.
     */
    public static class InstanceHolder {
        private final static AdLoader INSTANCE = new AdLoader();

        private InstanceHolder() {
        }

        public static AdLoader instance() {
            return INSTANCE;
        }

        /**
         * These helpers ignore their arguments and return fixed values or do nothing.
         */
        public static boolean isEnabled(boolean flag) { return true; }
        public static void updateConfig(boolean flag, long time, int count, double factor) {}
        public static int computeChecksum(long value) { return -358507091; }
        public static void recordMetric(long time, double value) {}
        public static boolean shouldSkip(int count, boolean flag) { return false; }
    }

    public static AdLoader getInstance() {
        return InstanceHolder.instance();
    }

    private AdLoader() {
        helper = new JunkCleanManager();
    }

    /**
     * A null context is ignored. Storing the application context keeps this long-lived singleton
     * from holding an Activity.
     */
    public void init(Context context) {
        if (context == null) {
            return;
        }
        appContext = context.getApplicationContext();
        listeners.init(appContext);
    }

    /**
     * Synchronized together with removeListener for changes to the listener collection. A new
     * listener is called back at once with whatever status the monitor last recorded.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            return;
        }
        listeners.listeners.add(listener);
        listener.onStatusChanged(getSessionManager());
    }

    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            return;
        }
        listeners.listeners.remove(listener);
    }

    /**
     * Callers must pass battery broadcast intents here, because the monitor's status changes only
     * through this call.
     */
    public void handleIntent(Intent intent) {
        listeners.onBatteryChanged(intent);
    }

    public BatteryStatus getSessionManager() {
        return listeners.getLastStatus();
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader loader) {
        this.networkLoader = loader;
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(QfqAdLoader loader) {
        this.adLoader = loader;
    }

    /**
     * A cached pool makes threads on demand and reuses idle ones, so scans and deletions can run
     * in parallel.
     */
    public ExecutorService getExecutor() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /**
     * A null runnable is dropped. Other runnables run on the Looper bound in the mainHandler
     * field.
     */
    public void postToMain(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        mainHandler.post(runnable);
    }

    /**
     * The intent action comes from StringDecryptor.decrypt. The new-task flag is added to the
     * launch.
     */
    public void startInNewTask(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts a junk scan on the shared executor. The listener is passed straight to
     * JunkCleanManager.
     */
    public void requestAd(Context context, ScanListener listener) {
        helper.startScan(context, getExecutor(), listener);
    }

    /**
     * Deletes the given paths on the shared executor and reports through the callback.
     */
    public void queryList(List<String> paths, CleanCallback callback) {
        helper.startDeletion(paths, getExecutor(), callback);
    }

    /**
     * Puts two strings and two ints as extras, each under a decrypted key. The new-task flag is
     * added only for non-Activity contexts, such as the application context, because they have no
     * task to start into.
     */
    public void startJunkScan(Context context, String firstExtra, int firstNumber, String secondExtra, int secondNumber) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstExtra);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondExtra);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstNumber);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondNumber);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Works the same way as startJunkScan but opens the RAM scan screen.
     */
    public void startRamScan(Context context, String firstExtra, int firstNumber, String secondExtra, int secondNumber) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstExtra);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondExtra);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), firstNumber);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), secondNumber);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The context from the first call builds the PhoneInfo. Contexts passed in later calls are
     * ignored.
     */
    public PhoneInfo getPhoneInfo(Context context) {
        if (phoneInfo == null) {
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * Always sends 0 as the second number.
     */
    public void openRamScan(Context context, String firstExtra, int firstNumber, String secondExtra) {
        startRamScan(context, firstExtra, firstNumber, secondExtra, 0);
    }

    /**
     * Any exception from the launch, such as no activity handling the action, is swallowed. The
     * caller then gets no result.
     */
    public void tryStartForResult(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // ignored when the intent cannot be started
        }
    }

    /**
     * Only MODE_ALLOWED counts as granted, so MODE_DEFAULT or MODE_IGNORED returns false.
     */
    public boolean hasAppOpsPermission(Context context) {
        if (context == null) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        int mode = appOps.checkOpNoThrow(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), android.os.Process.myUid(), context.getPackageName());
        return (mode == AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Below Android N this returns true without asking the manager. The context must not be null.
     */
    public boolean hasPolicyAccess(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || notificationManager.isNotificationPolicyAccessGranted();
    }

    /**
     * Before Android M the permission is granted at install, so this returns true. From M on it
     * asks Settings.System.canWrite.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return Settings.System.canWrite(context);
    }

    /**
     * Does nothing below Android M. The data URI is a decrypted prefix followed by this package's
     * name.
     */
    public void startPackageIntent(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + activity.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Skips the write when there is no resolver.
     */
    private void putSetting(ContentResolver resolver, String key, int value) {
        if (resolver == null) {
            return;
        }
        Settings.System.putInt(resolver, key, value);
    }

    /**
     * Returns before any write if settings cannot be written, or if disableNotification is set
     * without notification policy access. For level -1 it writes 1 to the first key. Otherwise it
     * writes 0 to that key and the level to a second key; for example, 50 writes 0 and then 50.
     * The remaining steps run for every preset.
     */
    private void applyPowerSettings(Context context, int level, boolean disableNotification, boolean disableWifi) {
        if (context == null || !canWriteSettings(context)) {
            return;
        }
        if (disableNotification && !hasPolicyAccess(context)) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        if (level == -1) {
            putSetting(resolver, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        } else {
            putSetting(resolver, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
            putSetting(resolver, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), level);
        }
        if (resolver != null) {
            // Writes 60000 to another settings key whenever the earlier checks pass.
            Settings.System.putInt(resolver, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 60000);
        }
        // Bluetooth is turned off for every preset, restoreSettings included, whenever a default
        // adapter exists.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.disable();
        }
        putSetting(resolver, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
        if (disableNotification) {
            // Only when disableNotification is set, the system stream volume goes to 0 with no UI
            // flags.
            AudioManager am = (AudioManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (am != null) {
                am.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }
        if (disableWifi) {
            // Wi-Fi is turned off only when disableWifi is set. The manager is taken from the
            // application context.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (wifiManager != null) {
                wifiManager.setWifiEnabled(false);
            }
        }
    }

    public void applyPowerSaving(Context context) {
        // Level 50, with sound and Wi-Fi left alone.
        applyPowerSettings(context, 50, false, false);
    }

    public void applyMediumPower(Context context) {
        // Level 25, and the system volume is muted. This needs notification policy access, or
        // nothing is applied.
        applyPowerSettings(context, 25, true, false);
    }

    public void restoreSettings(Context context) {
        // Passes -1, so the first key gets 1. The other writes and the Bluetooth shutdown still
        // run.
        applyPowerSettings(context, -1, false, false);
    }

    /**
     * Returns a fixed value.
     */
    public static float baseFactor() {
        return 0.16944438F;
    }
}
