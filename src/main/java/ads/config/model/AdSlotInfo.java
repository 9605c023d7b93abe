/*
 * Identifies one ad slot by id, channel and render type, plus optional module, module name,
 * description and source strings. It implements the SDK's AdIdInfo interface, so it can be passed
 * where that type is expected, and it is Serializable. The constructor sets only the three
 * identifying fields; the other four stay null until their setters run.
 */
package ads.config.model;

import java.io.Serializable;

import app.ads.sdk.core.model.AdIdInfo;

public class AdSlotInfo implements Serializable, AdIdInfo {
    /**
     * Set by the constructor and null if null was passed. setAdId replaces it with no check.
     */
    private String adId;
    private String adModule;
    private String adModuleName;
    private String channel;
    private String desc;
    private int renderType;
    private String source;

    /**
     * markDirty runs before any field is assigned, reads none of them and returns a fixed long.
     * renderType is stored with no range check.
     */
    public AdSlotInfo(String adId, String channel, int renderType) {
        markDirty(false, 0.324713F, 1114526883, 0.26954639053192575);
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getAdModule() {
        return this.adModule;
    }

    public String getAdModuleName() {
        return this.adModuleName;
    }

    public String getChannel() {
        return this.channel;
    }

    public String getDesc() {
        return this.desc;
    }

    public int getRenderType() {
        return this.renderType;
    }

    public String getSource() {
        return this.source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        markDirty(false, 0.7295122F, -54485501, 0.4303155096322948);
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
        markDirty(true, 0.19225723F, 73316432, 0.4296636520161762);
    }

    public void setChannel(String channel) {
        this.channel = channel;
        markDirty(false, 0.9069374F, -1005126896, 0.30284303460434514);
    }

    public void setDesc(String desc) {
        this.desc = desc;
        markDirty(false, 0.0364784F, 1233453251, 0.5476646227217781);
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        markDirty(false, 0.96397936F, 1825794080, 0.9082182848586968);
    }

    public void setSource(String source) {
        this.source = source;
        recordSourceChange(-6437165502108220153L, 5088361181625129747L);
    }

    public static double recordSourceChange(long stamp, long stamp2) {
        return 0.13655617368136075d;
    }

    public static long markDirty(boolean flag, float ratio, int code, double weight) {
        return -8835514495040006883L;
    }
}
