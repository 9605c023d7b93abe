package viewkit;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/**
 * Resource and view lookup of a screen part (BaseFragment), with a text setter built on them.
 */
public interface AICartoonHistory {
    Resources getRes();

    <T extends View> T findView(int id);

    default TextView setTextView(int id, CharSequence text) {
        TextView textView = findView(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }
}
