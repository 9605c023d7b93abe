/*
 * A shared singleton callback. A boolean result switches SdkInitManager logging, and an error
 * message goes to TokenHelper.requestToken along with this same instance as the callback.
 */
package ad.bridge;

import app.sdk.core.manager.SdkInitManager;

public final class ResultForwarder implements  ResultCallback {

    public static final ResultForwarder INSTANCE = new ResultForwarder();

    @Override
    final public void onResult(boolean result) {
                 SdkInitManager.setLogEnabled(result);
    }

    @Override
    public void onError(String error) {
        TokenHelper.requestToken(this, error);
    }

}
