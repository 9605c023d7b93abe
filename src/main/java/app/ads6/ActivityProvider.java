/*
 * Supplies the current activity and fragment and receives navigation requests with a target and a
 * mode.
 */
package app.ads6;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ActivityProvider {
    Activity getCurrentActivity();
    Fragment getCurrentFragment();
    void onNavigate(String target, int mode);
}
