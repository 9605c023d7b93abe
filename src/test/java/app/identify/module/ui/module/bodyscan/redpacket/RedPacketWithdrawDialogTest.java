/*
 * Checks the withdraw dialog against AppServerStandIn. The wallet is brought to exactly 5000 coins
 * and the user is marked bound; the dialog then loads three tiers and shows a balance of 0.5.
 * Withdrawing the first tier leaves 2000 coins, shown as 0.2, and a second withdrawal leaves the
 * server balance at 2000. walletFromServer needs the observer registered first: it clears the
 * shared wallet slot, asks the session to refresh, waits for the observer's response, then reads
 * the session's coin count.
 */
package app.identify.module.ui.module.bodyscan.redpacket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin2.AppConfig;
import app.checkin2.AppSession;
import app.checkin2.UserInfo;
import app.rewards.net.model.ApiResponse;
import com.newscan.extremespeed.R;
import server.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class RedPacketWithdrawDialogTest {

    @Before
    public void start() throws IOException {
        AppServerStandIn.start(AppConfig.getBaseUrl());
    }

    @After
    public void stop() {
        AppServerStandIn.stop();
    }

    /**
     * Gives up silently after 250 rounds of 20 ms, about 5 s, so the assertion after each call is
     * what reports a timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * One-slot holder that the wallet observer writes and walletFromServer clears before each
     * refresh.
     */
    private final ApiResponse<?>[] wallet = new ApiResponse<?>[1];

    private int walletFromServer() throws InterruptedException {
        wallet[0] = null;
        AppSession.getInstance().refreshBalance();
        // Waits for a response whose ext is filled, taking that as the point where the session's
        // coin count is current.
        await(() -> wallet[0] != null && wallet[0].ext != null);
        return AppSession.getInstance().getCoin();
    }

    /**
     * A bound user with 5000 coins withdraws the first tier (3000): the server takes the coins and
     * keeps the payout pending, and the dialog shows the balance left; a second withdrawal the
     * balance can't cover is refused before any request.
     */
    @Test
    public void aTierTakesItsCoinsAndOneTheBalanceCantCoverIsRefused() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Registered before the first refresh so every wallet response lands in wallet[0].
        AppSession.getInstance().observeWallet(host, response -> wallet[0] = response);
        // Tops up by the difference so the balance is exactly 5000 whatever earlier tests left; a
        // leftover of 1200 gives addCoins(3800).
        AppServerStandIn.addCoins(5000 - walletFromServer());
        assertEquals(5000, walletFromServer());
        UserInfo user = new UserInfo();
        user.wechatBound = 1;
        // wechatBound is set to 1 before the dialog opens, so the dialog sees a bound user.
        AppSession.getInstance().setUserInfo(user);
        RedPacketWithdrawDialog dialog = new RedPacketWithdrawDialog();
        dialog.showInManager(host.getSupportFragmentManager());
        RecyclerView tiers = dialog.contentView.findViewById(R.id.rv_content);
        TextView money = dialog.contentView.findViewById(R.id.tv_money);
        await(() -> tiers.getAdapter().getItemCount() == 3);
        // 5000 coins at 10000 per unit show as 0.5.
        assertEquals("0.5", money.getText().toString());

        dialog.contentView.findViewById(R.id.tv_withdraw).performClick();
        // Waits for any change of the label instead of the expected value, so a wrong amount is
        // reported by the next assertion rather than by a timeout.
        await(() -> !"0.5".equals(money.getText().toString()));
        assertEquals("0.2", money.getText().toString());
        // The first tier takes 3000 of the 5000 coins, leaving 2000.
        assertEquals(2000, walletFromServer());

        dialog.contentView.findViewById(R.id.tv_withdraw).performClick();
        // Only one idle and no network wait: the refusal happens before any request, and the
        // server balance staying at 2000 shows nothing was taken.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2000, walletFromServer());
    }
}
