/*
 * Parses the reply into an IdCardInfo in one pass: first the error check, then log_id and
 * words_result_num from the top level, then each known field from words_result through wordsOf. A
 * nonzero error_code throws the server's code and message; malformed JSON throws IdentifyException
 * 283505 with the raw reply.
 */
package parse;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.core.api.bean.IdCardInfo;
import app.pub.identify.exception.IdentifyException;

/**
 * Parses the ID card recognition reply for one side of the card ("front" or "back"): each field of
 * words_result is an object whose words hold the text.
 */
public class IdCardParams implements Parser<IdCardInfo> {
    private final String side;

    public IdCardParams(String side) {
        this.side = side;
    }

    public String getSide() {
        return side;
    }

    @Override
    public IdCardInfo parse(String json) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(json);
            // A non-numeric error_code makes getInt throw, which ends in the 283505 branch.
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            IdCardInfo info = new IdCardInfo();
            info.setLog_id(object.optLong("log_id"));
            // Reads as 0 when the count is absent.
            info.setWordsResultNumber(object.optInt("words_result_num"));
            JSONObject words = object.optJSONObject("words_result");
            // A missing field stays null; the result page shows it as unknown.
            if (words != null) {
                info.setName(wordsOf(words, "姓名"));
                info.setGender(wordsOf(words, "性别"));
                info.setEthnic(wordsOf(words, "民族"));
                info.setBirthday(wordsOf(words, "出生"));
                info.setAddress(wordsOf(words, "住址"));
                info.setIdNumber(wordsOf(words, "公民身份号码"));
            }
            return info;
        } catch (JSONException e) {
            throw new IdentifyException(283505, "Server illegal response " + json);
        }
    }

    /**
     * Returns null when the field object is absent or has no words, so a partial reply never
     * throws here.
     */
    private static String wordsOf(JSONObject words, String key) {
        JSONObject field = words.optJSONObject(key);
        return field == null ? null : field.optString("words", null);
    }
}
