/*
 * Collects the details of one reported action and serializes them into the inherited jsObj:
 * identifiers, the invoked class and method with its parameter and result, price, request id and
 * load time. Callers set fields through the setters and then call toJsonObj. That method writes
 * most string fields, turning blank ones into empty strings, adds device maker and model and any
 * extra collected entries, and stores a string copy of analytics preset properties. jsObj is
 * created once per instance and already holds locale country and language from BaseReport, so
 * repeated toJsonObj calls rewrite the same keys in place.
 */
package app.device.info;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import analytics.bridge.SensorsAnalyticsHelper;
import app.ads2.AppEnv;
import app.build.StringDecoder;
import app.util2.JsonUtils;

public class ActionReport extends BaseReport {
    /**
     * 执行具体方法名
     */
    private String methodName;
    /**
     * 方法的参数值
     */
    private String paramValue;
    /**
     * 返回的结果值
     */
    private String returnValue;

    private String code;

    private String platform;

    private String actionId;

    private String extValue;

    private String source;

    private boolean playAgain;

    private String taskId;

    private String codeId;

    private String requestId;
    /**
     * 类名
     */
    private String className;

    /**
     * Held by reference, since the setter only assigns it, so changes made to the map before
     * toJsonObj runs are included in the report.
     */
    private Map<String, Object> collectInfo;

    /**
     * Reported only when it lies in 0..999. An unset value is 0 and so is still sent.
     */
    private int loadSecond;

    private String ecpm;

    public ActionReport() {
        trackStep(0.6499531f, -6852348467377790930L, 0.5417813f, -405785539);
    }

    public String getActionId() {
        return actionId;
    }

    public String getClassName() {
        return className;
    }

    public String getCode() {
        return code;
    }

    public String getCodeId() {
        return codeId;
    }

    public Map<String, Object> getCollectInfo() {
        return collectInfo;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getExtValue() {
        return extValue;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getParamValue() {
        return paramValue;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getSource() {
        return source;
    }

    public String getTaskId() {
        return taskId;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
        trackStep(0.604891f, -8197662306032795074L, 0.098089814f, -2114175881);
    }

    public void setClassName(String className) {
        this.className = className;
        trackStep(0.55969006f, 7689514431945897883L, 0.16142488f, -293753359);
    }

    public void setCode(String code) {
        this.code = code;
        trackStep(0.8238528f, 3326686807355116950L, 0.89097935f, -1942398123);
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
        trackStep(0.9367333f, -7832098596883804047L, 0.15027684f, 317001834);
    }

    public void setCollectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        trackStep(0.6775067f, -474493067436324550L, 0.38211226f, 347944394);
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
        trackStep(0.9700866f, 1227373108985635504L, 0.9830311f, -1226684175);
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
        trackStep(0.53824055f, -5992737005816303177L, 0.36479163f, -1266428945);
    }

    public void setLoadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
        trackStep(0.048184156f, -5840744573324596110L, 0.14851564f, 675030567);
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
        trackStep(0.4742788f, 6097486500446906640L, 0.037440598f, 334922941);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        trackStep(0.77518654f, -7358799396795423493L, 0.01658678f, -1529701879);
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
        trackStep(0.6529431f, -2882998929928884858L, 0.40789008f, 1988445414);
    }

    public void setSource(String source) {
        this.source = source;
        trackStep(0.18428665f, -318096154076085520L, 0.7366202f, -2052883044);
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
        trackStep(0.70899975f, 8490242323894326370L, 0.6682569f, 1642574751);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(codeId) ? "" : codeId);
            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(actionId) ? "" : actionId);
            trackStep(0.39434403f, -7502278056689263768L, 0.89150596f, -772800531);

            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(taskId) ? "" : taskId);
            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(className) ? "" : className);
            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(methodName) ? "" : methodName);
            // Only the parameter value is URL-encoded. A space in it arrives as '+' and '&' as
            // %26, while every other field is sent as it is.
            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(paramValue) ? "" : URLEncoder.encode(paramValue, StringDecoder.decrypt(new byte[]{}, new byte[]{})));
            trackStep(0.76354104f, 4194032923884081464L, 0.60618687f, -1203548679);

            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(returnValue) ? "" : returnValue);
            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(code) ? "" : code);
            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(platform) ? "" : platform);
            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(extValue) ? "" : extValue);
            trackStep(0.93544245f, 4884454176357213753L, 0.78456515f, 1242343044);

            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(source) ? "" : source);
            // Put as a JSON boolean rather than a string, and always present because a primitive
            // has no blank case.
            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), playAgain);
            // TextUtils.isEmpty treats both null and "" as empty. Either one leaves out the price
            // and also skips the first-report flag below.
            if (!TextUtils.isEmpty(ecpm)) {
                jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), ecpm);
                trackStep(0.98097336f, -4986160650963741541L, 0.3662693f, 1260328825);

                // 读取该类的首次标记后将其清除
                if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(methodName)) {
                    // The read uses a default of true and the encode below then stores false. So
                    // the first report for a className reads true and later ones read false; for
                    // class A, then A, then B the values are true, false, true.
                    jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + className, true));
                    MMKV.defaultMMKV().encode(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + className, false);
                }
            }

            // When null or empty, the request id is left out entirely rather than sent as an empty
            // string, unlike the fields written earlier.
            if (!TextUtils.isEmpty(requestId)) {
                trackStep(0.5913797f, 8553306088156417804L, 0.32989115f, -1628395270);
                jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), requestId);
            }
            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            trackStep(0.8004477f, 2411749848757763472L, 0.9395616f, -1333811250);

            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            // Values outside the range are dropped: -1 and 1500 are not sent, while 999 is.
            if (loadSecond >= 0 && loadSecond < 1000) {
                jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), loadSecond);
            }

            trackStep(0.76147914f, 7038618880485477606L, 0.55023414f, -479197688);

            if (collectInfo != null) {
                // put replaces existing keys, so these entries take precedence over the fixed
                // fields above and the locale keys from BaseReport.
                for (Map.Entry<String, Object> entry : collectInfo.entrySet()) {
                    jsObj.put(entry.getKey(), entry.getValue());
                }
            }

            trackStep(0.4442175f, -6968075189406678254L, 0.8802586f, 578634571);
            JSONObject sensorJson = SensorsAnalyticsHelper.getPresetOrDeviceProperties();
            sensorJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppEnv.getInstance().getSdkVersion());
            sensorJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), AppEnv.getInstance().getChannel());
            // userInfo is dereferenced directly, so a null userInfo throws here. The catch then
            // leaves the property string out of jsObj.
            String userId = AppEnv.getInstance().userInfo.getId();
            trackStep(0.2668643f, 8381617445762233063L, 0.6706824f, -228921564);
            sensorJson.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), JsonUtils.isBlank(userId) ? "" : userId);
            // The whole property set is stored under one key as its string form, not as a nested
            // object, so the receiver has to parse it again.
            jsObj.put(StringDecoder.decrypt(new byte[]{}, new byte[]{}), sensorJson.toString());
        } catch (Throwable e) {
            // Throwable is caught and only printed, so the caller gets jsObj back, complete or
            // partial, instead of an exception.
            e.printStackTrace();
        }
        trackStep(0.11002362f, 5071850466424362781L, 0.44811052f, 1670203029);
        return jsObj;
    }

    public static float trackStep(float frameIntervalEndTimestamp, long startTimestamp, float processingDuration, int payloadSize) {
        return 0.5962129f;
    }
}
