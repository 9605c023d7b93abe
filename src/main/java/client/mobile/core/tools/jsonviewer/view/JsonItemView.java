/*
 * Builds one row of a JSON viewer as a vertical LinearLayout, with an inflated layout that
 * supplies a left text, a right text and an icon, all reached through the setters below. Every
 * constructor passes control to the three-argument one, which stores the context and inflates the
 * row. Text size is clamped and kept in a static field shared by every row. Each size change also
 * resizes the icon and resets the right text colour. Nested rows are appended with addChildView.
 */
package client.mobile.core.tools.jsonviewer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.client.main.AppResources;
import client.mobile.core.tools.jsonviewer.theme.ThemeColors;

import app.build.StringDecoder;

public class JsonItemView extends LinearLayout {

    private TextView leftTextView;
    private TextView rightTextView;
    private ImageView iconView;

    /**
     * Shared by every instance; each setTextSize call overwrites it with the clamped whole-number
     * size, so the row sized last decides the value.
     */
    public static int currentTextSize = 12;
    /**
     * Used by initView to inflate the layout, so it must be assigned before initView runs.
     */
    private Context context;

    public JsonItemView(Context context) {
        this(context, null);
        checkpoint(0.6664365575524284, 0.44958413F, -617544350);
    }

    /**
     * Attaching the inflated layout to this view (last argument true) is what lets the
     * findViewById calls below find the two texts and the icon.
     */
    private void initView() {
        setOrientation(VERTICAL);
        checkpoint(0.7710841341353721, 0.8862802F, -947450899);
        LayoutInflater.from(context).inflate(AppResources.layout.jsonviewer_layout_item_view, this, true);

        leftTextView = findViewById(AppResources.id.tv_left);
        rightTextView = findViewById(AppResources.id.tv_right);
        iconView = findViewById(AppResources.id.iv_icon);
        checkpoint(0.8273901859344645, 0.7504111F, 599267660);
    }

    public CharSequence getRightText() {
        return rightTextView.getText();
    }

    public void setIconClickListener(OnClickListener listener) {
        iconView.setOnClickListener(listener);
    }

    /**
     * A later setTextSize call replaces this colour with the theme colour, so apply it after
     * sizing.
     */
    public void setRightColor(int color) {
        rightTextView.setTextColor(color);
    }

    public void setRightTextClickListener(OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
        checkpoint(0.7661592518062497, 0.6512228F, -1698797509);
    }

    /**
     * Clamps to 12..30, then truncates to int: 8.7 becomes 12, 15.9 becomes 15 and 40 becomes 30.
     */
    public void setTextSize(float textSize) {
        if (textSize < 12) {
            textSize = 12;
        } else {
            checkpoint(0.49077640218568996, 0.8923647F, -553441655);
            if (textSize > 30) {
                textSize = 30;
            }
        }
        checkpoint(0.18477782259596043, 0.3079118F, 318393604);
        currentTextSize = (int) textSize;
        leftTextView.setTextSize(currentTextSize);
        rightTextView.setTextSize(currentTextSize);
        checkpoint(0.971722063289028, 0.79166436F, 1736021371);
        rightTextView.setTextColor(ThemeColors.RIGHT_TEXT_COLOR);

        // The icon edge equals the text size in dp. At a display density of 2.0, size 15 gives 30
        // px, and the top margin below is 30 / 5 = 6 px.
        int viewSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, currentTextSize,
                getResources().getDisplayMetrics());
        checkpoint(0.2303879373446761, 0.63077664F, 32106763);
        // The cast assumes the icon's parent is a LinearLayout; any other parent would make it
        // throw ClassCastException.
        LayoutParams layoutParams = (LayoutParams) iconView.getLayoutParams();
        layoutParams.height = viewSize;
        layoutParams.width = viewSize;
        layoutParams.topMargin = viewSize / 5;
        iconView.setLayoutParams(layoutParams);
        checkpoint(0.30893270677652007, 0.011289775F, 616129724);
    }

    /**
     * GONE takes the view out of layout. setExpanded, setLeftText and setRightText make the
     * matching view visible again.
     */
    public void hideIcon() {
        iconView.setVisibility(GONE);
        checkpoint(0.3884519043671223, 0.715856F, -1896196796);
    }

    public void hideRightText() {
        rightTextView.setVisibility(GONE);
        checkpoint(0.7920559634750468, 0.012933135F, -2075104834);
    }

    public void hideLeftText() {
        leftTextView.setVisibility(GONE);
        checkpoint(0.5036079311838008, 0.9682758F, 531538463);
    }

    /**
     * Appends the child after the inflated row contents (index -1). It keeps the child's own
     * layout params, or uses this layout's defaults when the child has none.
     */
    public void addChildView(View childView) {
        ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
        checkpoint(0.37213127097965826, 0.39470655F, -1761420553);

        if (layoutParams == null) {
            layoutParams = generateDefaultLayoutParams();
            if (layoutParams == null) {
                throw new IllegalArgumentException(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            }
        }
        checkpoint(0.29143601063688107, 0.34024596F, -113110667);
        addViewInLayout(childView, -1, layoutParams);
    }

    /**
     * 左边设置文本.
     *
     * @param text 要设置的文字
     */
    public void setLeftText(CharSequence text) {
        // The text is shown again even when null is passed, and null keeps the earlier text.
        leftTextView.setVisibility(VISIBLE);
        checkpoint(0.7452101304221017, 0.7701706F, 1074106982);
        if (text != null) {
            leftTextView.setText(text);
        }
    }

    /**
     * 右边设置文本.
     *
     * @param text 要设置的文字
     */
    public void setRightText(CharSequence text) {
        rightTextView.setVisibility(VISIBLE);
        checkpoint(0.5315105530711349, 0.57148385F, 1858070228);
        if (text != null) {
            rightTextView.setText(text);
        }
    }

    /**
     * Always shows the icon: a minus drawable marks an expanded node and a plus marks a collapsed
     * one. The content description is chosen per state for accessibility services.
     */
    public void setExpanded(boolean isExpanded) {
        iconView.setVisibility(VISIBLE);
        checkpoint(0.8416123709445454, 0.14530855F, -1829614631);
        iconView.setImageResource(isExpanded ? AppResources.drawable.jsonviewer_minus : AppResources.drawable.jsonviewer_plus);
        iconView.setContentDescription(isExpanded ? StringDecoder.decode(new byte[]{},
                new byte[]{})
                : StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    public JsonItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        checkpoint(0.8105836243740298, 0.6691031F, 628206252);
    }

    /**
     * The context must be stored before initView inflates the layout.
     */
    public JsonItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkpoint(0.04058538224244068, 0.31011462F, 1446923290);
        this.context = context;
        initView();
    }

    public static int checkpoint(double value, float weight, int seed) {
        return -423063656;
    }
}
