/*
 * Holds one bank card recognition result on top of BaseResultBean: the card number, the valid
 * date, the bank name, the card type and the holder name. Each field is a plain property with a
 * getter and a setter, and nothing here checks or converts the values.
 */
package app.identify.core.api.bean;

/**
 * 银行卡识别结果: the fields of result. The card type is null when the service does not know it.
 */
public class BankCardInfo extends BaseResultBean {
    /**
     * These are the only two constants, so a card of any other kind can be shown only by leaving
     * bankCardType null.
     */
    public enum BankCardType {
        Credit, Debit
    }

    private String bankCardNumber;
    private String validDate;
    private String bankName;
    private BankCardType bankCardType;
    /**
     * The field and its accessors are spelled holderHame, so callers must use that spelling.
     */
    private String holderHame;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(BankCardType bankCardType) {
        this.bankCardType = bankCardType;
    }

    public String getHolderHame() {
        return holderHame;
    }

    public void setHolderHame(String holderHame) {
        this.holderHame = holderHame;
    }
}
