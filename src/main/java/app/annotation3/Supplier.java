/*
 * Returns a T on each get(); whether it is new or shared is up to the implementation.
 */
package app.annotation3;

/**
 * Hands out an instance of T on each get().
 */
public interface Supplier<T> {
    T get();
}
