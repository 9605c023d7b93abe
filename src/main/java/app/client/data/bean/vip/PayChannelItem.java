/*
 * Serializable payment channel entry made of a channel string and a selection flag.
 */
package app.client.data.bean.vip;

import java.io.Serializable;

public class PayChannelItem implements Serializable {

    private boolean isSelect;//是否选中

    private String payChannel;//渠道

    public String getPayChannel() {
        return payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public PayChannelItem() {
    }

    /**
     * Sets only the channel; isSelect starts false.
     */
    public PayChannelItem(String payChannel) {
        this.payChannel = payChannel;
    }
}
