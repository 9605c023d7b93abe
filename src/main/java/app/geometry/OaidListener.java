/*
 * Callback that takes either the OAID string or the exception explaining its absence.
 */
package app.geometry;

/** Answer of OaidHelper.getOaid: the OAID, or why there is none. */
public interface OaidListener {

    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
