package app.sdk.core.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkin2.AppSession;

@RunWith(RobolectricTestRunner.class)
public class SdkInitManagerTest {

    // the app's start has set the SDK up, so its observer watches the process's lifecycle
    private final LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();

    @After
    public void tearDown() {
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        AppSession.getInstance().setLoggedIn(false);
    }

    /** Going to the foreground and back leaves the login state as the SDK set it. */
    @Test
    public void foregroundAndBackgroundLeaveTheLoginStateAlone() {
        AppSession.getInstance().setLoggedIn(false);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertFalse(SdkInitManager.isLoggedIn());

        AppSession.getInstance().setLoggedIn(true);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertTrue(SdkInitManager.isLoggedIn());
    }
}
