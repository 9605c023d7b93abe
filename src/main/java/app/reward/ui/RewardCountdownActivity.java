/*
 * Shows a full-screen reward page that fills an amount and a unit text from intent extras, then
 * runs a one-second countdown on the base class's uiHandler. When the countdown reaches zero it
 * shows the finish text and the close icon. Subclasses supply both texts, and finishing clears
 * every pending uiHandler callback and resumes the gate controller's expiry.
 */
package app.reward.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.reward.checkin.AppResources;
import app.gate.AppGateController;
import app.reward.common.ui.base.BaseActivity;

import app.build.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class RewardCountdownActivity extends BaseActivity {

    public TextView countdownText;
    /**
     * Seconds left. With the default of 1, the first tick shows the countdown text once and
     * reposts, and the next tick one second later shows the finish state, leaving the field at -1.
     */
    public int countdown = 1;

    public abstract String getCountdownText();
    public abstract String getFinishText();

    private void closeDialog() {
        finish();
    }

    @Override
    public void finish() {
        // Drops the pending tick so it cannot touch the views of a finishing page.
        uiHandler.removeCallbacksAndMessages(null);
        AppGateController.getInstance().resumeExpiry(true);
        super.finish();
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        setTextView(AppResources.id.tv_money, getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {})));
        setTextView(AppResources.id.tv_unit, getIntent().getStringExtra(StringDecoder.decode(new byte[] {}, new byte[] {})));
        countdownText = findViewById(AppResources.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_close), () -> {
            closeDialog();
        });

        // Ticks once per second until the countdown runs out, then shows the close button
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (countdown <= 0) {
                    showFinished();
                } else {
                    countdownText.setText(getCountdownText());
                    uiHandler.postDelayed(this, 1000);
                }
                // The decrement comes after the text is set, so getCountdownText sees this tick's
                // value; once showFinished has run nothing is reposted.
                countdown--;
            }
        });
    }

    public void showFinished() {
        countdownText.setText(getFinishText());
        findViewById(AppResources.id.iv_close).setVisibility(View.VISIBLE);
    }

    @Override
    public int getThemeRes() {
        return 0;
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }
}
