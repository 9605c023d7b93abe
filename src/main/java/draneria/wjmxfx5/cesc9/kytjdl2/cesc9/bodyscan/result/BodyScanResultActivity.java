package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.bodyscan.result;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.bonescan.identify.AppResources;
import com.bonescan.common.ui.base.BaseActivity;

import app.ads4.AdListeners;
import app.ads3.AdRequestBuilder;
import app.sdk.ServiceManager;
import identify.IdentifyManager;
import annotations.NullableParam;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows a result picture for the body part named by the "bodyPart" extra and logs statistics
 * events when the result is shown, when back is pressed and when a new scan is requested. Both
 * buttons close the screen.
 */
public class BodyScanResultActivity extends BaseActivity {
    
    /**
     * Holds the raw extra string, such as "RIGHT_FOOT". It is used to pick the image and, through
     * IdentifyManager, to get the display name sent with each event.
     */
    private String bodyPart;
    private ImageView ivResult;
    private ImageView ivBack;
    private TextView tvRestart;
    
    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public void onCreateContent(@Nullable @NullableParam Bundle savedInstanceState) {
        // bodyPart stays null without an intent; init then logs nothing if getBodyPartName yields
        // an empty name and shows the layout's default image.
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        
        // The views must be found before bindClicks and init use them.
        initViews();
        bindClicks();
        init();
    }

    private void initViews() {
        ivResult = findViewById(AppResources.id.iv_result);
        ivBack = findViewById(AppResources.id.iv_back);
        tvRestart = findViewById(AppResources.id.tv_restart_scan);
    }

    private void init() {
        // The name is only a statistics parameter; an empty name means no event is sent, while the
        // image is still chosen.
        String footPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        
        if (!StringUtils.isEmpty(footPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", footPartName)
                    .params("beginscan_funciton_desc", "showResult")
                    .send();
        }

        if (!StringUtils.isEmpty(bodyPart)) {
            // -1 marks "no match"; any bodyPart other than the three cases below leaves the
            // layout's default image.
            int imagesResId = -1;
            switch (bodyPart) {
                case "RIGHT_FOOT":
                    imagesResId = AppResources.drawable.pub_identify_4_right_foot_result;
                    break;
                case "LEFT_HAND":
                    imagesResId = AppResources.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_HAND":
                    imagesResId = AppResources.drawable.pub_identify_4_right_hand_result;
                    break;
            }
            if (imagesResId != -1) {
                ivResult.setImageResource(imagesResId);
            }
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(tvRestart, () -> onRestartClick());
    }

    /**
     * Back and restart both finish the activity; they differ only in the desc value they log
     * ("showResult_backBtn" versus "scanagainBtn").
     */
    private void onBackClick() {
        String footPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(footPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", footPartName)
                    .params("beginscan_funciton_desc", "showResult_backBtn")
                    .send();
        }
        finish();
    }

    private void onRestartClick() {
        String footPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(footPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", footPartName)
                    .params("beginscan_funciton_desc", "scanagainBtn")
                    .send();
        }
        finish();
    }
    
    private void showContinueAd() {
        // Without an ad provider nothing happens and the activity stays open; otherwise it closes
        // only after the ad callback.
        if (ServiceManager.getAdProvider() != null) {
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder(this);
            // The primary text tells the provider which ad placement is being requested.
            adRequestBuilder.setPrimaryText("continueScan_interaction");
            
            ServiceManager.getAdProvider().showAd(adRequestBuilder, new AdListeners.SplashCallback() {
                @Override
                public void onCompleted(boolean z) {
                    finish();
                }
            });
        }
    }
}
