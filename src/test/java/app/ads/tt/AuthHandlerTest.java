/*
 * These tests exercise the auth provider held by ServiceManager for payment, sign-in and account
 * binding, plus SdkInitManager's result listeners. setUp starts the app through VipTestSupport,
 * sets up SdkInitManager with a config and sets the request config before building a
 * FragmentActivity. tearDown stops the app, so each test starts from a fresh start. Answers that
 * arrive later are written from callbacks into one-element arrays or the answers list, and the
 * test polls them with VipTestSupport.await.
 */
package app.ads.tt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.bridge.AdConfig2;
import ad.bridge.ResultCallback;
import ad.config.VipManager;
import app.pay.channel.PayHandler;
import app.sdk.ServiceManager;
import app.sdk.core.manager.SdkInitManager;
import request.AdRequestBuilder;
import vip.VipTestSupport;

@RunWith(RobolectricTestRunner.class)
public class AuthHandlerTest {

    private FragmentActivity activity;
    /**
     * JUnit makes a new instance per test, so this list starts empty each time; tests compare its
     * toString, so arrival order matters.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        VipTestSupport.startApp();
        // The SDK config the app's start hands on; its image URL holds the WeChat app id.
        AdConfig2 config = new AdConfig2.ConfigBuilder().build();
        config.setImageUrl("wx-app-id");
        SdkInitManager.getInstance().setup(RuntimeEnvironment.getApplication(), config);
        ServiceManager.getInstance().setConfig(new AdRequestBuilder().setAppId("app-id"));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        VipTestSupport.stopApp();
    }

    /** Member pay with Alipay: the order goes to Alipay, which answers cancelled; nothing is paid. */
    @Test
    public void alipayPaymentCancelledLeavesTheUserUnpaid() throws Exception {
        JSONObject order = new JSONObject().put("orderNo", "o1").put("amount", "19.9").put("channel", "alipay");
        // A Boolean array lets the lambda store the answer, and null means no answer yet for
        // await.
        Boolean[] paid = new Boolean[1];
        ServiceManager.getAuthProvider().authorize(activity, PayHandler.Constants.ALIPAY, order, null,
                (success, code, message) -> paid[0] = success);
        VipTestSupport.await(() -> paid[0] != null);
        assertFalse(paid[0]);

        Boolean[] vip = new Boolean[1];
        // After the cancelled payment, the user's detail must still report not VIP.
        VipManager.getInstance().fetchUserDetail(v -> vip[0] = v);
        VipTestSupport.await(() -> vip[0] != null);
        assertFalse(vip[0]);
    }

    /** WeChat sign-in (placements 1 and 3): WeChat is not installed here, so both fail at once. */
    @Test
    public void wechatLoginFailsWithoutWechat() {
        ServiceManager.getAuthProvider().checkAuth(activity, 1, (ok, message) -> answers.add("login " + ok));
        ServiceManager.getAuthProvider().checkAuth(activity, 3, (ok, message) -> answers.add("web login " + ok));
        // Both entries are checked right after the calls with no waiting, so both failures must be
        // answered synchronously.
        assertEquals("[login false, web login false]", answers.toString());
    }

    /** Binding Alipay for a withdrawal: the Alipay sign-in has no SDK session, so nothing is bound. */
    @Test
    public void alipayBindingFailsWithoutTheSignInService() throws Exception {
        ServiceManager.getAuthProvider().checkAuth(activity, 2, (ok, message) -> answers.add("bind " + ok));
        // Unlike the sign-in checks, binding answers later, so the test waits for the first entry
        // before comparing.
        VipTestSupport.await(() -> !answers.isEmpty());
        assertEquals("[bind false]", answers.toString());
    }

    /** Sign-in result listeners hear an error only when the sign-in failed. */
    @Test
    public void loginListenersHearAnErrorOnlyOnFailure() {
        ResultCallback listener = new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                answers.add("result " + result);
            }

            @Override
            public void onError(String error) {
                answers.add("error " + error);
            }
        };
        SdkInitManager.getInstance().addResultListener(listener);
        SdkInitManager.getInstance().notifyResult(false, "refused");
        SdkInitManager.getInstance().notifyResult(true, null);
        // A failure reaches onError before onResult(false); a success reaches only onResult, and
        // null is never passed to onError.
        assertEquals("[error refused, result false, result true]", answers.toString());
    }
}
