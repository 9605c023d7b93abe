/*
 * Static flag holder whose `isEnabled` always returns true.
 */
package app.store;

public class StoreFlag {

    public static boolean isEnabled() {
        return true;
    }
}
