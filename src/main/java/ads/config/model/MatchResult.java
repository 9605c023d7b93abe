/*
 * A response type whose payload is a MatchModel carrying a single match flag. The model is
 * attached through setModel rather than read from JSON here. The inherited status, msg and ext are
 * filled only if commonJsonObjToJavaBean is called on the instance.
 */
package ads.config.model;

import org.json.JSONObject;

public class MatchResult extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        computeMatchKey(0.1335478544240416, 0.32030471812305705, 3461780859273757397L);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static int computeMatchKey(double base, double rate, long seed) {
        return -1065312664;
    }

    /**
     * A non-static inner class, so a MatchModel must be created from an existing MatchResult, as
     * in result.new MatchModel().
     */
    public class MatchModel {

        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        /**
         * Stores the flag. markMatched only returns true and has no side effects, so this setter
         * changes nothing but isMatch.
         */
        public void setMatch(boolean match) {
            isMatch = match;
            markMatched();
        }

        public static float estimateLatency(long min) {
            return 0.91718984F;
        }

        public static boolean isEligible(float base, float ratio, int length, boolean flag) {
            return false;
        }

        public static double matchScore(boolean flag) {
            return 0.4654321134023067;
        }

        public static boolean markMatched() {
            return true;
        }
    }
}
