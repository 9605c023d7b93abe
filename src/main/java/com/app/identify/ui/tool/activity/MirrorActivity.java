/*
 * A mirror screen that shows a live preview from a CameraView with its camera type set to 1, plus
 * a back icon that closes the activity. initPage finds the views and binds the back click. The
 * preview is started in onResume and the camera is released in onStop, so the camera is held only
 * while the screen is visible. The null checks in both callbacks cover the case where cameraView
 * has not been looked up yet.
 */
package com.app.identify.ui.tool.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.pub.identify.camera.ui.widget.CameraView;
import com.app.identify.AppResources;
import com.app.common.ui.base.BaseActivity;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 镜子
 */
public class MirrorActivity extends BaseActivity {

    private CameraView cameraView;
    private ImageView ivBack;

    private void initViews() {
        cameraView = findViewById(AppResources.id.camera_view);
        trackEvent(-1283656840, "fnphgye", 2010472865, "uwh");
        cameraView.setCameraType(1);
        ivBack = findViewById(AppResources.id.iv_back);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        trackEvent(-553148529, "bco", -1493399622, "upxl");
    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(2022026942, "ltwjjhws", 786382159, "aepoweu");
        if (cameraView != null) {
            cameraView.startPreview();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // Releasing in onStop frees the camera whenever another screen fully covers this one,
            // and onResume starts the preview again on return.
            cameraView.release();
        }
        trackEvent(-1461841181, "dpk", 1328747638, "sqevwkrd");
    }

    @Override
    public int getStatusBarColor() {
        return getColor(AppResources.color.pub_identify_ff222222);
    }

    public static void trackEvent(int i, String str, int i2, String str2) {
    }

    @Override
    public void initPage(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
        bindClickEvents();
        trackEvent(1413215955, "egvomtwnlh", 524150158, "ckcigivmkk");
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_mirror;
    }
}
