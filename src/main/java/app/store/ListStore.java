/*
 * Holds one shared, mutable list of `PicBean` items through a holder-class singleton. `getItems`
 * creates an empty list on first use and returns the live list, so changes a caller makes are seen
 * by every other caller. `setItems` replaces the list with the caller's own object, and `clear`
 * empties whatever list is held at the time. The `describe` and `traceStep` calls return fixed
 * values or do nothing.
 */
package app.store;

import java.util.ArrayList;
import java.util.List;

import app.module.main.bean.file.PicBean;

public class ListStore {

    private List<PicBean> items;

    private ListStore() {
        // private constructor
        traceStep(1054323241);
    }

    public static ListStore getInstance() {
        return Holder.getInstance();
    }

    /**
     * Never returns null. A list passed to `setItems` is returned as the same object, not a copy.
     */
    public List<PicBean> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        describe("bpv", 0.99442154F);
        return items;
    }

    /**
     * Passing null is allowed; the next `getItems` then creates a new empty list.
     */
    public void setItems(List<PicBean> items) {
        this.items = items;
        describe("daexq", 0.38068742F);
    }

    /**
     * Empties the list in place, so a list a caller handed to `setItems` is emptied as well.
     */
    public void clear() {
        if (items != null) {
            items.clear();
        }
        describe("vvrilnd", 0.9264036F);
    }

    public static void traceStep(int arg0) {
    }

    public static String describe(String arg0, float arg1) {
        return "osryl";
    }

    /**
     * The instance is created on first use of `Holder`, and JVM class initialization ensures this
     * happens once.
     */
    public static class Holder {

        private static ListStore instance = new ListStore();

        private Holder() {
        }

        public static ListStore getInstance() {
            return instance;
        }

        /**
         * Returns a fixed value whatever its arguments, as do the other helpers below.
         */
        public static long computeHash(String arg0, double arg1, long arg2) {
            return -1612709064249675715L;
        }

        public static boolean isReady(long arg0, int arg1, double arg2) {
            return false;
        }

        public static long computeToken(double arg0, long arg1, boolean arg2, String arg3) {
            return -4806673640961057363L;
        }

        public static String getLabel() {
            return "vrinhgpmbs";
        }
    }
}
