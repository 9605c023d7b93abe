/*
 * Identification callback: succeed carries typed data, fail carries an IdentifyException.
 */
package app.callback2;

import app.pub.identify.exception.IdentifyException;

public interface IdentifyResultCallback<T> {

    void succeed(T data);

    void fail(IdentifyException exception);

}
