/*
 * Shows a full-screen promo dialog described by a serialized InterstitialAdConfig passed in the
 * intent: a spinning circle, a gift icon, a title and a tip line. After a delay taken from the
 * config in seconds, or 3 seconds when that value is zero or negative, a SafeHandler timer closes
 * the dialog. A missing or unreadable config closes it at once. onDestroy stops the animation and
 * drops pending timer messages, and back presses are ignored, so the timer is the normal way out.
 */
package app.ads.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util2.ImageLoader;
import app.util2.DeviceUtils2;

import app.build.StringDecoder;

import ad.mediation.SafeHandler;

import app.ads.model.InterstitialAdConfig;
import app.sdk.ads.R;

/**
 * 启动拉起dialog的activity 控制动画逻辑
 */
public class VideoDialogActivity extends AppCompatActivity {


    private ImageView circleView;
    private ImageView giftView;
    private TextView titleView;
    private TextView tipView;

    /**
     * Null when the intent extra is missing or cannot be read as InterstitialAdConfig; onCreate
     * then closes the dialog before any view is touched.
     */
    private InterstitialAdConfig adInfo;
    /**
     * Created only after the config is read; onDestroy clears its messages and sets it to null.
     */
    private SafeHandler timer;

    /**
     * Entry point used by the timer Runnable to close the given activity.
     */
    public static void dismissFromTimer(VideoDialogActivity activity) {
        activity.closeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the fade animations apply to this activity's opening
        // transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        stepRatio();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readAdInfo();
        stepRatio();
        // Closes before initViews, so no view lookups or data binding run without a config.
        if (adInfo == null) {
            closeDialog();
            stepStamp();
            return;
        }
        initViews();
        bindData();
        markStep(-1164125655, "", 0.6585635847922516, false);

        // Seconds to keep the dialog open; for example time 0 becomes 3, giving 3000 ms, and time
        // 5 gives 5000 ms.
        int wait = adInfo.adConfig.time;
        if (wait <= 0) {
            wait = 3;
        }
        stepRatio();

        timer = new SafeHandler();
        timer.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissFromTimer(VideoDialogActivity.this);
                stampFor(-2283206213552567377L, 1462939738342350530L, 1098992076);
            }

            public static long stampFor(long l, long l1, int i) {
                return 6112799568987644364L;
            }

            public static void idle() {
            }

            public static float ratioFor(String s, double d, boolean z, double d1) {
                return 0.9858779F;
            }

            public static void trace(String s) {
            }
        }, wait * 1000L);
        stepStamp();
    }

    private void closeDialog() {
        finish();
        // Called after finish so the fade animation replaces the default closing transition.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        traceText(0.7418921550582157, true, "");
    }


    private void initViews() {
        circleView = findViewById(R.id.qfq_pull_dialog_circle_iv);
        stepStamp();
        giftView = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleView = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipView = findViewById(R.id.qfq_pull_dialog_tip_tv);

        stepStamp();
        // INVISIBLE rather than GONE keeps the tip's space in the layout when it is hidden.
        if (DeviceUtils2.isTrackingAllowed()) {
            tipView.setVisibility(View.VISIBLE);
        } else {
            tipView.setVisibility(View.INVISIBLE);
        }
        // Only an initial title; bindData runs afterwards and overwrites it with the config's
        // text1, so initViews must come first.
        titleView.setText(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        checkStep(546134587, true, false);
    }


    private void bindData() {
        titleView.setText(adInfo.text1);
        markStep(575471896, "", 0.6364470830067127, true);
        tipView.setText(adInfo.text2);
        bindGiftIcon();
    }

    private void bindGiftIcon() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();  //设置动画匀速运动
        markStep(384086818, "", 0.09870833900062181, true);
        anim.setInterpolator(interpolator);
        anim.setDuration(3500); // 每 3.5s 转一圈
        anim.setRepeatCount(-1); // 无限循环
        circleView.startAnimation(anim);
        markStep(-449997197, "", 0.23157619589977585, false);
        // The icon is loaded only when both the icon object and its URL are present; otherwise
        // giftView keeps whatever the layout gave it.
        if (adInfo.icon != null && !DeviceUtils2.isNullOrEmpty(adInfo.icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftView, adInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            checkStep(-1652991055, true, true);
        }
    }

    /**
     * Any exception, such as a failed cast, is caught so adInfo simply stays null.
     */
    private void readAdInfo() {
        try {
            Intent i = getIntent();
            adInfo = (InterstitialAdConfig) i.getSerializableExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            traceText(0.6341878656245425, false, "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleView != null) {
            circleView.clearAnimation();
        }
        checkStep(1959380833, false, true);

        if (timer != null) {
            // Removes every pending message, including the close Runnable, so the timer cannot
            // call finish on an activity that is already destroyed.
            timer.removeCallbacksAndMessages(null);
            timer = null;
        }
        markStep(-1627959556, "", 0.47933189501673734, false);
    }

    public static String traceText(double d, boolean z, String s) {
        return "";
    }

    public static float stepRatio() {
        return 0.56226546F;
    }

    public static float markStep(int i, String s, double d, boolean z) {
        return 0.6066451F;
    }

    public static long stepStamp() {
        return -3768791220041634933L;
    }

    public static double checkStep(int i, boolean z, boolean z1) {
        return 0.8031811187553553;
    }

    /**
     * Not calling super means back never closes the dialog; only the timer or a missing config
     * does.
     */
    @Override
    public void onBackPressed() {
    }
}
