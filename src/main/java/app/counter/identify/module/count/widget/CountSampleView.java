/*
 * Shows a counting sample card that animates from a wide image with a "try it" label into a narrow
 * image with a description, sliding sideways as it shrinks. The constructor inflates the layout
 * into this view and then looks up the child views. Clicks and the end of the animation are passed
 * to a SampleListener. animationDone makes startAnimation run only once until reset() restores the
 * starting layout and clears the flag. diff keeps the last slide distance and resId keeps the
 * current sample image, and callers read both through getters.
 */
package app.counter.identify.module.count.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.counter.identify.AppResources;

import app.annotations.NonNull2;
import app.annotations.NonNullMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 展示计数样例view
 */
public class CountSampleView extends FrameLayout {

    // 去试试文字
    private TextView tryText;
    // 图片
    private ImageView sampleImage;
    // 右上角关闭按钮
    private ImageView closeButton;
    /**
     * Visible in the starting state, hidden when the animation ends, and shown again by reset.
     */
    private ImageView triangleImage;
    // 图片展示内容
    private TextView descText;
    /**
     * Only this layout's margins and paddings are used, as part of the slide distance in
     * startAnimation.
     */
    private LinearLayout imgLayout;
    /**
     * Holds the last set that was started, so startAnimation can ignore calls while it is still
     * running.
     */
    private AnimatorSet animatorSet;
    /**
     * May be null; each callback site checks it before calling.
     */
    private SampleListener listener;
    /**
     * Set true only when the animator set ends, and cleared by the constructor and reset; while
     * true, startAnimation returns at once.
     */
    private boolean animationDone;
    /**
     * Target translationX from the last startAnimation; stays 0 until the first run, and reset
     * does not clear it.
     */
    private int diff;
    /**
     * Starts as the rebar sample drawable and is replaced by setSampleImg.
     */
    private int resId;

    public CountSampleView(@NonNull @NonNullMarker Context context) {
        this(context, null);
        noop();
    }

    public CountSampleView(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs) {
        this(context, attrs, 0);
        constantDoubleFromInts(2468670024293759448L, 2035270937, 1766870804, 0.22016538075741843);
    }

