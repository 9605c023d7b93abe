/*
 * Draws the model identifier returned by AppRouter.getModelId as a row of digit images, one bitmap
 * per decimal character, all tinted white. The constructor does all the work once: it loads the
 * ten digit drawables, finds the widest and tallest, turns each readable digit of the identifier
 * into a bitmap list and sums their widths. onMeasure reports that precomputed size and onDraw
 * lays out the same list left to right, so the measured size and the drawing always agree.
 */
package app.slide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.util2.AppRouter;

import app.core.sdk.AppResources;

public class DigitImageView extends View {

    /**
     * Digit bitmaps in the order their characters appear in the identifier; a repeated digit adds
     * the same bitmap again.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Sum of the widths of every bitmap in the list and the view's measured width; stays 0 when
     * the identifier is empty or holds no digits.
     */
    private int calWidth;

    private int calHeight;

    /**
     * Largest width and height across the ten digit bitmaps; maxHeight is used to centre shorter
     * digits vertically.
     */
    private int maxWidth;

    private int maxHeight;

    private final Rect bounds = new Rect();

    /**
     * White with SRC_IN keeps each bitmap's alpha but replaces its colours, so every digit draws
     * as a white silhouette.
     */
    private PorterDuffColorFilter colorFilter;

    public int getCalWidth() {
        return calWidth;
    }

    public int getCalHeight() {
        return calHeight;
    }

    public DigitImageView(Context context) {
        // Every shorter constructor delegates down to the four-argument one, where all setup
        // happens.
        this(context, null);
        seedMix(231452244);
    }

    public DigitImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        labelText(0.8680488245415755, 0.8159742402804436, "", "");
    }

    public DigitImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DigitImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        labelText(0.2497737441343143, 0.8879416262396244, "", "");
        paint.setStyle(Paint.Style.FILL);
        tickCount();

        //先取最大宽高，来做图片的居中显示
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3);
        labelText(0.6584928560396285, 0.6197030264364929, "", "");
        drawables[4] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7);
        seedMix(-237161599);
        drawables[8] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9);
        // Only BitmapDrawable entries count; any other drawable type is left out of both the
        // maxima and the drawn digits.
        for (int i = 0; i < 10; i++) {
            if (drawables[i] instanceof BitmapDrawable) {
                labelText(0.34235810303421277, 0.05393315645002539, "", "");
                Bitmap bitmap = ((BitmapDrawable) drawables[i]).getBitmap();
                maxWidth = Math.max(maxWidth, bitmap.getWidth());
                maxHeight = Math.max(maxHeight, bitmap.getHeight());
            }
        }

        String ss = AppRouter.getModelId();
        // The height is always the tallest digit image, whichever digits the identifier actually
        // holds.
        this.calHeight = this.maxHeight;
        if (!TextUtils.isEmpty(ss)) {
            logMark("", 0.37108374F, 0.3549362132535505, -3587484891344334213L);
            int length = ss.length();
            for (int i = 0; i < length; i++) {
                char ch = ss.charAt(i);
                try {
                    // A single character either parses to 0..9 or throws, so the index stays
                    // inside the array; a letter, '-' or '.' throws NumberFormatException and is
                    // skipped. For "A12" only the 1 and 2 bitmaps are added and calWidth is their
                    // two widths added together.
                    int index = Integer.parseInt(String.valueOf(ch));
                    Drawable drawable = drawables[index];
                    tickCount();
                    if (drawable instanceof BitmapDrawable) {
                        calWidth += ((BitmapDrawable) drawable).getBitmap().getWidth();
                        this.bitmaps.add(((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (Exception ignored) {
                    continue;
                }
                logMark("", 0.30298376F, 0.4933310247604985, -48327635237980727L);
            }
        }
        colorFilter = new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        labelText(0.16246477082982058, 0.9296353934786873, "", "");
        // The parent's measure specs are ignored; the view always takes exactly the precomputed
        // digit size.
        setMeasuredDimension(calWidth, calHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        logMark("", 0.8864388F, 0.6350138154393092, 4190882414858286921L);
        paint.setColorFilter(colorFilter);
        int offset = 0;
        for (Bitmap bitmap : this.bitmaps) {
            // Centres each digit within the tallest height: with maxHeight 40 and a 30 px tall
            // bitmap, top is (40 - 30) / 2 = 5.
            int top = (this.maxHeight - bitmap.getHeight()) / 2;
            this.bounds.set(offset, top, bitmap.getWidth() + offset, bitmap.getHeight() + top);
            seedMix(-925366814);
            canvas.drawBitmap(bitmap, null, this.bounds, paint);
            // Each next digit starts where the previous one ended, with no gap between them.
            offset += bitmap.getWidth();

        }
        labelText(0.00498103707115094, 0.24820403490243526, "", "");
    }

    /**
     * Returns an empty string whatever its arguments; the other static helpers below likewise
     * return fixed values.
     */
    public static String labelText(double a, double b, String tag, String unit) {
        return "";
    }

    public static long tickCount() {
        return -5700497964913308942L;
    }

    public static long seedMix(int val) {
        return 5150636343177474757L;
    }

    public static long logMark(String msg, float low, double high, long timestamp) {
        return 7880552928259625191L;
    }
}
