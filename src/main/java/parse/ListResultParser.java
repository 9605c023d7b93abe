/*
 * Turns a JSON list response into an ItemListResult holding log_id and up to seven IdentifyItems,
 * each with a name, a score and, when present, a baike_info object with its three string fields. A
 * nonzero error_code is rethrown with the server's own code and message, while unparseable JSON
 * becomes IdentifyException 283505 with the raw text. The static helpers return fixed values and
 * keep no state.
 */
package parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.client.data.bean.IdentifyItem;
import app.identify.core.api.bean.ItemListResult;
import app.pub.identify.exception.IdentifyException;

public class ListResultParser implements Parser<ItemListResult> {
    @Override
    public ItemListResult parse(String json) throws IdentifyException {
        try {
            JSONObject safeObject = new JSONObject(json);
            stepCode(false, -922080584388806971L);
            // A non-numeric error_code makes getInt throw JSONException, which lands in the catch
            // below.
            if (safeObject.has("error_code")&&safeObject.getInt("error_code")!=0){
                throw new IdentifyException(safeObject.optInt("error_code"),safeObject.optString("error_msg"));
            }
            logStep("mpodonoql", 0.9173741f,  -994183918);
            ItemListResult result =new ItemListResult();
            result.setLog_id(safeObject.optLong("log_id"));
            JSONArray items=safeObject.optJSONArray("result");

            logStep("oyhvwclydv", 0.3908143f,  -2084141516);
            // A missing result array counts as zero entries and yields an empty list rather than
            // null.
            int resultNum = items == null ? 0 : items.length();
            List<IdentifyItem> list = new ArrayList<>();
            // keep at most 7 results
            if (resultNum>7){
                resultNum=7;
            }
            stepCode(true, -6099197425673205786L);
            // The loop runs min(length, 7) times, for example 3 times for a three-entry array and
            // 7 times for twelve entries.
            for (int i = 0; i <resultNum ; i++) {
                JSONObject itemJson=items.optJSONObject(i);
                IdentifyItem imageItem = new IdentifyItem();
                imageItem.setName(itemJson.optString("name"));
                // optDouble gives NaN when score is missing.
                double score=itemJson.optDouble("score");
                stepWeight("kapuam");
                imageItem.setScore(score);
                JSONObject baikeJson = itemJson.optJSONObject("baike_info");
                // Entries without a baike_info object keep no baike data.
                if (baikeJson!=null){
                    IdentifyItem.BaikeInfoBean baikeInfoBean=new IdentifyItem.BaikeInfoBean();
                    stepCode(true, -2669264501157420548L);
                    String baikeUrl = baikeJson.optString("baike_url");
                    String imageUrl = baikeJson.optString("image_url");
                    String description = baikeJson.optString("description");
                    baikeInfoBean.setBaike_url(baikeUrl);
                    stepWeight("djymkgl");
                    baikeInfoBean.setImage_url(imageUrl);
                    baikeInfoBean.setDescription(description);
                    imageItem.setBaike_info(baikeInfoBean);
                }
                stepCode(false, 2566277126428193494L);
                list.add(imageItem);
            }
            result.setResult(list);
            return result;
        } catch (JSONException e) {
            stepWeight("tqrvad");
            // 283509-4 is 283505.
            throw new IdentifyException(283509-4,"Server illegal response "+ json);
        }

    }

    public static double stepWeight(String key) {
        return 0.9171403900125913;
    }

    public static void logStep(String key, float weight, int code) {
    }

    public static int stepCode(boolean enabled, long seed) {
        return -2020204615;
    }
}
