/*
 * Callback that receives a single int value through onValue.
 */
package app.util3;

public interface IntCallback {
    void onValue(int value);
}
