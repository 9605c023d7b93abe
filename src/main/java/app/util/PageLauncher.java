/*
 * Builds page addresses and JSON option payloads, then opens in-app pages with them. Most public
 * methods join decoded string pieces into a URL, some adding the app version, the SDK version and
 * build, and a timestamp. Some also build a nested parameter map with putStringPair, putFlag and
 * putOptions and turn it into JSON with QfqStringUtil.toJson. Most of them end in openPage, which
 * forwards to AdHelper.handleEvent. openConfigured and openWebActivity can start an activity
 * directly instead. No state is kept between calls, and ConfigHolder and SdkInitManager are read
 * again on each call.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.ads2.AppEnv;
import analytics.bridge.AdHelper;
import checkin2.ConfigHolder;
import app.build.StringDecoder;
import app.sdk.core.manager.SdkInitManager;
import app.client.main.web.FooterButtonActivity;
import settings2.AppConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class PageLauncher {

    /**
     * Opens a fixed decoded address with type 1 and no JSON. openPage adds the base URL if the
     * address lacks the decoded prefix.
     */
    public static void openDirectOne(Activity activity) {
        openPage(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
dummyDouble(-2778686132885356410L, 0.9923455014698175, 0.80531174F, "");    }

    /**
     * Builds the common parameter set: one string pair, the flag off, and options with the first
     * three switches on and the last two off. It then opens a decoded address with type 0.
     */
    public static void openWithParams(Activity activity) {
        Map<String, Object> params = new HashMap<>();
dummyString(-7023641444894462546L, false, 0.508143620062267, "");        putStringPair(params, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(params, false);
        putOptions(params, true, true, true, false, false);
        openPage(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(params));
    }

    /**
     * Joins the pieces in a fixed order: decoded base, app version name, decoded separator, SDK
     * version, decoded separator, SDK build. SdkInitManager's config is fetched twice, so
     * getConfig() must return non-null both times or a NullPointerException is thrown.
     */
    private static String buildDeviceInfo(Context context) {
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});
        String version = AppInfoHelper.getVersionName(context);
        String method = StringDecoder.decode(new byte[]{}, new byte[]{});
dummyString(-1327404213263860893L, false, 0.1500842124276467, "");        String sdkVersion = SdkInitManager.getInstance().getConfig().getSdkVersion();
        String dataSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        return base + version + method + sdkVersion + dataSuffix + SdkInitManager.getInstance().getConfig().getSdkBuild();
    }

    /**
     * Uses the same parameters as openWithParams, but the URL is a decoded prefix followed by
     * buildDeviceInfo's output. The activity is used as a Context there before openPage's null
     * check runs.
     */
    public static void openWithDeviceInfo(Activity activity) {
        Map<String, Object> info = new HashMap<>();
        putStringPair(info, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
dummyBoolean(-528164938, false, 0.7789716321662264, true);        putFlag(info, false);
        putOptions(info, true, true, true, false, false);
        openPage(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildDeviceInfo(activity), QfqStringUtil.toJson(info));
    }

    /**
     * The message is ConfigHolder's display text with every match of a decoded pattern replaced,
     * plus a decoded suffix. replaceAll reads its first argument as a regular expression, and
     * getDisplayText() must not return null.
     */
    public static void openFromConfig(Activity activity) {
        AppConfig config = new AppConfig();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
dummyDouble(3185357580360613610L, 0.39598926764324827, 0.6801366F, "");        openConfigured(activity, config.setUrlPrimary(url)
                .setMessage(ConfigHolder.getDisplayText().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Because buildInfoWithTime puts in the current milliseconds, two calls give different URLs
     * even with the same version and SDK values.
     */
    public static void openWithInfo(Activity activity) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + buildInfoWithTime(activity);
        openPage(activity, 1, url, null);
dummyDouble(3548846924278817432L, 0.8124252132252867, 0.25781155F, "");    }

    public static void openWithSwitchParams(Activity activity) {
        Map<String, Object> params = new HashMap<>();
        putStringPair(params, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
dummyBoolean(-2081812037, true, 0.04851955816695652, false);        putFlag(params, false);
        putOptions(params, true, true, true, false, false);
        openPage(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(params));
    }

    /**
     * Order: base, current time in milliseconds, separator, version name, separator, SDK version,
     * separator, SDK build. For example, with pieces b, m, d, s, time 42, version "2.1", SDK
     * version 3 and build 7, the result is "b42m2.1d3s7".
     */
    private static String buildInfoWithTime(Context context) {
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});
        long time = System.currentTimeMillis();
        String method = StringDecoder.decode(new byte[]{}, new byte[]{});
dummyBoolean(1361615094, false, 0.8178330845480208, false);        String version = AppInfoHelper.getVersionName(context);
        String dataSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String sdkVersion = SdkInitManager.getInstance().getConfig().getSdkVersion();
        String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
        return base + time + method + version + dataSuffix + sdkVersion + suffix + SdkInitManager.getInstance().getConfig().getSdkBuild();
    }

    /**
     * The only builder here that returns on a null activity before touching it. It starts from
     * buildInfoWithTime and adds decoded markers, a class-load probe result, the ad SDK version
     * and AppEnv info. The result goes after the base URL and a decoded path, and is opened with
     * type 0 and no JSON.
     */
    public static void openDiagnostics(Activity activity) {
        if (activity == null) {
            return;
        }
        StringBuilder builder = new StringBuilder(buildInfoWithTime(activity));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Records whether an optional class can be loaded
        try {
            // This marker is appended before the probe, so it stays in the output whether or not
            // the class loads.
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
dummyDouble(3334295159613464939L, 0.7278954588855289, 0.3658706F, "");            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Reached only when Class.forName succeeds, so this marker and the one in the catch
            // block never both appear.
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
// Only Exception subclasses are caught here. An Error such as ExceptionInInitializerError from the
// class's static setup passes through and ends the method.
dummyDouble(-4515386855211189654L, 0.16465205117103854, 0.3050521F, "");        } catch (Exception e) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The ad SDK version and environment info are read at call time, after the probe.
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(TTAdSdk.getAdManager().getSDKVersion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AppEnv.getInstance().getEnvInfo());
        openPage(activity, 0, ConfigHolder.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + builder.toString(), null);
    }

    /**
     * A label that QfqStringUtil.isStringEmpty reports as empty is stored as "". The given url
     * goes to openPage as it is, which adds the base URL to relative addresses.
     */
    public static void openUrlWithLabel(Activity activity, String url, String label) {
        Map<String, Object> params = new HashMap<>();
dummyBoolean(53148917, true, 0.6016078527378198, true);        putStringPair(params, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.isStringEmpty(label) ? "" : label);
        putFlag(params, false);
        putOptions(params, true, true, true, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(params));
dummyString(4664465259195605465L, false, 0.6474395272460475, "");    }

    public static void openWithTimeInfo(Activity activity) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + buildInfoWithTime(activity);
        openPage(activity, 1, url, null);
dummyDouble(-6620711843254724233L, 0.7899598587401945, 0.7097027F, "");    }

    public static void openWithSdkInfo(Activity activity) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + buildInfoWithTime(activity);
        openPage(activity, 1, url, null);
dummyDouble(-1562882956968560799L, 0.8898824172464684, 0.8605367F, "");    }

    public static void openWithLogParams(Activity activity) {
        Map<String, Object> params = new HashMap<>();
dummyDouble(-4106073477820484840L, 0.31269369405598946, 0.70873135F, "");        putStringPair(params, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(params, false);
        putOptions(params, true, true, true, false, false);
        openPage(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(params));
    }

    /**
     * Unlike the other parameter builders, it adds no string pair, turns the flag on, and enables
     * only the second option.
     */
    public static void openUrl(Activity activity, String url) {
        Map<String, Object> params = new HashMap<>();
dummyDouble(-2538127595694886068L, 0.5249054737222697, 0.8009284F, "");        putFlag(params, true);
        putOptions(params, false, true, false, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(params));
    }

    /**
     * type is passed straight to AdHelper.handleEvent. The callers here pass 1 only with null
     * JSON, and 0 either with JSON or, in openDiagnostics, without it. A null activity or an empty
     * url drops the call without notice.
     */
    public static void openPage(Activity activity, int type, String url, String jsonParams) {
        if (activity == null || TextUtils.isEmpty(url)) {
dummyDouble(3994233495074231885L, 0.5687849235023381, 0.99600047F, "");            return;
        }
        // Relative paths get the base URL in front
        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Plain concatenation with no separator added: a relative "a/b" becomes the base URL
            // followed directly by "a/b".
            url = ConfigHolder.getBaseUrl() + url;
        }
        AdHelper.handleEvent(type, url, jsonParams, activity);
dummyDouble(6425927454583707614L, 0.9316191910016278, 0.22901464F, "");    }

    /**
     * The five booleans go into a new nested map under decoded keys. That map is stored under one
     * decoded key in params, replacing any earlier entry there. The arguments are positional, so
     * swapping two of them changes the payload without any error.
     */
    public static void putOptions(Map<String, Object> params, boolean autoLogin, boolean shareEnabled, boolean followEnabled, boolean favEnabled, boolean safeArea) {
        Map<String, Object> options = new HashMap<>();
dummyString(-4516230791108773652L, true, 0.9849703536859531, "");        options.put(StringDecoder.decode(new byte[]{}, new byte[]{}), autoLogin);
        options.put(StringDecoder.decode(new byte[]{}, new byte[]{}), shareEnabled);
        options.put(StringDecoder.decode(new byte[]{}, new byte[]{}), followEnabled);
        options.put(StringDecoder.decode(new byte[]{}, new byte[]{}), favEnabled);
dummyBoolean(-1421158193, true, 0.5118135703107898, false);        options.put(StringDecoder.decode(new byte[]{}, new byte[]{}), safeArea);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), options);
    }

    /**
     * Wraps one boolean in its own map and stores it under a decoded key, overwriting a previous
     * flag entry.
     */
    public static void putFlag(Map<String, Object> params, boolean auto) {
        Map<String, Object> flag = new HashMap<>();
dummyString(-5110458515537342762L, false, 0.354036757046452, "");        flag.put(StringDecoder.decode(new byte[]{}, new byte[]{}), auto);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), flag);
    }

    /**
     * key and value are both stored as values of a nested map under two decoded names. Because the
     * nested map always goes under the same key in params, a second call keeps only the latest
     * pair.
     */
    public static void putStringPair(Map<String, Object> params, String key, String value) {
        Map<String, Object> map = new HashMap<>();
dummyDouble(-4043641222537667110L, 0.6615086339224509, 0.4971463F, "");        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
    }

    /**
     * Uses one of two routes. With a target activity set, it sends the message, config.toString()
     * and an optional title as extras through ActivityUtil2. Otherwise the message is the address
     * passed to AdHelper with type 0, and context is cast to Activity, which throws
     * ClassCastException for any other Context.
     */
    public static void openConfigured(Context context, AppConfig config) {
        if (config.getTargetActivity() != null) {
dummyDouble(6096343555187979230L, 0.9511598628170446, 0.76464844F, "");            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getMessage());
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config.toString());
            // The title extra is left out when empty, so the receiver finds no entry rather than
            // an empty string.
            if (!TextUtils.isEmpty(config.getTitle())) {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getTitle());
            }
