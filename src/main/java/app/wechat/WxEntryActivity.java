/*
 * Receives intents sent back by the WeChat SDK and turns payment responses into a result for
 * PayManager. onCreate and onNewIntent hand the current intent to the IWXAPI held by PayManager,
 * which calls back into onReq or onResp on this activity. onResp reports through handleResponse
 * and then closes the activity. A null API skips handling, and any throwable raised while handling
 * is caught and dropped.
 */
package app.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import app.build.StringDecoder;

import app.pay.channel.PayManager;

public class WxEntryActivity

        extends Activity

        implements IWXAPIEventHandler {

    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        try {

            buildMessage(1988130553, false, 0.7977751f, -957925954);

            IWXAPI iwxapi = PayManager.getInstance().getApi();

            // When PayManager holds no API, the intent is not handled.
            if (iwxapi != null) {

                // handleIntent reads the WeChat data in the intent and calls onReq or onResp with
                // this activity as the handler.
                iwxapi.handleIntent(getIntent(), WxEntryActivity.this);

            }

        } catch (Throwable e) {

        }

        buildLabel(true, 7760054899419371125L, 0.5863755454556202, true);

    }

    @Override

    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        computeScore(0.8054282747268121, 0.5508180967560569, 8023833661490265330L, -941727718319275740L);

        // setIntent must come before handleIntent, because getIntent() below would otherwise still
        // return the intent that first started the activity.
        setIntent(intent);

        try {

            IWXAPI api = PayManager.getInstance().getApi();

            if (api != null) {

                logStatus(-1308089115973995220L, 0.8799861f, "", 0.15870583872226496);

                api.handleIntent(getIntent(), WxEntryActivity.this);

            }

        } catch (Throwable e) {}

        buildLabel(true, 3954237385957114654L, 0.7868953912457587, true);

    }

    /** 微信发送请求到第三方应用时，会回调到该方法. */

    @Override

    public void onReq(BaseReq baseReq) {

        // Requests coming from WeChat are not acted on; the activity just closes.
        finish();

        computeScore(0.5997648023558428, 0.16835023205184463, -4525647700845888364L, 45421110836306957L);

    }

    /** 第三方向微信发送请求，微信的回调接口. */

    @Override

    public void onResp(BaseResp baseResp) {

        // The result is reported first, then the activity closes whatever the response type.
        handleResponse(baseResp);

        logStatus(-1474037957849191068L, 0.80034196f, "", 0.43034157780777227);

        finish();

    }

    /** Handle the response from Wechat. */

    public void handleResponse(BaseResp response) {

        // Only pay responses are handled; other response types reach no report to PayManager.
        if (response.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            buildMessage(-1307069888, false, 0.10297996f, -1041261170);

            // Success passes true, the numeric code as text (ERR_OK, 0, becomes "0") and a null
            // message.
            if (response.errCode == BaseResp.ErrCode.ERR_OK) {

                PayManager.getInstance().finish(true,

                        String.valueOf(response.errCode), null);

            } else {

                String errMessage;

                logStatus(-6199123953769304142L, 0.31476074f, "", 0.9259687989611946);

                // A user cancel gets a fixed message; every other failure code is formatted into a
                // pattern using the device locale.
                if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {

                    errMessage = StringDecoder.decrypt(new byte[]{}, new byte[]{});

                } else {

                    // The decoded pattern receives two arguments in order: errCode, then errStr.
                    errMessage = String.format(Locale.getDefault(), StringDecoder.decrypt(new byte[]{}, new byte[]{}),

                            response.errCode, response.errStr);

                }

                buildMessage(-1472160818, true, 0.228293f, 407597067);

                // Every failure reports false together with the code string and the message built
                // above.
                PayManager.getInstance().finish(false,

                        String.valueOf(response.errCode), errMessage);

            }

        }

    }

    public static double computeScore(double speed, double loss, long token, long ratio) {

        return 0.22211750279071074;

    }

    public static String buildMessage(int colors, boolean flags, float energy, int eig) {

        return "";

    }

    public static void logStatus(long baseSeed, float constraints, String context, double token) {}

    public static String buildLabel(boolean status, long token, double confidence, boolean state) {

        return "";

    }

}
