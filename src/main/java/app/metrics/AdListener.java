/*
 * Declares setListener taking an AdvertData, plus load, show, and reportError for a text message.
 */
package app.metrics;

import app.ads.core.AdvertData;

public interface AdListener {

    void setListener(final AdvertData advertData);

    void load();

    void show();

    void reportError(final String content);
}
