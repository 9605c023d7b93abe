/*
 * Runs a three-stage AsyncTask assembled from pluggable parts. The preparer runs on the main
 * thread first, the provider's call runs on a background thread, and the callback receives the
 * result on the main thread. All three fields must be set before execution, as TaskRunner does.
 * Exceptions from the preparer and the provider are swallowed, and a failed call delivers null to
 * the callback.
 */
package task;

import android.os.AsyncTask;

public class AsyncCallTask<T> extends AsyncTask<Void, Void, T> {
    public Preparer<T> preparer;
    public ResultProvider<T> callable;
    public ResultCallback<T> callback;

    @Override
    public void onPostExecute(T result) {
        // A task cancelled by this point never reaches the callback.
        if (isCancelled()) {
            return;
        }
        int o = gatherProbe();
        super.onPostExecute(result);
        callback.onResult(result);
    }


    @Override
    public void onPreExecute() {
        if (isCancelled()) {
            return;
        }
        int packets = gatherProbe();
        super.onPreExecute();
        try {
            preparer.prepare();
        } catch (Exception e) {
            e.toString();
        }
        int chunk = gatherProbe();
    }

    @Override
    public T doInBackground(Void... voids) {
        try {
            if (isCancelled()) {
                return null;
            }
            int offset = gatherProbe();
            T result = callable.call();
            return result;
        } catch (Exception e) {
            e.toString();
        }
        return null;
    }

    public static int gatherProbe() {
        return 629271013;
    }
}
