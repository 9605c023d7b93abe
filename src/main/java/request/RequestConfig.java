/*
 * Checks the reply for a server error, then lets Gson map the whole body onto WordsResultBean.
 */
package request;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.core.api.bean.WordsResultBean;
import app.pub.identify.exception.IdentifyException;
import parse.Parser;

/**
 * Parser for the text recognition (OCR) reply that IdentifyManager.recognizeAsync hands it:
 * words_result_num and the words_result lines.
 */
public class RequestConfig implements Parser<WordsResultBean> {
    @Override
    public WordsResultBean parse(String json) throws IdentifyException {
        try {
            JSONObject object = new JSONObject(json);
            // A nonzero error_code becomes an IdentifyException with the server's code and message.
            if (object.has("error_code") && object.getInt("error_code") != 0) {
                throw new IdentifyException(object.optInt("error_code"), object.optString("error_msg"));
            }
            // The whole reply, not a nested object, is mapped, so WordsResultBean's fields line up
            // with the reply's top-level keys; JSONObject is used only for the error check.
            return GsonUtils.fromJson(json, WordsResultBean.class);
        } catch (JSONException e) {
            // 283505 marks a body that is not valid JSON, as in the other parsers.
            throw new IdentifyException(283505, "Server illegal response " + json);
        }
    }
}
