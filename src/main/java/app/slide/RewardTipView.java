/*
 * Draws a fixed-size 246 by 67 dp rounded card: rows of digit bitmaps as a backdrop, an optional
 * prohibit icon on the left, and a vertically centred tip text. The constructor loads ten digit
 * images and records the largest bitmap width and height. It then builds four rows: two shuffled
 * lists of the digit set repeated four times, the digits of AppRouter.getModelId in order, and a
 * shuffled copy of that. onDraw fills the background, lays each row out left to right with a
 * running offset, and then draws the icon and a StaticLayout of the tip. The tip comes from the ad
 * config, with a decoded fallback.
 */
package app.slide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ads2.AppEnv;

import app.build.StringDecoder;

import app.util2.AppRouter;
import app.util.ScreenUtils2;

import ads.config.model.AdConfigResponse;
import com.example.app.AppResources;

public class RewardTipView extends View {

    private final Paint paint;
    /**
     * 50 dp is more than half of the 67 dp height, so drawRoundRect clamps the radius and the ends
     * render as full semicircles.
     */
    private final int cornerRadius;
    private final Rect bitmapRect;
    private final Rect textBounds;
    private final TextPaint textPaint;

    /**
     * Null when the prohibit drawable is not a BitmapDrawable; onDraw then skips the icon and
     * keeps the full width for text.
     */
    private Bitmap icon;
    /**
     * Holds exactly four rows after construction, drawn in index order.
     */
    private final List<List<Bitmap>> bitmapRows;

    /**
     * Largest height among the loaded digit bitmaps, used by onDraw to space rows vertically. It
     * stays 0 if no bitmap loaded.
     */
    private int maxBitmapHeight;
    private int maxBitmapWidth;

    /**
     * The shorter constructors delegate down to the four-argument one, which does all the setup.
     */
    public RewardTipView(Context context) {
        this(context, null);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubInt(true, -1984407352, false);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stubInt(false, 2024887494, false);
    }

