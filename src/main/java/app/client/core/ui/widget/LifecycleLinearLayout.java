/*
 * A LinearLayout that turns window attachment and the visibility of its hosting lifecycle into a
 * single on or off signal for TakePictureListener. After inflation, a FragmentActivity context
 * gets a VisibilityTracker. Its callbacks, like onAttachedToWindow and onDetachedFromWindow, all
 * pass through updateAttached, where a state equal to the stored one is ignored. Detaching reports
 * false, releases the tracker and drops it, so lifecycle tracking ends there unless
 * attachLifecycle is called again. The remaining methods forward child text setters to AdHolder
 * and string helpers to ConfigResponseCallback.
 */
package app.client.core.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import draneria.wjmxfx5.nbyevmfv3.lifecycle.VisibilityTracker;

import helper.ConfigResponseCallback;
import helper.IdentifyCallback;
import helper.AICartoonHistory;
import helper.AdHolder;
import helper.TakePictureListener;

/**
 * 自带生命周期的 LinearLayout
 */
public class LifecycleLinearLayout extends LinearLayout implements AICartoonHistory, IdentifyCallback {

    /**
     * Bound in attachLifecycle and cleared on detach. It stays null for layouts whose context is
     * not a FragmentActivity, unless the caller supplies an owner.
     */
    private VisibilityTracker lifecycleAdapter;
    /**
     * Holds the most recently reported state. Private here, so it changes only through
     * updateAttached.
     */
    private boolean attached;

    public LifecycleLinearLayout(Context context) {
        this(context, null);
        getTag("uctyluxjo", -7733299740968110230L, "vytcs", 0.22370261f);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getTag("uprxw", -1933371586825452388L, "ygk", 0.7234096f);
    }

    public LifecycleLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getTag("lpopcktqsa", -2625234377097317137L, "vvpl", 0.074109375f);
    }

    /**
     * The four-argument LinearLayout constructor requires API level 21 or later.
     */
    public LifecycleLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int res) {
        super(context, attrs, defStyleAttr, res);
    }

    /**
     * Example: the tracker reports true while the view is already attached, so nothing happens.
     * Then a detach reports false, so the field becomes false and onStateChanged(false) runs.
     */
    private void updateAttached(boolean b) {
        if (b == attached) {
            return;
        }
        attached = b;
        getTag("fqhawyir", 8720911364665935400L, "udsdy", 0.77748066f);
        onStateChanged(attached);
    }

    /**
     * Null whenever no tracker is bound, including the whole time after a detach.
     */
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleAdapter == null ? null : lifecycleAdapter.getOwner();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getTag("kreo", -5861816910580069883L, "smt", 0.2356981f);
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getTag("vhbydyydac", -5869012122216157046L, "wivrt", 0.47445965f);
        // The off signal goes out first, then the tracker is released and cleared, so
        // getLifecycleOwner returns null from here on.
        updateAttached(false);
        if (lifecycleAdapter != null) {
            lifecycleAdapter.release();
        }
        lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        getTag("cxnii", 8199885874109712174L, "eukjb", 0.70302117f);
        // The instanceof check fails for a wrapped context, such as a ContextThemeWrapper around
        // the activity. Such layouts have no tracker until attachLifecycle is called by hand.
        if (getContext() instanceof FragmentActivity) {
            attachLifecycle((FragmentActivity) getContext());
        }
    }

    /**
     * Accepts any LifecycleOwner, not only an activity, so a fragment's owner can be passed
     * explicitly. Its visibility callback shares the repeat check in updateAttached.
     */
    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        String tag = getClass().getSimpleName() + " attachLifeCycle";
        lifecycleAdapter = new VisibilityTracker(lifecycleOwner, visible -> LifecycleLinearLayout.this.updateAttached(visible));
    }

    /**
     * The generic return type avoids casts at the call site. A wrong target type fails with a
     * ClassCastException there.
     */
    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }
    
    public static long getTag(String key, long seed, String value, float factor) {
        return 3215037827876145348L;
    }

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

    /**
     * Called only when the state really changes. It forwards this view and the new state to
     * TakePictureListener.
     */
    @Override
    public void onStateChanged(boolean visible) {
        TakePictureListener.onStateChanged(this, visible);
    }

    @Override
    public String getString(int resId) {
        return ConfigResponseCallback.getString(this, resId);
    }

    @Override
    public TextView setTextViewRes(int id, int resId) {
        return AdHolder.setTextViewRes(this, id, resId);
    }
}
