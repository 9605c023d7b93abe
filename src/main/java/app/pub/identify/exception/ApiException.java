/*
 * Checked exception that carries a string code and message in public fields, readable directly or
 * through the getters.
 */
package app.pub.identify.exception;

import androidx.annotation.Nullable;

public class ApiException extends Exception {

    public String Code;
    public String Message;

    public ApiException(String code, String message) {
        stringValue(8895218103613388894L, 0.13192815F, -711621655);
        this.Code = code;
        this.Message = message;
    }

    public String getCode() {
        return Code;
    }

    /**
     * The constructors never pass the message to Exception, so this returns the Message field
     * instead. setMessage changes what it returns, and the no-argument constructor leaves it null.
     */
    @Nullable
    @Override
    public String getMessage() {
        return Message;
    }

    public void setCode(String Code) {
        this.Code = Code;
        fileByteHash(-4568219978140494132L, 2627181811745813694L, -2101051810);
    }

    public void setMessage(String Message) {
        this.Message = Message;
        longValue(2951225977999136684L, -1660418223);
    }

    public ApiException() {
    }


    /**
     * These helpers ignore their arguments and return fixed values that the constructor and
     * setters discard.
     */
    public static float stringValue(long seed, float result, int count) {
        return 0.5831851F;
    }

    public static long longValue(long token, int count) {
        return 1284191837316632148L;
    }

    public static String fileByteHash(long hash, long checksum, int count) {
        return "qhkr";
    }
}
