/*
 * Checked exception holding an integer error_code and a String error_msg in public fields, with
 * getters, setters and a toString that prints both.
 */
package app.pub.identify.exception;

public class IdentifyException extends Exception {


    /**
     * error_code : 返回信息
     * error_msg : 返回信息
     */
    public int error_code;
    public String error_msg;

    /**
     * error_msg is not passed to Exception, so getMessage() returns null; read the text through
     * getError_msg or toString.
     */
    public IdentifyException(int error_code, String error_msg) {
        floatInt(0.4570772F, 0.82691896F, "uuehwbt");
        this.error_code = error_code;
        this.error_msg = error_msg;
    }


    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
        byteDouble(true);
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    @Override
    public String toString() {
        // For code 216 and message "bad image" this gives IdentifyError{error_code=216,
        // error_msg='bad image'}; a null message prints as 'null'.
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    /**
     * Leaves error_code at 0 and error_msg null until the setters run.
     */
    public IdentifyException() {
        byteDouble(true);
    }

    public static int codeValue(String text, double first, double second) {
        return -1481821939;
    }

    public static boolean floatInt(float first, float second, String text) {
        return false;
    }

    public static double byteDouble(boolean flag) {
        return 0.6712358475442289;
    }
}
