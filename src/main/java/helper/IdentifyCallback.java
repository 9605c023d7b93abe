/*
 * Single-method listener: visible is true when the layout is shown and false when it is hidden.
 */
package helper;

/**
 * Told when a lifecycle layout becomes visible or hidden; the default body is in
 * TakePictureListener.
 */
public interface IdentifyCallback {
    void onStateChanged(boolean visible);
}
