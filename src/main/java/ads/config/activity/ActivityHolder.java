/*
 * Gives ad code one shared place to ask for the top activity; nothing is stored here, and each
 * call asks Blankj's ActivityUtils again.
 */
package ads.config.activity;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * The activity on top, for ads that need one: Blankj's activity tracker keeps it.
 */
public class ActivityHolder {
    /**
     * Created eagerly when the class loads; getInstance always returns this one object.
     */
    private static final ActivityHolder INSTANCE = new ActivityHolder();

    public static ActivityHolder getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return ActivityUtils.getTopActivity();
    }
}
