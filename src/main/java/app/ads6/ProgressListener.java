/*
 * Single-method listener that receives the current progress as an integer.
 */
package app.ads6;

public interface ProgressListener {
    void onProgress(int current);
}
