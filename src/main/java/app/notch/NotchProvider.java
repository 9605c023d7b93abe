/*
 * Both queries take the activity, so the answer can differ from screen to screen.
 */
package app.notch;

import android.app.Activity;

/**
 * Tells whether an activity's screen has a notch and how tall it is (ScreenUtils2).
 */
public interface NotchProvider {
    boolean hasNotch(Activity activity);

    int getNotchHeight(Activity activity);
}
