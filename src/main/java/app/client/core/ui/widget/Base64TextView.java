/*
 * A TextView whose text can be supplied Base64-encoded through the setText4Base64 overloads. Those
 * overloads hand decoding, formatting and resource lookup to ConfigResponseCallback via the
 * IdentifyRecord methods at the bottom. Plain setText is inherited unchanged, so text set from XML
 * or by ordinary calls appears exactly as given. Each constructor funnels into the four-argument
 * one, which adds nothing beyond TextView's own setup.
 */
package app.client.core.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import helper.ConfigResponseCallback;
import helper.IdentifyRecord;

import app.annotations.NonNullMarker;
import app.annotations.NonNull2;

/**
 * Base64编码之后的TextView，正常赋值，自动可解码（setText4Base64）
 */
public class Base64TextView extends TextView implements IdentifyRecord {
    
    public Base64TextView(@NonNull @NonNullMarker Context context) {
        this(context, null);
        isReady(0.56961757f, 0.6604322238375996, true);
    }
    
    public Base64TextView(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs) {
        // Passes 0 where TextView's own two-argument constructor would use the theme's
        // textViewStyle, so a theme-wide TextView style does not reach this view.
        this(context, attrs, 0);
        getScale(0.019026637f);
    }
    
    public Base64TextView(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getKey(-1588555497592729057L, 0.600688f, -1008138505);
    }
    
    /**
     * The four-argument TextView constructor exists only from API level 21, so this class cannot
     * run below that level.
     */
    public Base64TextView(Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
    
    /**
     * base64Str is handed to decode unchanged, so how null or malformed input is treated is
     * decided by ConfigResponseCallback.decode.
     */
    public void setText4Base64(String base64Str) {
        setText(decode(base64Str));
    }
    
    /**
     * Only format is applied to the string here. Any decoding of the pattern must happen inside
     * ConfigResponseCallback.format.
     */
    public void setText4Base64(String base64Str, Object... args) {
        setText(format(base64Str, args));
        getRatio(-6918639995232471185L, 0.6501636774876032);
    }
    
    /**
     * Resource text arrives through the getString override, that is ConfigResponseCallback, rather
     * than Context.getString.
     */
    public void setText4Base64(@StringRes int resId) {
        setText(getString(resId));
        isReady(0.94426376f, 0.9410541822495814, true);
    }
    
    public static long getKey(long seed, float factor, int offset) {
        return 228759302258660145L;
    }

    public static float getScale(float value) {
        return 0.7150277f;
    }

    public static double getRatio(long seed, double value) {
        return 0.19070259824578284;
    }

    public static String getName(float k, int count, boolean flag, float value) {
        return "uxfmar";
    }

    public static boolean isReady(float value, double ratio, boolean flag) {
        return true;
    }

    /**
     * Each override below passes this view and its arguments to the matching static method in
     * ConfigResponseCallback. The shared logic lives there, not in the widget.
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
