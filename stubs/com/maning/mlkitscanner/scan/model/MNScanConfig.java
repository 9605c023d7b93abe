// Stand-in for the MNMLKitScanner QR scanner SDK (no registry serves it): the scan page settings.
// The caller (identify.IdentifyManager) sets most of them through the builder methods ᰙ, 䂅, ᅍ, 㫜
// and ἧ, so the stand-in keeps those names; 䂅 is the hint text shown while scanning.
package com.maning.mlkitscanner.scan.model;

import scanview.ScanViewListener;

public class MNScanConfig {
    private final boolean switchOne;
    private final String scanHintText;
    private final int sizeValue;
    private final String colorValue;
    private final boolean switchTwo;
    private final int customShadeViewLayoutId;
    private final ScanViewListener scanViewListener;

    private MNScanConfig(Builder b) {
        switchOne = b.switchOne;
        scanHintText = b.scanHintText;
        sizeValue = b.sizeValue;
        colorValue = b.colorValue;
        switchTwo = b.switchTwo;
        customShadeViewLayoutId = b.customShadeViewLayoutId;
        scanViewListener = b.scanViewListener;
    }

    public String getScanHintText() {
        return scanHintText;
    }

    public int getCustomShadeViewLayoutId() {
        return customShadeViewLayoutId;
    }

    public ScanViewListener getScanViewListener() {
        return scanViewListener;
    }

    public static class Builder {
        private boolean switchOne;
        private String scanHintText;
        private int sizeValue;
        private String colorValue;
        private boolean switchTwo;
        private int customShadeViewLayoutId;
        private ScanViewListener scanViewListener;

        public Builder ᰙ(boolean value) {
            switchOne = value;
            return this;
        }

        public Builder 䂅(String hintText) {
            scanHintText = hintText;
            return this;
        }

        public Builder ᅍ(int value) {
            sizeValue = value;
            return this;
        }

        public Builder 㫜(String color) {
            colorValue = color;
            return this;
        }

        public Builder ἧ(boolean value) {
            switchTwo = value;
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
