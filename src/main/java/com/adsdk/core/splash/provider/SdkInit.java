/*
 * Reduces the given context to the application object, so AdManager2.init never holds an activity.
 */
package com.adsdk.core.splash.provider;

import android.app.Application;
import android.content.Context;

import app.ads.AdManager2;

/**
 * The ad layer's first start, as the app process comes up: its context and its risk guard.
 */
public class SdkInit {
    public static void init(Context context) {
        AdManager2.init((Application) context.getApplicationContext());
    }
}
