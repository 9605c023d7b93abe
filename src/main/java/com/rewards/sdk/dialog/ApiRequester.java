/*
 * Gives screens static entry points into AdDispatcher. showRewardDialog goes through its
 * interstitial call with no result. The other two pass a key and a callback to showDialogAd, which
 * reports back.
 */
package com.rewards.sdk.dialog;

import android.app.Activity;

import ads.ResultCallback;
import ads.RewardDialogBuilder;
import app.sdk.core.ad.AdDispatcher;

/**
 * Shows a reward dialog (AdDispatcher's dialog ad) and hands back the action the user took.
 */
public class ApiRequester {
    public static void showRewardDialog(Activity activity, RewardDialogBuilder builder) {
        AdDispatcher.showInterstitial(activity, builder);
    }

    public static void showRewardDialogWithCallback(Activity activity, RewardDialogBuilder builder, String key,
                                                    ResultCallback callback) {
        AdDispatcher.showDialogAd(activity, key, builder, callback);
    }

    public static void sendRequest(Activity activity, RewardDialogBuilder builder, String key, ResultCallback callback) {
        // Makes the same showDialogAd call as showRewardDialogWithCallback, with the key placed
        // before the builder.
        AdDispatcher.showDialogAd(activity, key, builder, callback);
    }
}
