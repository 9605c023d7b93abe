// Stand-in for the com.mg.ad ad SDK (no registry serves it): what the SDK tells the app about its
// background manager: when it was created and destroyed, and its info text.
package records;

public interface ConfigResponseCallback {
    void onCreated(long time);

    void onDestroyed(long time);

    void onInfo(String res);
}
