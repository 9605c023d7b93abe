/*
 * Offers three body parts, and each choice logs an event with the part's resolved name and opens
 * ScanBodyActivity with a constant key as the "bodyPart" extra. At start, when the SDK is enabled
 * and an ad provider exists, it requests an ad labelled "selectposition_interaction" and ignores
 * the result.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.result;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ads3.AdRequestBuilder;
import app.ads4.AdListeners;
import app.annotations.NonNull2;
import app.sdk.ServiceManager;

import identify.IdentifyManager;

import com.bonescan.module.AppResources;
import com.bonescan.common.ui.base.BaseActivity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectBodyPartActivity  extends BaseActivity{
    private ImageView backButton;
    private TextView leftHandText;
    private TextView rightHandText;
    private TextView rightFootText;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initView(@Nullable @NonNull2 Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        init();

    }

    private void init() {
        if(ServiceManager.getSdkInfoProvider().isEnabled()){
            if(ServiceManager.getAdProvider() != null){
                AdRequestBuilder bu = new AdRequestBuilder(this);
                bu.setPrimaryText("selectposition_interaction");
                // The completion callback is empty, so a failed load has no visible effect and
                // changes no flow.
                ServiceManager.getAdProvider().loadAd(bu, new AdListeners.SplashCallback() {

                    @Override
                    public void onCompleted(boolean isSuccess) {
                    }
                });
            }
        }
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        leftHandText = findViewById(AppResources.id.tv_left_hand);
        rightHandText = findViewById(AppResources.id.tv_right_hand);
        rightFootText = findViewById(AppResources.id.tv_right_foot);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(leftHandText, this::selectLeftHand);
        QfqFunctionUtil.setClickEvent(rightHandText, this::selectRightHand);
        QfqFunctionUtil.setClickEvent(rightFootText, this::selectRightFoot);
    }

    private void onBackClicked() {
        // This back event uses the key "scanbone_function_desc", not the "beginscan_" keys used on
        // the scan page.
        QfqStatistics.create("scanbone_function").params("scanbone_function_desc","backBtn").send();
        finish();
    }

    private void selectLeftHand() {
        selectBodyPart("LEFT_HAND");
    }

    private void selectRightHand() {
        selectBodyPart("RIGHT_HAND");
    }

    private void selectRightFoot() {
        selectBodyPart("RIGHT_FOOT");
    }

    /**
     * The key must be one that IdentifyManager can resolve, because ScanBodyActivity uses it for
     * names and as its MMKV help flag. The event is sent only for a non-empty name, but the scan
     * page always opens and this page stays in the back stack.
     */
    private void selectBodyPart(String body_part) {
        String tempPartName = IdentifyManager.getInstance().getBodyPartName(this,body_part);
        if(!StringUtils.isEmpty(tempPartName)){
            QfqStatistics.create("scanbone_function").params("beginscan_function_type",tempPartName).send();
        }
        Intent intent = new Intent(this, ScanBodyActivity.class);
        intent.putExtra("bodyPart",body_part);
        startActivity(intent);
    }
}
