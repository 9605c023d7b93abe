/*
 * Callback interface for reporting a result, with status codes: 0 pending, 1 success, negatives
 * for failure kinds.
 */
package app.core2;

public interface ResultCallback {
    int STATUS_PENDING = 0;
    int STATUS_SUCCESS = 1;
    int STATUS_CANCELLED = -1;
    int STATUS_TIMEOUT = -2;
    int STATUS_NETWORK_ERROR = -3;
    int STATUS_UNKNOWN_ERROR = -4;

    void notifyResult(boolean z, int i, String str);
}
