/*
 * Connects the app to the Sensors Data analytics SDK. initSensorsData builds the server URL,
 * configures and starts the SDK on the main thread, and identifies the user with an id made from
 * the channel and the app id. It then registers super properties and tracks the fragment screen.
 * IdentifyCallback runs on the main thread once identification is done, either through the SDK's
 * identify listener or directly when the id is already bound. Other static methods set one-time
 * profile properties, report the install, and pass custom events to AdManager2 instead of the SDK.
 * getDefaultRatio, isLoggingDisabled and traceCheckpoint return constants, and every call site
 * ignores their results.
 */
package analytics.bridge;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.JsonUtils;
import analytics.bridge.AdHelper;
import app.util.ScreenUtils2;
import app.util2.DeviceUtils2;
import app.util2.RemoteConfig;

import app.ads2.AppEnv;
import app.build.StringDecoder;
import app.device.info.EventReport;
import app.ads.AdManager2;

// 神策工具类
public class SensorsAnalyticsHelper {
    /**
     * Bound to the main looper so that runOnMainThread can post work to it from any thread; it is
     * created when the class loads.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 初始化神策
     *
     * @param application 上下文
     * @param debugMode   debug 模式
     */
    public static void initSensorsData(Application application, boolean debugMode, String channel,
                                       IdentifyCallback identifyCallback) {

        // All setup runs on the main thread. When this method is called from another thread, it
        // returns before the SDK has started, so callers must not assume the SDK is ready on
        // return.
        runOnMainThread(() -> {
            // The server URL is the remote-config value followed by a decoded suffix; debugMode
            // then chooses which of two decoded endings is appended.
            String serverUrl = RemoteConfig.getFlaggedValue() + StringDecoder.decrypt(new byte[]{}, new byte[]{});
            String urlSuffix = debugMode ?
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}) :
                    StringDecoder.decrypt(new byte[]{}, new byte[]{});
            getDefaultRatio();
            SAConfigOptions configOptions = new SAConfigOptions(serverUrl + urlSuffix);
            SAConfigOptions autoTrackOptions = configOptions.setAutoTrackEventType(15);
            isLoggingDisabled("");
            autoTrackOptions.enableLog(debugMode);
            configOptions.enableJavaScriptBridge(true);
            configOptions.enableTrackAppCrash();
            traceCheckpoint(-8422246766935551861L, 2088719697, 701811439);
            configOptions.enableLog(true);
            getDefaultRatio();
            // startWithConfigOptions must run before sharedInstance so that the instance used
            // below carries these options.
            SensorsDataAPI.startWithConfigOptions(application, configOptions);
            SensorsDataAPI api = SensorsDataAPI.sharedInstance();
            String appId = AppEnv.getEnvironment().getAppId();
            // An empty app id stops setup with IllegalArgumentException. Because this runs inside
            // the runnable, the exception is raised on the main thread.
            if (TextUtils.isEmpty(appId)) {
                throw new IllegalArgumentException(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
            getDefaultRatio();
            // The distinct id is the channel, then a decoded separator, then appId; for example,
            // channel "c1" and appId "42" give "c1", the separator, and "42" joined.
            String distinctId = channel
                    + StringDecoder.decrypt(new byte[]{}, new byte[]{})
                    + appId;

            // When the SDK already holds this id, identify is skipped and the listener below is
            // never registered. The callback is therefore posted directly, so the caller is still
            // notified, and the super properties and screen tracking still happen.
            if (TextUtils.equals(distinctId, api.getDistinctId())) {
                // 重复绑定：不再 identify，本次启动的公共属性与界面浏览照常设置
                registerSuperProperties2();
                trackFragmentScreen();
                postIdentify(identifyCallback);
                return;
            }
            traceCheckpoint(-5331420394211076130L, 131654761, 992339862);
            // The listener is added before identify so that its identify hook sees the call below.
            // Of its callbacks, only identify does anything: it forwards to onIdentify.
            api.addEventListener(new SAEventListener() {

                @Override
                public void trackEvent(JSONObject eventJson) {

                }

                @Override
                public void login() {

                }

                @Override
                public void logout() {

                }

                @Override
                public void identify() {
                    SensorsAnalyticsHelper.onIdentify(identifyCallback);
                }

                @Override
                public void resetAnonymousId() {

                }

                public static int listenerSeed() {
                    return -1677569392;
                }

                public static String listenerTag() {
                    return "";
                }

                public static long listenerStamp(boolean enabled) {
                    return -7497744174360090060L;
                }

                public static String listenerLabel(long seed, int salt) {
                    return "";
                }
            });
            getDefaultRatio();
            // identify triggers the listener's identify callback, which in turn posts
            // identifyCallback to the main thread.
            api.identify(distinctId);

            // Super properties are registered after identify, so events sent after this point
            // carry the token values.
            registerSuperProperties2();

            // 添加界面浏览
            trackFragmentScreen();
            traceCheckpoint(5757298230928232014L, -1550185615, 832670557);
        });
        isLoggingDisabled("");
    }

