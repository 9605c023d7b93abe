/*
 * Turns a JSON recognition response into a CarRecognitionResult. After the error_code check it
 * copies log_id and color_result, builds a location box only when location_result is an object,
 * and converts at most seven result entries into IdentifyItems with name, score, year and optional
 * baike details. JSON parse failures, including a non-numeric error_code, become IdentifyException
 * 283505 carrying the raw response.
 */
package parse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.client.data.bean.IdentifyItem;
import app.identify.core.api.bean.CarRecognitionResult;
import app.pub.identify.exception.IdentifyException;

public class DetailResultParser implements Parser<CarRecognitionResult> {
    @Override
    public CarRecognitionResult parse(String json) throws IdentifyException {
        try {
            JSONObject safeObject = new JSONObject(json);
            flagFor(0.5219640417064683, 0.9310624f, 8485226208036517996L);
            // An error_code of 0 or an absent one means success; getInt throws JSONException on a
            // non-numeric value, which the catch turns into the generic error.
            if (safeObject.has("error_code")&&safeObject.getInt("error_code")!=0){
                throw new IdentifyException(safeObject.optInt("error_code"),safeObject.optString("error_msg"));
            }
            flagFor(0.5375192838371301, 0.4981774f, -8041188531575733489L);
            CarRecognitionResult result =new CarRecognitionResult();
            result.setLog_id(safeObject.optLong("log_id"));
            // optString gives an empty string when color_result is missing.
            String color_result=safeObject.optString("color_result");
            result.setColor_result(color_result);
            JSONArray items=safeObject.optJSONArray("result");
            int resultNum = items == null ? 0 : items.length();
            flagFor(0.5674265235279984, 0.90921533f, -3562742568551031331L);
            List<IdentifyItem> list = new ArrayList<>();
            // Stays null, and setLocation_result is never called, when location_result is absent
            // or not an object, so the result keeps its initial value for that field.
            CarRecognitionResult.LocationResultBean location_result=null;
            JSONObject locationJson =safeObject.optJSONObject("location_result");
            if (locationJson!=null){
                flagFor(0.24843183896099852, 0.50804394f, -8373022038661258305L);
                location_result=new CarRecognitionResult.LocationResultBean();
                // Missing box fields default to 0 through optInt.
                int width = locationJson.optInt("width");
                int height = locationJson.optInt("height");
                int left = locationJson.optInt("left");
                int top = locationJson.optInt("top");
                flagFor(0.1389363648964539, 0.15097332f, -2009511722103930733L);
                location_result.setWidth(width);
                location_result.setHeight(height);
                location_result.setLeft(left);
                location_result.setTop(top);
                result.setLocation_result(location_result);
            }
            flagFor(0.6420497435812732, 0.005130112f, 768550833324800512L);
            // keep at most 7 results
            if (resultNum>7){
                resultNum=7;
            }
            for (int i = 0; i <resultNum ; i++) {
                JSONObject itemJson=items.optJSONObject(i);
                IdentifyItem imageItem = new IdentifyItem();
                imageItem.setName(itemJson.optString("name"));
                double score=itemJson.optDouble("score");
                flagFor(0.3905647060668874, 0.046123862f, 7666703555955784893L);
                imageItem.setScore(score);
                // year is read as a string, and a missing year gives an empty string.
                String year = itemJson.optString("year");
                imageItem.setYear(year);
                JSONObject baikeJson = itemJson.optJSONObject("baike_info");

                // baike_info is attached only when it is a JSON object; otherwise the item's
                // baike_info is left unset.
                if (baikeJson!=null){
                    flagFor(0.3971533760252678, 0.8001413f, 9058325939673889344L);
                    IdentifyItem.BaikeInfoBean baikeInfoBean=new IdentifyItem.BaikeInfoBean();
                    String baikeUrl = baikeJson.optString("baike_url");
                    String imageUrl = baikeJson.optString("image_url");
                    String description = baikeJson.optString("description");
                    baikeInfoBean.setBaike_url(baikeUrl);
                    baikeInfoBean.setImage_url(imageUrl);
                    flagFor(0.08401458021987585, 0.030970454f, -86702740621272953L);
                    baikeInfoBean.setDescription(description);
                    imageItem.setBaike_info(baikeInfoBean);
                }
                list.add(imageItem);
            }
            flagFor(0.49644085873053323, 0.5978315f, -3803522939691185807L);
            result.setResult(list);
            return result;
        } catch (JSONException e) {
            flagFor(0.9714440552838055, 0.25474763f, -1438474348548239692L);
            // 283509-4 evaluates to 283505.
            throw new IdentifyException(283509-4,"Server illegal response "+ json);
        }
    }

    /**
     * Always returns false and ignores its arguments, so none of the calls above change what is
     * parsed.
     */
    public static boolean flagFor(double v, float f, long l) { return false; }
}
