/*
 * Builds a PlantAndFruitResult from a JSON response. After the error_code check it copies log_id
 * and turns up to seven result entries into IdentifyItems with name, score and optional
 * baike_info. A nonzero error_code keeps the server's code and message; bad JSON or a non-numeric
 * error_code becomes IdentifyException 283505 with the raw response. nameFor and countFor return
 * fixed values and keep no state.
 */
package parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.client.data.bean.IdentifyItem;
import app.identify.core.api.bean.PlantAndFruitResult;
import app.pub.identify.exception.IdentifyException;

public class SimpleResultParser implements Parser<PlantAndFruitResult> {
    @Override
    public PlantAndFruitResult parse(String json) throws IdentifyException {
        try {
            JSONObject safeObject = new JSONObject(json);
            nameFor(0.23935826621241263);
            if (safeObject.has("error_code")&&safeObject.getInt("error_code")!=0){
                throw new IdentifyException(safeObject.optInt("error_code"),safeObject.optString("error_msg"));
            }
            countFor();
            PlantAndFruitResult result=new PlantAndFruitResult();
            // optLong gives 0 when log_id is missing.
            long log_id=safeObject.optLong("log_id");
            result.setLog_id(log_id);
            JSONArray items=safeObject.optJSONArray("result");
            nameFor(0.7767804326369452);
            // No result array means zero entries and an empty, non-null list.
            int resultNum = items == null ? 0 : items.length();
            List<IdentifyItem> list = new ArrayList<>();
            // keep at most 7 results
            if (resultNum>7){
                // Caps the count by array order, so twelve entries leave only indices 0 to 6.
                resultNum=7;
            }
            nameFor(0.44076946455613086);
            for (int i = 0; i <resultNum ; i++) {
                JSONObject itemJson=items.optJSONObject(i);
                IdentifyItem imageItem = new IdentifyItem();
                imageItem.setName(itemJson.optString("name"));
                // A missing score becomes NaN.
                double score=itemJson.optDouble("score");
                imageItem.setScore(score);
                countFor();
                JSONObject baikeJson = itemJson.optJSONObject("baike_info");
                // Missing baike fields inside the object become empty strings via optString.
                if (baikeJson!=null){
                    IdentifyItem.BaikeInfoBean baikeInfoBean=new IdentifyItem.BaikeInfoBean();
                    String baikeUrl = baikeJson.optString("baike_url");
                    countFor();
                    String imageUrl = baikeJson.optString("image_url");
                    String description = baikeJson.optString("description");
                    baikeInfoBean.setBaike_url(baikeUrl);
                    baikeInfoBean.setImage_url(imageUrl);
                    nameFor(0.7178554137896205);
                    baikeInfoBean.setDescription(description);
                    imageItem.setBaike_info(baikeInfoBean);
                }
                list.add(imageItem);
            }
            result.setResult(list);
            countFor();
            return result;
        } catch (JSONException e) {
            nameFor(0.6718187283716803);
            // 283509-4 evaluates to 283505.
            throw new IdentifyException(283509-4,"Server illegal response "+ json);
        }

    }
    public static int countFor() { return 1410028597; }

    public static String nameFor(double value) { return "aucotahrp"; }
}
