package network;

/** Receives the raw answer of one HTTP request, or its failure. */
public interface ResponseListener {
    void onSuccess(String response);

    /** code is the HTTP status (or -1 when no answer came), data the error body if any. */
    void onError(int code, String message, String data);
}
