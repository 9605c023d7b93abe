/*
 * Callback that receives the new on or off state as a boolean.
 */
package app.math;

public interface ToggleListener {
    void onStateChanged(boolean isOn);
}
