/*
 * A full-screen guide overlay that dims the screen, cuts holes around target views and steps the
 * user through a numbered caption sequence. show attaches it once to a parent and calls nextStep.
 * Each call to nextStep raises step, requests a layout and rewrites the caption and button, and
 * the overlay is removed after step 4 in ground mode or step 5 otherwise. onLayout records the
 * global rects of the next button and the current targets, and dispatchDraw clears holes from
 * those same views. The touch overrides let events through only inside the recorded rects and
 * consume all others. The caller must set the other-step view before any step except 2 is laid
 * out, and the step-two view before step 2.
 */
package app.identify.core.ui.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.core.AppResources;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class GuideView extends FrameLayout {

    /**
     * Holes are cut around this view at every step except 1 and 2, and the caption is placed above
     * it at every step except 2.
     */
    private View otherStepView;
    /**
     * Second hole from step 3 on, and its rect becomes a pass-through zone; dismiss clears its
     * background.
     */
    private View aimView;
    private TextView nextButton;
    private TextView contentText;
    private LinearLayout contentLayout;
    /**
     * Read only when step is 2: the rounded hole is drawn around it and the caption is placed
     * below it.
     */
    private View stepTwoView;

    /**
     * Set by show; while it is null, dismiss does nothing.
     */
    private ViewGroup parentGroup;

    /**
     * True gives a four-step sequence, false a five-step one; it also chooses the caption
     * resources for steps 3 to 5.
     */
    private boolean groundMode;

    /**
     * Serves both as the layer paint and, while its xfermode is CLEAR, as the brush that erases
     * the dim.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Screen-space rects set in onLayout and tested by the touch methods; while a rect is null, it
     * passes nothing through. nextRect and aimRect are allocated once and then refilled, while
     * otherStepRect is swapped for a fresh Rect on each layout.
     */
    private Rect nextRect, otherStepRect, aimRect;
    /**
     * Starts at 0, and nextStep raises it before it is used, so the first visible step is 1.
     */
    private int step;

    public GuideView(@NonNull Context context) {
        this(context, null);
    }

    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so every instance inflates its layout and wires
     * the next button.
     */
    public GuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        bindClickListeners();
    }

    private void initViews(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
        // Passing this as root attaches the inflated children to this FrameLayout, so the lookups
        // below find them as its descendants.
        View view = inflate.inflate(AppResources.layout.pub_identify_4_view_guide, this);
        contentLayout = view.findViewById(AppResources.id.ll_content);
        contentText = view.findViewById(AppResources.id.tv_content);
        nextButton = view.findViewById(AppResources.id.tv_next);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
    }

    private void onNextClicked() {
        nextStep();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Dims an offscreen layer and clears the current step's target rects out of the dim before
        // the children draw. Global rects are used directly as this view's coordinates, so they
        // line up only when this view sits at the window's top-left.
        int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(), clearPaint,
                Canvas.ALL_SAVE_FLAG);
        // Fills the whole layer, so at step 1, where nothing is cleared, the whole screen stays
        // dimmed.
        canvas.drawColor(getContext().getResources().getColor(AppResources.color.pub_identify_alpha_80_000000));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (step == 2) {
            Rect rect = new Rect();
            stepTwoView.getGlobalVisibleRect(rect);
            // Both corner radii are 26dp, converted to pixels for the current density.
            canvas.drawRoundRect(new RectF(rect), SizeUtils.dp2px(26), SizeUtils.dp2px(26),
                    clearPaint);
        } else if (step == 1) {
            // 第一步不需要挖洞
        } else {
            // Used for step 0 and steps 3 to 5: two square-cornered holes, one for the other-step
            // view and one for the aim view.
            Rect rect = new Rect();
            otherStepView.getGlobalVisibleRect(rect);
            canvas.drawRect(rect, clearPaint);
            aimView.getGlobalVisibleRect(rect);
            canvas.drawRect(rect, clearPaint);

        }
        // Resets the xfermode before restore so the layer is composited with normal blending, and
        // so the next frame's saveLayer does not use a clearing paint.
        clearPaint.setXfermode(null);
        canvas.restoreToCount(saveCount);
        // Children draw after the layer is restored, so the caption and button sit above the dim
        // and are never erased.
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When a DOWN, MOVE or UP lands in any recorded rect, the FrameLayout default runs and
        // children receive the event; elsewhere this returns true, so the event is taken and
        // routed to onTouchEvent. Every other action also reaches the final return true.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Each test includes all four edges, unlike Rect.contains, which excludes right
                // and bottom: with nextRect (100,200,300,260), a touch at (300,230) counts as
                // inside. The event's x and y are local to this view and are compared with global
                // rects.
                if (nextRect != null && ev.getX() >= nextRect.left && ev.getX() <= nextRect.right && ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                    return super.onInterceptTouchEvent(ev);
                }

                if (otherStepRect != null && ev.getX() >= otherStepRect.left && ev.getX() <= otherStepRect.right && ev.getY() >= otherStepRect.top && ev.getY() <= otherStepRect.bottom) {
                    return super.onInterceptTouchEvent(ev);
                }

                if (aimRect != null && ev.getX() >= aimRect.left && ev.getX() <= aimRect.right && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                    return super.onInterceptTouchEvent(ev);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (nextRect != null && ev.getX() >= nextRect.left && ev.getX() <= nextRect.right && ev.getY() >= nextRect.top && ev.getY() <= nextRect.bottom) {
                    return super.onInterceptTouchEvent(ev);
                }

                if (otherStepRect != null && ev.getX() >= otherStepRect.left && ev.getX() <= otherStepRect.right && ev.getY() >= otherStepRect.top && ev.getY() <= otherStepRect.bottom) {
                    return super.onInterceptTouchEvent(ev);
                }

                if (aimRect != null && ev.getX() >= aimRect.left && ev.getX() <= aimRect.right && ev.getY() >= aimRect.top && ev.getY() <= aimRect.bottom) {
                    return super.onInterceptTouchEvent(ev);
                }
                return true;

        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // After FrameLayout places the children, contentLayout is moved directly with setTop and
        // setBottom, keeping its measured height and leaving a 100px gap from the target.
        super.onLayout(changed, left, top, right, bottom);
        Rect rect = new Rect();
        if (step == 2) {
            stepTwoView.getGlobalVisibleRect(rect);
            // Below the step-two view: if its rect bottom is 500 and the measured height is 180,
            // the block spans 600 to 780.
            contentLayout.setTop(rect.bottom + 100);
            contentLayout.setBottom(contentLayout.getTop() + contentLayout.getMeasuredHeight());
        } else {
            otherStepView.getGlobalVisibleRect(rect);
            // Above the other-step view: if its rect top is 1200 and the height is 180, the block
            // spans 920 to 1100.
            contentLayout.setBottom(rect.top - 100);
            contentLayout.setTop(contentLayout.getBottom() - contentLayout.getMeasuredHeight());
        }

        // At step 1 otherStepRect keeps its previous value; at step 2 it takes the step-two view's
        // rect, so that area becomes the pass-through zone.
        if (step != 1) {
            otherStepRect = rect;
        }

        // aimRect stays null through step 2, so the aim view lets no touches through before step
        // 3.
        if (step > 2) {
            if (aimRect == null) {
                aimRect = new Rect();

            }
            if (aimView != null) {
                aimView.getGlobalVisibleRect(aimRect);
            }
        }

        if (nextRect == null) {
            nextRect = new Rect();
        }
        // Refreshed on every layout, so a touch on the next button is always judged against its
        // current position.
        nextButton.getGlobalVisibleRect(nextRect);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs for events this view intercepted or that no child consumed. Inside a recorded rect,
        // FrameLayout's default handling decides; in any other case it returns true. A DOWN
        // outside every rect falls into the UP case, repeats the same tests and then reaches
        // return true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (nextRect != null && event.getX() >= nextRect.left && event.getX() <= nextRect.right && event.getY() >= nextRect.top && event.getY() <= nextRect.bottom) {
                    return super.onTouchEvent(event);
                }

                if (otherStepRect != null && event.getX() >= otherStepRect.left && event.getX() <= otherStepRect.right && event.getY() >= otherStepRect.top && event.getY() <= otherStepRect.bottom) {
                    return super.onTouchEvent(event);
                }

                if (aimRect != null && event.getX() >= aimRect.left && event.getX() <= aimRect.right && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                    return super.onTouchEvent(event);
                }
            case MotionEvent.ACTION_UP:
                if (nextRect != null && event.getX() >= nextRect.left && event.getX() <= nextRect.right && event.getY() >= nextRect.top && event.getY() <= nextRect.bottom) {
                    return super.onTouchEvent(event);
                }

                if (otherStepRect != null && event.getX() >= otherStepRect.left && event.getX() <= otherStepRect.right && event.getY() >= otherStepRect.top && event.getY() <= otherStepRect.bottom) {
                    return super.onTouchEvent(event);
                }

                if (aimRect != null && event.getX() >= aimRect.left && event.getX() <= aimRect.right && event.getY() >= aimRect.top && event.getY() <= aimRect.bottom) {
                    return super.onTouchEvent(event);
                }
        }
        return true;
    }

    public void setAimView(View aimView) {
        this.aimView = aimView;
    }


    public void setGroundMode(boolean groundMode) {
        this.groundMode = groundMode;
    }

    /**
     * Builds the caption and button label for the current step. Only steps 1 and 2 set a button
     * label, so from step 3 on the next button is hidden. Each step looks up one fixed phrase in
     * its caption and colours as many characters as that phrase has (2, 4, 2 or 7); if the phrase
     * is missing, the caption is shown plain.
     */
    public void setGuideContent() {
        String content = null;
        String btnText = null;
        SpannableString str = null;
        switch (step) {
            case 1:
                btnText = getContext().getResources().getString(AppResources.string.pub_identify_next_step);
                content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_one);
                str = new SpannableString(content);
                int indexOfOne = content.indexOf("胸前");
                if (indexOfOne != -1) {
                    int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    // With the phrase found at index 5, the span covers 5 to 7; the end is
                    // exclusive.
                    str.setSpan(foregroundColorSpan, indexOfOne, indexOfOne + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                break;
            case 2:
                btnText = getContext().getResources().getString(AppResources.string.pub_identify_next_step);
                content = getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_two);
                str = new SpannableString(content);
                int indexOfTwo = content.indexOf("物体状态");
                if (indexOfTwo != -1) {
                    int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                    str.setSpan(foregroundColorSpan, indexOfTwo, indexOfTwo + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                break;
            // Step 3 decodes one of two Base64 resources depending on groundMode before searching
            // for the phrase.
            case 3:
                if (groundMode) {
                    content = Base64Utils.decodeStr(getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_three));
                } else {
                    content = Base64Utils.decodeStr(getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_three_not_fall_the_ground));
                }
                str = new SpannableString(content);
                if (groundMode) {
                    int indexOfThree = content.indexOf("底部");
                    if (indexOfThree != -1) {
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                        str.setSpan(foregroundColorSpan, indexOfThree, indexOfThree + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int indexOfThree = content.indexOf("底部正下方地面");
                    if (indexOfThree != -1) {
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                        str.setSpan(foregroundColorSpan, indexOfThree, indexOfThree + 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 4:
                if (groundMode) {
                    // In ground mode step 4 is the last step: the shared final template is filled
                    // with the step-four string. In the other mode step 4 uses its own decoded
                    // text.
                    content = String.format(Base64Utils.decodeStr(getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_last)), getContext().getResources().getString(AppResources.string.pub_identify_four));
                } else {
                    content = Base64Utils.decodeStr(getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_four));
                }
                str = new SpannableString(content);
                if (groundMode) {
                    int indexOfFour = content.indexOf("顶部");
                    if (indexOfFour != -1) {
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                        str.setSpan(foregroundColorSpan, indexOfFour, indexOfFour + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    int indexOfFour = content.indexOf("底部");
                    if (indexOfFour != -1) {
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                        str.setSpan(foregroundColorSpan, indexOfFour, indexOfFour + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
            case 5:
                // Step 5 exists only outside ground mode and reuses the final template with the
                // step-five string. In ground mode content stays null here, but nextStep dismisses
                // before reaching this case.
                if (!groundMode) {
                    content = String.format(Base64Utils.decodeStr(getContext().getResources().getString(AppResources.string.pub_identify_operation_guide_last)), getContext().getResources().getString(AppResources.string.pub_identify_five));
                    str = new SpannableString(content);
                    int indexLast = content.indexOf("顶部");
                    if (indexLast != -1) {
                        int color = getContext().getResources().getColor(AppResources.color.pub_identify_ffef2626);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
                        str.setSpan(foregroundColorSpan, indexLast, indexLast + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                break;
        }

        // A null or empty label hides the button, leaving only the caption.
        if (StringUtils.isEmpty(btnText)) {
            if (nextButton != null) {
                nextButton.setVisibility(View.GONE);
            }
        } else {
            if (nextButton != null) {
                nextButton.setText(btnText);
                nextButton.setVisibility(View.VISIBLE);
            }
        }

        if (StringUtils.isEmpty(content)) {
            if (contentText != null) {
                contentText.setVisibility(View.GONE);
            }
        } else {
            if (contentText != null) {
                // The spanned text is preferred so the colour highlight survives; content is used
                // only when no SpannableString was built.
                if (str != null) {
                    contentText.setText(str);
                } else {
                    contentText.setText(content);
                }
                contentText.setVisibility(View.VISIBLE);
            }
        }

    }

    public void setOtherStepView(View otherStepView) {
        this.otherStepView = otherStepView;
    }

    public void setStepTwoView(View stepTwoView) {
        this.stepTwoView = stepTwoView;
    }

    /**
     * The counter is raised before the bound check, so in ground mode the fourth call still shows
     * step 4 and the fifth call dismisses. step keeps its raised value afterwards.
     */
    public void nextStep() {
        ++step;
        if (groundMode) {
            if (step > 4) {
                dismiss();
                return;
            }
        } else {
            if (step > 5) {
                dismiss();
                return;
            }
        }
        // The layout is requested before the text changes, so the next onLayout positions the
        // caption and rects for the new step.
        requestLayout();
        setGuideContent();
    }

    /**
     * Clears the backgrounds of both targets, then detaches this view; any exception is printed
     * and swallowed, so dismiss never throws.
     */
    public void dismiss() {
        if (parentGroup != null) {
            try {
                if (otherStepView != null) {
                    otherStepView.setBackground(null);
                }
                if (aimView != null) {
                    aimView.setBackground(null);
                }
                parentGroup.removeView(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void show(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        parentGroup = parent;
        // The tag is set before the lookup, but this view is not yet in the parent, so only a
        // guide that is already attached makes show return early.
        setTag("guideView");
        if (parent.findViewWithTag("guideView") instanceof GuideView) {
            // When a guide is already present this instance is never added and its step stays 0,
            // although parentGroup has already been set.
            return;
        }
        parent.addView(this);
        // Moves step from 0 to 1, requests layout and fills in the step-1 caption and button.
        nextStep();
    }
}
