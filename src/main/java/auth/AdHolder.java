package auth;

import android.content.Context;

/**
 * The splash screen's names for the WeChat sign-in (helper.AdHolder): find is the WeChat API of
 * an app id (null without WeChat), logout sends the sign-in request.
 */
public class AdHolder {

    public static Object find(Context context, String appId) {
        return helper.AdHolder.findAccount(context, appId);
    }

    public static boolean logout(Context context, String appId) {
        return helper.AdHolder.loginWith(context, appId);
    }
}
