/*
 * Two groups of static helpers share this class. The WeChat ones build an API object for an app
 * id, give up when WeChat is not installed, and send either an auth request or a mini program
 * launch. Each returns whether the request was sent, not whether sign-in succeeded. The text ones
 * look a TextView up through an AICartoonHistory host and set its text only when it is found. The
 * String, format and resource variants all lead into setTextView.
 */
package helper;

import android.content.Context;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Bodies of the AICartoonHistory text setters: each finds the TextView by id (null when the
 * layout lacks it) and sets its text. Also the WeChat sign-in that AuthHandler asks for: the
 * WeChat API of an app id, null where WeChat is not installed, and the login requests sent
 * through it (WeChat answers the app itself).
 */
public class AdHolder {

    public static IWXAPI findAccount(Context context, String appId) {
        // true turns on the SDK's signature check; isWXAppInstalled then decides whether callers
        // get an API at all.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        return api.isWXAppInstalled() ? api : null;
    }

    /** Asks WeChat to sign the user in; false when WeChat is missing or refuses the request. */
    public static boolean loginWith(Context context, String appId) {
        IWXAPI api = findAccount(context, appId);
        // registerApp has to succeed before the auth request is sent; the mini program path sends
        // without it.
        if (api == null || !api.registerApp(appId)) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for the user's profile along with the login; state, here the
        // package name, is echoed in WeChat's reply so the answer can be matched to this app.
        req.scope = "snsapi_userinfo";
        req.state = context.getPackageName();
        return api.sendReq(req);
    }

    /** Signs in through the WeChat mini program userName at path (which carries the user's id). */
    public static boolean loginWithParams(Context context, String appId, String userName, String path) {
        IWXAPI api = findAccount(context, appId);
        if (api == null) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Only the released version of the mini program is opened.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }

    public static TextView setTextView(AICartoonHistory host, int id, CharSequence text) {
        TextView textView = host.findView(id);
        if (textView != null) {
            textView.setText(text);
        }
        // Returns the TextView so callers can go on setting it up, or null when the id is not in
        // the layout.
        return textView;
    }

    public static TextView setTextViewString(AICartoonHistory host, int id, String s) {
        return setTextView(host, id, s);
    }

    public static TextView setTextViewFormat(AICartoonHistory host, int id, String s, Object... args) {
        // host.format fills args into s before the text is set.
        return setTextView(host, id, host.format(s, args));
    }

    public static TextView setTextViewRes(AICartoonHistory host, int id, int resId) {
        return setTextView(host, id, host.getString(resId));
    }
}
