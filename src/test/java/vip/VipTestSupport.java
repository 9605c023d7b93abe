package vip;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import ad.config.VipManager;
import app.checkin2.AppConfig;
import app.pay.channel.PayManager;
import server.AppServerStandIn;

/** Test helpers: the app's start as the pay screens need it, and waiting for the app's threads. */
public final class VipTestSupport {
    private VipTestSupport() {
    }

    /**
     * Starts the server stand-in (unpaid) and, as the app's start does, fetches the pay channels
     * and the member (not VIP).
     */
    public static void startApp() throws IOException, InterruptedException {
        AppServerStandIn.start(AppConfig.getBaseUrl());
        AppServerStandIn.setPaid(false);
        PayManager.getInstance().requestConfig();
        Boolean[] vip = new Boolean[1];
        VipManager.getInstance().fetchUserDetail(v -> vip[0] = v);
        // Waits for both replies: a channel named alipay and a member answer of either value.
        await(() -> PayManager.getInstance().findChannel("alipay") != null && vip[0] != null);
    }

    /**
     * Stops the server; a member a test made VIP is made unpaid again first, through the app's own
     * member request (VipManager's state outlives a test).
     */
    public static void stopApp() {
        AppServerStandIn.setPaid(false);
        // Only refetched when VIP, since the server now says unpaid and the refetch brings
        // VipManager's state back in line.
        if (VipManager.getInstance().isValidNow()) {
            Boolean[] vip = new Boolean[1];
            VipManager.getInstance().fetchUserDetail(v -> vip[0] = v);
            try {
                await(() -> vip[0] != null);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of throwing, so stopApp can still stop the
                // server.
                Thread.currentThread().interrupt();
            }
        }
        AppServerStandIn.stop();
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            // idleFor also moves the looper's clock 20 ms, so delayed posts come due. 400 rounds
            // give up silently, and callers must assert afterwards.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
