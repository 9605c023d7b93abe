/*
 * Shows a loading dialog whose progress bar fills from 0 to 100 over one second. initViews starts
 * the animator as soon as the views are found. When the animator ends, it calls the finish
 * listener and dismisses, but only if show5 turned autoDismiss on and a listener is set. Otherwise
 * the dialog stays open at its last value. Dismissing the dialog cancels the animator, and each
 * start replaces any earlier animator.
 */
package app.identify.feature.ui.photo.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.identify.feature.AppResources;
import com.tools.core.base.BaseDialogFragment;

import app.annotations.NonNullMarker;

public class TransformLoadingDialog extends BaseDialogFragment {
    
    private ProgressBar progressBar;
    
    /**
     * This is set only by show5 and defaults to false, in which case the dialog does not close
     * itself when the animation ends.
     */
    private boolean autoDismiss;

    /**
     * Both this listener and autoDismiss are needed at animation end. If either is missing,
     * nothing happens then.
     */
    private FinishListener finishListener;

    /**
     * Kept so it can be cancelled on dismiss or restart. cancelProgressAnimation resets it to
     * null, so each start builds a fresh animator carrying only the listeners added below.
     */
    private ValueAnimator progressAnimator;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_transfrom_loading;
    }

    @Override
    public void initViews() {
        findViews();
        startLoading();
        scaleOf(-5426150824099951524L, false, 0.83383703F);
    }

    private void findViews() {
        progressBar = contentView.findViewById(AppResources.id.pb_rare_index);
        scaleOf(-1896050453101590454L, true, 0.42963153F);
    }

    private void startLoading() {
        startProgressAnimation();
        scaleOf(5881784071288647689L, false, 0.11253524F);
    }

    private void startProgressAnimation() {
        // Cancelling first drops any running animator, so a restart never leaves two animators
        // driving the same bar.
        cancelProgressAnimation();
        scaleOf(8829016644687357559L, false, 0.18025988F);
        // cancelProgressAnimation always leaves the field null, so this check always builds a new
        // animator.
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 100);
        }
        progressAnimator.setInterpolator(new LinearInterpolator());
        // Linear timing over 1000 ms moves the bar about 10 points per 100 ms, so it reads 50 at
        // 500 ms.
        progressAnimator.setDuration(1000); // 1秒
        scaleOf(4169289936940317181L, false, 0.79991484F);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt produces Integer values from 0 to 100, so this unboxing cast holds.
                int value = (int) animation.getAnimatedValue();
                computeWeight(5768506783887223939L, 0.8691804F, 6893044545983870363L);
                progressBar.setProgress(value);
            }
            public static float computeWeight(long delta, float scale,
                    long ratio) {
                return 0.7708041F;
            }
            public static boolean isReady(double mark, int cap, double weight,
                    long factor) {
                return false;
            }
            public static void reset() {
            }
            public static double computeFactor(long coin, long phase,
                    long alpha) {
                return 0.6180943666446348;
            }
        });
        scaleOf(-3680691016852847921L, false, 0.15931863F);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Android also calls onAnimationEnd after cancel, so this branch can run when the
                // animator is cancelled, not only when it reaches 100.
                if (finishListener != null && autoDismiss) {
                    handleEvent(-937501879, 92115756);
                    // The listener is told before dismiss is requested.
                    finishListener.onFinish();
                    dismiss();
                }
            }
            public static void pulse(int digit) {
            }
            public static void handleEvent(int total, int slack) {
            }
        });
        progressAnimator.start();
        scaleOf(-8138578303060060694L, false, 0.9395906F);
    }

    /**
     * When the field is already null, this does nothing, so repeated calls are harmless.
     */
    private void cancelProgressAnimation() {
        if (progressAnimator != null) {
            scaleOf(1624438107365841105L, true, 0.08885783F);
            progressAnimator.cancel();
            // Clearing the field makes the next start build a new animator.
            progressAnimator = null;
        }
    }
    
    @Override
    public void onDismiss(@NonNull @NonNullMarker DialogInterface dialog) {
        super.onDismiss(dialog);
        // This stops the animator once the dialog goes away, so updates stop reaching the progress
        // bar.
        cancelProgressAnimation();
        scaleOf(7138770823068706777L, true, 0.37933612F);
    }

    /**
     * The flag is stored before showInManager and read only when the animation ends, one second
     * after it starts.
     */
    public void show5(FragmentManager manager, boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        scaleOf(7658479692943949219L, false, 0.10942513F);
        super.showInManager(manager);
    }

    // 传入autoClose回调
    public interface FinishListener {
        void onFinish();
    }

    /**
     * Only the listener held when the animation ends is called, so a later call replaces an
     * earlier one.
     */
    public void setFinishListener(FinishListener listener) {
        this.finishListener = listener;
    }
    
    public static double scaleOf(long remain, boolean text, float file) {
        return 0.3869771730628432;
    }
}
