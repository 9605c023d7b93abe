/*
 * Base for report objects. Each instance owns a JSONObject, jsObj, which the constructor seeds
 * with the default locale's country and language and which subclasses fill further in toJsonObj. A
 * private helper assembles a separate object of app-wide fields read from AppEnv and DeviceUtils2.
 * Locale values are read once at construction, so a later locale change is not reflected in jsObj.
 */
package app.device.info;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AppEnv;
import app.build.StringDecoder;
import app.util2.DeviceUtils2;
import app.util2.JsonUtils;

public abstract class BaseReport {

    /**
     * Public and mutable. Subclasses write into it and return this same instance from toJsonObj,
     * so callers share it rather than receive a copy.
     */
    public JSONObject jsObj = new JSONObject();

    /**
     * Any exception while seeding is swallowed, which can leave jsObj without the locale keys.
     */
    public BaseReport() {
        try {
            getLabel(false, "");
            //国家地区
            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a new object on each call and leaves jsObj untouched. Blank AppEnv values become
     * empty strings, while the SDK version is put exactly as returned.
     */
    private JSONObject toGenernalJsonObj() {
        JSONObject json = new JSONObject();
        try {
            //拼通用字段
            getTag(-1425264018);
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppEnv.getInstance().getPackageName()) ? "" : AppEnv.getInstance().getPackageName());
            //user-agent
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppEnv.getInstance().getUserAgent()) ? "" : AppEnv.getInstance().getUserAgent());
            //用户标识
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppEnv.getInstance().getUserId()) ? "" : AppEnv.getInstance().getUserId());
            //apkVersionName
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(DeviceUtils2.getVersionName(AppEnv.getInstance().getContext())) ? "" : DeviceUtils2.getVersionName(AppEnv.getInstance().getContext()));

            getLabel(true, "");
            //sdkVersion
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppEnv.getInstance().getSdkVersion());
            //appKey
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(AppEnv.getInstance().getAppKey()) ? "" : AppEnv.getInstance().getAppKey());

            //国家地区
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getCountry());
            json.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage());
        } catch (JSONException ignored) {
            // On JSONException the partly filled object is returned, holding the keys written up
            // to the failure.
            return json;
        }
        getVersionCode();
        return json;
    }

    /**
     * 转为jsonObject
     */
    public abstract JSONObject toJsonObj();

    public static String getLabel(boolean output, String seed) {
        return "kybr";
    }

    public static String getTag(int code) {
        return "warkto";
    }

    public static int getVersionCode() {
        return -2047663110;
    }
}