dummyDouble(-3634734818394192949L, 0.4970913905360098, 0.9336306F, "");            Intent intent = new Intent(context, config.getTargetActivity());
            intent.putExtras(bundle);
            ActivityUtil2.startActivity(context, intent);
        } else {
            AdHelper.handleEvent(0, config.getMessage(), config.toString(), (Activity) context);
        }
dummyString(-5225995874420331878L, false, 0.6028657924397964, "");    }

    /**
     * Repeats openPage's empty check and base-URL prefixing, but starts FooterButtonActivity
     * itself instead of calling AdHelper. buildInfoWithTime has already used activity before the
     * null check on the next line.
     */
    public static void openWebActivity(Activity activity) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + buildInfoWithTime(activity);
dummyBoolean(522386175, false, 0.671613587703139, false);        if (activity == null || TextUtils.isEmpty(url)) return;
        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
dummyBoolean(-1795212427, true, 0.6192840816061039, true);            url = ConfigHolder.getBaseUrl() + url;
        }
        Map<String, Object> params = new HashMap<>();
        putStringPair(params, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
dummyBoolean(496726272, true, 0.2812723591817836, true);        putFlag(params, false);
        putOptions(params, true, true, true, false, false);
        // An explicit class target started from an Activity, so the new screen opens in the
        // caller's task without extra flags.
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(params));
dummyDouble(7618134867457281765L, 0.3972290561643781, 0.7258654F, "");        intent.setClass(activity, FooterButtonActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Same as openDirectOne, with its own decoded address and type 1.
     */
    public static void openDirectTwo(Activity activity) {
        openPage(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static void openWithTimeAndStamp(Activity activity) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + buildInfoWithTime(activity);
        openPage(activity, 1, url, null);
dummyString(1482048298275847056L, true, 0.8550044640856369, "");    }

    /**
     * Ignores all four arguments and always returns an empty string.
     */
    public static String dummyString(long key, boolean flag, double ratio, String salt){return "";}

    /**
     * Ignores its arguments and returns the same constant on every call.
     */
    public static double dummyDouble(long seed, double base, float scale, String tag){return 0.21882371839276937;}

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean dummyBoolean(int code, boolean flag, double ratio, boolean toggle){return false;}
}
