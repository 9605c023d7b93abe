package helper;

import android.view.View;
import android.widget.TextView;

/**
 * View lookup and text setters of the lifecycle layouts; the bodies are in AdHolder.
 */
public interface AICartoonHistory extends IdentifyRecord {
    <T extends View> T findView(int id);

    TextView setTextView(int id, CharSequence text);

    TextView setTextViewString(int id, String s);

    TextView setTextViewFormat(int id, String s, Object... args);

    TextView setTextViewRes(int id, int resId);
}
