/*
 * Shows a text passed in the launching intent and spins a background image one full turn about its
 * center over 2 s. When the spin ends, the activity finishes itself, so the screen lasts about as
 * long as the animation. It reads no other state and returns no result.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.checkin.AppResources;
import com.app.common.ui.base.BaseActivity;

import app.build.StringDecoder;

public class VideoRewardActivity extends BaseActivity {

    private RotateAnimation spinAnimation;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        // Without an intent the text view keeps its layout text.
        if (intent != null) {
            String content = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TextView textView = findViewById(AppResources.id.tv_content);
            textView.setText(content);
        }
        // Pivot values of 0.5 relative to the view itself put the rotation center at the image's
        // middle.
        spinAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // No repeat count is set, so the spin plays once and onAnimationEnd fires after about 2000
        // ms.
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Closing here ties the activity's lifetime to the single turn of the animation.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
        findViewById(AppResources.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public int getMenuResId() {
        return 0;
    }

    @Override
    public boolean shouldShowStatusBar() {
        return true;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }
}
