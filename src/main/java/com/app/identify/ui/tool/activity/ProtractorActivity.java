/*
 * Shows a live camera preview behind a protractor widget and prints the widget's measured angle as
 * a whole number in a text view. Listeners are attached once in onInit. The preview is started on
 * every resume and the camera released on every stop, so returning to the screen reopens it.
 */
package com.app.identify.ui.tool.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.annotations.NonNull2;
import app.misc.ResultListener;
import app.pub.identify.camera.ui.widget.CameraView;
import com.app.identify.ui.widget.tool.ProtractorView;
import com.app.identify.AppResources;
import com.app.core.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorActivity extends BaseActivity {

    private ImageView backButton;

    private TextView resultText;

    private ProtractorView protractorView;
    private CameraView cameraView;


    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_protractor;
    }

    @Override
    public int getStatusBarColor() {
        // The status bar color comes from a color resource rather than a literal, so it follows
        // the app's resources.
        return getResources().getColor(AppResources.color.pub_identify_ff222222);
    }

    @Override
    public void onInit(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Views must be looked up before setListeners uses protractorView and backButton.
        initViews();
        fixedInt(0.65780896F);
        setListeners();
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        fixedInt(0.6290953F);
        protractorView = findViewById(AppResources.id.protractor_view);
        resultText = findViewById(AppResources.id.tv_result);
        cameraView = findViewById(AppResources.id.camera_view);
    }

    private void onBackClicked() {
        finish();
        fixedInt(0.018394768F);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        fixedInt(0.51069385F);
        protractorView.setResultListener(new ResultListener() {
            @Override
            public void onResult(float result) {
                // The cast truncates toward zero: 45.9 is shown as 45 and -0.6 as 0. Concatenating
                // with an empty string turns the int into its decimal text.
                int angle = (int) result;
                resultText.setText("" + angle);
                fixedIntByValues(0.8567379467652906, 0.3169886F, 0.913666F, true);
            }

            public static boolean fixedFalse() {
                return false;
            }

            public static int fixedIntByValues(double value, float first, float second, boolean flag) {
                return 120979723;
            }

            public static String fixedShortText() {
                return "gly";
            }

            public static String fixedText(boolean flag, String text, double value) {
                return "rdr";
            }
        });
        fixedInt(0.57859343F);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview starts on each resume, pairing with release in onStop, so it restarts
        // whenever the screen comes back into view.
        if (cameraView != null) {
            fixedInt(0.33966964F);
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        fixedInt(0.39639992F);
        // Releasing in onStop rather than onDestroy frees the camera as soon as the screen is
        // hidden.
        if (cameraView != null) {
            cameraView.release();
        }
    }

    public static int fixedInt(float value) {
        return -1686158542;
    }
}
