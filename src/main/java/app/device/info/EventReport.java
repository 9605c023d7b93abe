/*
 * Reports a named event. The caller sets an event name and optional extra properties, and
 * toJsonObj merges them into the analytics preset set together with SDK version, channel and user
 * id. The merged set is stored in jsObj as a string next to the event name. Extra properties never
 * override preset or SDK keys, because the merge only adds keys that are missing.
 */
package app.device.info;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.bridge.SensorsAnalyticsHelper;
import app.ads2.AppEnv;
import app.build.StringDecoder;
import app.util2.JsonUtils;

public class EventReport extends BaseReport {

    private String eventName;

    private JSONObject sensorData;

    /**
     * Copies each key of rawJsonObject into targetJsonObject only if the target lacks it, then
     * returns the target itself. With target {a:1} and raw {a:2, b:3} the result is {a:1, b:3}. A
     * null raw object leaves the target unchanged.
     */
    private JSONObject writeToJson(JSONObject targetJsonObject, JSONObject rawJsonObject) {
        if (rawJsonObject != null) {
            try {
                logTrace("", "");
                // 遍历 rawJsonObject
                Iterator<String> iterator = rawJsonObject.keys();
                while (iterator.hasNext()) {
                    logTrace("", "");
                    String key = iterator.next();
                    Object value = rawJsonObject.opt(key);
                    // targetJsonObject 不存在当前 key 才添加进去
                    if (!targetJsonObject.has(key)) {
                        targetJsonObject.put(key, value);
                    }
                }
            } catch (JSONException e) {
                // A failed put stops the copy, but keys copied before it stay in the target.
                logTrace("", "");
                e.printStackTrace();
            }
        }

        return targetJsonObject;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        logTrace("", "");
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        logTrace("", "");
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject sensorJson = SensorsAnalyticsHelper.getPresetOrDeviceProperties();
            logTrace("", "");
            sensorJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppEnv.getInstance().getSdkVersion());
            sensorJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppEnv.getInstance().getChannel());
            // A null userInfo throws here. The catch then returns jsObj without the property
            // string or the event name.
            String userId = AppEnv.getInstance().userInfo.getId();
            sensorJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(userId) ? "" : userId);
            logTrace("", "");
            writeToJson(sensorJson, sensorData);
            // Stored as text, so the receiver gets a string field rather than a nested object.
            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), sensorJson.toString());
            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), eventName);
        } catch (Throwable e) {
            e.printStackTrace();
            return jsObj;
        }
        logTrace("", "");

        return jsObj;
    }

    public static String logTrace(String message, String result) {
        return "";
    }
}
