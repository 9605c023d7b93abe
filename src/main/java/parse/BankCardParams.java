/*
 * Turns the reply text into a BankCardInfo: a nonzero error_code becomes an IdentifyException
 * carrying the server's code and message, a missing result yields null, and any JSON error becomes
 * IdentifyException 283505 carrying the raw reply.
 */
package parse;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.core.api.bean.BankCardInfo;
import app.pub.identify.exception.IdentifyException;

/**
 * Parses the bank card recognition reply: the card fields sit in result; bank_card_type is 1 for a
 * debit card, 2 for a credit card and 0 when unknown.
 */
public class BankCardParams implements Parser<BankCardInfo> {

    @Override
    public BankCardInfo parse(String json) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(json);
            // getInt throws when error_code is not numeric, which lands in the 283505 branch.
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            JSONObject result = object.optJSONObject("result");
            // A reply without a result holds no card.
            if (result == null) {
                return null;
            }
            BankCardInfo info = new BankCardInfo();
            // log_id is read from the top level; the card fields are read from result.
            info.setLog_id(object.optLong("log_id"));
            // The null fallback keeps an absent field null rather than turning it into an empty
            // string.
            info.setBankCardNumber(result.optString("bank_card_number", null));
            info.setValidDate(result.optString("valid_date", null));
            info.setBankName(result.optString("bank_name", null));
            info.setHolderHame(result.optString("holder_name", null));
            // A missing type reads as 0 and leaves the card type unset; 2, for example, gives
            // Credit.
            int type = result.optInt("bank_card_type");
            if (type == 1) {
                info.setBankCardType(BankCardInfo.BankCardType.Debit);
            } else if (type == 2) {
                info.setBankCardType(BankCardInfo.BankCardType.Credit);
            }
            return info;
        } catch (JSONException e) {
            throw new IdentifyException(283505, "Server illegal response " + json);
        }
    }
}
