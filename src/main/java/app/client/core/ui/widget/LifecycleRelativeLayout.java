/*
 * A RelativeLayout that merges two signals into one visible or hidden state for
 * TakePictureListener. The first signal is window attach and detach. The second is a
 * VisibilityTracker bound to the hosting FragmentActivity after inflation. updateAttached filters
 * both so that only changes reach onStateChanged. On detach the state goes false and the tracker
 * is released and discarded, so lifecycle updates stop until attachLifecycle binds a new owner.
 * Text and string helpers are forwarded to AdHolder and ConfigResponseCallback.
 */
package app.client.core.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import draneria.wjmxfx5.nbyevmfv3.lifecycle.VisibilityTracker;

import helper.ConfigResponseCallback;
import helper.IdentifyCallback;
import helper.AICartoonHistory;
import helper.AdHolder;
import helper.TakePictureListener;

/**
 * 自带生命周期的 RelativeLayout
 */
public class LifecycleRelativeLayout extends RelativeLayout implements AICartoonHistory, IdentifyCallback {

    /**
     * Exists only between attachLifecycle and the next detach. At other times it is null, and
     * getLifecycleOwner checks for that.
     */
    private VisibilityTracker lifecycleAdapter;
    /**
     * The last state sent to onStateChanged. It starts false, so an initial false from the tracker
     * produces no call.
     */
    private boolean attached;

    public LifecycleRelativeLayout(Context context) {
        this(context, null);
        init();
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        init();
    }

    public LifecycleRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr,
                                   int res) {
        super(context, attrs, defStyleAttr, res);
        init();
    }

    public static void init() {
    }

    /**
     * Example: attach gives true and one onStateChanged(true). A second true from the tracker is
     * ignored. The detach that follows gives false and one onStateChanged(false).
     */
    private void updateAttached(boolean b) {
        if (b == attached) {
            return;
        }
        init();
        attached = b;
        onStateChanged(attached);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleAdapter == null ? null : lifecycleAdapter.getOwner();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        init();
        updateAttached(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        init();
        // The hidden state is reported before the tracker is released. The field is then cleared,
        // so no owner is exposed while the view is detached.
        updateAttached(false);
        if (lifecycleAdapter != null) {
            lifecycleAdapter.release();
        }
        lifecycleAdapter = null;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        init();
        // Automatic binding happens only when the context is the FragmentActivity itself. Wrapped
        // contexts need attachLifecycle called directly.
        if (getContext() instanceof FragmentActivity) {
            attachLifecycle((FragmentActivity) getContext());
        }
    }

    public void attachLifecycle(LifecycleOwner lifecycleOwner) {
        String tag = getClass().getSimpleName() + " attachLifeCycle";
        init();
        // Lifecycle visibility goes through updateAttached, so it shares the repeat check with
        // window attach and detach.
        lifecycleAdapter = new VisibilityTracker(lifecycleOwner, visible -> LifecycleRelativeLayout.this.updateAttached(visible));
    }

    /**
     * Saves a cast at the call site. A mismatched target type throws a ClassCastException there.
     */
    @Override
    public <T extends View> T findView(int id) {
        return findViewById(id);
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
     * Receives only changed states and passes them, with this view, to TakePictureListener.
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
