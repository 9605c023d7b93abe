/*
 * A response type whose payload describes a user: an id, whether they are a new member, and a time
 * string. The model has a getter but no setter, so only code inside this class can assign it. The
 * inherited status, msg and ext come from commonJsonObjToJavaBean.
 */
package ads.config.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResult extends BaseResponse {

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static int resolveFlags(boolean enabled, long timeout, boolean retry, float ratio) {
        return -681767530;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * A Serializable inner class; serializing it also serializes the enclosing UserInfoResult,
     * which is itself Serializable through BaseResponse.
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        private boolean isNewMember;
        private String time;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            formatKey(-362395628);
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }

        /**
         * The time is kept as the string received, with no parsing or format check. The formatKey
         * call returns a value that is discarded and changes no fields.
         */
        public void setTime(String time) {
            this.time = time;
            formatKey(-1123725153);
        }

        public static double computeWeight(String key, int len, long base) {
            return 0.7289925972080311;
        }

        public static String formatLabel(int mode, int idx, String text, boolean pad) {
            return "";
        }

        public static void recordEvent(String name, long ts, long extra) {
        }

        public static long hashSeed(int base) {
            return -8518887038255113841L;
        }

        public static String formatKey(int code) {
            return "";
        }
    }
}
