// Stand-in for the Vivo ad SDK (no registry serves it), whose error the code imports under the package adrequest: a banner error.
package adrequest;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
