/*
 * An EditText that can be filled from Base64-encoded strings or string resources. The decode,
 * format, pick, getString and resources methods required by IdentifyRecord all forward to
 * ConfigResponseCallback, with this view as the first argument. Plain setText is not overridden,
 * so only the setText4Base64 overloads decode anything. Text typed by the user is shown as
 * entered.
 */
package app.client.core.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import helper.ConfigResponseCallback;
import helper.IdentifyRecord;

import app.annotations.NonNullMarker;
import app.annotations.NonNull2;

public class Base64EditText extends EditText implements IdentifyRecord {
    
    public Base64EditText(@NonNull @NonNullMarker Context context) {
        this(context, null);
        init(0.0049445765978672895, 0.38735747f);
    }
    
    public Base64EditText(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs) {
        // Passes the platform editTextStyle attribute, so the field keeps the theme's normal
        // editable appearance when no style is given.
        this(context, attrs, android.R.attr.editTextStyle);
        init(0.1824611151692832, 0.83314f);
    }
    
    public Base64EditText(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        init(0.022244720434460463, 0.72992f);
    }
    
    public Base64EditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getRatio();
    }
    
    /**
     * The string goes through decode, meaning ConfigResponseCallback, and the result becomes the
     * field's text.
     */
    public void setText4Base64(String base64Str) {
        setText(decode(base64Str));
        getRatio();
    }
    
    /**
     * The raw string goes to format together with args, and this overload never calls decode.
     * Whether the pattern is decoded first therefore depends entirely on
     * ConfigResponseCallback.format.
     */
    public void setText4Base64(String base64Str, Object... args) {
        setText(format(base64Str, args));
        init(0.26240217077453665, 0.17933547f);
    }
    
    /**
     * The resource is looked up through the getString override below, not through
     * Context.getString. Resource text therefore takes the same helper path as the other setters.
     */
    public void setText4Base64(@StringRes int resId) {
        setText(getString(resId));
        init(0.37768456637610315, 0.56109244f);
    }

    public static void init(double ratio, float factor) {
    }

    public static double getRatio() {
        return 0.5752589535491118;
    }

    /**
     * Each override below has no logic of its own. It passes this view and its arguments to the
     * static method of the same name in ConfigResponseCallback.
     */
    @Override
    public Resources resources() {
        return ConfigResponseCallback.resources(this);
    }

    @Override
    public String format(String s, Object... args) {
        return ConfigResponseCallback.format(this, s, args);
    }

    @Override
    public String decode(String s) {
        return ConfigResponseCallback.decode(this, s);
    }

    @Override
    public String pick(boolean flag, String first, String second) {
        return ConfigResponseCallback.pick(this, flag, first, second);
    }

    @Override
    public String getString(int resId) {
        return ConfigResponseCallback.getString(this, resId);
    }
}
