/*
 * Models one set of HTTP request headers as a serializable bean mapped by Gson. Each field maps to
 * a header name through @SerializedName, so serializing an instance yields a JSON object keyed by
 * those header names. Instances are filled either by the seven-argument constructor or by the
 * no-argument constructor followed by setters. The static helpers called from the constructor and
 * setters each return a fixed value and change no field, so they never affect what is stored or
 * serialized.
 */
package app.module.main.bean.api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HeaderInfo implements Serializable {

    /**
     * The JSON keys match header names exactly, including hyphenated ones such as Content-Type and
     * the X-TC- prefixed ones. That is why the Java field names differ from the keys.
     */
    @SerializedName("Authorization")
    private String authorization;
    @SerializedName("Host")
    private String host;
    @SerializedName("Content-Type")
    private String contentType;
    @SerializedName("X-TC-Timestamp")
    private String timestamp;
    @SerializedName("X-TC-Version")
    private String version;
    @SerializedName("X-TC-Action")
    private String action;
    @SerializedName("X-TC-Region")
    private String region;

    /**
     * Stores all seven header values as given, with no null or format checks. The interleaved
     * logChange calls alter no field, so the assignment order does not matter.
     */
    public HeaderInfo(String authorization, String host, String contentType, String timestamp, String version, String action,
                      String region) {
        logChange(false, "sdkbvfbfe", 0.4566725f);
        this.authorization = authorization;
        this.host = host;
        this.contentType = contentType;
        this.timestamp = timestamp;
        logChange(false, "mvpwh", 0.32531935f);
        this.version = version;
        this.action = action;
        this.region = region;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
        logChange(true, "fvvdt", 0.20246673f);
    }

    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
        logHeader("ixiq", 0.95838755f, false, 0.62934345f);
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
        refreshHost();
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
        logChange(false, "gcdnlb", 0.47556102f);
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
        logChange(true, "admuq", 0.2013228f);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        logHeader("firthksmir", 0.5892706f, true, 0.6853482f);
    }

    @Override
    public String toString() {
        // The label in this string differs from the class name, so anything that matches on
        // toString output sees that label. Every field is printed in full, authorization included.
        return "BaiduHeaderInfoBean{" +
                "authorization='" + authorization + '\'' +
                ", host='" + host + '\'' +
                ", contentType='" + contentType + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", version='" + version + '\'' +
                ", action='" + action + '\'' +
                ", region='" + region + '\'' +
                '}';
    }

    /**
     * Leaves every field null until setters run. The result of checkValid is discarded.
     */
    public HeaderInfo() {
        checkValid(0.9886368026560962d);
    }

    public static double logHeader(String methodName, float threshold, boolean flag, float factor) {
        return 0.7371690912475525d;
    }

    public static int refreshHost() {
        return 1402559980;
    }

    public static boolean checkValid(double condition) {
        return false;
    }

    public static double logChange(boolean flag, String tag, float value) {
        return 0.07637594750249821d;
    }
}
