/*
 * Shows a short-lived notification hint as a strip along the bottom of the screen. `start`
 * launches it in its own task, kept out of the recents list. `initView` reshapes the window into a
 * full-width, content-high strip that never takes focus and lets outside touches pass to whatever
 * is behind it. It then fills in an icon and a text and schedules its own finish five seconds
 * later on the handler inherited from `BaseActivity`.
 */
package com.app.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.app.common.ui.base.BaseActivity;
import com.app.main.AppResources;

import app.build2.StringDecryptor;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_main_activity_notification_guide;
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public boolean shouldShowTitle() {
        return true;
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        checkTag("", 546414790);
        // `NEW_TASK` together with `EXCLUDE_FROM_RECENTS` keeps the hint's task out of the recents
        // screen once it has been shown.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        trackEvent("psesr", 0.15673615782602512, 8321391784476016410L);
        // Anchoring to the bottom-left with `MATCH_PARENT` width and `WRAP_CONTENT` height turns
        // the activity into a bottom banner rather than a full screen.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        // `NOT_FOCUSABLE` leaves key input with the window behind, and `NOT_TOUCH_MODAL` lets
        // touches outside this strip reach it.
        params.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        trackEvent("", 0.8057556267350489, 8118023141552808496L);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Edits to the attributes object take effect only once they are passed back through
        // `setAttributes`.
        window.setAttributes(params);
        getDefaultAlpha();

        ImageView icon = findViewById(AppResources.id.notification_large_icon);
        icon.setImageResource(QfqResourceUtil.getMipmapId(this,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        setTextView(AppResources.id.notification_text, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        getDefaultAlpha();

        // The hint closes itself after 5000 ms with no user action.
        handler.postDelayed(this::finishActivity, 5000);
    }

    private void finishActivity() {
        finish();
    }

    public static float getDefaultAlpha() {
        return 0.9766614F;
    }

    public static boolean isValidAlpha(float alpha) {
        return true;
    }

    public static void trackEvent(String name, double value, long timestamp) {
    }

    public static boolean checkTag(String tag, int code) {
        return false;
    }
}
