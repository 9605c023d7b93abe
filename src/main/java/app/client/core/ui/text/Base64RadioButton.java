/*
 * A RadioButton whose label is decoded from Base64: every text assignment, including any text the
 * RadioButton constructor applies from XML, passes through Base64Utils.decodeStr before
 * RadioButton stores it. All constructors chain down to the four-argument one, so the style
 * attributes are resolved there once.
 */
package app.client.core.ui.text;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import vch.qqf.common.utils.Base64Utils;

public class Base64RadioButton extends RadioButton {

    public Base64RadioButton(Context context) {
        this(context, null);
    }

    public Base64RadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.radioButtonStyle);
        getCode(0.4229944000852519, 713816006, 0.21298736f, true);
    }

    public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        alwaysTrue();
    }

    public Base64RadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        alwaysTrue();
    }
    
    /**
     * The incoming text is turned into a String with toString() before decoding, so a null text
     * throws a NullPointerException here instead of clearing the label.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(Base64Utils.decodeStr(text.toString()), type);
        getLabel(-1733365776, true, 0.9979634f);
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static String getLabel(int parameter, boolean s, float d) {
        return "mivauastuj";
    }

    public static int getCode(double value, int code, float factor, boolean flag) {
        return -523658802;
    }
}
