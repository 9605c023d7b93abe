/*
 * Produces the result on a background thread; a thrown exception becomes a null result.
 */
package task;

public interface ResultProvider<T> {

    public T call() throws Exception;
}
