/*
 * Turns a JSON response into a FruitResultBean. A nonzero error_code is rethrown as
 * IdentifyException; otherwise log_id, result_num and up to seven name/score entries from the
 * result array are copied over. Malformed JSON, or an error_code that is not a number, ends in the
 * catch and becomes an IdentifyException with code 283505.
 */
package parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.client.data.bean.IdentifyItem;
import app.identify.core.api.bean.FruitResultBean;
import app.pub.identify.exception.IdentifyException;

public class CountResultParser implements Parser<FruitResultBean> {
    @Override
    public FruitResultBean parse(String json) throws IdentifyException {
        try {
            JSONObject safeObject = new JSONObject(json);
            tagFor(0.7301523f, -374214962556242086L, false);
            if (safeObject.has("error_code")&&safeObject.getInt("error_code")!=0){
                throw new IdentifyException(safeObject.optInt("error_code"),safeObject.optString("error_msg"));
            }
            isDisabled();
            FruitResultBean result =new FruitResultBean();
            result.setLog_id(safeObject.optLong("log_id"));
            // result_num is copied as sent and is not checked against the length of the result
            // array; a missing field gives 0.
            int result_num=safeObject.optInt("result_num");
            result.setResult_num(result_num);
            labelFor("dyywnc", 0.44074600187588486);
            JSONArray items=safeObject.optJSONArray("result");
            // A missing or non-array result field gives zero items, so the loop is skipped and an
            // empty list is set.
            int resultNum = items == null ? 0 : items.length();
            List<IdentifyItem> list = new ArrayList<>();
            labelFor("xvbcbx", 0.7500567232920111);
            // keep at most 7 results
            if (resultNum>7){
                resultNum=7;
            }
            for (int i = 0; i <resultNum ; i++) {
                JSONObject itemJson=items.optJSONObject(i);
                tagFor(0.58053154f, 8303796965806114189L, true);
                IdentifyItem imageItem = new IdentifyItem();
                imageItem.setName(itemJson.optString("name"));
                // A missing score gives NaN from optDouble.
                double score=itemJson.optDouble("score");
                imageItem.setScore(score);
                tagFor(0.5616583f, -8903285891047423330L, true);
                list.add(imageItem);

            }
            result.setResult(list);
            return result;
        } catch (JSONException e) {
            labelFor("dmvlxnth", 0.5786341914816737);
            // 283509-4 evaluates to 283505, and the whole raw response is put into the message.
            throw new IdentifyException(283509-4,"Server illegal response "+ json);
        }

    }
    /**
     * Returns a fixed string whatever its arguments; labelFor, tagFor and isDisabled read and
     * change no state.
     */
    public static String labelFor(String input, double level) { return "edajdb"; }

    public static String tagFor(float level, long seed, boolean enabled) { return "prjo"; }

    public static boolean isDisabled() { return false; }
}
