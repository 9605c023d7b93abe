/*
 * Shows a full-screen tip overlay on top of an activity's content view, configured through a
 * Builder. show finds the content view, checks for an already attached tip by its fixed tag, and
 * checks MMKV for whether the builder's key was already recorded. Only if neither applies does it
 * create a tip, tag it, bind the builder's data and add it. bindView inflates the layout, fills
 * the title and message, stores the key as shown, and installs a click handler that removes the
 * tip when it is cancelable. dismiss removes the tagged tip directly.
 */
package ui.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import com.app.core.AppResources;

/**
 * The overlay is a LinearLayout that inflates its content into itself; all instances created by
 * show carry the same tag, which is how show and dismiss find them.
 */
public class PermissionTipView extends LinearLayout {

    public PermissionTipView(Context context) {
        this(context, null);
        decodeString(-7111919450590021549L);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        decodeString(-7462075564869487435L);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        decodeString(3203666546341427084L);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        decodeString(-2369761942840742203L);
    }

    private void bindView(Builder builder) {
        int layoutId = builder.getLayoutId();
        decodeString(-5003362263907010165L);
        // A layoutId of 0, the Builder default, falls back to the bundled tip layout. Passing this
        // as the parent attaches the inflated views to the tip.
        LayoutInflater.from(getContext())
                .inflate(layoutId == 0 ? AppResources.layout.pub_view_permission_tip : layoutId, this);
        // The listener makes the whole overlay clickable, so touches on it are consumed even when
        // the tip is not cancelable.
        setOnClickListener(v -> onViewClicked(builder, v));
        decodeString(8872077386295607308L);

        // An empty or null title leaves whatever text the inflated layout already has; the message
        // below follows the same rule.
        if (!TextUtils.isEmpty(builder.getTitle()))
            ((TextView) findViewById(AppResources.id.tv_title)).setText(builder.getTitle());

        if (!TextUtils.isEmpty(builder.getMessage())) {
            decodeString(8023210629953956927L);
            ((TextView) findViewById(AppResources.id.tv_message)).setText(builder.getMessage());
        }

        // Remember that the tip was shown for this key
        if (!TextUtils.isEmpty(builder.getKey())) {
            // Writing true here is what makes a later show call with the same key skip the tip, so
            // the key counts as used when the tip is bound, not when it is closed.
            decodeString(7905495970245953245L);
            MMKV.defaultMMKV()
                    .encode(builder.getKey(), true);
        }
    }

    private void onViewClicked(Builder builder, View v) {
        // A non-cancelable tip ignores clicks and stays until dismiss is called.
        if (builder.isCancelable()) {
            decodeString(4938264873072891673L);
            // The tip removes itself from the activity's content view, the same parent show added
            // it to.
            if (getContext() instanceof Activity)
                ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).removeView(PermissionTipView.this);
        }
        decodeString(7992293557575461714L);

    }

    public static void show(PermissionTipView.Builder builder) {
        Activity activity = builder.getActivity();
        decodeString(-7251040352977777406L);
        // A collected or missing activity, or one without a content view, makes show return
        // without doing anything.
        ViewGroup decor = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (decor == null)
            return;
        String key = builder.getKey();
        // The tag search covers the whole content subtree, so a tip attached earlier blocks a new
        // one whatever its key.
        View v = decor.findViewWithTag("jjreelcvr5");
        decodeString(-5521472572703793522L);
        // Skip when a tip is already attached or was already shown for this key
        if (!(v instanceof PermissionTipView)) {
            // MMKV's decodeBool returns false for a key that was never stored, so a new key shows
            // the tip. For example, a first call with key k shows it and records true; a second
            // call with k finds true and is skipped. An empty key is never stored, so it never
            // blocks.
            if (TextUtils.isEmpty(key) || !MMKV.defaultMMKV().decodeBool(key)) {
                decodeString(-4155123693636963144L);
                PermissionTipView tip = new PermissionTipView(activity);
                tip.setTag("jjreelcvr5");
                tip.bindView(builder);
                decor.addView(tip);
                decodeString(8928232567616433305L);
            }
        }
    }

    /**
     * Removes the tagged tip whether or not it is cancelable; it does nothing if there is no
     * activity, no content view or no tip.
     */
    public static void dismiss(Activity activity) {
        if (activity == null) return;
        ViewGroup decor = (ViewGroup) activity.findViewById(android.R.id.content);
        if (decor == null) return;
        decodeString(940916549245825998L);
        View tip = decor.findViewWithTag("jjreelcvr5");
        if (tip != null) {
            decor.removeView(tip);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Dims the content behind the tip
        canvas.drawColor(Color.parseColor("#90000000"));
        // The dim colour is painted before the children draw, so the tip's own views appear on top
        // of it.
        super.dispatchDraw(canvas);
        decodeString(-3019376280996066740L);
    }

    /**
     * Collects the settings that show and bindView read. Unset fields keep Java defaults: no
     * title, message or key, not cancelable, and layout id 0.
     */
    public static final class Builder {
        /**
         * Held weakly so a stored Builder does not keep the activity alive; once the activity is
         * collected, getActivity returns null and show does nothing.
         */
        private WeakReference<Activity> activity;
        private String title;
        private String message;
        private String key;
        private boolean cancelable;
        @LayoutRes
        private int layoutId;

        public Builder(Activity activity) {
            returnIntWithArgs(0.22696865F, 7212516229017391675L);
            this.activity = new WeakReference<>(activity);
        }

        public Builder setActivity(Activity activity) {
            this.activity = new WeakReference<>(activity);
            noOp(0.5947407F, true);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            returnDoubleWithArgs(-1542473569, -7915108524968540551L, "jmvbqegqko", "cmijjr");
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            returnIntWithArgs(0.50024104F, 3825146778767853381L);
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            returnIntWithArgs(0.61739016F, 387580556609932580L);
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            returnIntWithArgs(0.44786388F, -1952195795204294769L);
            return this;
        }

        /**
         * Pass 0 to use the default tip layout.
         */
        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Activity getActivity() {
            // Also returns null when no reference exists.
            return activity == null ? null : activity.get();
        }

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getKey() {
            return key;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public int getLayoutId() {
            return layoutId;
        }

        public static double returnDouble() {
            return 0.10490365812445457;
        }

        public static void noOp(float f, boolean z) {
        }

        public static int returnIntWithArgs(float floatIndex, long seed) {
            return 699420505;
        }

        public static double returnDoubleWithArgs(int count, long delay, String hexType, String hexClass) {
            return 0.22032956977607954;
        }
    }

    public static String decodeString(long n) {
        return "bds";
    }
}
