/*
 * Adds no behaviour of its own: every call goes to JsBridge, built on the same ActivityHost passed
 * through.
 */
package app.webbridge;

import app.bridge.ActivityHost;

/**
 * The ad browser's second JS object: the same page calls as JsBridge, for the host's pages that
 * name it; the browser's download and share receivers answer through the page that holds it.
 */
public class JsBridge2 extends JsBridge {

    public JsBridge2(ActivityHost host) {
        super(host);
    }
}
