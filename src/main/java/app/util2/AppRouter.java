/*
 * Static pass-throughs from the web bridge to AdHelper, plus one static slot for the last saved
 * link, which is the only state kept here.
 */
package app.util2;

import android.app.Activity;

import analytics.bridge.AdHelper;

/**
 * What the web pages ask the app for through the bridge: open a page or dialog by type, the user id
 * the ad views draw, and the links of closed dialogs.
 */
public class AppRouter {
    private static String lastLink;

    public static boolean isAdPopConfirm() {
        return AdHelper.getAdPopConfirm();
    }

    /** The id drawn as digits over the ad views. */
    public static String getModelId() {
        return AdHelper.getMemberId();
    }

    public static void openPageByType(int type, String page, String filter, Activity activity) {
        AdHelper.switchType(type, page, filter, activity);
    }

    /**
     * Forwards to AdHelper.handleEvent with extra moved ahead of activity, so its argument order
     * differs from this method's own.
     */
    public static void openPageByIndex(int type, String page, Activity activity, String extra) {
        AdHelper.handleEvent(type, page, extra, activity);
    }

    public static void saveLinkRecord(String link) {
        // Each call replaces the previous value, so only the latest link is held.
        lastLink = link;
    }
}
