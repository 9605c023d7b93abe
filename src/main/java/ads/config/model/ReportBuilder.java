/*
 * Collects the fields of one action report through chained setters; report() then copies them into
 * an ActionReport and passes it to AdManager2's shared instance through sendReport. The
 * methodNameList serves as a record of names already sent: report() sends only when the current
 * methodName is absent from it. Since clone() and methodList() pass the list by reference, all
 * builders that share a list also share that record, so each method name goes out at most once
 * across them. The three-argument create seeds ids, type and a start time, while create() starts
 * empty.
 */
package ads.config.model;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.device.info.ActionReport;

import app.util2.JsonUtils;

import app.ads.AdManager2;

public class ReportBuilder {
    private String codeId;
    private String actionId;
    private String taskId;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String code;
    private String platform;
    private String extValue;
    private String ecpm;
    private String source;
    /**
     * Set only by the three-argument create; it stays 0 for builders made by create() or clone().
     */
    private long beginTime;
    private List<String> methodNameList;
    private String requestId;
    /**
     * Readable through getType, but report() does not send it.
     */
    private int type;
    private int loadSecond;
    private Map<String, Object> collectInfo;

    private boolean playAgain;

    /**
     * Each builder starts with its own empty list, so unless clone() or methodList() shares a
     * list, two builders never suppress each other's reports.
     */
    private ReportBuilder() {
        methodNameList = new ArrayList<>();
    }

    public static ReportBuilder create() {
        return new ReportBuilder();
    }

    public ReportBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public ReportBuilder className(String className) {
        this.className = className;
        return this;
    }

    public ReportBuilder code(String code) {
        this.code = code;
        return this;
    }

    public ReportBuilder codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public ReportBuilder collectInfo(Map<String,Object> collectInfo){
        this.collectInfo = collectInfo;
        return this;
    }

    public ReportBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public ReportBuilder extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId(){
        return requestId;
    }

    public int getType() {
        return type;
    }

    public boolean isPlayAgain() {
        return playAgain;
    }

    public ReportBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    /**
     * Replaces the list by reference through a raw, unchecked type; passing null makes report()
     * throw inside its try, so the exception is printed and nothing is sent.
     */
    public ReportBuilder methodList(List methodNameList) {
        this.methodNameList = methodNameList;
        return this;
    }

    public ReportBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public ReportBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public ReportBuilder platform(String platform) {
        this.platform = platform;
        return this;
    }

    public ReportBuilder playAgain(boolean playAgain){
        this.playAgain = playAgain;
        return this;
    }

    public void report() {
        try {
            // each method name is reported only once per shared list
            if (!methodNameList.contains(methodName)) {
                // The name is recorded before the report is built and sent, so if sending throws,
                // the name stays in the list and a retry on the same list is skipped.
                methodNameList.add(methodName);
                ActionReport actionReport = new ActionReport();
                actionReport.setCodeId(codeId);
                actionReport.setActionId(actionId);
                actionReport.setTaskId(taskId);
                actionReport.setClassName(className);
                actionReport.setMethodName(methodName);
                actionReport.setParamValue(JsonUtils.isBlank(paramValue) ? "" : paramValue);
                actionReport.setReturnValue(returnValue);
                actionReport.setCode(code);
                actionReport.setPlatform(platform);
                actionReport.setExtValue(extValue);
                actionReport.setSource(source);
                // Only ecpm and requestId are skipped when empty; every other field is passed
                // through even when it is null.
                if (!TextUtils.isEmpty(ecpm)) {
                    actionReport.setEcpm(ecpm);
                }
                if (!TextUtils.isEmpty(requestId)) {
                    actionReport.setRequestId(requestId);
                }
                actionReport.setLoadSecond(loadSecond);
                actionReport.setCollectInfo(collectInfo);
                actionReport.setPlayAgain(playAgain);
                AdManager2.getInstance().sendReport(actionReport);
            }
        } catch (Exception e) {
            // Any exception from building or sending is only printed, so report() never throws to
            // its caller.
            e.printStackTrace();
        }
    }

    public ReportBuilder requestId(String requestId){
        this.requestId = requestId;
        return this;
    }

    public ReportBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public void setPlayAgain(boolean playAgain) {
        this.playAgain = playAgain;
    }

    public ReportBuilder source(String source) {
        this.source = source;
        return this;
    }

    public ReportBuilder taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    /**
     * adParam must be non-null because its getters are called directly, whereas a null adInfo
     * simply leaves codeId and platform unset.
     */
    public static ReportBuilder create(AdParams adParam, int type, AdSlotInfo adInfo) {
        ReportBuilder builder = new ReportBuilder();
        builder.actionId = adParam.getActionId();
        builder.taskId = adParam.getTaskId();
        builder.code = adParam.getAdCode();
        builder.type = type;
        // uptimeMillis counts from boot and excludes deep sleep, so beginTime is meaningful only
        // when compared with other uptimeMillis readings.
        builder.beginTime = SystemClock.uptimeMillis();
        if (adInfo != null) {
            builder.codeId = adInfo.getAdId();
            builder.platform = adInfo.getChannel();
        }
        return builder;
    }

    @Override
    public ReportBuilder clone() {
        // The copy goes through the chained setters but skips source, type, beginTime and
        // loadSecond, which keep their defaults; the methodNameList reference is shared, so the
        // clone and the original deduplicate together.
        return ReportBuilder.create().codeId(codeId).actionId(actionId).taskId(taskId).className(className)
                .methodName(methodName).paramValue(paramValue).returnValue(returnValue).code(code)
                .platform(platform).extValue(extValue).ecpm(ecpm).requestId(requestId).methodList(methodNameList).collectInfo(collectInfo)
                .playAgain(playAgain);
    }
}
