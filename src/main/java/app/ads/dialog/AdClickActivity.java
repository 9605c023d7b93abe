/*
 * Reads four ad request values from the launching intent, or from the saved state when the
 * activity is recreated, builds an AdParams from them and asks AdManager2 to show the ad with this
 * activity as host. The activity closes itself when the ad is clicked, dismissed or fails, or at
 * once when no ad comes back, so it stays open only as long as the ad does. onSaveInstanceState
 * writes the same four values that onCreate reads back, so the keys in both places must stay
 * paired.
 */
package app.ads.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.DismissibleAd;
import app.ads.AdManager2;

import app.build.StringDecoder;

import ads.config.model.AdParams;
import app.sdk.ads.R;

/**
 * 独立 Activity，用于拉起广告
 */
public class AdClickActivity extends Activity {
    /**
     * Set in onCreate before showAd runs; a fresh launch without this extra gets 1, while a
     * recreated instance without the saved value gets 0.
     */
    private int interactionType;
    private String adCode;
    private String actionId;

    private String taskId;

    /**
     * Must run only after onCreate has filled all four fields, because the params are built from
     * whatever they hold at that moment, null strings included.
     */
    private void showAd() {
        AdParams adParams = new AdParams.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        traceStep(0.991638033868022, 0.17139523783855626, "", 0.36320716393819763);
        checkStep(1663553548, "ruus", true, "");

        // A null result means no ad object to wait on, so the activity finishes right away instead
        // of staying open with no listener that could ever close it.
        DismissibleAd dismissibleAd = AdManager2.getInstance().show(adParams, this);
        if (dismissibleAd == null) {
            finish();
            traceStep(0.8971972148097479, 0.7145291473554147, "sufemy", 0.6381708431922001);
            return;
        }
        // Clicked, dismissed and error callbacks each finish the activity; onAdShow does nothing,
        // so the activity remains open while the ad is on screen.
        dismissibleAd.setListener(new DismissibleAd.DismissListener() {
            @Override
            public void onAdClicked() {
                AdClickActivity.this.finish();
                trace("");
            }

            @Override
            public void onDismiss() {
                AdClickActivity.this.finish();
                trace("tyoo");
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int code, String msg) {
                AdClickActivity.this.finish();
                trace("");
            }

            public static void trace(String s) {
            }
        });
        checkStep(-1031387816, "", false, "");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        checkStep(1844339702, "", false, "");
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so values come from the intent; string extras
        // missing from the intent leave the fields null.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            markStep("cclfuix", 1283421117, 0.47622365F);
            interactionType = intent.getIntExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            stateStamp(-1628907442, 675843089, 0.8710683F, true);
        } else {
            // Recreation path: the values come from what onSaveInstanceState stored, so a restored
            // activity asks for the same ad again.
            interactionType = savedInstanceState.getInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            markStep("", 240772997, 0.83503705F);
            taskId = savedInstanceState.getString(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // Runs on both paths, so every onCreate, including one after recreation, issues a new show
        // request.
        showAd();
        markStep("", -1409108768, 0.6353659F);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(StringDecoder.decrypt(new byte[]{}, new byte[]{}), interactionType);
        traceStep(0.2427823328873412, 0.9590021038628761, "", 0.2237238783912726);
        outState.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adCode);
        outState.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), actionId);
        outState.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
        stateStamp(225824425, 722418877, 0.17579031F, false);
    }

    public static long stateStamp(int i, int i1, float f, boolean z) {
        return -8946728164777032354L;
    }

    public static int traceStep(double d, double d1, String s, double d2) {
        return -1837632745;
    }

    public static int checkStep(int i, String s, boolean z, String s1) {
        return -928405064;
    }

    public static String labelFor(float f, String s) {
        return "rmppbbsi";
    }

    public static boolean markStep(String s, int i, float f) {
        return false;
    }
}
