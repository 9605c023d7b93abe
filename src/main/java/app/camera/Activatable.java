/*
 * Single-method interface through which an implementor reports whether it is currently active.
 */
package app.camera;

@Deprecated
public interface Activatable {
    boolean isActive();
}
