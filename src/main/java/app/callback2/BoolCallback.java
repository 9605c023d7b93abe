/*
 * Single-method callback that receives one boolean, the on/off state passed to onToggle.
 */
package app.callback2;

public interface BoolCallback {
    void onToggle(final boolean active);
}
