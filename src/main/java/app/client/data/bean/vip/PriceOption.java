/*
 * Serializable price plan holding the charged amount, the original amount, a type code, a tag,
 * payment channel names and nested subscription data. Besides accessors it derives display
 * strings: amounts with at most two decimals, an average per unit chosen by type, and the saving
 * between original and charged price. amount, originalAmount, type and tag have no setters in this
 * class.
 */
package app.client.data.bean.vip;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PriceOption implements Serializable {

    private boolean isSelect;//是否选中

    private double amount;//金额
    private double originalAmount;//原价

    private int type;// 类型

    private String tag;//标签

    private ArrayList<String> channels;//支付渠道


    private SubscribeBean subscribe;//订阅信息


    public double getAmount() {
        return amount;
    }

    /**
     * Pattern 0.## drops trailing zeros and keeps at most two decimals, rounding in
     * DecimalFormat's default HALF_EVEN mode. For example, 30.0 gives "30", 29.9 gives "29.9" and
     * 19.999 gives "20".
     */
    public String getAmountToString(){
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(amount);
    }

    /**
     * Maps type to a divisor (1→1, 2→30, 3→365, 4→7, 5→3) and divides amount by it. The result is
     * truncated to two decimals with trailing zeros stripped. Type 2 with amount 30 gives 1.00 →
     * "1", and amount 25 gives 0.8333 → "0.83".
     */
    public String getAveragePrice(){
        // BigDecimal.valueOf uses the double's shortest string form, so 0.1 stays 0.1 instead of
        // its full binary expansion.
        BigDecimal bigDecimal1 = BigDecimal.valueOf(amount);
        int x = 0;
        switch (type){
            case 1:
                x = 1;
                break;
            case 2:
                x = 30;
                break;
            case 3:
                x = 365;
                break;
            case 4:
                x = 7;
                break;
            case 5:
                x = 3;
                break;
        }
        // Any other type code leaves x at 0 and returns an empty string, which also keeps divide
        // away from a zero divisor.
        if (x!=0){
            return bigDecimal1.divide(BigDecimal.valueOf(x),2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        }else {
            return "";
        }
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalAmountToString(){
        // Same 0.## formatting as getAmountToString, applied to originalAmount.
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(originalAmount);
    }

    /**
     * Saving equals originalAmount minus amount, truncated to two decimals; e.g. 99.9 and 68 give
     * 31.90 → "31.9".
     */
    public String getPriceDifference(){
        // Going through String.valueOf keeps decimal values like 99.9 exact instead of carrying
        // the double's binary error into the subtraction.
        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(getOriginalAmount()));

        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(amount));
        BigDecimal subtract = bigDecimal1.subtract(bigDecimal2).setScale(2,RoundingMode.DOWN).stripTrailingZeros();


        // Zero or negative differences give an empty string, as does any saving below 0.01, since
        // truncation turns it into 0.
        if (subtract.doubleValue()<=0){
            return "";
        }else {
            return subtract.toPlainString();
        }

    }

    public SubscribeBean getSubscribe() {
        return subscribe;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    public void setSubscribe(SubscribeBean subscribe) {
        this.subscribe = subscribe;
    }


    /**
     * Nested subscription data made of a period number, a period type string, an option, an
     * interval and a total payment count. All of them are plain values with no logic.
     */
    public static class SubscribeBean implements Serializable {

        private int period;

        private String periodtype;

        private OptionBean option;

        private int subscribeInterval;

        private int totalPayments;


        public OptionBean getOption() {
            return option;
        }

        public int getPeriod() {
            return period;
        }

        public String getPeriodtype() {
            return periodtype;
        }

        public int getSubscribeInterval() {
            return subscribeInterval;
        }

        public int getTotalPayments() {
            return totalPayments;
        }

        public void setOption(OptionBean option) {
            this.option = option;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setPeriodtype(String periodtype) {
            this.periodtype = periodtype;
        }

        public void setSubscribeInterval(int subscribeInterval) {
            this.subscribeInterval = subscribeInterval;
        }

        public void setTotalPayments(int totalPayments) {
            this.totalPayments = totalPayments;
        }

        /**
         * Gson maps the JSON keys amount and type onto amountX and typeX, so here they are ints,
         * unlike the outer double amount.
         */
        public static class OptionBean implements Serializable {

            @SerializedName("amount")
            private int amountX;

            @SerializedName("type")
            private int typeX;

            private int count;

            public int getAmountX() {
                return amountX;
            }

            public int getCount() {
                return count;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setAmountX(int amountX) {
                this.amountX = amountX;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }
        }
    }
}
