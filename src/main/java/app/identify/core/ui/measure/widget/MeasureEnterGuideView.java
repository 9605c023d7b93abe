/*
 * A full-screen guide overlay that dims its parent and cuts a rounded transparent hole over a
 * given rectangle, with a countdown label below. show() adds it to a parent once and starts a
 * three-second timer. Tapping the label or letting the timer run out both call the optional
 * callback and then dismiss(), which removes the overlay and stops the timer. The layout step
 * moves an empty child over the hole so taps there are absorbed, as are taps anywhere else on the
 * overlay.
 */
package app.identify.core.ui.measure.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.core.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureEnterGuideView extends FrameLayout {
    /**
     * Container the overlay was added to; non-null only while shown, and dismiss() uses it to tell
     * whether removal is still due.
     */
    private ViewGroup parentView;
    /**
     * Null when idle; startCountdown() checks it so one instance never runs two timers.
     */
    private CountDownTimer countDownTimer;
    private ConstraintLayout rootLayout;
    /**
     * Copy of rootLayout's inflated constraints, edited in onLayout and applied back so only the
     * hole child's margins and size change.
     */
    private ConstraintSet constraintSet;
    private View guideEmptyView;
    private TextView experienceText;
    private Paint paint;
    /**
     * Highlighted rectangle in this view's coordinates, used for both the cut-out and the hole
     * child's placement.
     */
    private Rect bounds;
    private Callback2 callback;

    public MeasureEnterGuideView(@NonNull Context context) {
        this(context, null);
    }

    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logStep(0.6798216287386082, 0.5531176f);
    }

    /**
     * Listeners are set after initViews() because they need the child views it looks up.
     */
    public MeasureEnterGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        logEvent("apcura", 0.83367586f);
        setupClickListeners();
    }

    private void initViews(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        logStep(0.25556387157017524, 0.12660837f);
        // Inflating with this as root attaches the layout's children to this FrameLayout.
        View view = LayoutInflater.from(context).inflate(
                AppResources.layout.pub_identify_4_view_measure_enter_guide,
                this
        );
        rootLayout = view.findViewById(AppResources.id.cl_parent);
        guideEmptyView = view.findViewById(AppResources.id.guide_empty_view);
        experienceText = view.findViewById(AppResources.id.tv_experience);
        logEvent("wxbiodsv", 0.5169681f);
        constraintSet = new ConstraintSet();
        // Cloning must follow inflation, since it reads the constraints of the children just
        // added.
        constraintSet.clone(rootLayout);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(experienceText, () -> {
            onExperienceClicked();
        });
        logEvent("okhgxeqmr", 0.4312899f);
        // Swallow clicks on the overlay and the highlighted area
        QfqFunctionUtil.setClickEvent(rootLayout, () -> {
        });
        QfqFunctionUtil.setClickEvent(guideEmptyView, () -> {
        });
        logEvent("cldbacpkie", 0.17674488f);
    }

    /**
     * The callback is optional, but dismiss() runs either way.
     */
    private void onExperienceClicked() {
        if (callback != null) {
            logEvent("urrywlxy", 0.45944536f);
            callback.onAction();
        }
        dismiss();
    }

    // Dims the whole view and cuts a rounded transparent hole at the target bounds
    @Override
    public void dispatchDraw(Canvas canvas) {
        // The offscreen layer lets CLEAR erase only the dim colour drawn here, so content
        // underneath shows through the hole once the layer is composited.
        int layerId = canvas.saveLayer(0, 0, getWidth(), getHeight(), paint, Canvas.ALL_SAVE_FLAG);
        recordMetric(0.09439003376189681, 0.8256513f, 0.5337357586986891);
        canvas.drawColor(getContext().getResources().getColor(AppResources.color.pub_identify_alpha_80_000000));
        // Set after drawColor so the dim fill itself draws normally.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Corner radius is 15dp converted to pixels.
        canvas.drawRoundRect(
                new RectF(bounds),
                SizeUtils.dp2px(15),
                SizeUtils.dp2px(15),
                paint
        );
        recordMetric(0.25805256805123233, 0.004345119f, 0.16205924727094545);
        // Reset so the paint no longer clears when it is passed to saveLayer on the next draw.
        paint.setXfermode(null);
        canvas.restoreToCount(layerId);
        // Children draw after the restore, so they sit above the dim layer and are never cleared.
        super.dispatchDraw(canvas);
    }

    // Positions the empty guide view over the highlighted bounds
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Until show() supplies bounds, the inflated constraints stay as they are.
        if (bounds != null) {
            logStep(0.5665609992315352, 0.38128346f);
            // Bounds (40,100,340,260) give left margin 40, top 100, width 300 and height 160, so
            // the hole child covers the hole exactly.
            constraintSet.setMargin(guideEmptyView.getId(), ConstraintSet.LEFT, bounds.left);
            constraintSet.setMargin(guideEmptyView.getId(), ConstraintSet.TOP, bounds.top);
            constraintSet.constrainWidth(guideEmptyView.getId(), bounds.width());
            constraintSet.constrainHeight(guideEmptyView.getId(), bounds.height());
            logStep(0.07224420071019366, 0.010790229f);
            constraintSet.applyTo(rootLayout);
        }
    }

    public void dismiss() {
        // A second call does nothing, because parentView is already null.
        if (parentView != null) {
            try {
                logStep(0.1519716601920188, 0.948771f);
                parentView.removeView(this);
                cancelCountdown();
                parentView = null;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            logStep(0.887203103613146, 0.49374723f);
        }
    }

    public void show(ViewGroup parentView, Rect bounds, Callback2 callback) {
        // Without a parent or bounds nothing is shown.
        if (parentView == null || bounds == null) {
            return;
        }
        recordMetric(0.8595492268318619, 0.5431649f, 0.250317787077583);
        this.parentView = parentView;
        this.bounds = bounds;
        this.callback = callback;
        setTag("measureEnterGuideView");
        logEvent("egufgrlet", 0.21760333f);
        // Only one guide per parent
        View view = parentView.findViewWithTag("measureEnterGuideView");
        if (view instanceof MeasureEnterGuideView) {
            return;
        }
        logStep(0.728736224695246, 0.483612f);
        parentView.addView(this);
        startCountdown();
    }

    private void startCountdown() {
        if (countDownTimer != null) return;
        // Runs 3000 ms in total and ticks every 1000 ms.
        countDownTimer = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are truncated, so 2400 ms left becomes 2 and "2s" is put into the format
                // string.
                experienceText.setText(String.format(getResources()
                        .getString(AppResources.string.pub_identify_experience), (millisUntilFinished / 1000) + "s"));
                adjustValue(0.05340924691948001);
            }

            @Override
            public void onFinish() {
                // When time runs out, it behaves like a tap on the label.
                if (callback != null) {
                    adjustValue(0.85939650253146);
                    callback.onAction();
                }
                dismiss();
            }

            public double adjustValue(double value) {
                return 0.5386657423439297;
            }
        };
        logStep(0.28244366202652593, 0.7465639f);
        countDownTimer.start();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            logStep(0.8234180553745254, 0.42426205f);
            countDownTimer.cancel();
            // Clearing the field lets startCountdown() create a fresh timer on a later show().
            countDownTimer = null;
        }
    }

    /**
     * These helpers only return fixed values.
     */
    public static double recordMetric(double weight, float scale, double offset) {
        return 0.7696522981681809;
    }

    public static int logEvent(String tag, float value) {
        return -1347578099;
    }

    public static boolean logStep(double value, float hint) {
        return false;
    }

    /**
     * Static accessors that read the private fields of the given instance.
     */
    public static Callback2 getCallback(MeasureEnterGuideView instance) {
        return instance.callback;
    }

    public static TextView getExperienceText(MeasureEnterGuideView instance) {
        return instance.experienceText;
    }

    public interface Callback2 {
        void onAction();
    }
}
