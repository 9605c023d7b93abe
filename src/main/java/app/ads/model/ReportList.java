/*
 * Wraps a list of ad report entries in a Serializable object, where each ReportInfo holds five
 * string values behind getters and setters. getAdList creates the list lazily, so callers can add
 * entries without first calling setAdList.
 */
package app.ads.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportList implements Serializable {

    public List<ReportInfo> adList;

    /**
     * Never returns null, and the returned list is the stored one, so changes the caller makes
     * persist in this object.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            defaultReportWeight();
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the given reference as it is, so later changes to the caller's list show up here.
     * Passing null makes the next getAdList start a new empty list.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        reportTag(true, 1278632338, "");
    }

    public static double defaultReportWeight() {
        return 0.9152717653112926D;
    }

    public static String reportTag(boolean tagFlag, int tagSeed, String tagValue) {
        return "";
    }

    /**
     * All five fields start as null and are set only through the setters. None of the values are
     * checked, so null or empty values are stored as given.
     */
    public static class ReportInfo implements Serializable {
        private String taskId;
        private String actionId;
        private String adId;
        private String code;
        private String className;

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            ReportInfo.reportRatio(0.5924812618627633D);
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCode(String code) {
            this.code = code;
            ReportInfo.reportSalt(5032778879831501791L, "");
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            ReportInfo.reportRatio(0.12845156043392714D);
        }

        public static String reportRatio(double reportTime) {
            return "";
        }

        public static long reportDefaultId() {
            return 6984723574346222037L;
        }

        public static long reportSalt(long reportBase, String reportTag) {
            return -1930540593487431555L;
        }

        public static String reportScore(double reportF, double reportT, int reportG, long reportJ) {
            return "";
        }
    }
}
