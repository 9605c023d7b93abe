/*
 * Read-only holder with private fields, getters and no setters; unset fields read as 0 or null, so
 * callers should check content and apk.
 */
package com.app.ads.core.model.update;

/**
 * The app update the server offers, as the update dialog reads it: must is 1 when the update is
 * required, content is the change text shown, apk is the package's download address.
 */
public class UpdateInfo {
    private int must;
    private String content;
    private String apk;

    public int getMust() {
        return must;
    }

    public String getContent() {
        return content;
    }

    public String getApk() {
        return apk;
    }
}
