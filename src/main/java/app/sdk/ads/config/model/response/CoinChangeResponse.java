/*
 * Response model carrying a coin count inside a QfqCoinChangeModel, reached through getModel. Its
 * jsonObjToJavaBean returns null rather than a parsed object.
 */
package app.sdk.ads.config.model.response;

import java.io.Serializable;

import org.json.JSONObject;

import ads.config.model.BaseResponse;

public class CoinChangeResponse extends BaseResponse {
    /**
     * This class declares no setter for this field, and nothing here assigns it, so getModel
     * returns null unless it is set elsewhere.
     */
    private QfqCoinChangeModel model;

    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            // checkBalance always returns false; the result is ignored, so setCoin only stores the
            // value.
            checkBalance(0.18141204f,"",0.4023606915467638,false);
        }

        public static boolean checkBalance(float threshold, String label, double bias, boolean flag) {
            return false;
        }

        public static void recordCoins(boolean flag, String label, long seed, boolean include) {
        }

        public static void flushCoins(long seed, boolean flag, double bias, long scale) {
        }

        public static long computeCoinSeed(int val, int base, boolean useBase, float factor) {
            return 4013593020457807850L;
        }
    }

    public QfqCoinChangeModel getModel() {
        return this.model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public static long defaultVersion() {
        return 5702184535517087518L;
    }
}
