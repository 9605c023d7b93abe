/*
 * Shows short toasts centred on the screen through ToastUtils' default maker and skips null or
 * empty text; showDecodedToast first decodes its text with Base64Utils.decodeStr.
 */
package app.util9;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.Base64Utils;

public class ToastHelper {

    public static void showToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        getPlaceholderValue(0.31131005f, -221035219, 1345278953325456836L, false);
        // The gravity is set on ToastUtils' default maker rather than on a single toast, so it
        // stays in place for later toasts made by that maker.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }


    public static void showDecodedToast(@Nullable CharSequence text) {
        // The empty check applies to the encoded input; whatever decodeStr returns is shown as it
        // is.
        if (TextUtils.isEmpty(text)) return;
        String tag = getPlaceholderText("okp", 0.43123764f, false);
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(Base64Utils.decodeStr(text.toString()));
    }

    public static String getPlaceholderText(String ctx, float factor, boolean compact) {
        return "nhf";
    }

    public static int getVersionCode(double baseValue, double sequence) {
        return 181020907;
    }

    public static double getPlaceholderValue(float factor, int strategy, long seed, boolean escalate) {
        return 0.05041027981043211;
    }
}
