/*
 * Opens the red packet result page while AppServerStandIn runs on AppConfig's base URL, started
 * before each test and stopped after it. The page turns the coin extra into money at 10000 coins
 * per unit, so 1200 shows as 0.12 and 50 as 0.005. The claim test clears the cached user, taps the
 * take button, and polls until the session's coin count is filled again from the server.
 */
package app.identify.module.ui.module.bodyscan.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkin2.AppConfig;
import app.checkin2.AppSession;
import com.newscan.extremespeed.R;
import server.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class RedPacketResultActivityTest {

    @Before
    public void startServer() throws IOException {
        AppServerStandIn.start(AppConfig.getBaseUrl());
    }

    @After
    public void stopServer() {
        AppServerStandIn.stop();
    }

    /**
     * The scan screen opens the result page with the packet's coins (as ScanRedPacketActivity
     * does); it shows them as money, and taking the packet closes the page and reads the wallet
     * again, where the server has the coins.
     */
    @Test
    public void takingThePacketShowsItsMoneyAndTheWalletHoldsItsCoins() throws InterruptedException {
        // The coins are credited on the server first, so the wallet read after claiming can be
        // checked against 1200.
        AppServerStandIn.addCoins(1200);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketResultActivity.class)
                .putExtra("coin", 1200.0).putExtra("isSpecial", false);
        RedPacketResultActivity page = Robolectric.buildActivity(RedPacketResultActivity.class, intent).setup().get();
        assertEquals("0.12", ((TextView) page.findViewById(R.id.tv_small_money)).getText().toString());

        // Clearing the user info lets the loop below tell a fresh wallet read from the old value.
        AppSession.getInstance().saveUserInfo(null);
        page.findViewById(R.id.iv_small_get).performClick();
        // Polls at most 250 times at 20 ms each, about 5 s, idling the main looper each round so
        // that network callbacks posted to it are delivered.
        for (int i = 0; i < 250 && AppSession.getInstance().getCoin() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(page.isFinishing());
        assertTrue(AppSession.getInstance().getCoin() >= 1200);
    }

    /** A packet of 50 coins is 0.005: it shows with its small decimals, not as zero. */
    @Test
    public void aPacketUnderOneCentShowsItsAmount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RedPacketResultActivity.class)
                .putExtra("coin", 50.0).putExtra("isSpecial", false);
        RedPacketResultActivity page = Robolectric.buildActivity(RedPacketResultActivity.class, intent).setup().get();
        assertEquals("0.005", ((TextView) page.findViewById(R.id.tv_small_money)).getText().toString());
    }
}
