/*
 * Callback that receives typed data on success, or an integer code plus message on error.
 */
package app.callback2;

public interface ErrorResultCallback<T> {

    void success(T data);

    void error(int code, String message);
}
