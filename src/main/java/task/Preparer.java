/*
 * Setup step run on the main thread before the background call; it may throw.
 */
package task;

public interface Preparer<T> {

    public void prepare() throws Exception;
}