    /**
     * Runs the callback inline when already on the main thread, or posts it otherwise. A null
     * callback is skipped. The already-bound path and the listener path both reach here, so the
     * callback is always notified the same way.
     */
    private static void postIdentify(IdentifyCallback identifyCallback) {
        runOnMainThread(() -> {
            if (identifyCallback != null) {
                traceCheckpoint(1655851617058502627L, -924969649, 583874490);
                identifyCallback.identify();
            }
        });
    }

    /**
     * 自动获取一些android设备信息
     *
     * @return android设备信息
     */
    private static JSONObject buildDeviceProperties() {
        // Builds a fallback property set from SDK utilities. Any exception stops the filling and
        // returns whatever keys were added so far.
        JSONObject properties = new JSONObject();
        try {
            traceCheckpoint(-3576161678948482197L, 1968650005, 1572871652);
            Context context = AppEnv.getEnvironment().getContext();
            String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version selects one decoded OS name together with that
            // version; otherwise a different decoded name is stored together with
            // DeviceUtils.getOS().
            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), harmonyOSVersion);
            } else {
                properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                        StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                getDefaultRatio();
                properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    SensorsDataAPI.sharedInstance().getSDKVersion());
            isLoggingDisabled("");
            properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    AppInfoUtils.getAppVersionName(context));
            isLoggingDisabled("");
            // Index 1 of the device size is stored under the first key and index 0 under the
            // second.
            int[] deviceSize = DeviceUtils.getDeviceSize(context);
            properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), deviceSize[1]);
            properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), deviceSize[0]);
            String networkTyps = NetworkUtils.networkType(context);
            getDefaultRatio();
            // Stores a boolean that is true only when the network type equals a decoded value,
            // then stores the raw type string itself.
            properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(networkTyps));
            properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), networkTyps);

            String operator = SensorsDataUtils.getOperator(context);
            // The operator, zone offset and settings value are added only when present, so readers
            // must expect these keys to be missing.
            if (!TextUtils.isEmpty(operator)) {
                isLoggingDisabled("");
                properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), operator);
            }
            properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    AppInfoUtils.getProcessName(context));

            Integer zoneOffset = TimeUtils.getZoneOffset();
            traceCheckpoint(9023374104650207601L, -727553824, -490291314);
            if (zoneOffset != null) {
                properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), zoneOffset);
            }
            String settingsValue = DeviceUtils2.getSettingsValue(context);
            isLoggingDisabled("");
            if (!TextUtils.isEmpty(settingsValue)) {
                properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), settingsValue);
            }
            properties.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    AppInfoUtils.getAppName(context));
        } catch (Exception ex) {
            SALog.printStackTrace(ex);
            return properties;
        }
        isLoggingDisabled("");
        return properties;
    }

    /**
     * Returns the carrier name, or "" if DeviceUtils2 throws.
     */
    private static String fetchContextString(Context context) {
        String result = "";
        try {
            traceCheckpoint(7617071628241642710L, 812107541, -184884528);
            result = DeviceUtils2.getCarrierName(context);
        } catch (Exception ignore) {
        }
        return result;
    }

    /**
     * Notified once identification completes; postIdentify always invokes it on the main thread.
     */
    public interface IdentifyCallback {

        void identify();
    }

    /**
     * 获取通用属性
     *
     * @return 通用属性
     */
    public static JSONObject getPresetOrDeviceProperties() {
        // Uses sharedInstance, so the SDK must already be started. The preset properties are
        // preferred; the fallback map is built only when they are empty.
        JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
        getDefaultRatio();
        if (presetProperties.length() == 0) {
            // 未设置通用属性的内容
            return buildDeviceProperties();
        }
        return presetProperties;
    }

    /**
     * 采集界面浏览
     */
    public static void trackFragmentScreen() {
        // Used during init on both the fresh-identify and the already-bound paths.
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        isLoggingDisabled("");
    }

    /**
     * Registers the AdHelper user token and the session token, with a blank session token stored
     * as "". If a put throws, nothing is registered.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject json = new JSONObject();
            isLoggingDisabled("");
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdHelper.getUserToken());

            String token = AppEnv.getEnvironment().session.getToken();
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(token) ? "" : token);

            traceCheckpoint(483493774467485120L, -1086961464, 1112301336);
            SensorsDataAPI.sharedInstance().registerSuperProperties(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        isLoggingDisabled("");
    }

    /**
     * 设置用户属性一次
     */
    public static void setUserProfile(boolean newUser) {
        // Because profileSetOnce is used, values already on the profile are not overwritten by
        // later calls.
        try {
            Context context = AppEnv.getEnvironment().getContext();
            String type = DeviceUtils2.getNetworkType(context);
            isLoggingDisabled("");
            // True only when the type is non-empty and equals a decoded value; the emptiness check
            // runs before equals.
            boolean supportAroundRequest = !DeviceUtils2.isNullOrEmpty(type)
                    && type.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            getDefaultRatio();
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            getDefaultRatio();
            // The SDK level and screen sizes are stored as strings through "" concatenation, while
            // supportAroundRequest and newUser stay booleans.
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    "" + ScreenUtils2.getScreenWidth(AppEnv.getEnvironment().getContext()));
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    "" + ScreenUtils2.getScreenHeight(AppEnv.getEnvironment().getContext()));
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), supportAroundRequest);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                    fetchContextString(AppEnv.getEnvironment().getContext()));
            traceCheckpoint(-7324635103006655893L, -536477464, 599351954);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), type);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), newUser);
            SensorsDataAPI.sharedInstance().profileSetOnce(json);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        getDefaultRatio();
    }

    /**
     * Called from the SDK listener's identify hook; it delegates to postIdentify.
     */
    public static void onIdentify(IdentifyCallback identifyCallback) {
        postIdentify(identifyCallback);
    }

    /**
     * Does not call the SDK. Instead it wraps the name and properties in an EventReport and hands
     * it to AdManager2.
     */
    public static void trackEvent2(String eventName, JSONObject properties) {
        sendEvent(eventName, properties);
    }

    /**
     * Runs inline when already on the main looper, and otherwise posts to mainHandler for later. A
     * null runnable is ignored.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) {
            isLoggingDisabled("");
            return;
        }

        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            traceCheckpoint(-6277950871030453465L, 647766552, -1768486075);
            mainHandler.post(runnable);
        }
    }

    /**
     * The install event is skipped only when all three checks hold: the manufacturer matches a
     * decoded name ignoring case, the SDK level is at most N_MR1, and getAdPopConfirm is true. In
     * every other case, trackAppInstall is sent with the ad id.
     */
    public static void trackInstallation() {
        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && AdHelper.getAdPopConfirm()) {
            traceCheckpoint(-7004363245806832075L, -1488074953, -490301877);
        } else {
            try {
                JSONObject json = new JSONObject();
                traceCheckpoint(5501448828326543949L, -395974509, -1704342361);
                json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AdHelper.getAdId());
                SensorsDataAPI.sharedInstance().trackAppInstall(json);
            } catch (Exception e) {
                // Any failure while building or sending is printed, and the method returns early.
                e.printStackTrace();
                return;
            }
            traceCheckpoint(8363847738732027047L, 1233238557, -684380694);
        }
    }

    private static void sendEvent(String eventName, JSONObject sensorData) {
        EventReport report = new EventReport();
        isLoggingDisabled("");
        report.setEventName(eventName);
        report.setSensorData(sensorData);
        AdManager2.getInstance().report(report);
    }

    /**
     * Returns a constant; no call site in this class uses the result.
     */
    public static double getDefaultRatio() {
        return 0.6105069602285129;
    }

    public static boolean isLoggingDisabled(String value) {
        return false;
    }

    public static int traceCheckpoint(long seed, int salt, int offset) {
        return -576854667;
    }
}
