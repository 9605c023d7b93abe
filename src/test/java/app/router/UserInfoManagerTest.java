/*
 * Checks UserInfoManager's guest and phone-binding answers, which come from the AppSession
 * singleton. The fields capture the login flag and the current user, and the after hook writes
 * both back so one test's changes do not reach the next.
 */
package app.router;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkin2.AppSession;
import app.checkin2.UserInfo;

@RunWith(RobolectricTestRunner.class)
public class UserInfoManagerTest {

    /**
     * JUnit creates a new test instance for each test method, so each test restores the values it
     * started with.
     */
    private final Boolean wasLoggedIn = AppSession.getInstance().loggedIn.getValue();
    private final UserInfo wasUser = AppSession.getInstance().getCurrentUser();

    @After
    public void restoreLogin() {
        AppSession.getInstance().loggedIn.setValue(wasLoggedIn);
        AppSession.getInstance().setUserInfo(wasUser);
    }

    @Test
    public void aSignedInUserIsNoGuest() {
        AppSession.getInstance().setLoggedIn(true);

        assertFalse(new UserInfoManager().isGuest());
    }

    @Test
    public void aUserWithAMobileNumberAndNoWechatHasBoundThePhone() {
        UserInfo user = new UserInfo();
        // Only a mobile number is set; the user's wechat field is left untouched.
        user.mobile = "13800000000";
        AppSession.getInstance().setUserInfo(user);

        assertTrue(new UserInfoManager().isBindPhone());
    }
}
