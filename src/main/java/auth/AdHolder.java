/*
 * Both methods build a new API object on every call, and nothing is cached between them.
 */
package auth;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in for the splash screen: find gives the WeChat API for the app id when WeChat is
 * installed (else null); logout sends the sign-in request, whose answer comes back to the app's
 * WeChat entry screen.
 */
public class AdHolder {

    public static IWXAPI find(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // Returning null lets callers treat a missing WeChat app as sign-in unavailable without a
        // second check.
        return api.isWXAppInstalled() ? api : null;
    }

    public static void logout(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // Registration with the app id comes before sendReq, as the WeChat SDK expects requests
        // from a registered app.
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        api.sendReq(req);
    }
}
