/*
 * A linear layout that inflates a toolbar layout into itself and styles that layout's title view
 * from the XML attributes it was declared with. The layout comes from the android:layout attribute
 * when given, or a default toolbar layout otherwise. Title text, color, size and style are copied
 * in the constructor only. Later calls find their child views by id on each call. The back-action
 * methods use an AppCompat Toolbar when the inflated layout has one, and a plain back view
 * otherwise.
 */
package app.core.common.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.core.common.AppResources;
import app.client.core.ui.widget.LifecycleLinearLayout;

public class ToolbarView extends LifecycleLinearLayout {
    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // A null attribute set or a missing android:layout attribute both fall back to the default
        // toolbar layout.
        int layoutId = attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
            "layout", AppResources.layout.pub_toolbar_view) : AppResources.layout.pub_toolbar_view;
        // Inflating with this as the root attaches the children here, which is why the
        // findViewById lookups below can find them.
        LayoutInflater.from(getContext()).inflate(layoutId, this);

        final TextView titleTv = getTitleTv();
        // Styling is skipped when the chosen layout has no title view or when the view was built
        // in code without attributes.
        if (titleTv != null && attrs != null) {
            //android:text
            int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                "text", -1);
            // A resource reference takes priority; otherwise the literal string is used, which is
            // null when android:text is absent.
            if (resId != -1) {
                titleTv.setText(resId);
            } else {
                String textAttr = attrs.getAttributeValue("http://schemas.android.com/apk/res/android",
                    "text");
                titleTv.setText(textAttr);
            }

            //android:textColor

            resId = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "textColor", -1);
            // Reading twice with defaults -1 and 0 tells an absent attribute apart from a literal
            // color. Opaque white (-1) reads -1 then -1, which is not 0, so it is still applied;
            // an absent attribute returns both defaults and falls through.
            if (resId != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "textColor", 0) != 0) {
                titleTv.setTextColor(resId);
            } else {
                // Only reached when neither integer read found a value; the color resource is
                // resolved through the context.
                resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    "textColor", -1);
                if (resId != -1) {
                    titleTv.setTextColor(context.getColor(resId));
                }
            }

            //android:textSize
            TypedArray a = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_round_view, defStyleAttr, 0);
            // The styled read resolves dp/sp dimensions into pixels, and -1 marks an absent size.
            int textSize = a.getDimensionPixelSize(AppResources.styleable.pub_round_view_android_textSize, -1);
            a.recycle();

            if (textSize != -1) {
                // The pixel unit is needed because the value is already converted; the default sp
                // unit would scale it a second time.
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            //android:textStyle
            resId = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android",
                "textStyle", -1);
            if (resId != -1) {
                // The textStyle flags are passed as the style, so bold (1) makes the default
                // typeface bold.
                titleTv.setTypeface(null, resId);
            }
        }
    }

    public TextView getTitleTv() {
        // Returns null when the inflated layout has no title view.
        return findViewById(AppResources.id.toolbar_title);
    }

    /**
     * A menuId of 0 sets only the listener; nothing happens when the layout has no Toolbar.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            if (menuId != 0) {
                toolbar.inflateMenu(menuId);
            }
        }
    }

    /**
     * In the fallback layout, backIcon is ignored and the back view is just made visible with the
     * listener.
     */
    public void setBackAction(@DrawableRes int backIcon, View.OnClickListener listener) {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(backIcon);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            final View view = findViewById(AppResources.id.iv_page_back);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                view.setOnClickListener(listener);
            }
        }
    }

    public void clearBackAction() {
        Toolbar toolbar = findViewById(AppResources.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            final View view = findViewById(AppResources.id.iv_page_back);
            if (view != null) {
                // INVISIBLE keeps the back view's space in the layout; its click listener is left
                // in place.
                view.setVisibility(View.INVISIBLE);
            }
        }
    }
}
