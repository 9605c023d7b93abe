// Stand-in for the MNMLKitScanner QR scanner SDK (no registry serves it): the scan page settings
// that identify.IdentifyManager sets through the builder. The stand-in's scan page
// (com.maning.mlkitscanner.scan.ui.ScanPreviewActivity) shows the hint text and the custom shade
// layout; the vibrate and album switches are kept but the page has no vibration or album button
// of its own (the app's shade layout brings its own album button).
package com.maning.mlkitscanner.scan.model;

import scanview.ScanViewListener;

public class MNScanConfig {
    private final boolean showVibrate;
    private final String scanHintText;
    private final int scanHintTextSize;
    private final String scanHintTextColor;
    private final boolean showPhotoAlbum;
    private final int customShadeViewLayoutId;
    private final ScanViewListener scanViewListener;

    private MNScanConfig(Builder b) {
        showVibrate = b.showVibrate;
        scanHintText = b.scanHintText;
        scanHintTextSize = b.scanHintTextSize;
        scanHintTextColor = b.scanHintTextColor;
        showPhotoAlbum = b.showPhotoAlbum;
        customShadeViewLayoutId = b.customShadeViewLayoutId;
        scanViewListener = b.scanViewListener;
    }

    public String getScanHintText() {
        return scanHintText;
    }

    public int getScanHintTextSize() {
        return scanHintTextSize;
    }

    public String getScanHintTextColor() {
        return scanHintTextColor;
    }

    public int getCustomShadeViewLayoutId() {
        return customShadeViewLayoutId;
    }

    public ScanViewListener getScanViewListener() {
        return scanViewListener;
    }

    public static class Builder {
        private boolean showVibrate;
        private String scanHintText;
        private int scanHintTextSize;
        private String scanHintTextColor;
        private boolean showPhotoAlbum;
        private int customShadeViewLayoutId;
        private ScanViewListener scanViewListener;

        public Builder isShowVibrate(boolean value) {
            showVibrate = value;
            return this;
        }

        public Builder setScanHintText(String hintText) {
            scanHintText = hintText;
            return this;
        }

        public Builder setScanHintTextSize(int sp) {
            scanHintTextSize = sp;
            return this;
        }

        public Builder setScanHintTextColor(String color) {
            scanHintTextColor = color;
            return this;
        }

        public Builder isShowPhotoAlbum(boolean value) {
            showPhotoAlbum = value;
            return this;
        }

        public Builder setCustomShadeViewLayoutID(int layoutId, ScanViewListener listener) {
            customShadeViewLayoutId = layoutId;
            scanViewListener = listener;
            return this;
        }

        public MNScanConfig builder() {
            return new MNScanConfig(this);
        }
    }
}