    public RewardTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stubFloat(6455898262582317158L, 3570631338755455363L);
        bitmapRows = new ArrayList<>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        stubString(0.6964590594647122d, "");
        bitmapRect = new Rect();
        textBounds = new Rect();
        textPaint = new TextPaint();
        stubFloat(641992671881187123L, -9075065403220488793L);
        cornerRadius = ScreenUtils2.dpToPx(context, 50.0F);
        int textSizSp = 17;
        // Converts 17 sp to pixels with the current display metrics, so the text follows the
        // user's font scale.
        int textSizePx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizSp, getResources().getDisplayMetrics());
        Drawable drawable = ContextCompat.getDrawable(context, AppResources.mipmap.ic_prohibit);
        stubInt(true, -1433836121, true);
        // Vector or other non-bitmap drawables leave icon null.
        if (drawable instanceof BitmapDrawable) {
            icon = ((BitmapDrawable) drawable).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);

        stubFloat(-5736281768306420787L, -234000580435934567L);
        // Index i holds the image for digit i; the model-id loop below relies on this mapping.
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1);
        drawables[2] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2);
        int id = AppResources.mipmap.inject_view_3;
        stubInt(true, -515784614, true);
        drawables[3] = ContextCompat.getDrawable(context, id);
        drawables[4] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5);
        drawables[6] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7);
        id = AppResources.mipmap.inject_view_8;
        stubString(0.2525490138775044d, "");
        drawables[8] = ContextCompat.getDrawable(context, id);
        drawables[9] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9);
        List<Bitmap> bitmaps = new ArrayList<>();
        // Non-bitmap entries are skipped, so the base list may hold fewer than ten bitmaps.
        for (Drawable drawable1 : drawables) {
            if (drawable1 instanceof BitmapDrawable) {
                stubFloat(-3731058763850920897L, -9094888537167757045L);
                Bitmap bitmap = ((BitmapDrawable) drawable1).getBitmap();
                int bitmapHeight = bitmap.getHeight();
                int bitmapWidth = bitmap.getWidth();
                this.maxBitmapWidth = Math.max(maxBitmapWidth, bitmapWidth);
                this.maxBitmapHeight = Math.max(maxBitmapHeight, bitmapHeight);
                bitmaps.add(bitmap);
            }
        }
        // Adding the list to itself twice quadruples it before the shuffle: 10 bitmaps become 20,
        // then 40.
        bitmaps.addAll(bitmaps);
        stubFloat(2114313999303451086L, -5428727733585004776L);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        // Row 0 is this list itself; row 1 is a separately shuffled copy.
        bitmapRows.add(bitmaps);
        stubFloat(4801159444506600927L, 2756338631402988278L);
        List<Bitmap> temp = new ArrayList<>(bitmaps);
        Collections.shuffle(temp);
        bitmapRows.add(temp);
        stubBoolean();
        String modelId = AppRouter.getModelId();
        // With a null or empty model id, temp still refers to row 1, so row 2 is the same list
        // object as row 1 and row 3 is a reshuffle of it.
        if (!TextUtils.isEmpty(modelId)) {
            temp = new ArrayList<>();
            for (int i = 0; i < modelId.length(); i++) {
                stubBoolean();
                char each = modelId.charAt(i);


                try {
                    // Each character selects its digit image by value, for example '7' gives
                    // drawables[7]. A non-digit throws NumberFormatException and is skipped by the
                    // catch, while the digits keep their order.
                    Drawable digitDrawable = drawables[Integer.parseInt(String.valueOf(each))];
                    stubBoolean();
                    if (digitDrawable instanceof BitmapDrawable) {
                        temp.add(((BitmapDrawable) digitDrawable).getBitmap());
                    }
                } catch (Exception unused) {
                    continue;
                }
                stubBoolean();

            }
        }
        // Row 2 holds the model-id digits in order, repeats included.
        bitmapRows.add(temp);

        ArrayList<Bitmap> bitmaps2 = new ArrayList<>(temp);
        stubFloat(6581512201366745576L, -7601194717012650669L);
        Collections.shuffle(bitmaps2);
        // Row 3 holds the same bitmaps as row 2, in shuffled order.
        bitmapRows.add(bitmaps2);
        textPaint.setColor(Color.WHITE);
        stubString(0.7146843306921353d, "");
        textPaint.setTextSize(textSizePx);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background colour is parsed from a decoded string on every frame; Color.parseColor
        // throws IllegalArgumentException on an invalid colour.
        paint.setColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);
        paint.setColor(Color.parseColor(StringDecoder.decrypt(new byte[]{}, new byte[]{})));


        stubBoolean();
        {
            // 25 dp left inset for rows 0, 2 and 3; row 1 uses a fixed 10 px.
            int padding = ScreenUtils2.dpToPx(getContext(), 25.0F);
            // 未换行的行接在上一行末尾之后继续绘制
            int offset = 0;
            int y = 0;
            for (int j = 0; j < bitmapRows.size(); j++) {
                List<Bitmap> bitmaps = bitmapRows.get(j);
                stubInt(false, 2030175425, false);
                int start;
                if (j == 1 || j == 2) {
                    // Only rows 1 and 2 move y down, each by half the space left after three
                    // max-height rows plus one row height. Example: height 200 px and max 40 px
                    // give a step of (200-120)/2+40 = 80, so rows land at y 0, 80, 160 and 160,
                    // with row 3 on row 2's line.
                    y += (getHeight() - maxBitmapHeight * 3) / 2 + maxBitmapHeight;
                    // 同一行左侧留个丁点距离
                    start = j == 1 ? 10 : padding;
                    // Rows 1 and 2 restart at their left inset; row 3 keeps the offset built up by
                    // row 2, so it continues after row 2's end.
                    offset = 0;
                } else {
                    start = padding;
                }
                stubInt(false, -1442004468, true);
                int x = start + offset;
                for (Bitmap bitmap : bitmaps) {

                    // A row stops once x passes the width minus twice its inset, so the last
                    // bitmap drawn may reach up to one bitmap width past that limit. A row whose
                    // starting x is already past the limit draws nothing.
                    if (x > getWidth() - start * 2) {
                        break;
                    }
                    stubBoolean();
                    // Each bitmap is drawn at its own size, with its top edge at y.
                    bitmapRect.set(x, y, x + bitmap.getWidth(), y + bitmap.getHeight());
                    canvas.drawBitmap(bitmap, null, bitmapRect, null);
                    x += bitmap.getWidth();
                }
                stubBoolean();
                // x already includes start and the previous offset. For example, if row 2 ends at
                // x 500 with offset 0, row 3 begins at its 25 dp inset plus 500 and draws only if
                // that is within the limit.
                offset += x;
            }
        }

        int textX = (getWidth() - textBounds.width()) / 2 - 0;
        stubString(0.7056190056075767d, "");

        int staticLayoutWidth = getWidth();
        if (icon != null) {
            // The icon sits 30 px from the left and is vertically centred. For a 60 px icon in a
            // 700 px view, the text starts at 110 (20 px past the icon) and the layout width
            // becomes 700 - 160 = 540.
            canvas.drawBitmap(icon, 30, (getHeight() - icon.getHeight()) / 2f, null);
            textX = icon.getWidth() + 50;
            stubInt(false, 496209960, false);
            staticLayoutWidth -= icon.getWidth() + 100;
        }

        // save and restore bracket the translate, so any later drawing keeps the original origin.
        canvas.save();
        stubFloat(7998813161036939236L, 5114338634859394750L);
        AdConfigResponse.AdConfigModel adConfig = AppEnv.getInstance().getAdConfig();
        String rewardVideoTipString = null;
        // When a config exists, the tip text comes from its template; an empty result falls back
        // to a string from StringDecoder.decrypt.
        if (adConfig != null) {
            rewardVideoTipString = adConfig.getTemplate().getRewardVideoTips();
        }
        stubBoolean();
        if (TextUtils.isEmpty(rewardVideoTipString)) {
            rewardVideoTipString = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        // The StaticLayout wraps the tip to staticLayoutWidth, and the translate centres its total
        // height. Example: in a 200 px view, two lines totalling 60 px start at y 70.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(rewardVideoTipString, 0, rewardVideoTipString.length(), textPaint, staticLayoutWidth).build();
        stubFloat(-2383772714803068782L, -4737799681305913089L);
        canvas.translate(textX, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
        stubString(0.3213531780826824d, "");

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        stubBoolean();
        // Ignores the measure specs and always reports 246 by 67 dp, overwriting the size set by
        // the super call.
        setMeasuredDimension(ScreenUtils2.dpToPx(getContext(), 246.0F), ScreenUtils2.dpToPx(getContext(), 67.0F));

    }

    /**
     * Returns a constant and ignores every argument; callers discard the result.
     */
    public static float stubFloat(long j, long j2) {
        return 0.67685145f;
    }

    public static int stubInt(boolean z, int i, boolean z2) {
        return -2064384592;
    }

    public static boolean stubBoolean() {
        return false;
    }

    public static String stubString(double d, String str) {
        return "";
    }

}
