/*
 * Starts SettingsActivity from the given activity, and does nothing when the activity is null.
 */
package feature.user.center.launcher;

import android.app.Activity;
import android.content.Intent;

import telbelia.aswjjoshnc6.hdmu9.permission.SettingsActivity;

/**
 * Opens the settings page (version, logo, switch) that the hidden seven-tap entries of the user
 * settings screens lead to.
 */
public class SettingPageLauncher {

    public static void openSettingPage(Activity activity) {
        if (activity != null) {
            // The activity itself is the context, so the new screen opens in its task without
            // extra flags.
            activity.startActivity(new Intent(activity, SettingsActivity.class));
        }
    }
}
