/*
 * Holds constants only; every code is a string, and two of them are words rather than digits, so
 * codes must be compared as strings and never parsed as numbers.
 */
package pay;

/**
 * The codes a payment ends with (PayManager.finish), which AuthHandler turns into messages:
 * Alipay's result codes, which AlipayPayHandler hands on, and the app's own checks made before a
 * pay SDK is asked (its handlers give those under hidden names).
 */
public interface PayResultListener {
    String ERROR_PROCESSING = "8000";
    String ERROR_FAIL = "4000";
    String ERROR_CANCEL = "6001";
    String ERROR_NETWORK = "6002";
    String ERROR_UNKNOWN = "6004";
    String ERROR_NOT_INSTALLED = "not_installed";
    String ERROR_PARAM = "param";
}
