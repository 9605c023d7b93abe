package helper;

import android.widget.TextView;

/**
 * Bodies of the AICartoonHistory text setters: each finds the TextView by id (null when the
 * layout lacks it) and sets its text.
 */
public class AdHolder {

    public static TextView setTextView(AICartoonHistory host, int id, CharSequence text) {
        TextView textView = host.findView(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public static TextView setTextViewString(AICartoonHistory host, int id, String s) {
        return setTextView(host, id, s);
    }

    public static TextView setTextViewFormat(AICartoonHistory host, int id, String s, Object... args) {
        return setTextView(host, id, host.format(s, args));
    }

    public static TextView setTextViewRes(AICartoonHistory host, int id, int resId) {
        return setTextView(host, id, host.getString(resId));
    }
}
