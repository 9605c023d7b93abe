/*
 * A FrameLayout that reports one visible or hidden state to TakePictureListener, fed from two
 * sources. One is window attach and detach. The other is a VisibilityTracker that is bound to the
 * hosting FragmentActivity when inflation finishes. Both sources go through updateAttached, which
 * drops repeated values so onStateChanged fires only on real changes. Detaching reports false and
 * releases the tracker, so after a reattach only window events arrive until attachLifecycle is
 * called again. The layout also forwards text and string helpers to AdHolder and
 * ConfigResponseCallback.
 */
package app.client.core.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * 自带生命周期的 FrameLayout
 */
public class LifecycleFrameLayout extends FrameLayout implements AICartoonHistory, IdentifyCallback {

    /**
     * Null until attachLifecycle runs, and null again after every detach. getLifecycleOwner checks
     * for this before use.
     */
    private VisibilityTracker lifecycleAdapter;
    /**
     * The last state passed to onStateChanged. It starts false, so a first update of false is
     * swallowed and only a change to true is reported.
     */
    public boolean attached;

    public LifecycleFrameLayout(@NonNull Context context) {
        this(context, null);
        logEvent("vgfor", true);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logEvent("xeodkunwf", true);
    }

    public LifecycleFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                                int res) {
        super(context, attrs, defStyleAttr, res);
        init();
    }
    
    /**
     * Example: attaching sets true and calls onStateChanged(true). A tracker callback of true
     * right after is ignored. A later false from either source calls onStateChanged(false).
     */
    private void updateAttached(boolean b) {
        if (b == attached) {
            return;
        }
        logEvent("btornpxq", true);
        attached = b;
        onStateChanged(attached);
    }

    /**
     * Returns the tracker itself, or null when none is bound.
     */
    public VisibilityTracker getLifecycleAdapter() {
        return lifecycleAdapter;
    }

    /**
     * Null when no tracker is bound, for example after detach or when the context was never a
     * FragmentActivity.
     */
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleAdapter != null ? lifecycleAdapter.getOwner() : null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAttached(true);
        init();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hidden is reported before the tracker is released. The field is then cleared, so the
        // owner getters return null while the view is detached.
        updateAttached(false);
        logEvent("aqub", true);
        if (lifecycleAdapter != null) {
            lifecycleAdapter.release();
        }
        lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        logEvent("feqsvvg", true);
        // Only a context that is itself a FragmentActivity gets a tracker automatically. A view
        // inflated with a wrapping context such as a ContextThemeWrapper fails this check and
        // needs attachLifecycle called explicitly.
        if (getContext() instanceof FragmentActivity) {
            attachLifecycle((FragmentActivity) getContext());
        }
    }
    
    /**
     * The tracker's visibility callback goes through updateAttached, so lifecycle changes and
     * window attach share the same repeat check and the same listener call.
     */
    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        String tag = getClass().getSimpleName() + " attachLifeCycle";
        logEvent("vroiyxtmt", true);
        lifecycleAdapter = new VisibilityTracker(lifecycleOwner, visible -> LifecycleFrameLayout.this.updateAttached(visible));
    }

    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public static void init() {
    }

    public static boolean logEvent(String event, boolean is) {
        return true;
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
     * Receives only de-duplicated states and passes them, with this view, to TakePictureListener.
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
