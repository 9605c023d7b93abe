/*
 * Checks that when the loading screen's reward video is reported closed without success, no reward
 * request is sent. A request is detected through the host provider, swapped for the test with a
 * proxy that counts argument-less getBaseUrl calls.
 */
package app.checkin;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sdk.HostProvider;
import app.sdk.ServiceManager;
import peldero.AdClickListener;

@RunWith(RobolectricTestRunner.class)
public class RewardLoadingActivityTest {

    @Test
    public void aVideoClosedBeforeItsEndSendsNoRewardRequest() {
        RewardLoadingActivity loading = Robolectric.buildActivity(RewardLoadingActivity.class).setup().get();
        // a host with no server: the reward request asks for the server address when it is sent
        AtomicInteger requests = new AtomicInteger();
        HostProvider host = (HostProvider) Proxy.newProxyInstance(HostProvider.class.getClassLoader(),
                new Class<?>[]{HostProvider.class}, (proxy, method, args) -> {
                    // args is null for a call with no parameters, so only the argument-less
                    // getBaseUrl is counted.
                    if (method.getName().equals("getBaseUrl") && args == null) {
                        requests.incrementAndGet();
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        HostProvider appHost = ServiceManager.getHostProvider();
        ServiceManager.getInstance().registerService(HostProvider.class, host);
        try {
            // the video's callback reports it closed without success
            new AdClickListener(loading).onCompleted(false);
        } finally {
            // The app's own host is put back even if the call throws, so later tests see the usual
            // provider.
            ServiceManager.getInstance().registerService(HostProvider.class, appHost);
        }
        assertEquals(0, requests.get());
    }
}
