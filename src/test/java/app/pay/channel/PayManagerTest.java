/*
 * Checks that PayManager learns its pay channels only from the server's configuration.
 * AppServerStandIn serves at AppConfig's base URL for each test. Before requestConfig, findChannel
 * gives null; afterwards alipay and wechat resolve to themselves while unionpay stays null.
 */
package app.pay.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkin2.AppConfig;
import server.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {

    @Before
    public void startServer() throws IOException {
        AppServerStandIn.start(AppConfig.getBaseUrl());
    }

    @After
    public void stopServer() {
        AppServerStandIn.stop();
    }

    /** The pay channels come from the app's server, at the base URL its setting names. */
    @Test
    public void payConfigFromTheServerGivesEachPlatformItsChannel() throws InterruptedException {
        PayManager payManager = new PayManager();
        assertNull(payManager.findChannel("alipay"));

        payManager.requestConfig();
        // The configuration arrives through the main looper, so the loop sleeps and idles it up to
        // 250 times, about five seconds, and stops as soon as items arrive.
        for (int i = 0; i < 250 && payManager.getItems().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("alipay", payManager.findChannel("alipay"));
        assertEquals("wechat", payManager.findChannel("wechat"));
        assertNull(payManager.findChannel("unionpay"));
    }
}
