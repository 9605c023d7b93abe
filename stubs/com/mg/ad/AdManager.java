// Stand-in for the com.mg.ad ad SDK (no registry serves it): a background ad manager that a
// service starts and stops. The stand-in shows nothing, keeps whether it runs and tells the SDK's
// listeners (records.IdentifyRecord) when it starts and stops.
package com.mg.ad;

import android.content.Context;
import android.os.Bundle;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private String scene;
    private boolean running;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public synchronized void start(Context context, Bundle options, String scene) {
        this.scene = scene;
        this.running = true;
        records.IdentifyRecord.getInstance().notifyCreated(System.currentTimeMillis());
    }

    public synchronized void stop() {
        this.running = false;
        records.IdentifyRecord.getInstance().notifyDestroyed(System.currentTimeMillis());
    }

    public synchronized boolean isRunning() {
        return running;
    }
}
