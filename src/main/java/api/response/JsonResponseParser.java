/*
 * Takes the Response object out of the answer and throws on an Error member. Otherwise Gson maps
 * that object to ResultInfo.
 */
package api.response;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.module.main.bean.api.ResultInfo;
import app.pub.identify.exception.ApiException;

/**
 * Reads a Tencent Cloud API 3.0 answer. {"Response":{"ResultUrl":..,"RequestId":..}} gives the
 * ResultInfo; {"Response":{"Error":{"Code":..,"Message":..}}} throws ApiException with that code
 * and message, and so does a text that is not such an answer.
 */
public class JsonResponseParser implements ResponseParser<ResultInfo> {

    @Override
    public ResultInfo parse(String response) throws ApiException {
        try {
            JSONObject body = new JSONObject(response).getJSONObject("Response");
            JSONObject error = body.optJSONObject("Error");
            if (error != null) {
                // optString gives empty text for a missing Code or Message, so the exception never
                // carries null for either.
                throw new ApiException(error.optString("Code"), error.optString("Message"));
            }
            return GsonUtils.fromJson(body.toString(), ResultInfo.class);
        } catch (JSONException e) {
            // Unparsable text and a missing Response object both end up here and are reported
            // under the InvalidResponse code.
            throw new ApiException("InvalidResponse", e.getMessage());
        }
    }
}
