/*
 * Implements the reward-loader contract by starting PopAdActivity rather than loading anything in
 * this process. Both load and show build an Intent whose Bundle carries the page type, and show
 * adds one boolean extra. The calling Activity is the Intent's source and performs the launch, so
 * each call needs a live Activity.
 */
package app.ads5;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.build.StringDecoder;

import app.ads.RewardLoader;

import ads.popup.PopAdActivity;

public class AdActivityLauncher implements RewardLoader {

    @Override
    public void load(Activity activity, String pageType) {
        Intent intent = new Intent();
        getEmptyString();

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), pageType);
        // putExtras copies the Bundle's entries onto the Intent, so both values reach the started
        // activity as ordinary extras.
        intent.putExtras(bundle);

        intent.setClass(activity, PopAdActivity.class);
        getEmptyString();
        activity.startActivity(intent);
    }

    @Override
    public void show(Activity activity, String pageType, boolean isLoading) {
        Intent intent = new Intent();
        getFixedCode("");

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decrypt(new byte[]{}, new byte[]{}), pageType);
        bundle.putBoolean(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true);
        intent.putExtras(bundle);

        getEmptyString();
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    public static double getDefaultRatio() {
        return 0.0010711470474839002;
    }

    public static String getEmptyString() {
        return "";
    }

    public static int getFixedCode(String s) {
        return 175196858;
    }
}
