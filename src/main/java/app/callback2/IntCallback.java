/*
 * Single-method callback receiving one int result through accept.
 */
package app.callback2;

public interface IntCallback {
    void accept(final int result);
}
