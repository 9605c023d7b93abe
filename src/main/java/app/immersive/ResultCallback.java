/*
 * Receives the ImmersiveResult that ImmersiveBase builds when reporting window state.
 */
package app.immersive;

public interface ResultCallback {
    void onResult(ImmersiveResult result);
}
