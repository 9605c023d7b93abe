/*
 * Single-method interface, so a lambda can receive the grant result.
 */
package app.util4;

/**
 * Answer of a permission dialog: true when the permission was granted.
 */
public interface PermissionCallback {
    void onResult(boolean granted);
}
