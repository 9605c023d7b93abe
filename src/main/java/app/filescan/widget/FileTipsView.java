/*
 * Shows a tips banner with a tappable title and an info line, built from a layout that XML can
 * replace through android:layout. The title and info text come from android:text and android:hint
 * at inflation, or later from setInfo. Taps on the title are forwarded to titleClickListener.
 */
package app.filescan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.cleaner.audit.app.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FileTipsView extends LinearLayout {

    private View.OnClickListener titleClickListener;
    /**
     * Field initializers run right after the super call, so this value is already set when the
     * constructor reads attributes.
     */
    private String androidNamespace = "http://schemas.android.com/apk/res/android";

    public FileTipsView(Context context) {
        this(context, null);
    }

    public FileTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FileTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FileTipsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue(androidNamespace, "layout", AppResources.layout.pub_audit_4_view_file_permission_tips)
                : AppResources.layout.pub_audit_4_view_file_permission_tips;
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        // android:text fills the title and android:hint fills the info line; if a replacement
        // layout lacks either view, that binding is skipped.
        bindTextAttr(AppResources.id.tv_title, attrs, "text");
        bindTextAttr(AppResources.id.tv_info, attrs, "hint");

        TextView tv_title = findViewById(AppResources.id.tv_title);
        QfqFunctionUtil.setClickEvent(tv_title, () -> onTitleClick(tv_title));
    }

    private void onTitleClick(TextView tv_title) {
        if (titleClickListener != null) {
            titleClickListener.onClick(tv_title);
        }
    }

    /**
     * Resolves one android-namespace attribute into a TextView: a resource reference first,
     * otherwise the literal value, where a missing attribute gives empty text. It does nothing
     * when the view or attrs is absent.
     */
    private void bindTextAttr(@IdRes int tvId, AttributeSet attrs, String attrName) {
        TextView textView = findViewById(tvId);
        if (textView != null && attrs != null) {
            int resid = attrs.getAttributeResourceValue(androidNamespace, attrName, -1);
            if (resid != -1) {
                textView.setText(resid);
            } else {
                textView.setText(attrs.getAttributeValue(androidNamespace, attrName));
            }
        }
    }

    /**
     * Sets both texts and the listener in one call. Unlike bindTextAttr, it assumes the layout
     * contains both tv_title and tv_info.
     */
    public void setInfo(CharSequence title, CharSequence info, View.OnClickListener listener) {
        TextView tv_title = findViewById(AppResources.id.tv_title);
        TextView tv_info = findViewById(AppResources.id.tv_info);
        this.titleClickListener = listener;
        tv_title.setText(title);
        tv_info.setText(info);

        // This handler reads the field at click time, so a listener set later through
        // setOnTitleClickListener still takes effect.
        QfqFunctionUtil.setClickEvent(tv_title, () -> {
            if (titleClickListener != null) {
                titleClickListener.onClick(tv_title);
            }
        });
    }

    /**
     * Only stores the listener; the handlers registered in the constructor and in setInfo both
     * read the field on every tap.
     */
    public void setOnTitleClickListener(View.OnClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }
}
