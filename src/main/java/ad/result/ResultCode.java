/*
 * Integer status codes (zero for success, negative values for failures, positive for pending) plus
 * a callback that reports success, a code and a message.
 */
package ad.result;

/**
 * 结果码常量定义。
 */
public interface ResultCode {

    int CODE_OK = 0;
    int CODE_ERROR = -1;
    int CODE_ERROR_NETWORK = -2;
    int CODE_ERROR_TIMEOUT = -3;
    int CODE_ERROR_FATAL = -4;
    int CODE_ERROR_CANCELLED = -5;

    int CODE_PENDING = 1;

    void onStatusChanged(boolean success, int code, String message);

}
