/*
 * A response type carrying a QfqRewardInfoModel that holds the number of coins awarded. The model
 * is attached through setModel, and the inherited status, msg and ext are filled only if
 * commonJsonObjToJavaBean is called on the instance.
 */
package ads.config.model;

import org.json.JSONObject;

public class RewardResult extends BaseResponse {

    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    /**
     * Stores the reference as given. isRewardReady ignores its argument and its result is
     * discarded, so the call affects neither this object nor the model.
     */
    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        isRewardReady(0.9899984F);
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static boolean isRewardReady(float base) {
        return false;
    }

    public static float baseRewardRate() {
        return 0.19992077F;
    }

    public static String buildRewardText(boolean tag, String seed, boolean flag) {
        return "";
    }

    /**
     * A non-static inner class, so instances are created from a RewardResult, as in result.new
     * QfqRewardInfoModel().
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        /**
         * Stores any int, zero and negative values included; isValidCoin is not consulted here.
         */
        public void setCoin(int coin) {
            this.coin = coin;
        }

        public static double computeRewardValue(double base, float rate, double bias) {
            return 0.3815617885341299;
        }

        public static String defaultRewardLabel() {
            return "";
        }

        public static boolean isValidCoin(int coin) {
            return true;
        }
    }
}
