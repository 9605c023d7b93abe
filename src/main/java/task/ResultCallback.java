/*
 * Receives the task's result on the main thread, or null when the call failed.
 */
package task;

public interface ResultCallback<T> {

    public void onResult(T result);
}
