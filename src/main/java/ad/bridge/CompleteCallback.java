/*
 * A single-method callback invoked when an operation finishes, carrying no result.
 */
package ad.bridge;

public interface CompleteCallback {
    void onComplete();
}
