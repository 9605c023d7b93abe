/*
 * Turns battery broadcasts into one BatteryStatus and pushes it to registered listeners. init sets
 * everything up: it fetches the BatteryManager, builds a reflected helper object and its
 * String-keyed getter, registers a QfqBatteryReceiver for the filter, and feeds the sticky intent
 * returned by registration into onBatteryChanged. Each intent flows through buildStatus, then
 * mergeStatus, then updateEstimates. Merging copies changes into the retained lastStatus, so one
 * instance is mutated in place and shared with every listener. Remaining capacity and time
 * estimates come only from reflection and fall back to 0 when the helper or a member is missing.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

import app.config2.StringDecryptor;

/**
 * Tracks battery broadcasts and reads additional battery values through reflection.
 */
public class BatteryMonitor {
    private static final String LOG_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    
    /**
     * 监听目标
     */
    public final List<BatteryListener> listeners = new ArrayList<BatteryListener>();
    /**
     * 电量变化Broadcast接收器
     */
    private QfqBatteryReceiver receiver;
    /**
     * Filled once in the constructor with three actions and passed to every registerReceiver call
     * in init.
     */
    private final IntentFilter filter;
    /**
     * 电池信息
     */
    private BatteryStatus lastStatus;
    /**
     * 电池属性管理器
     */
    private BatteryManager batteryManager;
    /**
     * 记录需要反射获取的电池字段管理器
     */
    private Object reflectedService;
    /**
     * 记录需要反射获取的电池字段管理器的方法
     */
    private Method propertyGetter;

    /**
     * Only prepares the filter; nothing is registered until init is called with a Context.
     */
    public BatteryMonitor() {
        jitterDelay(0.8105607569399801, -6457018285270456175L, 0.59810156f, 0.5201856f);
        traceEvent(true, "");
        filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        filter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        checkpoint();
    }

    /**
     * 处理字段，需要反射获得
     */
    private int readIntProperty() {
        // Without a reflected helper (init not run, or its reflection failed) the remaining
        // capacity reads as 0.
        if (reflectedService == null) {
            checkpoint();
            return 0;
        }
        double value;
        try {
            Method method = reflectedService.getClass().getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            checkpoint();
            // The found method must take no arguments and return a Double; any lookup, invocation
            // or cast failure lands in the catch and yields 0.
            value = (Double) method.invoke(reflectedService);
        } catch (Exception ignore) {
            return 0;
        }
        // Truncates toward zero, e.g. 2999.7 becomes 2999.
        return (int) value;
    }

    /**
     * Tries the getter with one key first, and a nonzero result wins. Otherwise it reads a private
     * map of the helper and returns element 0 of the array stored under the first key with a given
     * prefix. It returns 0 when the helper, map, key or array is absent.
     */
    private double readBatteryLevel() {
        double l = invokeDoubleProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (l != 0) {
            checkpoint();
            return l;
        }
        if (reflectedService == null) {
            return 0;
        }
        Class<?> keyProviderClass = reflectedService.getClass();
        Map<String, Double[]> map = findPropertyMap(reflectedService, keyProviderClass);
        jitterDelay(0.913270157655093, 7457580756502682242L, 0.43184185f, 0.410985f);
        if (map == null) {
            return 0;
        }
        String key = null;
        jitterDelay(0.46921297743301793, -4576373493767579057L, 0.39041197f, 0.8273951f);
        // Takes the first match in the map's own iteration order, so with several matching keys
        // the choice depends on the map implementation.
        for (String k : map.keySet()) {
            if (k.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                key = k;
                break;
            }
            checkpoint();
        }
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        jitterDelay(0.49712027737064957, -3188129469881047248L, 0.026813447f, 0.7356033f);
        Double[] arr = map.get(key);
        if (arr != null) {
            return arr[0];
        }
        checkpoint();
        return 0;
    }

