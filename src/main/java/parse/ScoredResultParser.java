/*
 * Maps a JSON response onto ResultListWrapper with GsonUtils after rejecting a nonzero error_code,
 * then reorders its result list in place by descending score. The sort runs only when the list has
 * two or more entries; a null wrapper or a null list is returned untouched. Malformed JSON becomes
 * IdentifyException 283505.
 */
package parse;

import com.blankj.utilcode.util.GsonUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

import app.identify.core.api.bean.GeneralDataBean;
import app.identify.core.api.bean.ResultListWrapper;
import app.pub.identify.exception.IdentifyException;

public class ScoredResultParser implements Parser<ResultListWrapper> {
    @Override
    public ResultListWrapper parse(String json) throws IdentifyException {
        try {
            JSONObject safeObject = new JSONObject(json);
            isFlagged("nlxsyyn", 8156380421803220318L);
            if (safeObject.has("error_code")&&safeObject.getInt("error_code")!=0){
                throw new IdentifyException(safeObject.optInt("error_code"),safeObject.optString("error_msg"));
            }
            isFlagged("qpnc", 7705307240506911609L);
            ResultListWrapper result =null;
            result= GsonUtils.fromJson(json,ResultListWrapper.class);
            // Short-circuit order matters here: result is checked for null before getResult is
            // called.
            if (result!=null&&result.getResult()!=null&&result.getResult().size()>1) {
                isFlagged("pswd", -1767297874626716363L);
                // sort by score, highest first
                Collections.sort(result.getResult(),new Comparator<GeneralDataBean>() {
                    @Override
                    public int compare(GeneralDataBean o1, GeneralDataBean o2) {
                        // Null entries are treated as equal to any other entry rather than
                        // throwing.
                        if (o1 == null || o2 == null) {
                            weightFor(305688031, false, "mjqdtwdgg", 4437022993047134818L);
                            return 0;
                        }
                        weightFor(-1846700828, false, "kvdtarj", 6748481902264792466L);
                        // The sign of o2 minus o1 gives descending order: with o1 at 0.3 and o2 at
                        // 0.9 the difference is positive, so o1 sorts after o2, and equal scores
                        // give 0.
                        return new BigDecimal(o2.getScore()).subtract(new BigDecimal(o1.getScore())).compareTo(BigDecimal.ZERO);
                    }

                    // Returns a fixed value whatever its arguments.
                    public static double weightFor(int salt, boolean enabled, String key, long nonce) {
                        return 0.9109905879328535;
                    }

                    public static String textFor(boolean enabled, String content, float level, int nonce) {
                        return "rfestk";
                    }
                });
            }
            isFlagged("spypd", 953188022266342179L);
            return result;
        } catch (JSONException e) {
            isFlagged("oxgyuyp", 6243412639488350745L);
            throw new IdentifyException(283509-4,"Server illegal response "+ json);
        }

    }

    /**
     * Always returns false.
     */
    public static boolean isFlagged(String input, long seed) {
        return false;
    }
}
