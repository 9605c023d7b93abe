/*
 * A TextView that decodes Base64 text on every setText call and can show a rounded, optionally
 * stroked background built by RoundDrawableHelper from the view's own XML attributes. Every
 * constructor reaches the four-argument one. That constructor creates the helper once, decides
 * whether the helper's drawable replaces the existing background, and picks the layer type. onDraw
 * then asks the same helper to refresh its gradient radius after each draw.
 */
package app.client.core.ui.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.round.drawable.RoundDrawableHelper;

import vch.qqf.common.utils.Base64Utils;

public class DecoratedTextView extends TextView {
    /**
     * Set once in the four-argument constructor and kept for the view's lifetime, so that onDraw
     * can reach it.
     */
    private RoundDrawableHelper decorator;

    public DecoratedTextView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getStamp(0.9522171f, 8615413632746704621L, 1155517365, 1272973380);
        // The refresh runs after the text has been drawn, and only when a helper exists.
        if (decorator != null) {
            decorator.updateGradientRadius();
        }
    }

    public DecoratedTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public DecoratedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getFlags();
    }

    public DecoratedTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getFlags();
        
        // The helper receives the same attribute set and style as the view, plus whatever
        // background the platform constructor already applied from XML.
        decorator = new RoundDrawableHelper(context, attrs, defStyleAttr, getBackground());
        
        // For example, android:background set to a plain color gives a ColorDrawable, which is
        // swapped for the helper's drawable. A shape or bitmap background stays in place, and the
        // helper's drawable goes unused.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable)
                && decorator.getDrawable() != null) {
            //为空，或者只有背景色时，才设置新的背景
            setBackground(decorator.getDrawable());
        }
        
        getToken();
        
        // The software layer is chosen only when the helper reports a stroke. Unstroked views keep
        // the default layer type.
        if (decorator.hasStroke()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    
    /**
     * Decodes the same way as the other Base64 text widgets here. A null text throws on
     * toString().
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(Base64Utils.decodeStr(text.toString()), type);
        getToken();
    }

    public static long getToken() {
        return -5175526188406846512L;
    }

    public static long getStamp(float radius, long time, int first, int second) {
        return -8279044739158946461L;
    }

    public static int getFlags() {
        return 1903651235;
    }
}
