/*
 * Empty marker interface that the failure and ad-load callbacks extend as a common type.
 */
package app.ads6;

public interface AdCallback {
}
