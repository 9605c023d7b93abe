/*
 * Both receivers are inner classes, so each one is created from a factory instance (factory.new
 * DownloadReceiver()) and shares its page. deliver copies every intent extra into a JSON object
 * and sends the action and JSON text to the page through MessageHelper.notifyResult.
 */
package com.adsdk.core.ads.web.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import ad.mediation.MessageHelper;
import app.text2.TextCallback;
import app.webbridge.JsBridge2;

/**
 * The ad browser's broadcast receivers: an APK download's progress and a WeChat share's result,
 * each handed to the page (through its web view) as the broadcast's action and its extras.
 */
public class ReceiverFactory {
    private final TextCallback page;

    public ReceiverFactory(TextCallback page, JsBridge2 bridge) {
        this.page = page;
    }

    private void deliver(Intent intent) {
        JSONObject data = new JSONObject();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                try {
                    // JSONObject.wrap converts arrays, collections and maps to JSON types; a value
                    // that cannot be put is skipped, so the other extras still arrive.
                    data.put(key, JSONObject.wrap(extras.get(key)));
                } catch (Exception ignored) {
                }
            }
        }
        MessageHelper.notifyResult(page, intent.getAction(), data.toString());
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            deliver(intent);
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            deliver(intent);
        }
    }
}
