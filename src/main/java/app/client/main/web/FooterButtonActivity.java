/*
 * Adds a fixed footer button under the swipe-refresh layout of the base browser screen; tapping it
 * opens PrivacyActivity in view-only mode. When a result for request code 70 returns as cancelled,
 * consent is reset, ActivityHelper handles this activity and the activity finishes.
 */
package app.client.main.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.ui.splash.PrivacyActivity;

import util.ActivityHelper;

import app.util.ScreenUtils2;

import app.build.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FooterButtonActivity extends BaseWebActivity {
    public FooterButtonActivity() {
        super();
    }

    private void onFooterClicked() {
        PrivacyActivity.startViewOnly(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A resultCode of 0 is Activity.RESULT_CANCELED.
        if(70 == requestCode && resultCode == 0) {
            PrivacyActivity.resetConsent(this);
            ActivityHelper.handle(this);
            this.finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup view = this.getSwipeRefreshLayout();
        // Without a refresh layout there is nowhere to attach the button, so the screen is left as
        // the base class built it.
        if(view == null) {
            return;
        }

        // The refresh layout's parent must be a LinearLayout, because the button is appended after
        // the refresh layout inside it. Colour -1 is opaque white.
        LinearLayout swlLayout = (LinearLayout)view.getParent();
        swlLayout.setBackgroundColor(-1);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ScreenUtils2.dpToPx(
                this, 180.0f), ScreenUtils2.dpToPx(this, 45.0f));
        // 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, so the 180x45 dp button sits centred,
        // with 15 dp margins above and below.
        param.gravity = 81;
        param.topMargin = ScreenUtils2.dpToPx(this, 15.0f);
        param.bottomMargin = ScreenUtils2.dpToPx(this, 15.0f);

        TextView tipsText = new TextView(this);
        tipsText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tipsText.setTextSize(18.0f);
        tipsText.setTextColor(-1);
        tipsText.setBackgroundColor(Color.parseColor(StringDecoder.decode(
                new byte[]{}, new byte[]{})));
        // 17 is Gravity.CENTER, which centres the label inside the button.
        tipsText.setGravity(17);
        swlLayout.addView(tipsText, param);
        QfqFunctionUtil.setClickEvent(tipsText, this::onFooterClicked);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.getSwipeRefreshLayout()
                .getLayoutParams();
        // A weight of 1 with a height of 0 lets the refresh layout fill whatever height is left
        // after the button and its margins.
        layoutParams.weight = 1.0f;
        layoutParams.height = 0;
    }
}
