/*
 * Runs the pay-config GET on its own single background thread and posts the outcome to the main
 * thread, so listener code may touch views. Requests queue up and are answered in the order they
 * were made.
 */
package network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.checkin2.AppConfig;
import listener.ResponseListener;

/** Fetches the pay channels (which platform pays through which channel) from the app's server. */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();
    private static final String PAY_CONFIG_PATH = "pay/pay-config";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    /** Answers on the main thread: the config JSON, or an error when the server gave none. */
    public void getPayConfig(ResponseListener listener) {
        // The path is appended directly, so the base URL must end with a slash.
        String url = AppConfig.getBaseUrl() + PAY_CONFIG_PATH;
        executor.execute(() -> {
            String body = app.net.AdManager2.getInstance().get(url, null);
            mainHandler.post(() -> {
                if (body != null) {
                    listener.onSuccess(body);
                } else {
                    // A null body, whatever its cause, becomes code -1 with the requested URL as
                    // data.
                    listener.onError(-1, "no pay config", url);
                }
            });
        });
    }
}