    /**
     * The layout must be inflated with attach set to true before init, because findViews looks up
     * the children of this view by id.
     */
    public CountSampleView(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        constantDouble(-5543819277888663586L, "ngpyum", "xdkpp", 0.6184891548255255);
        animationDone = false;
        constantDouble(2318845628536014047L, "gsvxjhxvyl", "gstgmyte", 0.960361242249245);
        resId = AppResources.drawable.pub_identify_4_sample_rebar;
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_view_count_sample, this, true);
        constantDouble(-5416636724921266722L, "peeihoo", "xoyvpkued", 0.4043628206977955);
        init();
    }

    private void init() {
        findViews();
        setClickListeners();
    }

    private void findViews() {
        sampleImage = findViewById(AppResources.id.iv_sample);
        closeButton = findViewById(AppResources.id.iv_close);
        noop();
        tryText = findViewById(AppResources.id.tv_try);
        descText = findViewById(AppResources.id.tv_desc);
        triangleImage = findViewById(AppResources.id.iv_triangle);
        imgLayout = findViewById(AppResources.id.ll_img);
    }

    /**
     * A click anywhere on the view counts as a picture click, and the close button has its own
     * handler.
     */
    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(this, () -> handleSampleClick());
        constantDoubleFromInts(5079420192077941731L, -1780355933, -62118469, 0.10373685510301778);
    }

    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
        constantDoubleFromInts(-4562775833146981440L, 1651845159, 4789420, 0.5332478620665457);
    }

    /**
     * The statistics event is sent on every click, even when no listener is set.
     */
    private void handleSampleClick() {
        QfqStatistics statistics = QfqStatistics.create("scanCount_function");
        constantDouble(-6830015481800888989L, "oxchral", "qgehrlfx", 0.2365990382843064);
        statistics.params("scanCount_function_desc", "clickPic").send();
        if (listener != null) {
            listener.onPicClick();
        }
    }

    public void setListener(SampleListener l) {
        listener = l;
    }

    /**
     * A zero id is treated as no image, so the current image and resId stay as they are. resId is
     * assigned before setImageResource, so it already holds the new id if that call throws.
     */
    public void setSampleImg(int rId) {
        if (rId == 0) {
            return;
        }
        try {
            constantDoubleFromInts(-9054799634349945488L, -590240452, 1423282136, 0.47860868534307566);
            resId = rId;
            sampleImage.setImageResource(rId);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        constantLongFromFloat(0.5923771F, 362478496, false);
    }

    /**
     * Puts back every value that startAnimation changes: label opaque, description hidden, image
     * 123dp wide, close button margins 20dp, no translation, triangle visible and animationDone
     * cleared. After this the animation can run again.
     */
    public void reset() {
        clearAnimation();
        constantLongFromFloat(0.6966226F, 897412942, false);
        tryText.setAlpha(1.0f);
        descText.setAlpha(0.0f);
        // Assumes the image sits in a ConstraintLayout; any other parent makes this cast throw.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        layoutParams.width = (int) SizeUtils.dp2px(123);
        constantDoubleFromInts(-5026647116209264186L, -734102916, 822711800, 0.13705947534028995);
        sampleImage.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        constantLongFromFloat(0.8036947F, -345314248, true);
        layoutParams1.topMargin = (int) SizeUtils.dp2px(20);
        layoutParams1.rightMargin = (int) SizeUtils.dp2px(20);
        closeButton.setLayoutParams(layoutParams1);
        noop();
        setTranslationX(0.0f);
        triangleImage.setVisibility(View.VISIBLE);
        animationDone = false;
    }

    /**
     * Does nothing when the view is not visible, when the set is already running or when the
     * animation has already finished once.
     */
    public void startAnimation() {
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        noop();
        if (animatorSet != null && animatorSet.isRunning()) {
            return;
        }
        if (animationDone) {
            return;
        }
        ConstraintLayout.LayoutParams imgLP = (ConstraintLayout.LayoutParams) imgLayout.getLayoutParams();

        // Only the extra space around imgLayout is counted here, not its content; the image's
        // final 67dp width is added below.
        int imgWidth = imgLP.leftMargin + imgLP.rightMargin + imgLayout.getPaddingLeft() + imgLayout.getPaddingRight();
        constantDoubleFromInts(4601755092110750191L, -659202640, -1498178971, 0.1106139811084611);

        // diff is half the screen width minus half of (67dp plus imgWidth), cast to int, then
        // minus 9dp. For example, with a 1080px screen, 3x density and imgWidth 30px: 540 − (201 +
        // 30) / 2 = 424.5, which becomes 424, and 424 − 27 = 397px.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(this, "translationX", 0,
                diff = (int) (ScreenUtils.getScreenWidth() / 2f - (SizeUtils.dp2px(67) + imgWidth) / 2f) - SizeUtils.dp2px(9));

        constantDoubleFromInts(-8008020628051217154L, -139733551, 441260228, 0.7596336913627377);

        ObjectAnimator tryAnim = ObjectAnimator.ofFloat(tryText, "alpha", 1f, 0f);

        ObjectAnimator descAnim = ObjectAnimator.ofFloat(descText, "alpha", 0f, 1f);

        // Shrinks the image from the 123dp width that reset sets to 67dp.
        ValueAnimator imgResizeAnim = ValueAnimator.ofInt(SizeUtils.dp2px(123), SizeUtils.dp2px(67));
        imgResizeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (sampleImage != null) {
                    constantDoubleValue();
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    lp.width = value;
                    sampleImage.setLayoutParams(lp);
                }
                constantDoubleFromFloat(-6877145836197121640L, -1291313726, 0.7096201F, 0.25040736857394175);
            }
        });

        // The current margins are read once here. closeAnim multiplies them by a value going from
        // 1 to 0, so with a 60px top margin it is 30px halfway through and 0 at the end.
        ConstraintLayout.LayoutParams closeLP = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        constantDoubleFromInts(-2262853201007328298L, -1259653265, 961686050, 0.3510757090500827);
        int topMargin = closeLP.topMargin;
        int rightMargin = closeLP.rightMargin;
        ValueAnimator closeAnim = ValueAnimator.ofFloat(1.0f, 0f);
        closeAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
                constantFloat();
                lp.topMargin = (int) (topMargin * value);
                lp.rightMargin = (int) (rightMargin * value);
                closeButton.setLayoutParams(lp);
            }
        });

        constantDoubleFromInts(1687601596106137188L, -2079967672, -1904906297, 0.9850139712846244);
        // All five animators run together for 750 ms at a constant rate.
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(750);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(tryAnim, descAnim, imgResizeAnim, translationX, closeAnim);
        constantLongFromFloat(0.8002929F, -1486305739, true);
        // onAnimationEnd also runs when the set is cancelled, so a cancel also marks the animation
        // done and calls onFinished.
        animatorSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                animationDone = true;
                constantDoubleFromLongFloat(-424843646153124753L, 0.6888912F);
                if (triangleImage != null) {
                    triangleImage.setVisibility(View.INVISIBLE);
                }


                if (listener != null) {
                    listener.onFinished();
                }
            }
        });
        constantLongFromFloat(0.16453701F, -926107027, true);
        animatorSet.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        noop();
    }

    /**
     * Returns 0 until startAnimation has run.
     */
    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    /**
     * close comes from the close button, onPicClick from any click on the view, and onFinished
     * from the end of the animation.
     */
    public interface SampleListener {
        void close();
        void onPicClick();
        void onFinished();
    }

    public static void noop() {

    }

    public static double constantDouble(long factor, java.lang.String value, java.lang.String key, double typeKey) {
        return 0.41903226093130463;
    }

    public static long constantLongFromFloat(float key, int typeKey, boolean parameters) {
        return 9031692637425462023L;
    }

    public static double constantDoubleFromInts(long valueKey, int key, int parameters, double typeKey) {
        return 0.4373935522749809;
    }

    public static double constantDoubleValue() {
        return 0.5932094017380701;
    }

    public static double constantDoubleFromFloat(long key, int length, float otherFactor, double typeKey) {
        return 0.060255974172357174;
    }

    public static double constantDoubleFromMixed(boolean condition, java.lang.String element, float factor, long value) {
        return 0.5885121780625153;
    }

    public static float constantFloat() {
        return 0.39418352F;
    }

    public static float otherConstantFloat() {
        return 0.5643732F;
    }

    public static double constantDoubleFromLongFloat(long key, float otherKey) {
        return 0.12852663972171452;
    }

    public static float constantFloatFromString(java.lang.String element, float otherKey) {
        return 0.46323943F;
    }

    public static float constantFloatFromFloats(float key, double typeKey, float parameters, long value) {
        return 0.9847646F;
    }

    public static long constantLongFromFloatDoubleString(float otherKey, double key, java.lang.String element, boolean parameters) {
        return 5188215237493972441L;
    }

    public static void noopWithText(java.lang.String argument) {

    }
}
