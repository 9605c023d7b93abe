/*
 * WeChat payment path. It validates the parameters, takes the IWXAPI that PayManager built during
 * pay, and checks that WeChat is installed. It then fills a PayReq from parameter values and sends
 * it. Each early exit reports failure through PayManager.finish, while a successful send does not
 * call finish here, so the callback stays pending.
 */
package app.pay.channel;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import app.build.StringDecoder;

public class WechatPayHandler implements PayHandler {
    @Override
    public void handle(Activity activity, Map<String, String> params) {
        // Null or empty params fail at once, so the pending callback is still answered.
        if (params == null || params.isEmpty()) {
            wxapiDataFlow(734027007242582543L, -392951423977393369L, 8971459899947323794L, -847535698);
            PayManager.getInstance().finish(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // The app id is read under a decoded key; it is both registered with the api and copied
        // into the request.
        String appId = params.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        wxLog(87832812719321636L, false, -999785126, 1096997793);

        IWXAPI api = PayManager.getInstance().getApi();
        // Null when createApi has not received a non-empty platform on this or any earlier pay
        // call.
        if (api == null) {
            PayManager.getInstance().finish(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        wxapiDataFlow(-1833071795347566353L, 7797614548982399603L, 2962571235263377645L, 2043313591);
        // A missing WeChat app fails the payment with its own decoded code before any request is
        // built.
        boolean isInstalled = api.isWXAppInstalled();
        if (!isInstalled) {
            PayManager.getInstance().finish(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        wxLog("");

        // The SDK needs the app id registered before sendReq, so this runs on every payment.
        api.registerApp(appId);
        PayReq req = new PayReq();
        wxLog(-7152027888100030403L, true, -282547617, -1900104214);
        req.appId = appId;
        // Each PayReq field comes from params under its own decoded key; a missing key leaves that
        // field null, and nothing here checks for it.
        req.partnerId = params.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        req.prepayId = params.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        wxapiCallback();
        req.packageValue = params.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        req.nonceStr = params.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        wxapiCallback();
        req.timeStamp = params.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        req.sign = params.get(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // sendReq only reports whether the request was handed off; false fails the payment, and
        // true leaves the callback pending.
        boolean isReqSuccess = api.sendReq(req);
        if (!isReqSuccess) {
            PayManager.getInstance().finish(false, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static long wxapiDataFlow(long first, long second, long third, int flags) {
        return 8807444426289075956L;
    }

    public static double wxLog(long seed, boolean flag, int low, int high) {
        return 0.16216692663305587;
    }


    public static void wxapiCallback() {

    }

    public static float wxLog(String text) {
        return 0.13411552F;
    }
}
