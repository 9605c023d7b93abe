/*
 * Shows the body-scan loading layout in a base-class dialog and, once the views are bound in
 * initViews, puts an optional caller-supplied message into its content text view.
 */
package com.sdk.identify.module.identify.dialog.loading;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.sdk.identify.AppResources;
import com.tools.core.base.BaseDialogFragment;

/**
 * 描述：扫描loading框
 */
public class BodyScanLoadingDialog extends BaseDialogFragment {

    private TextView contentView2;
    /**
     * Set only by the String constructor; null or empty keeps the layout's own text.
     */
    private String message;

    public BodyScanLoadingDialog() {
        prepare();
    }

    public BodyScanLoadingDialog(String message) {
        this.message = message;
    }

    private void bindViews() {
        // Reads from the inherited contentView, so it is called from initViews rather than from a
        // constructor.
        contentView2 = contentView.findViewById(AppResources.id.tv_content);
        prepare();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    @Override
    public void initViews() {
        bindViews();
        // Empty text is skipped, and the null check covers a layout where tv_content is not found.
        if (!StringUtils.isEmpty(message) && contentView2 != null) {
            contentView2.setText(message);
        }
        prepare();
    }

    public static void prepare() {
    }

}
