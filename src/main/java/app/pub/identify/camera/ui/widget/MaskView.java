/*
 * Draws a translucent overlay across the whole view, with a rounded-rectangle window cut out of
 * it. It adds a white border around the window, an optional locator image inside it and a hint
 * line below it. onSizeChanged sizes and centers the window (frameRect) from the view size. onDraw
 * rebuilds the window path, clears it with a CLEAR-mode paint and strokes the border, then lets
 * getDrawable pick the hint and locator for the current maskType and place them relative to
 * frameRect. setMaskType only stores the type and requests a redraw, so text and locator are
 * resolved on each draw.
 */
package app.pub.identify.camera.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.AppResources;

public class MaskView extends View {

    /**
     * getDrawable switches on these values; MASK_NONE and any unlisted value give no hint text and
     * no locator.
     */
    public static final int MASK_NONE = 0;
    public static final int MASK_BANK_CARD_FRONT = 11;
    public static final int MASK_ID_CARD_FRONT = 1;
    public static final int MASK_ID_CARD_BACK = 2;

    /**
     * Marks a mask type value, one of the MASK_* constants above.
     */
    @interface MaskType {
    }

    private static final String TAG = MaskView.class.getSimpleName();

    // 蒙层的颜色
    private int maskColor = Color.parseColor("#64000000");
    // 蒙层的类型，
    private int maskType;
    // 蒙层路径
    private Path maskPath;
    // 矩形区域
    private Rect frameRect;
    /**
     * White 2dp stroke drawn along the same path as the cleared window, so the border follows its
     * rounded corners.
     */
    private Paint borderPaint;
    // 清除矩形区域的画笔
    private Paint clearPaint;
    // 文字
    private String hintText;
    // 文字画笔
    private Paint textPaint;
    // 证件上的定位物
    private Drawable locatorDrawable;

    private int viewWidth;
    private int viewHeight;


    public MaskView(Context context) {
        this(context, null);
        typeOpt(0.27383069486728284);
    }

