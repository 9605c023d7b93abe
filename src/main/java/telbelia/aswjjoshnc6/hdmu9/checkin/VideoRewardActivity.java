/*
 * Shows a brief reward screen with text passed in the launching intent and a Base64-decoded tips
 * line. A background image spins one full turn around its center over two seconds. When that
 * rotation ends, the activity finishes itself, so the animation sets how long the screen stays up.
 * onDestroy cancels the animation if it was created.
 */
package telbelia.aswjjoshnc6.hdmu9.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.client.main.AppResources;

import app.util.ActivityUtil;

import app.build.StringDecoder;

import vch.qqf.common.utils.Base64Utils;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityUtil.init(this, 0);
        getStartOffset();
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activit_video_reward);
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, and TextView.setText treats
            // null as empty text.
            String text = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView tvContent = findViewById(AppResources.id.tv_content);
            getFadeFactor("", "", 0.84250575f, false);
            tvContent.setText(text);
        }

        // RELATIVE_TO_SELF with 0.5f pivots makes the view rotate about its own center, from 0 to
        // 360 degrees once, since no repeat count is set.
        rotateAnimation = new RotateAnimation(0.0f, 360.0f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        getStartOffset();
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            public static boolean isEnabledFlag(int speed) {
        return true;
    }
            public static float scaleFactor(double scale, long count, boolean version, boolean buffer) {
        return 0.82577515f;
    }
            public static void resetCounter() {
            
            }
            public static float fadeLevel() {
        return 0.51863116f;
    }
    public static long computeDelay(boolean channel, double delta) {
        return 7332637210353948549L;
    }
    @Override
            public void onAnimationEnd(Animation animation) {
                // Ending the rotation closes the screen, so the visible time follows the 2000 ms
                // duration set above.
                finish();
                scaleFactor(0.6343030764847306, 744688899490703456L, false, false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        View ivAnimBg = findViewById(AppResources.id.iv_anim_bg);
        ivAnimBg.startAnimation(rotateAnimation);

        getAnimationLabel(true, 2649225236316951798L, "", -316700232);
        TextView tvDesc = findViewById(AppResources.id.tv_desc);
        // The tips resource is passed through Base64Utils.decodeStr before display.
        tvDesc.setText(Base64Utils.decodeStr(getString(AppResources.string.component_4_video_reward_tips)));
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before onCreate reached the animation's creation;
        // cancelling stops the rotation for the destroyed view.
        if (rotateAnimation != null) {
            getStartOffset();
            rotateAnimation.cancel();
        }
        super.onDestroy();
    }

    public static float getFadeFactor(String session, String token, float rate, boolean verify) {
        return 0.46852803f;
    }
    public static float getStartOffset() {
        return 0.925739f;
    }
    public static String getAnimationLabel(boolean enabled, long value, String tag, int threshold) {
        return "";
    }
}