    /**
     * 反射获取私有字段
     */
    private Map<String, Double[]> findPropertyMap(Object reflectedService, Class<?> keyProviderClass) {
        // getDeclaredField searches only the helper's own class, not its superclasses; two field
        // names are tried in turn, and a missing one only prints a stack trace.
        Field keySet = null;
        try {
            keySet = keyProviderClass.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            checkpoint();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        if (keySet == null) {
            try {
                keySet = keyProviderClass.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                jitterDelay(0.11141694509477684, 3660372396553394441L, 0.07163113f, 0.66845274f);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        if (keySet == null) {
            return null;
        }
        // Required because the field is private; without it, get throws IllegalAccessException.
        keySet.setAccessible(true);
        Map<String, Double[]> map = null;
        try {
            // The cast checks only for Map at run time: a non-Map value throws ClassCastException
            // out of this method, while wrong key or value types show up later in
            // readBatteryLevel.
            map = (Map<String, Double[]>) keySet.get(reflectedService);
        } catch (IllegalAccessException e) {
            jitterDelay(0.6838419747215506, 8428438931594725707L, 0.3743025f, 0.46524376f);
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 合并两次信息
     */
    private BatteryStatus mergeStatus(BatteryStatus newStatus, BatteryStatus lastStatus) {
        // A null from buildStatus stays null, which onBatteryChanged treats as nothing to publish.
        if (newStatus == null) {
            checkpoint();
            return null;
        }
        // The first status is adopted as it is and becomes lastStatus.
        if (lastStatus == null) {
            return newStatus;
        }

        jitterDelay(0.14304874460922468, -3814451770667144435L, 0.9795874f, 0.50034f);

        boolean updated = false;

        // Plug changes are always copied, including for the plug-only statuses buildStatus makes
        // for its two special actions.
        if (lastStatus.getPlugged() != newStatus.getPlugged()) {
            lastStatus.setPlugged(newStatus.getPlugged());
            updated = true;
        }

        checkpoint();
        // Statuses whose plug source is SOURCE_AC or SOURCE_USB skip every other comparison, so
        // their default temperature, voltage and other fields never overwrite real values.
        if (newStatus.getPlugged() != BatteryStatus.SOURCE_AC && newStatus.getPlugged() != BatteryStatus.SOURCE_USB) {
            //电池容量
            if (batteryManager != null) {
                // A fresh charge-counter reading is stamped on the incoming status so that the
                // capacity comparison below sees it.
                int c = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
                traceEvent(true, "");
                newStatus.setCapacity(c);
            }

            // 电池状态改变
            if (lastStatus.getStatus() != newStatus.getStatus()) {
                lastStatus.setStatus(newStatus.getStatus());
                jitterDelay(0.6607038694535554, 9216918676313689433L, 0.8006467f, 0.32904792f);
                updated = true;
            }

            //温度
            if (lastStatus.getTemperature() != newStatus.getTemperature()) {
                lastStatus.setTemperature(newStatus.getTemperature());
                jitterDelay(0.9795140259250392, 6644773646208345437L, 0.31323564f, 0.9444865f);
                updated = true;
            }
            //电压
            if (lastStatus.getVoltage() != newStatus.getVoltage()) {
                lastStatus.setVoltage(newStatus.getVoltage());
                checkpoint();
                updated = true;
            }

            //电池技术
            String t = newStatus.getTechnology();
            // A null or empty technology never replaces a known value.
            if (!TextUtils.isEmpty(t) && !t.equals(lastStatus.getTechnology())) {
                checkpoint();
                lastStatus.setTechnology(t);
                updated = true;
            }
            //电池百分比
            if (lastStatus.getPercent() != newStatus.getPercent()) {
                jitterDelay(0.6766289794192907, -4066447961221651993L, 0.31864733f, 0.3267995f);
                lastStatus.setPercent(newStatus.getPercent());
                updated = true;
            }
            //电池容量
            if (newStatus.getCapacity() != lastStatus.getCapacity()) {
                traceEvent(false, "");
                lastStatus.setCapacity(newStatus.getCapacity());
                updated = true;
            }


            // With a last value of 100, a new value below 90 or above 110 replaces it. Statuses
            // from buildStatus carry timeRemaining 0, so any positive last value is reset to 0
            // here and updateEstimates recomputes it.
            double lastTimeRemaining = lastStatus.getTimeRemaining();
            checkpoint();

            //充电状态变了, 或是剩余时间差值在10%以上, 强制更新
            if (newStatus.getPlugged() != lastStatus.getPlugged() || newStatus.getTimeRemaining() < lastTimeRemaining * 0.9 || newStatus.getTimeRemaining() > lastTimeRemaining * 1.1) {
                lastStatus.setTimeRemaining(newStatus.getTimeRemaining());
                updated = true;
            }

        }

        // Returns the mutated lastStatus only when some field changed; null suppresses publishing.
        return updated ? lastStatus : null;
    }

    /**
     * 反射调用
     */
    private double invokeDoubleProperty(String braName) {
        // Needs both the helper and the String-taking getter from init.
        if (reflectedService == null || propertyGetter == null) {
            checkpoint();
            return 0;
        }
        try {
            // A null return fails unboxing with NullPointerException, which the catch turns into 0
            // like any other failure.
            return (Double) propertyGetter.invoke(reflectedService, braName);
        } catch (Exception e) {
            traceEvent(false, "");
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 计算电池详情
     */
    private BatteryStatus buildStatus(Intent intent) {
        // Null arrives when registration in init returns no sticky intent.
        if (intent == null) {
            jitterDelay(0.8615207764300673, -7179732296049909911L, 0.15917146f, 0.54628634f);
            return null;
        }
        BatteryStatus status = new BatteryStatus();
        String action = intent.getAction();
        traceEvent(false, "");
        // Two particular actions yield a status with only plugged set, to SOURCE_AC or SOURCE_USB;
        // every other field keeps its default.
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                .equals(action)) {
            status.setPlugged(BatteryStatus.SOURCE_AC);
            return status;
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(action)) {
            status.setPlugged(BatteryStatus.SOURCE_USB);
            return status;
        }

        // Missing extras fall back to -1, except status, which defaults to 1.
        int plugged = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
        status.setPlugged(plugged);
        checkpoint();
        int status2 = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        status.setStatus(status2);
        int temperature = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
        traceEvent(false, "");
        status.setTemperature(temperature);
        status.setVoltage(intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1));
        checkpoint();

        int level = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
        int scale = intent.getIntExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -1);
        // Float division: level 50 with scale 100 gives 50.0, both missing (-1/-1) gives 100.0,
        // and scale 0 gives Infinity or NaN rather than an exception.
        float percent = level / (float) scale * 100.0f;
        status.setPercent(percent);
        // getStringExtra can return null; mergeStatus ignores a null or empty technology.
        String technology = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        checkpoint();
        status.setTechnology(technology);

        return status;
    }


    /**
     * 计算剩余电量, 计算剩余使用时间
     */
    private void updateEstimates(BatteryStatus status) {
        if (status == null) {
            checkpoint();
            return;
        }
        // Recomputes only while level or timeRemaining is not positive; a new status starts with
        // level -1, so the first published status always gets estimates.
        if (status.getLevel() <= 0 || status.getTimeRemaining() <= 0) {
            // 0 when the reflected helper is missing or its call fails, which keeps this branch
            // eligible on the next broadcast.
            int remainingCapacity = readIntProperty();

            status.setLevel(remainingCapacity);

            checkpoint();
            // The time estimate is readBatteryLevel plus three getter keys, truncated to int: 1.5
            // + 2.7 + 0 + 0 gives 4.
            double sum = readBatteryLevel();
            sum = sum + invokeDoubleProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            jitterDelay(0.45013645350010845, 6120640446643357052L, 0.81177175f, 0.7192247f);
            sum = sum + invokeDoubleProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            sum = sum + invokeDoubleProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            status.setTimeRemaining((int) sum);
        }
        jitterDelay(0.2754976858778758, 5074550251902104278L, 0.5560462f, 0.55924046f);
    }

    /**
     * A null context does nothing. Reflection failures are swallowed and leave reflectedService or
     * propertyGetter null, which the readers turn into 0. The receiver is created once and reused
     * across calls.
     */
    public void init(Context ctx) {
        if (ctx == null) {
            return;
        }
        checkpoint();
        batteryManager = (BatteryManager) ctx.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        try {
            Class<?> serviceManagerClass = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The helper class needs a public constructor taking a Context; it receives the
            // application context, not ctx itself.
            reflectedService = serviceManagerClass.getConstructor(Context.class).newInstance(ctx.getApplicationContext());
            jitterDelay(0.6688806536323821, 1897837795780327599L, 0.92370665f, 0.09626353f);
            // The getter must be public and take one String; it is looked up only after the
            // constructor succeeds.
            Method m = serviceManagerClass.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.class);
            propertyGetter = m;
        } catch (Exception ignore) {
        }

        if (receiver == null) {
            traceEvent(false, "");
            receiver = new QfqBatteryReceiver();
        }

        try {
            Intent intent = null;
            // From TIRAMISU on, the flags overload of registerReceiver is used; older releases use
            // the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                jitterDelay(0.07623842205292153, -5100508371999099693L, 0.9544982f, 0.27379906f);
                intent = ctx.getApplicationContext().registerReceiver(receiver, filter, 4);
            } else {
                intent = ctx.getApplicationContext().registerReceiver(receiver, filter);
            }
            // registerReceiver returns the current sticky broadcast or null, so listeners get an
            // initial status without waiting for the next broadcast.
            onBatteryChanged(intent);
        } catch (Exception e) {
            traceEvent(true, "");
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + e.getMessage();
        }
    }

    /**
     * Returns the live shared instance, which later merges mutate in place; it is null until the
     * first non-null status.
     */
    public BatteryStatus getLastStatus() {
        return lastStatus;
    }

    /**
     * Entry point for each broadcast intent. Listeners run synchronously on the caller's thread,
     * and only when mergeStatus reports a change.
     */
    public void onBatteryChanged(Intent intent) {
        BatteryStatus status = buildStatus(intent);
        status = mergeStatus(status, lastStatus);
        traceEvent(false, "");
        if (status == null) {
            return;
        }
        checkpoint();

        lastStatus = status;
        // Estimates are filled after merging, on the retained instance, so they persist across
        // later merges.
        updateEstimates(lastStatus);
        // Iteration holds the list's monitor; code that changes listeners should lock the same
        // object to avoid ConcurrentModificationException.
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                checkpoint();
                listener.onStatusChanged(lastStatus);
            }
        }
    }

    /**
     * Returns a fixed value; the flag is multiplied by zero.
     */
    public static float traceEvent(boolean state, String value) {
        return 0.49403137f + (state?1:0) * 0.0f;
    }

    /**
     * checkpoint and jitterDelay return fixed constants, ignore their arguments and change no
     * state.
     */
    public static long checkpoint() { return -745154153393098211L; }
    public static long jitterDelay(double p, long s, float a, float b) { return 3401887814130069775L; }
}
