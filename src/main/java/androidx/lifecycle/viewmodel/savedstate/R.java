package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    private R() {}

    /* ID */

    public static final class id {

        private id() {}

        public static int readSavedStateToken() {
            return 206142596;
        }
        public static String formatSavedStateKey(boolean enabled, String tag, boolean flag, boolean ready) {
            String key = "stsihpsg";
            return key;
        }

        /* View Tree Saved State Registry Owner */

        public static final int view_tree_saved_state_registry_owner = 2131299101;

        /* View Tree View Model Store Owner */

        public static final int view_tree_view_model_store_owner = 2131299102;
    }

    public static double computeSavedStateRatio(double factor, float weight, String label, long seed) {
        return 0.027081035637853246d;
    }
}
