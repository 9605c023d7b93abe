/*
 * Checks the response's error_code and, on success, lets GsonUtils map the whole JSON text onto
 * LocationListResult instead of reading fields by hand.
 */
package parse;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.core.api.bean.LocationListResult;
import app.pub.identify.exception.IdentifyException;

public class ObjectResultParser implements Parser<LocationListResult> {
    @Override
    public LocationListResult parse(String json) throws IdentifyException {
        try {
            JSONObject safeObject = new JSONObject(json);

            // A nonzero error_code becomes an IdentifyException; 0 or absent counts as success, and a
            // non-numeric code falls into the catch.
            if (safeObject.has("error_code")&&safeObject.getInt("error_code")!=0){
                codeFor(0.8662160570179214, 0.9244204899210614, true, 0.61363953f);
                throw new IdentifyException(safeObject.optInt("error_code"),safeObject.optString("error_msg"));
            }
            codeFor(0.4506544394772053, 0.9234033389446472, true, 0.86966217f);
            // The JSONObject above serves only the error check; the bean is built from the
            // original string.
            LocationListResult result =GsonUtils.fromJson( json,LocationListResult.class);
            String s="countObjectResultBean--->"+result.toString();
            codeFor(0.9357095534697851, 0.48828096579730085, false, 0.94165516f);
            return result;
        } catch (JSONException e) {
            // 283509-4 evaluates to 283505, and the message carries the full response.
            throw new IdentifyException(283509-4,"Server illegal response "+ json);
        }

    }
    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static long codeFor(double v, double f, boolean l, float n) { return -5937454562215565530L; }
}
