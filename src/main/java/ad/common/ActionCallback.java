/*
 * A single-method callback fired when an action happens, with no arguments.
 */
package ad.common;

public interface ActionCallback {
    void onAction();
}
