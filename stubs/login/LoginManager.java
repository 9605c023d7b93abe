// Stand-in for the maker SDK's login manager (a sign-in service with its own pages and update
// check; not rebuilt). There is no sign-in or update service here: checkLogin and login leave the
// user as the session has them (signed out unless WeChat signed them in), and checkUpdate finds
// no newer version.
package login;

import android.app.Activity;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void checkLogin(Activity activity, boolean force) {
    }

    public void login(Activity activity, boolean force) {
    }

    public void checkUpdate(Activity activity, boolean showTip) {
    }
}
