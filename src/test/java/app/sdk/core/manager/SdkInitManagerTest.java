package app.sdk.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ad.bridge.ResultCallback;
import app.checkin2.AppSession;
import vip.VipTestSupport;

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

    /** A start of the SDK that failed may be asked for again, and then runs again. */
    @Test
    public void reinitAfterAFailedStartRunsAgain() throws InterruptedException {
        List<Boolean> results = new ArrayList<>();
        SdkInitManager.getInstance().addResultListener(new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                results.add(result);
            }

            @Override
            public void onError(String error) {
            }
        });
        // no server runs here, so the ad config request fails
        SdkInitManager.getInstance().startSdkRequest(RuntimeEnvironment.getApplication());
        VipTestSupport.await(() -> results.size() == 1);
        SdkInitManager.getInstance().startSdkRequest(RuntimeEnvironment.getApplication());
        VipTestSupport.await(() -> results.size() == 2);
        assertEquals("[false, false]", results.toString());
    }
}
