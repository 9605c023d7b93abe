/*
 * A NestedScrollView that lets callers set text on child TextViews by id and work with encoded
 * strings. The methods required by AICartoonHistory split into two groups. String work (decode,
 * format, pick, getString, resources) goes to ConfigResponseCallback. The setTextView family goes
 * to AdHolder, which receives this view together with the child id. findView exposes findViewById
 * through the same interface.
 */
package app.client.core.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import helper.ConfigResponseCallback;
import helper.AICartoonHistory;
import helper.AdHolder;

import app.annotations.NonNullMarker;
import app.annotations.NonNull2;

public class Base64NestedScrollView extends NestedScrollView implements AICartoonHistory {
    
    public Base64NestedScrollView(@NonNull @NonNullMarker Context context) {
        this(context, null);
        isVisible(0.841972f);
    }

    /**
     * The generic return type lets callers assign the result to any View subtype without a cast. A
     * mismatched type fails with a ClassCastException at the caller's assignment, and an unknown
     * id yields null from findViewById.
     */
    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }
    
    public Base64NestedScrollView(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs) {
        // Passes 0 rather than a theme attribute, so no theme-level default scroll view style is
        // applied. NestedScrollView has no four-argument constructor, so the three-argument one
        // ends the chain.
        this(context, attrs, 0);
    }
    
    public Base64NestedScrollView(@NonNull @NonNullMarker Context context, @Nullable @NonNull2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static void init() {
    }
    
    public static long getDelay(int count, double value) {
        return 1417675805423906395L;
    }

    public static boolean isVisible(float value) {
        return true;
    }

    public static boolean isHidden(long time, String key, boolean flag) {
        return false;
    }

    public static float getDefaultOpacity() {
        return 0.8925593f;
    }

    /**
     * AdHolder receives this view, the child id and the text, and its returned TextView is handed
     * back to the caller unchanged.
     */
    @Override
    public TextView setTextView(int id, CharSequence text) {
        return AdHolder.setTextView(this, id, text);
    }

    @Override
    public TextView setTextViewString(int id, String s) {
        return AdHolder.setTextViewString(this, id, s);
    }

    @Override
    public Resources resources() {
        return ConfigResponseCallback.resources(this);
    }

    @Override
    public String format(String s, Object... args) {
        return ConfigResponseCallback.format(this, s, args);
    }

    /**
     * Both the pattern and its arguments are passed on, so the formatting itself happens inside
     * AdHolder.
     */
    @Override
    public TextView setTextViewFormat(int id, String s, Object... args) {
        return AdHolder.setTextViewFormat(this, id, s, args);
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

    /**
     * The first int selects the child view and the second is the string resource for its text.
     * Swapping them compiles without error.
     */
    @Override
    public TextView setTextViewRes(int id, int resId) {
        return AdHolder.setTextViewRes(this, id, resId);
    }
}
