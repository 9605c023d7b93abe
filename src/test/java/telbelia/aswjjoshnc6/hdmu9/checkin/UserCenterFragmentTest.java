package telbelia.aswjjoshnc6.hdmu9.checkin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin2.AppConfig;
import app.checkin2.AppSession;
import app.module2.NativeFragmentModule;
import com.newscan.extremespeed.R;
import server.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class UserCenterFragmentTest {

    @Before
    public void startServer() throws IOException {
        AppServerStandIn.start(AppConfig.getBaseUrl());
    }

    @After
    public void stopServer() {
        AppServerStandIn.stop();
    }

    /** The "Me" tab the module builds shows the coins the server holds for the user. */
    @Test
    public void theMeTabShowsTheCoinsTheServerHolds() throws InterruptedException {
        AppServerStandIn.addCoins(300);
        AppSession.getInstance().saveUserInfo(null);
        AppCompatActivity tabs = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment me = new NativeFragmentModule().createFragment();
        // commitNow attaches the fragment at once, so getView() on the next line is not null.
        tabs.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();

        TextView coins = me.getView().findViewById(R.id.totalBeanTv);
        // Up to 250 rounds of 20 ms, about 5 s, while the session's count is still 0. The request
        // runs off the main thread and its result is posted back to it.
        for (int i = 0; i < 250 && AppSession.getInstance().getCoin() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final idle, so a text update posted after the count changed is applied before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(String.valueOf(AppSession.getInstance().getCoin()), coins.getText().toString());
        // At least 300, not exactly 300: the assertion allows the server to hold more coins than
        // this test added.
        assertEquals(true, AppSession.getInstance().getCoin() >= 300);
    }
}
