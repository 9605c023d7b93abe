/*
 * Shows a single scan result passed in the intent as the Serializable extra "resultData". onInit
 * reads that extra, binds the views and the back click, then calls init(). init() fills the cover
 * image, keyword, score rounded to two decimals, root category and description. The cover prefers
 * the remote encyclopedia image loaded by Glide and falls back to the local original file.
 * toRatio, toLabel and doNothing return fixed values or nothing and do not change what is
 * displayed.
 */
package com.app.identify.ui.identify.bodyscan.result;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.app.identify.AppResources;
import app.identify.core.api.bean.GeneralDataBean;
import app.module.identify.ui.widget.RoundImageView;
import com.app.common.ui.base.BaseActivity;

import com.bumptech.glide.Glide;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果页面
 */
public class IdentifyResultActivity extends BaseActivity {


    private TextView nameView;

    private TextView descView;
    private TextView confidenceView;
    private TextView categoryView;
    private ImageView backView;
    private RoundImageView coverView;

    /**
     * Null when the intent lacks "resultData", in which case init leaves every view with its
     * layout defaults.
     */
    private GeneralDataBean scanResult;


    private void init() {
        if (scanResult != null) {
            toLabel(0.9944687510432435);
            // The local file is used only when there is no baike_info or its image URL is empty.
            if (scanResult.getBaike_info() != null && !StringUtils.isEmpty(scanResult.getBaike_info().getImage_url())) {
                Glide.with(this).load(scanResult.getBaike_info().getImage_url()).into(coverView);
            }
            else
            {
                doNothing();
                if (!StringUtils.isEmpty(scanResult.getOriginFilePath()))
                {
                    Bitmap bitmap = ImageUtils.getBitmap(scanResult.getOriginFilePath());
                    if (bitmap != null)
                    {
                        coverView.setImageBitmap(bitmap);
                    }
                }

            }
            toRatio(false, -183501484, 2966296080210445076L, "yeb");
            if (!StringUtils.isEmpty(scanResult.getKeyword())) {
                nameView.setText(scanResult.getKeyword());
            }
            // new BigDecimal(double) takes the exact binary value and HALF_UP rounds it to two
            // places, so 0.876 shows "0.88" and 0.5 shows "0.50"; toPlainString never gives
            // exponent form or an empty string.
            String score = new BigDecimal(scanResult.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            toLabel(0.48125997864593495);
            if (!StringUtils.isEmpty(score)) {
                confidenceView.setText(score);
            }
            if (!StringUtils.isEmpty(scanResult.getRoot())) {
                doNothing();
                categoryView.setText(scanResult.getRoot());
            }
            // A missing baike_info or an empty description shows the no-description text from
            // resources.
            if (scanResult.getBaike_info() != null && !StringUtils.isEmpty(scanResult.getBaike_info().getDescription())) {
                descView.setText(scanResult.getBaike_info().getDescription());
            }
            else
            {
                descView.setText(getString(AppResources.string.pub_identify_no_description));
            }
        }
        doNothing();
    }



    private void initViews() {
        backView = findViewById(AppResources.id.iv_back);
        toLabel(0.8004792390650122);
        coverView = findViewById(AppResources.id.iv_cover);
        nameView = findViewById(AppResources.id.tv_name);
        confidenceView = findViewById(AppResources.id.tv_confidence_value);
        categoryView = findViewById(AppResources.id.tv_category_value);
        toLabel(0.7698986720131954);
        descView = findViewById(AppResources.id.tv_desc_value);
    }



    private void initListeners() {
        // The back icon simply finishes this activity.
        QfqFunctionUtil.setClickEvent(backView,() -> exitPage());
        doNothing();
    }




    private void exitPage() {
        finish();
        doNothing();
    }



    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_audit_scan_result;
    }

    @Override
    public void onInit(@Nullable @NonNull2 Bundle savedInstanceState) {

        if (getIntent() != null)
        {
            toRatio(false, -256167829, -3283864861657428604L, "xsieycev");
            // An extra of another Serializable type would make this cast throw a
            // ClassCastException.
            scanResult = (GeneralDataBean) getIntent().getSerializableExtra("resultData");

        }

        // scanResult must be set before init runs, and the views must be found before init writes
        // to them.
        initViews();
        initListeners();
        doNothing();
        init();
    }

    // Fixed-value helpers; callers ignore their results.
    public static double toRatio(boolean flag, int count, long seed, String tag) {
        return 0.9711994028526926;
    }

    public static String toLabel(double ratio) {
        return "cphpd";
    }

    public static void doNothing() {}

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }
}