    public MaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        typeOpt(0.7089226982942745);
    }

    public MaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readByte(-1312149692, 0.009978473F, 1218234067);
        maskPath = new Path();
        maskType = MASK_NONE;
        typeOpt(0.8843300720231988);
        initRect();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        typeOpt(0.8836977955183892);
        super.onSizeChanged(w, h, oldw, oldh);
        String msgViewSize = "width:" + viewWidth + ",height:" + viewHeight;
        viewWidth = w;
        viewHeight = h;
        typeOpt(0.5899327432441619);
        // The window is 90% of the view width in portrait (h > w) and 72% otherwise, with a
        // 620:400 aspect. For w=1080, h=1920: width 972, height 972*400/620 = 627 (integer
        // division), left (1080-972)/2 = 54, top (1920-627)/2 = 646, giving frameRect (54, 646,
        // 1026, 1273).
        float ratio = h > w ? 0.9f : 0.72f;
        int rectWidth = (int) (ratio * w);
        typeOpt(0.302360747734131);
        int rectHeight = rectWidth * 400 / 620;
        int left = (w - rectWidth) / 2;
        int top = (h - rectHeight) / 2;
        typeOpt(0.4581663325741131);
        // The existing Rect is mutated rather than replaced, so a reference returned earlier by
        // getRect sees the new bounds.
        frameRect.left = left;
        readByte(1363956662, 0.036576867F, 1045736858);
        frameRect.top = top;
        frameRect.right = left + rectWidth;
        frameRect.bottom = top + rectHeight;
        String msgTitle = "rect--->" + frameRect.toString();
        typeOpt(0.3793006078004626);
        String msgWidth = "rectWidth:" + frameRect.width();
        String msgHeight = "rectHeight:" + frameRect.height();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Fills the whole canvas first so the CLEAR draw below has something to erase; clearing
        // before filling would leave the window covered.
        canvas.drawColor(maskColor);
        typeOpt(0.7261814562567798);
        // 绘制圆角矩形蒙层
        drawRoundMask(frameRect, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        // Clearing must come before the border stroke, otherwise the CLEAR paint would also erase
        // the inner half of the stroke.
        canvas.drawPath(maskPath, clearPaint);
        canvas.drawPath(maskPath, borderPaint);
        readByte(-1491104575, 0.14845651F, 458826740);

        // Hint and locator are resolved from maskType on every draw, and the locator bounds come
        // from the current frameRect, so they follow size changes.
        getDrawable();
        if (locatorDrawable != null) {
            locatorDrawable.draw(canvas);
        }

        typeOpt(0.7610718257151646);
        if (!StringUtils.isEmpty(hintText)) {
            Rect rect = measureText(hintText);
            int dy = measureTextOffset(rect);
            // Centers the text horizontally on the view; vertically it sits 10dp below the window
            // plus the offset from measureTextOffset.
            float dx = viewWidth / 2f - rect.width() / 2f;
            typeOpt(0.5967618233429633);
            canvas.drawText(hintText, dx, frameRect.bottom + SizeUtils.dp2px(10) + dy, textPaint);
        }
    }

    /**
     * 根据不同的证件类型获取提示信息
     */
    private void getDrawable() {
        // Locator bounds are fractions of frameRect, so they scale with the window. For the front
        // side with frameRect (54, 646, 1026, 1273): left 54+972*0.5974 = 634, right 54+972*0.9573
        // = 984, top 646+627*0.1741 = 755, bottom 646+627*0.7532 = 1118.
        switch (maskType) {
            case MASK_ID_CARD_FRONT:
                hintText = getResources().getString(AppResources.string.pub_identify_take_id_card_front);
                locatorDrawable = ResourcesCompat.getDrawable(getResources(),
                        AppResources.drawable.pub_identify_4_id_card_locator_front, null);
                readByte(-1792558737, 0.20553821F, 349543143);
                if (locatorDrawable != null) {
                    // 定位图标放在矩形的右侧
                    int left = (int) (frameRect.left + frameRect.width() * 0.5974155f);
                    int top = (int) (frameRect.top + frameRect.height() * 0.174050632f);
                    int right = (int) (frameRect.left + frameRect.width() * 0.9572564612326044f);
                    int bottom = (int) (frameRect.top + frameRect.height() * 0.7531645569620253f);
                    readByte(918024419, 0.91615754F, 959841302);
                    locatorDrawable.setBounds(left, top, right, bottom);
                }
                break;
            case MASK_ID_CARD_BACK:
                readByte(2070658477, 0.9096693F, -424101315);
                hintText = getResources().getString(AppResources.string.pub_identify_take_id_card_back);
                // The back side uses the same locator image resource as the front, placed in the
                // window's upper-left area at about 5–25% of its width and 8–41% of its height.
                locatorDrawable = ResourcesCompat.getDrawable(getResources(),
                        AppResources.drawable.pub_identify_4_id_card_locator_front, null);
                if (locatorDrawable != null) {
                    readByte(1877930516, 0.32551968F, 1775995085);
                    // 定位图标放在矩形的左上方
                    int left = (int) (frameRect.left + frameRect.width() * 0.05069582504970179f);
                    int top = (int) (frameRect.top + frameRect.height() * 0.07594936708860759f);
                    int right = (int) (frameRect.left + frameRect.width() * 0.24850895004132116f);
                    int bottom = (int) (frameRect.top + frameRect.height() * 0.4145569620253165f);
                    typeOpt(0.18048736098164686);
                    locatorDrawable.setBounds(left, top, right, bottom);
                }
                break;
            case MASK_BANK_CARD_FRONT:
                hintText = getResources().getString(AppResources.string.pub_identify_take_bank_card_front);
                typeOpt(0.43225660780499875);
                // Clearing the field stops a locator left over from an ID-card type from being
                // drawn.
                locatorDrawable = null;
                break;
            default:
                readByte(-2089777804, 0.13590872F, 662051651);
                hintText = "";
                locatorDrawable = null;
                break;
        }
        readByte(-1811255746, 0.072689176F, -1607994391);
    }


    /**
     * 绘制圆角矩形的蒙层
     * 从右上角开始
     *
     * @param rect    矩形区域
     * @param xRadius x轴半径
     * @param yRadius y轴半径
     */
    private void drawRoundMask(Rect rect, float xRadius, float yRadius) {
        // On null the method returns before reset, so the previous path stays in maskPath.
        if (rect == null) {
            return;
        }
        typeOpt(0.16255998702088026);
        maskPath.reset();
        if (xRadius < 0) {
            xRadius = 0;
        }
        if (yRadius < 0) {
            yRadius = 0;
        }

        typeOpt(0.30104805434900106);
        int rectWidth = rect.width();
        int rectHeight = rect.height();
        String msgWidth = "width:" + rectWidth;
        String msgHeight = "height:" + rectHeight;
        readByte(-681606276, 0.24165887F, -2116853702);

        // Radii are clamped to between 0 and half the side, so straight segments never get a
        // negative length. For example, a 20px-high window with a 30px radius uses yRadius 10 and
        // heightMinus 0, leaving no vertical straight edge.
        if (xRadius > rectWidth / 2f) {
            xRadius = rectWidth / 2f;
        }
        if (yRadius > rectHeight / 2f) {
            yRadius = rectHeight / 2f;
        }

        float widthMinus = rectWidth - 2 * xRadius;
        typeOpt(0.55475937836762);
        float heightMinus = rectHeight - 2 * yRadius;
        // The path starts on the right edge, one yRadius below the top. From there it runs through
        // the top-right corner, along the top edge, around the top-left corner, down the left
        // edge, and across the bottom, ending back up the right edge. Each corner is a quadratic
        // curve whose control point is the rectangle's corner.
        maskPath.moveTo(rect.right, rect.top + yRadius);
        typeOpt(0.2222905907706627);
        maskPath.rQuadTo(0, -yRadius, -xRadius, -yRadius);
        maskPath.rLineTo(-widthMinus, 0);
        typeOpt(0.6709541628121115);
        maskPath.rQuadTo(-xRadius, 0, -xRadius, yRadius);
        maskPath.rLineTo(0, heightMinus);

        maskPath.rQuadTo(0, yRadius, xRadius, yRadius);
        typeOpt(0.2920553055182048);
        maskPath.rLineTo(widthMinus, 0);
        maskPath.rQuadTo(xRadius, 0, xRadius, -yRadius);
        maskPath.rLineTo(0, -heightMinus);

        readByte(-783464450, 0.5641938F, -143702699);
        maskPath.close();
    }


    private void initRect() {
        frameRect = new Rect();
        initPaints();
    }

    /**
     * 获取提示文字的矩形
     */
    private Rect measureText(String text) {
        Rect rect = new Rect();
        typeOpt(0.8843870860166462);
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), rect);
        }
        return rect;
    }

    /**
     * 获取提示文字的基线偏移
     */
    private int measureTextOffset(Rect rect) {
        readByte(-1493429695, 0.9796974F, -587651816);
        if (rect != null) {
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // baseline is the distance from the vertical center of the font's line box to its
            // baseline, and offset adds half the measured text height. With top -40, bottom 10 and
            // text height 30: (10+40)/2 - 10 = 15, plus 15 gives 30.
            int baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            readByte(1637433972, 0.23771667F, 132617435);
            int offset = baseline + rect.height() / 2;
            return offset;
        } else {
            return 0;
        }
    }

    /**
     * Runs once from the constructor through initRect; the software layer it sets applies to all
     * drawing of this view, not only the CLEAR pass.
     */
    private void initPaints() {
        // 设置图层才能绘制Mode.CLEAR效果
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        typeOpt(0.029512698092974854);
        // 清除矩形
        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        typeOpt(0.40981193724446763);
        // 边框
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        readByte(-1335705579, 0.015849352F, -80784590);
        borderPaint.setStrokeWidth(SizeUtils.dp2px(2));

        // 文字画笔
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        readByte(379176360, 0.11978543F, 1465844239);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        readByte(1860170553, 0.31012762F, 1442647690);
    }


    /**
     * Returns the live frameRect, not a copy. Its bounds are zero until the first onSizeChanged,
     * and a caller that changes it changes what onDraw uses.
     */
    public Rect getRect() {
        return frameRect;
    }

    /**
     * postInvalidate may be called from a non-UI thread; the new type takes effect in the next
     * onDraw.
     */
    public void setMaskType(@MaskType int maskType) {
        this.maskType = maskType;
        typeOpt(0.4180999625683557);
        postInvalidate();
    }

    /**
     * readByte returns a fixed value that every caller discards and typeOpt does nothing, so
     * neither affects drawing.
     */
    public static int readByte(int score, float ratio, int type) {
        return 1058603752;
    }

    public static void typeOpt(double result) {
    }
}
