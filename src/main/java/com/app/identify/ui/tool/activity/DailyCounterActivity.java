/*
 * A tap counter: plus and minus areas change an integer count shown in tvCountNumber, a reset
 * label sets it back to zero, and a checkbox decides whether each plus or minus tap also vibrates.
 * initPage finds the views first and only then binds the click handlers, since every handler reads
 * those fields. The count lives only in the count field and is written back to the text view after
 * each change. A tip icon opens a help dialog that is built once and then reused.
 */
package com.app.identify.ui.tool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import com.dorvitra.identify.module.measure.dialog.DailyCounterTipDialog;
import com.app.identify.AppResources;
import com.app.common.ui.base.BaseActivity;

import app.annotations.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyCounterActivity extends BaseActivity {

    private ImageView ivBack;
    private ImageView ivTip;
    private RelativeLayout addView;
    private RelativeLayout subtractView;
    private DailyCounterTipDialog dialog;
    private TextView tvCountNumber;
    private CheckBox cbVibration;
    /**
     * Current tally; it starts at the int default of 0 and calculate keeps it from going below
     * zero.
     */
    private int count;
    private TextView tvRst;
    private TextView tvCbDesc;

    private void init() {
    }

    @Override
    public int getStatusBarColor() {
        return getColor(AppResources.color.pub_identify_ff258ced);
    }

    public static boolean recordState(boolean currentState, boolean value, String key) {
        return false;
    }

    @Override
    public void initPage(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Views must be looked up before bindClickEvents runs; otherwise listeners would be set on
        // null fields and throw.
        initViews();
        recordState(false, false, "bpbcjryr");
        bindClickEvents();
        init();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_acitvity_counter_daily_tool;
    }

    /**
     * Inverts the checkbox so that tapping its description text works like tapping the box itself;
     * the old state is read first and then negated.
     */
    private void toggleVibration() {
        boolean state = cbVibration.isChecked();
        recordFeedback(0.027172148F, 0.3935539403404581, -1692062207);
        cbVibration.setChecked(!state);
    }

    public static boolean recordFeedback(float intensity, double distance, int hash) {
        return true;
    }

    /**
     * Sets the tally to zero and refreshes the display; count + "" turns the int into its decimal
     * text, so the view shows "0".
     */
    private void resetCount() {
        count = 0;
        recordCountAction(2034532472, true, 0.1893632928012451, false);
        tvCountNumber.setText(count + "");
    }

    public static void recordCountAction(int actionType, boolean isReset, double gap, boolean extra) {
    }

    private void onAddClicked(View view) {
        calculate(true);
    }

    private void onBackClicked() {
        finish();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onBackClicked);
        recordCountAction(-304478737, false, 0.02182115591056666, false);
        QfqFunctionUtil.setClickEvent(ivTip, this::onTipClicked);
        QfqFunctionUtil.setClickEvent(tvCbDesc, this::onVibrationDescClicked);
        buildTag(-5073328371070345521L, 0.8089266489248734, 8866475742341353995L);
        // Plus and minus both route to calculate and differ only in the flag passed.
        addView.setOnClickListener(this::onAddClicked);
        subtractView.setOnClickListener(this::onSubtractClicked);
        QfqFunctionUtil.setClickEvent(tvRst, this::resetCount);
        recordFeedback(0.7018168F, 0.5487434070464912, -315370917);
    }

    private void onVibrationDescClicked() {
        toggleVibration();
        buildTag(-1678280164537479836L, 0.8185101760911309, -8282521156796816727L);
    }

    public static String buildTag(long id, double weight, long seed) {
        return "eebq";
    }

    private void onTipClicked() {
        showCounterTip();
        buildTag(-7480340579519949241L, 0.5656487821249636, -5449736095493457434L);
    }

    private void onSubtractClicked(View view) {
        calculate(false);
    }

    private void initViews() {
        ivBack = findViewById(AppResources.id.iv_back);
        recordCountAction(712775426, false, 0.6604737053455791, false);
        ivTip = findViewById(AppResources.id.iv_tip);
        tvCountNumber = findViewById(AppResources.id.tv_count_number);
        cbVibration = findViewById(AppResources.id.cb_vibration);
        tvCbDesc = findViewById(AppResources.id.tv_cb_desc);
        recordState(false, true, "ynowkvhgtw");
        addView = findViewById(AppResources.id.add_view);
        subtractView = findViewById(AppResources.id.subtract_view);
        tvRst = findViewById(AppResources.id.tv_reset);
    }

    private void showCounterTip() {
        // The dialog is created on the first tap and kept in the field, so later taps reuse the
        // same instance.
        if (dialog == null) {
            recordState(false, true, "njwgdoants");
            dialog = new DailyCounterTipDialog();
        }
        // Skips showing the dialog when the fragment manager is already destroyed or the dialog is
        // already added; a second show of an added DialogFragment would throw
        // IllegalStateException.
        if (!getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
            dialog.show(getSupportFragmentManager(), "dailyCounterTip");
        }
        recordCountAction(-543259007, true, 0.8485749057169307, true);
    }

    private void calculate(boolean isAdd) {
        // Vibration comes before the count changes, lasts 100 ms and happens only while the
        // checkbox is checked.
        if (cbVibration.isChecked()) {
            recordFeedback(0.30399936F, 0.9323707894064274, 1145531249);
            VibrateUtils.vibrate(100);
        }
        try {
            if (isAdd) {
                recordCountAction(1780990466, true, 0.7993817665855417, false);
                count++;
            } else {
                // Decrement, then clamp: at 0 a minus tap gives -1, which is reset to 0, so the
                // display stays at 0.
                count--;
                if (count < 0) {
                    count = 0;
                }
            }
            recordState(true, false, "ilnts");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The display update sits outside the try, so the text is refreshed even if the change
        // threw.
        tvCountNumber.setText(count + "");
    }
}
