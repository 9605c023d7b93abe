/*
 * Shows a transparent loading dialog that dismisses itself once two seconds of resumed time have
 * passed. The countdown starts in onResume and is cancelled in onPause, and countdownMillis
 * carries the remaining time so that a resume continues it. However the dismissal happens,
 * onDismiss closes the handle given through setTask.
 */
package app.identify.core.feature.core.scan.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import app.annotations.NonNullMarker;
import app.callback2.ResourceHandle;

import app.identify.core.AppResources;
import com.tools.core.base.BaseDialogFragment;

/**
 * 探索加载弹框，自动关闭（带2秒倒计时）
 */
public class SearchLoadingDialog extends BaseDialogFragment {

    private static final String TAG = SearchLoadingDialog.class.getSimpleName();

    private CountDownTimer countDownTimer;
    /**
     * This holds the remaining milliseconds; it is updated on each tick and reset to 2000 only in
     * onDestroy.
     */
    private long countdownMillis = 2000; // 默认2秒
    private ResourceHandle taskHandle;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    @Override
    public void initViews() {
        setupViews();
        
        startLoadingAnimation();
    }

    @Override
    public int getTheme() {
        // 使用透明背景主题
        return AppResources.style.pub_identify_transparent_style;
    }

    @Override
    public boolean isBackCancelable() {
        return false;
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // 如果计时器存在，先取消
        if (countDownTimer != null) {
            // This keeps a single active timer even if onResume runs more than once.
            cancelCountdown();
        }

        // 创建新的计时器
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            // No text is updated here; the tick only records how much time is left for a later
            // resume.
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新剩余时间
                countdownMillis = millisUntilFinished;
            }

            // Dismissing here leads to onDismiss, which closes the task handle.
            @Override
            public void onFinish() {
                // 超时，关闭弹框
                dismiss();
            }
        };

        // 启动计时器
        countDownTimer.start();
    }

    /**
     * 取消倒计时
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    
    /**
     * 重置计时器
     */
    private void resetTimer() {
        // 重置计时器
        countdownMillis = 2000;
        
        // 取消倒计时
        cancelCountdown();
    }
    
    /**
     * 设置关闭任务
     */
    public void setTask(ResourceHandle task) {
        taskHandle = task;
    }
    
    private void setupViews() {

    }
    
    private void startLoadingAnimation() {

    }
    
    @Override
    public void onResume() {
        startCountdown();
        super.onResume();
    }
    
    @Override
    public void onPause() {
        cancelCountdown();
        super.onPause();
    }
    
    /**
     * Restoring 2000 lets a reused instance wait the full two seconds again.
     */
    @Override
    public void onDestroy() {
        // 重置计时器
        resetTimer();
        super.onDestroy();
    }
    
    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {

        
        // 关闭任务
        if (taskHandle != null) {
            // The handle is closed before the superclass handles the dismissal; when setTask was
            // never called there is nothing to close.
            taskHandle.close();
        }
        
        super.onDismiss(dialog);
    }
}
