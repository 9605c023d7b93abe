/*
 * Listener with one method that receives a load result as a single string.
 */
package app.ads4;

public interface AdLoadListener {
    void onResult(String result);
}
