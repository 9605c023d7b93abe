/*
 * ReflectiveInvoker.invokeJsMethod takes a target object and a page message, calls the named
 * method with the message's arguments, returns whether a call was made and hands the method's
 * return value to a callback. AppServerStandIn is started at AppConfig's base URL before each test
 * and stopped after it, and it answers HttpBridge's doGet and doPost. Page checks that int and
 * boolean arguments find their method and that unknown names or mismatched types are refused.
 */
package app.bridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.JavascriptInterface;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.checkin2.AppConfig;
import server.AppServerStandIn;

@RunWith(RobolectricTestRunner.class)
public class ReflectiveInvokerTest {

    @Before
    public void startServer() throws Exception {
        AppServerStandIn.start(AppConfig.getBaseUrl());
    }

    @After
    public void stopServer() {
        AppServerStandIn.stop();
    }

    /**
     * A page's call as the bridge reads it: its keys are hidden (empty), so the one entry is read
     * both as the method's name and as its argument list.
     */
    private static Map<String, Object> call(String method, Object... args) {
        // The list subclass returns the method name from toString while holding the arguments, so
        // the single entry serves both readings.
        List<Object> arguments = new ArrayList<Object>(Arrays.asList(args)) {
            @Override
            public String toString() {
                return method;
            }
        };
        Map<String, Object> message = new HashMap<>();
        message.put("", arguments);
        return message;
    }

    @Test
    public void aPagesDoGetAndDoPostAreAnsweredByTheServer() {
        // A one-element array lets the callback lambda store the answer; a raw Map array is needed
        // for this, which makes it unchecked.
        Map<String, Object>[] answer = new Map[1];
        String page = AppConfig.getBaseUrl() + "page/tasks";

        assertTrue(ReflectiveInvoker.invokeJsMethod(new HttpBridge(), call("doGet", page), data -> answer[0] = data));
        // doGet returns the page body the server built for the path.
        assertTrue(((String) answer[0].get("")).contains("<h1>page/tasks</h1>"));

        assertTrue(ReflectiveInvoker.invokeJsMethod(new HttpBridge(),
                call("doPost", AppConfig.getBaseUrl() + "config", "{}"), data -> answer[0] = data));
        // doPost sends the body to the config path and hands back the server's JSON reply.
        assertTrue(((String) answer[0].get("")).contains("\"status\":0"));
    }

    public static class Page {
        int shown;
        boolean confirmed;

        /**
         * JavascriptInterface marks show as callable from a page, and the test expects the invoker
         * to find it with an int and a boolean.
         */
        @JavascriptInterface
        public String show(int count, boolean confirm) {
            shown = count;
            confirmed = confirm;
            return "ok";
        }
    }

    @Test
    public void methodsTakingIntAndBooleanAreFoundAndUnknownOnesRefused() {
        Page page = new Page();
        Map<String, Object>[] answer = new Map[1];

        assertTrue(ReflectiveInvoker.invokeJsMethod(page, call("show", 3, true), data -> answer[0] = data));
        assertEquals(3, page.shown);
        assertTrue(page.confirmed);
        assertEquals("ok", answer[0].get(""));

        // A String where show takes an int finds no method, and an unknown name such as hide
        // likewise gives false.
        assertEquals(false, ReflectiveInvoker.invokeJsMethod(page, call("show", "3", true), null));
        assertEquals(false, ReflectiveInvoker.invokeJsMethod(page, call("hide"), null));
    }
}
