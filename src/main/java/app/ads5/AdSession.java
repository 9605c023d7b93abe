/*
 * Holds what one ad request needs and sends every report through reportSlot, which reports a clone
 * of the given builder carrying the step's method, return and param values. reportShowSlot first
 * gives the builder a request key, built by buildRequestKey. The many other report and key methods
 * only forward to these three. The three report builder fields start null and are never set in
 * this class; prepareRequest sets loadSecond to 0 on the first of them that is present.
 */
package app.ads5;

import android.app.Activity;

import java.lang.ref.WeakReference;

import ads.config.model.AdParams;
import ads.config.model.AdSlotInfo;
import ads.config.model.ReportBuilder;
import app.ads.DismissibleAd;

/**
 * One ad request of an ad network adapter: what the app asked for (the params), the slot the ad
 * config chose (network channel and ad id), the activity it shows in and the report it fills.
 */
public abstract class AdSession {
    /**
     * adParams and params hold the same object.
     */
    protected final AdParams adParams;
    protected final AdParams params;
    private final AdSlotInfo slot;
    protected final boolean rewarded;
    /**
     * Weak, so getActivity returns null once the activity has been collected, and callers must
     * check for that.
     */
    private final WeakReference<Activity> activity;
    /**
     * prepareRequest uses only the first non-null of these three, in the order report,
     * reportBuilder, normalSlot; the report methods instead take their builder as an argument.
     */
    protected ReportBuilder report;
    protected ReportBuilder reportBuilder;
    protected ReportBuilder normalSlot;
    protected DismissibleAd.DismissListener dismissListener;

    public AdSession(AdParams adParams, AdSlotInfo adInfo, Activity activity, boolean rewarded) {
        this.adParams = adParams;
        this.params = adParams;
        this.slot = adInfo;
        this.rewarded = rewarded;
        this.activity = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activity.get();
    }

    /**
     * This and the next four getters all return the same slot.
     */
    public AdSlotInfo getAdInfo() {
        return slot;
    }

    public AdSlotInfo getAdItem() {
        return slot;
    }

    public AdSlotInfo getConfig() {
        return slot;
    }

    public AdSlotInfo getParams() {
        return slot;
    }

    public AdSlotInfo getSlotParams() {
        return slot;
    }

    /** The key the risk guard and the bid tracker file one shown ad under. */
    protected String buildRequestKey(String platform, String requestId) {
        // A null part becomes ""; for example, ("p", "r1") gives "p_r1" and ("p", null) gives
        // "p_".
        return (platform == null ? "" : platform) + "_" + (requestId == null ? "" : requestId);
    }

    protected String buildShowKey(String platform, String placementId) {
        return buildRequestKey(platform, placementId);
    }

    protected String buildKey(String platform, String placementId) {
        return buildRequestKey(platform, placementId);
    }

    /** Reports one step of the ad (shown, clicked, closed, failed...) with its value. */
    protected void reportSlot(ReportBuilder builder, String methodName, String returnValue, String paramValue) {
        if (builder != null) {
            // The step's values are set on the clone, not on the passed builder; a null builder
            // reports nothing.
            builder.clone().methodName(methodName).returnValue(returnValue).paramValue(paramValue).report();
        }
    }

    // The adapters name the two reports variously; each name below is one of them.

    protected void reportResult(ReportBuilder builder, String methodName, String returnValue, String paramValue) {
        reportSlot(builder, methodName, returnValue, paramValue);
    }

    protected void sendEvent(ReportBuilder builder, String methodName, String returnValue, String paramValue) {
        reportSlot(builder, methodName, returnValue, paramValue);
    }

    protected void trackEvent(ReportBuilder builder, String methodName, String returnValue, String paramValue) {
        reportSlot(builder, methodName, returnValue, paramValue);
    }

    protected void reportEvent(ReportBuilder builder, String methodName, String returnValue, String paramValue) {
        reportSlot(builder, methodName, returnValue, paramValue);
    }

    protected void recordEvent(ReportBuilder builder, String methodName, String returnValue, String paramValue) {
        reportSlot(builder, methodName, returnValue, paramValue);
    }

    protected void logEvent(ReportBuilder builder, String methodName, String returnValue, String paramValue) {
        reportSlot(builder, methodName, returnValue, paramValue);
    }

    protected void trackAdShown(ReportBuilder builder, String methodName, String returnValue, String paramValue,
                                String requestKey) {
        reportShowSlot(builder, methodName, returnValue, paramValue, requestKey);
    }

    protected void trackShow(ReportBuilder builder, String methodName, String returnValue, String paramValue,
                             String requestKey) {
        reportShowSlot(builder, methodName, returnValue, paramValue, requestKey);
    }

    protected void reportImpression(ReportBuilder builder, String methodName, String returnValue, String paramValue,
                                    String requestKey) {
        reportShowSlot(builder, methodName, returnValue, paramValue, requestKey);
    }

    protected void recordShowEvent(ReportBuilder builder, String methodName, String returnValue, String paramValue,
                                   String requestKey) {
        reportShowSlot(builder, methodName, returnValue, paramValue, requestKey);
    }

    protected void logShow(ReportBuilder builder, String methodName, String returnValue, String paramValue,
                           String requestKey) {
        reportShowSlot(builder, methodName, returnValue, paramValue, requestKey);
    }

    protected void reportStart(ReportBuilder builder, String methodName, String returnValue, String paramValue,
                               String requestKey) {
        reportShowSlot(builder, methodName, returnValue, paramValue, requestKey);
    }

    protected String createId(String platform, String placementId) {
        return buildRequestKey(platform, placementId);
    }

    protected void reportShowSlot(ReportBuilder builder, String methodName, String returnValue, String paramValue,
                                  String requestKey) {
        if (builder != null) {
            // Set on the passed builder itself before reportSlot clones it, so the request key is
            // applied before the copy is made.
            builder.requestId(requestKey);
        }
        reportSlot(builder, methodName, returnValue, paramValue);
    }

    /** Starts a new request: the report counts from now. */
    protected void prepareRequest() {
        // For example, with report null and reportBuilder set, only reportBuilder gets
        // loadSecond(0), and normalSlot is left alone.
        ReportBuilder builder = report != null ? report : reportBuilder != null ? reportBuilder : normalSlot;
        if (builder != null) {
            builder.loadSecond(0);
        }
    }

    protected void resetState() {
        // Only forwards to prepareRequest; no other state is cleared here.
        prepareRequest();
    }
}
