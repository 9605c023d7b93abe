/*
 * Builds a device report as a JSON object: toJsonObj writes OS level, package name, screen size,
 * manufacturer, model, oaid, two int preferences, network and install details, the WebView user
 * agent and, for some channels, extra device details into the inherited jsObj. It then merges ext
 * and adds an analytics-properties string. setOaid and setExt must run before toJsonObj for their
 * values to appear. An exception stops the filling, and whatever jsObj already holds is returned.
 */
package app.device.info;

import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Map;

import org.json.JSONObject;

import app.util2.DeviceInfoCollector;
import app.util2.AppPackageInfo;
import app.util2.JsonUtils;
import app.util2.NetworkUtils2;
import app.util2.PrefsStore;
import app.util.ScreenUtils2;
import app.util2.DeviceUtils2;

import app.ads2.AppEnv;

import app.build.StringDecoder;

public class DeviceInfoJson extends BaseReport {

    /**
     * Extra pairs merged by toJsonObj after the fixed fields; null means nothing is merged.
     */
    private Map<String, Object> ext;
    /**
     * Written under its key as-is; with JSONObject a null value removes that key, so an unset oaid
     * leaves the key absent.
     */
    private String oaid;

    public Map<String, Object> getExt() {
        return ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
        trackEvent(0.40571418706639606,0.22473162f,true);
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        recordStep(0.44505608f,false);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            Context context = AppEnv.getInstance().getContext();
            recordStep(0.7405079f,true);
            jsObj.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),DeviceUtils2.getPlaceholder(context));
            jsObj.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),""+ Build.VERSION.SDK_INT);
            jsObj.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),context.getPackageName());
            jsObj.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),""+ScreenUtils2.getScreenWidth(context));
            jsObj.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),""+ScreenUtils2.getScreenHeight(context));
            jsObj.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),Build.MANUFACTURER);
            trackEvent(0.18085864525238704,0.60843456f,true);
            jsObj.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),Build.MODEL);
            jsObj.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),DeviceUtils2.getSettingsValue(context));
            jsObj.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),oaid);
            // Each of the two reads passes 0 as its third argument to PrefsStore.getIntPref.
            jsObj.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),PrefsStore.getIntPref(context,StringDecoder.decrypt(new byte[]{},new byte[]{}),0));
            jsObj.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),PrefsStore.getIntPref(context,StringDecoder.decrypt(new byte[]{},new byte[]{}),0));
            trackEvent(0.06437168154367401,0.05986792f,false);
            NetworkUtils2.putLinkProperties(context,jsObj);
            AppPackageInfo.putInstallInfo(context,jsObj);
            // The inner catch lets a failure while creating the WebView or reading its user agent
            // skip only this field, so the rest of the report still gets built.
            try {
                recordStep(0.762552f,true);
                WebView webView = new WebView(context);
                WebSettings webSettings = webView.getSettings();
                String ua=webSettings.getUserAgentString();
                jsObj.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),ua);
                trackEvent(0.7902540134271416,0.7709751f,true);
                // Releases the WebView made only to read the user agent; this is skipped if an
                // earlier line in the block throws.
                webView.destroy();
            }catch (Throwable t){}

            // Extra device details are added only when isInKnownList returns false for the app
            // channel.
            if (!DeviceUtils2.isInKnownList(context,AppEnv.getInstance().getAppChannel())) {
                DeviceInfoCollector.putDeviceInfo(context,jsObj);
            }
            recordStep(0.8823481f,false);
            // Fixed fields win over ext: a key already written above keeps its value, and the ext
            // value for it is dropped. For example, an ext entry whose key matches the
            // package-name key is ignored.
            if (ext != null) {
                for (Map.Entry<String, Object> e : ext.entrySet()) {
                    if (!jsObj.has(e.getKey())) {
                        recordStep(0.06257975f,false);
                        jsObj.put(e.getKey(), e.getValue());
                    }
                }
            }
            trackEvent(0.08101457933320488,0.22346348f,false);
            // App id, app secret and user id are added to the analytics properties, and the whole
            // object is stored in jsObj as one string, not a nested object. A blank user id is
            // written as an empty string.
            JSONObject analyticsProperties = analytics.AnalyticsHelper.getPresetOrDeviceProperties();
            analyticsProperties.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), AppEnv.getInstance().getAppId());
            analyticsProperties.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), AppEnv.getInstance().getAppSecret());
            String uid = AppEnv.getInstance().userInfo.getUserId();
            recordStep(0.6211444f,false);
            analyticsProperties.put(StringDecoder.decrypt(new byte[]{},new byte[]{}), !JsonUtils.isBlank(uid)?uid:"");
            jsObj.put(StringDecoder.decrypt(new byte[]{},new byte[]{}),analyticsProperties.toString());
        } catch (Throwable e) {
            e.printStackTrace();
            return jsObj;
        }
        recordStep(0.23590517f,false);
        return jsObj;
    }

    public static void trackEvent(double flowSignal, float factor, boolean enabled) {
    }

    public static int recordStep(float flowSignal, boolean b) {
        return -1375536142;
    }
}
