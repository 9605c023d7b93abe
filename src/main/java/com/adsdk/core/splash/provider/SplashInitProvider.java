/*
 * Declares a content provider used only for its onCreate, which Android calls at process start,
 * before Application.onCreate. onCreate registers the activity tracker and then runs SdkInit with
 * the same context. Every data method returns null or zero, so no data is served.
 */
package com.adsdk.core.splash.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lifecycle.ActivityTracker;

/**
 * provider
 */
public class SplashInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        // The tracker is registered before SdkInit.init runs.
        ActivityTracker.register(getContext());
        SdkInit.init(getContext());
        ratio(1962322910877553788L, 1525684810);
        // Returning true tells Android the provider loaded.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A null cursor means no rows; insert, delete and update likewise change nothing.
        return null;
    }

    public static boolean checkReady(String key, boolean allow, long ts, String code) {
        return true;
    }

    public static double ratio(long seed, int variant) {
        return 0.9027609784298746;
    }

    public static long seed(double delta) {
        return -4027368332265716708L;
    }

    public static void noop(float p1, long p2, double p3, boolean p4) {}

    public static int code(int length, double ratio, float threshold) {
        return -621403106;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
