/*
 * Handle exposing a single close method for releasing what the implementation holds.
 */
package app.callback2;

public interface ResourceHandle {

    void close();
}
