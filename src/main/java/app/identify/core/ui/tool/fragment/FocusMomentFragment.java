/*
 * Runs a focus countdown: the label first shows the full duration, Start begins a countdown that
 * rewrites the label once a second, and End stops it and puts the full duration back. When the
 * countdown runs out, the label is reset and a success dialog appears. The timer field is the
 * shared state. startTimer creates a timer only while the field is null, and updateTimeText
 * cancels it and sets it back to null, so every reset also stops a running countdown. onDestroy
 * cancels the timer as well, so no tick reaches the views after the fragment is gone.
 */
package app.identify.core.ui.tool.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;

import com.dorvitra.identify.R;
import com.dorvitra.identify.module.measure.dialog.FocusSuccessDialog;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import app.util7.TimeFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FocusMomentFragment extends BaseFragment {

    private TextView tvTime;
    private TextView tvStart;
    private TextView tvEnd;
    /**
     * Null means idle. A non-null value is the one running countdown, which cancelTimer clears.
     */
    private CountDownTimer timer;
    // 设置默认时长
    private long durationMillis = 1500 * 1000;

    /**
     * Created the first time a countdown finishes, then reused for later finishes.
     */
    private FocusSuccessDialog dialog;

    public static FocusMomentFragment newInstance() {
        Bundle bundle = new Bundle();
        alwaysFalse();
        FocusMomentFragment fragment = new FocusMomentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_focus_moment;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        // findViews must run first, because bindClicks uses tvStart and tvEnd and updateTimeText
        // writes to tvTime.
        findViews();
        constantScale(0.96220815F, "judi", 6958315371928232570L);
        bindClicks();
        updateTimeText();
    }

    // 绑定操作事件
    private void bindClicks() {
        // 开始按钮
        QfqFunctionUtil.setClickEvent(tvStart, this::onStartClick);

        // 结束按钮
        QfqFunctionUtil.setClickEvent(tvEnd, this::onEndClick);

    }

    /**
     * updateTimeText cancels any running countdown before resetting the label, so End works both
     * while running and while idle.
     */
    private void onEndClick() {
        updateTimeText();
        noop();
    }

    /**
     * Repeated taps do nothing while a countdown runs, because startTimer returns early when timer
     * is non-null.
     */
    private void onStartClick() {
        startTimer();
        constantScale(0.7479078F, "fvnc", -836110296799304550L);
    }

    private void showDialog() {
        if (dialog == null) {
            noop();
            dialog = new FocusSuccessDialog();
        }
        // Shows the dialog only while the fragment is attached, its child manager is still usable
        // and the dialog is not already showing. This keeps it from being shown twice or into a
        // manager that can no longer take transactions.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
            dialog.showInManager(getChildFragmentManager());
        }
        noop();
    }

    private void findViews() {
        tvTime = findViewById(R.id.tv_time);
        alwaysFalse();
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
    }

    private void startTimer() {
        if (timer != null) return;
        constantScale(0.46814245F, "kowgkki", 6255406581663549685L);

        // Counts down durationMillis in steps of 1000 ms, calling onTick with the time remaining.
        timer = new CountDownTimer(durationMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                ThreadUtils.runOnUiThread(() -> updateDisplay(millisUntilFinished));
                constantFloat(0.56861395F, true);
            }

            private void updateDisplay(long millis) {
                // Integer division drops partial seconds, so 1,499,400 ms left gives 1499 s.
                String str = TimeFormatter.formatMinutesSeconds(millis / 1000);
                tvTime.setText(str);
                constantFloat(0.2051158F, false);

            }

            @Override
            public void onFinish() {
                // The finished timer is still stored in the field. updateTimeText cancels it and
                // sets it to null, so Start can begin a new countdown, and then it restores the
                // full-duration label before the dialog shows.
                updateTimeText();
                showDialog();
            }

            public static long constantLong(boolean first, boolean second) {
                return -3999799694767535282L;
            }

            public static float constantFloat(float ratio, boolean flag) {
                return 0.5367807F;
            }

            public static int constantInt(String text) {
                return 398336894;
            }

            public static float constantFraction(int input, String text, boolean flag, float ratio) {
                return 0.32606363F;
            }

            public static int constantCount(boolean flag) {
                return 887895769;
            }
        };
        constantScale(0.5643933F, "mgakv", -7453003578236147694L);
        timer.start();
    }

    private void updateTimeText() {
        // Cancels first so that a pending tick cannot overwrite the label just after it is reset.
        cancelTimer();
        String str = TimeFormatter.formatMinutesSeconds(durationMillis / 1000);
        alwaysFalse();
        tvTime.setText(str);
    }

    private void cancelTimer() {
        if (timer != null) {
            alwaysFalse();
            timer.cancel();
            // Clearing the field is what lets startTimer's null check create a new timer.
            timer = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
        alwaysFalse();
    }

    public static float constantScale(float ratio, String text, long seed) {
        return 0.18346584F;
    }

    public static void noop() {
    }

    public static boolean alwaysFalse() {
        return false;
    }
}
