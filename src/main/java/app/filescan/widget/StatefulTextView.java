/*
 * Renders a text button in one of two looks: a disabled background with grey text or an enabled
 * background with white text. It starts in the disabled look. setTextState always sets the text,
 * but reapplies the background and colour only when the requested state differs from the stored
 * one.
 */
package app.filescan.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cleaner.audit.app.AppResources;

public class StatefulTextView extends AppCompatTextView {

    @DrawableRes
    private int disabledBackground;

    @DrawableRes
    private int enabledBackground;

    private int disabledTextColor;
    private int enabledTextColor;
    private boolean selected;

    public StatefulTextView(Context context) {
        this(context, null);
    }

    public StatefulTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatefulTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        disabledBackground = AppResources.drawable.pub_audit_4_file_scan_manager_btn_optimize_disable_bg;
        enabledBackground = AppResources.drawable.pub_audit_4_file_scan_manager_btn_optimize_enable_bg;
        // Opaque ARGB colours: grey for the disabled look and white for the enabled one.
        disabledTextColor = 0xFF848484;
        enabledTextColor = 0xFFFFFFFF;
        selected = false;

        setBackgroundResource(disabledBackground);
        setTextColor(disabledTextColor);
    }


    public void setTextState(boolean selected, CharSequence text) {
        // When the state is unchanged only the text is replaced; for example, repeated
        // setTextState(false, ...) calls from the start never touch the background.
        if (this.selected == selected) {
            setText(text);
            return;
        }
        this.selected = selected;

        // From the initial state, setTextState(true, text) switches to the enabled background and
        // white text, and a later setTextState(false, text) switches back.
        if (selected) {
            setBackgroundResource(enabledBackground);
            setTextColor(enabledTextColor);
        } else {
            setBackgroundResource(disabledBackground);
            setTextColor(disabledTextColor);
        }
        setText(text);
    }
}
