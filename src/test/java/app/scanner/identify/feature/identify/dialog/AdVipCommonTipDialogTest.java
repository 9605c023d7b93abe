/*
 * Checks the two ways out of AdVipCommonTipDialog shown with type 2 over a plain FragmentActivity:
 * the VIP row and the trial row. VipTestSupport starts the app and its server before each test and
 * stops them after. Every callback the dialog makes is appended to told, so each test asserts the
 * exact sequence, which also shows close was never reported.
 */
package app.scanner.identify.feature.identify.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.newscan.extremespeed.R;
import com.obnevia.app.ui.main.bodyscan.vip.MemberCenterActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.config.VipManager;
import server.AppServerStandIn;
import vip.VipTestSupport;

@RunWith(RobolectricTestRunner.class)
public class AdVipCommonTipDialogTest {

    /**
     * Callbacks in the order the dialog made them: vip or no from onAdResult, trial from
     * onExperienceUse, close from close. JUnit builds a new instance per test, so the list starts
     * empty each time.
     */
    private final List<String> told = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        VipTestSupport.startApp();
    }

    @After
    public void tearDown() {
        VipTestSupport.stopApp();
    }

    /**
     * The export's unlock tip: its VIP row opens the member center and the tip waits; when the
     * member turns VIP (paid by the test's own call) it reports the unlock and closes.
     */
    @Test
    public void vipRowOpensTheMemberCenterAndTheTipClosesOnceVip() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdVipCommonTipDialog dialog = show(host);

        dialog.getView().findViewById(R.id.ll_vip).performClick();
        // Idling lets the click's posted work run so the started member-center intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(MemberCenterActivity.class.getName(), opened.getComponent().getClassName());
        // While the member is not yet VIP, the dialog stays added.
        assertTrue(dialog.isAdded());

        // The server now reports the user as paid. fetchUserDetail then reads that state, and the
        // dialog reports the unlock and removes itself.
        AppServerStandIn.setPaid(true);
        // A one-slot array lets the lambda record the fetched value; null means the fetch has not
        // answered yet.
        Boolean[] vip = new Boolean[1];
        VipManager.getInstance().fetchUserDetail(v -> vip[0] = v);
        // The wait needs both the fetch's answer and the dialog's removal, since either may come
        // first.
        VipTestSupport.await(() -> vip[0] != null && !dialog.isAdded());

        assertFalse(dialog.isAdded());
        // Exactly one onAdResult(true), and no close call.
        assertEquals("[vip]", told.toString());
    }

    /** The trial row uses the function once without VIP and closes the tip. */
    @Test
    public void trialRowUsesTheFunctionOnceAndCloses() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdVipCommonTipDialog dialog = show(host);

        dialog.getView().findViewById(R.id.ll_experience).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isAdded());
        assertEquals("[trial]", told.toString());
        // The trial gives one use, not VIP, so VipManager still reports the user as not valid.
        assertFalse(VipManager.getInstance().isValidNow());
    }

    private AdVipCommonTipDialog show(FragmentActivity host) {
        AdVipCommonTipDialog dialog = new AdVipCommonTipDialog();
        dialog.setCallback(new AdVipCommonTipDialog.AdVipCallback() {
            @Override
            public void onAdResult(boolean success) {
                told.add(success ? "vip" : "no");
            }

            @Override
            public void onExperienceUse() {
                told.add("trial");
            }

            @Override
            public void close() {
                told.add("close");
            }
        });
        // Showing goes through a fragment transaction, so the looper is idled before callers touch
        // getView.
        dialog.showWithType(host.getSupportFragmentManager(), 2);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }
}
