/*
 * Reports an API call's outcome: typed data on success, ApiException on failure.
 */
package app.callback2;

import app.pub.identify.exception.ApiException;

public interface ApiResultCallback<T> {

    void succeed(T data);

    void fail(ApiException exception);
}
