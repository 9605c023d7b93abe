/*
 * Checks that parsing a reply with commonJsonObjToJavaBean still leaves an extension object to
 * read when the JSON has no nested one.
 */
package ads.config.model;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseResponseTest {

    @Test
    public void anErrorReplyWithNoExtensionIsReadWithAnEmptyExtension() throws Exception {
        // an error reply: only status and message, no nested extension object
        RewardResult result = new RewardResult();

        result.commonJsonObjToJavaBean(new JSONObject("{\"status\":500,\"msg\":\"server busy\"}"));

        // getExt() must not be null here, and the absent coin value reads as 0.
        assertEquals(0, result.getExt().getCoin());
    }
}
