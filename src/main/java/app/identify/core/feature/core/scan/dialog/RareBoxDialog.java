/*
 * Shows a deprecated chest dialog with a rotating open button that counts down from three seconds
 * and opens by itself when time runs out. Opening, by tap or by the timer, goes through
 * closeTaskAndDismiss, which closes the handle from setTask, stops the countdown and dismisses.
 * The close button only stops the countdown and dismisses. The countdown runs only while the
 * fragment is resumed, and countdownMillis carries the remaining time across a pause, so resuming
 * continues the countdown rather than restarting it.
 */
package app.identify.core.feature.core.scan.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.annotations.NonNullMarker;
import app.callback2.ResourceHandle;

import app.identify.core.AppResources;
import com.tools.core.base.BaseDialogFragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 珍稀箱子弹框（带3秒倒计时）
 */
@Deprecated
public class RareBoxDialog extends BaseDialogFragment {
    
    private static final String TAG = RareBoxDialog.class.getSimpleName();

    private ImageView closeButton;
    private TextView timeText;
    private CountDownTimer countDownTimer;
    /**
     * This holds the remaining time in milliseconds; it is overwritten on every tick and restored
     * to 3000 only in onDestroy.
     */
    private long countdownMillis = 3000; // 默认3秒
    private ResourceHandle taskHandle;
    /**
     * The handler is created lazily on the thread that first ends the animation and is used only
     * to schedule the restart.
     */
    private Handler handler;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    @Override
    public void initViews() {
        // 绑定控件
        bindViews();
        
        // 设置点击事件
        bindClickListeners();
        
        // 设置旋转动画
        setUpAnimation();
    }


    
    /**
     * 绑定控件
     */
    private void bindViews() {
        closeButton = contentView.findViewById(AppResources.id.iv_close);
        timeText = contentView.findViewById(AppResources.id.tv_time);
    }
    
    /**
     * 设置点击事件
     */
    private void bindClickListeners() {
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            // 统计关闭事件
            QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "chestPopup_closeBtn")
                .send();
            
            // 取消倒计时
            cancelCountdown();

            // 关闭弹框
            dismiss();
        });
        
        // 用时间代替的按钮 - 点击打开按钮
        QfqFunctionUtil.setClickEvent(timeText, () -> {
            // 统计打开事件
            QfqStatistics.create("scanGetredpaper_function")
                .params("chestPopup_function_desc", "openBtn")
                .send();
            
            // 关闭弹框
            closeTaskAndDismiss();
        });
    }
    
    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // 如果计时器存在，先取消
        if (countDownTimer != null) {
            // Cancelling first keeps at most one timer alive, so a repeated onResume cannot leave
            // two timers ticking.
            cancelCountdown();
        }
        

        
        // 创建新的计时器
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新剩余时间
                countdownMillis = millisUntilFinished;
                // Adding one counts the current second as started: 2990 ms gives 2 + 1 = 3, and
                // 1500 ms gives 1 + 1 = 2.
                long seconds = (countdownMillis / 1000) + 1; // 向上取整
                
                // 更新时间显示
                timeText.setText(String.format(getResources().getString(AppResources.string.pub_identify_open_it_and_see), seconds));
            }
            
            // This fires once the remaining time reaches zero and sends its own event, so
            // automatic opens can be told apart from taps. It then takes the same path as the open
            // button.
            @Override
            public void onFinish() {
                // 时间到，自动点击打开
                // 统计打开事件（几秒钟后打开）
                QfqStatistics.create("scanGetredpaper_function")
                    .params("chestPopup_function_desc", "Severalseconds_openBtn")
                    .send();
                
                // 执行任务
                closeTaskAndDismiss();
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
            // Clearing the field lets startCountdown and later calls see that no timer is running.
            countDownTimer = null;
        }
    }
    
    /**
     * 设置旋转动画
     */
    private void setUpAnimation() {
        // 启动旋转动画
        startRotateAnimation();
    }
    
    /**
     * 启动旋转动画
     */
    private void startRotateAnimation() {
        // 加载旋转动画
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), AppResources.anim.pub_identify_4_rotate);

        // 设置动画重复次数
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        
        // 应用动画到时间文本上
        timeText.startAnimation(rotateAnimation);
        // Whenever the animation ends, this listener restarts the same animation on timeText one
        // second later.
        timeText.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束后，延时1秒后，又重新开始动画
                if (handler == null) {
                    handler = new Handler();
                }
               handler.postDelayed(new Runnable() {
                   @Override
                   public void run() {
                       // The same Animation object is restarted and still carries this listener,
                       // so the restart loop continues after each end.
                       timeText.startAnimation(animation);
                   }
               }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
    
    @Override
    public void onStart() {

        super.onStart();
        
        // 设置弹框宽度铺满
        if (dialog != null) {
            // This runs after super.onStart so the dialog window is available, and setting the
            // width to MATCH_PARENT stretches the dialog across the screen.
            Window window = dialog.getWindow();
            if (window != null) {
                android.view.WindowManager.LayoutParams params = window.getAttributes();
                params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public boolean isBackCancelable() {
        return false;
    }
    
    /**
     * 设置关闭任务
     */
    public void setTask(ResourceHandle task) {
        this.taskHandle = task;
    }

    /**
     * 关闭任务并关闭弹框
     */
    private synchronized void closeTaskAndDismiss() {
        // This is null when setTask was not called; the countdown is still cancelled and the
        // dialog still dismissed.
        if (taskHandle != null) {
            taskHandle.close();
        }

        // 取消倒计时
        cancelCountdown();
        
        // 关闭弹框
        dismiss();
    }
    
    /**
     * Starting the countdown here and cancelling it in onPause ties it to the resumed state, so
     * the chest cannot open by itself while the fragment is paused.
     */
    @Override
    public void onResume() {
        // 开始倒计时
        startCountdown();

        super.onResume();
    }
    
    @Override
    public void onPause() {
        // 取消倒计时
        cancelCountdown();

        super.onPause();
    }

    /**
     * 重置计时器
     */
    private void resetCountdown() {
        // 重置计时器
        countdownMillis = 3000;
        
        // 取消倒计时
        cancelCountdown();
    }
    
    @Override
    public void onDestroy() {
        // Restoring 3000 means a later showing of this same instance counts down from the full
        // three seconds.
        resetCountdown();
        
        // 确保停止动画
        if (timeText != null && timeText.getAnimation() != null) {
            // Cancelling the rotation keeps it from running on after the fragment is destroyed.
            timeText.getAnimation().cancel();
        }
        
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
