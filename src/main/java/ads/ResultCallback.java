/*
 * Receives the string a dialog ad hands back when it closes.
 */
package ads;

/**
 * The result a dialog ad hands back (empty when it closed without one).
 */
public interface ResultCallback {
    void onResult(String result);
}
