/*
 * Provides a select-all toggle: a title and a checkbox icon inflated from a layout, with the
 * checked state kept in mChecked. Tapping the icon goes through QfqFunctionUtil.throttle, flips
 * the state and its icon, then tells the listener the new state. Calling toggle() from code
 * changes the state and icon without notifying anyone.
 */
package app.filescan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cleaner.audit.app.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckAllView extends LinearLayout {

    /**
     * Starts false, but the icon is only set on the first toggle, so until then the layout's own
     * image is shown.
     */
    private boolean mChecked;
    private OnCheckedListener tabCheckedListener;
    private ImageView mImageView;

    public CheckAllView(@NonNull Context context) {
        this(context, null);
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // An android:layout attribute in XML can replace the inflated layout; without attrs or
        // that attribute the default is used. Any replacement must contain iv_all, because the
        // icon view is used below without a null check.
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", AppResources.layout.pub_audit_4_view_tab_check_all)
                : AppResources.layout.pub_audit_4_view_tab_check_all;
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        TextView textView = findViewById(AppResources.id.tv_title);
        if (textView != null && attrs != null) {
            // A resource reference in android:text takes priority; otherwise the literal value is
            // used, and a missing attribute leaves the title empty.
            int resid = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            if (resid != -1) {
                textView.setText(resid);
            } else {
                textView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }
        }
        mImageView = findViewById(AppResources.id.iv_all);
        mImageView.setOnClickListener(v -> QfqFunctionUtil.throttle(mImageView, () -> {
            toggle();
            if (tabCheckedListener != null) {
                // The listener receives the state after the flip, so the first tap reports true.
                tabCheckedListener.onTabChecked(mChecked);
            }
        }, 300L));
    }

    public void setOnTabCheckedListener(OnCheckedListener tabCheckedListener) {
        this.tabCheckedListener = tabCheckedListener;
    }

    public void setTitle(CharSequence title) {
        TextView textView = findViewById(AppResources.id.tv_title);
        if (textView != null) {
            textView.setText(title);
        }
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void toggle() {
        mChecked = !mChecked;
        mImageView.setImageResource(mChecked ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public interface OnCheckedListener {
        void onTabChecked(boolean checked);
    }
}
