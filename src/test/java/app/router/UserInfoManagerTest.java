package app.router;

import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkin2.AppSession;

@RunWith(RobolectricTestRunner.class)
public class UserInfoManagerTest {

    private final Boolean wasLoggedIn = AppSession.getInstance().loggedIn.getValue();

    @After
    public void restoreLogin() {
        AppSession.getInstance().loggedIn.setValue(wasLoggedIn);
    }

    @Test
    public void aSignedInUserIsNoGuest() {
        AppSession.getInstance().setLoggedIn(true);

        assertFalse(new UserInfoManager().isGuest());
    }
}
