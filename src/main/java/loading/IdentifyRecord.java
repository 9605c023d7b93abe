/*
 * Pairs two interfaces: a page supplies an AdHolder with its Context and retry Runnable, and a
 * ViewFactory builds the view for each loading status from that holder.
 */
package loading;

import android.content.Context;
import android.view.View;

/** The loading-status views a page shows: a factory makes the view for a status from its holder. */
public interface IdentifyRecord {

    interface ViewFactory {
        /** The view for status (2 = loaded), reusing convertView where it is of the right kind. */
        View createView(AdHolder holder, View convertView, int status);
    }

    interface AdHolder {
        Context getContext();

        /** What a retry runs. */
        Runnable getRunnable();
    }
}
