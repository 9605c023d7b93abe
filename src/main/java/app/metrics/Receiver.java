/*
 * Single-method callback that takes a report as a string.
 */
package app.metrics;

public interface Receiver {

    void report(final String content);
}
