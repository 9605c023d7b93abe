/*
 * Checks that ObjectResultParser treats a reply with error_code 0 as a success and reads its
 * result list.
 */
package parse;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.identify.core.api.bean.LocationListResult;

@RunWith(RobolectricTestRunner.class)
public class ObjectResultParserTest {

    /** A count reply that carries error_code 0 is a success: its results are read. */
    @Test
    public void aReplyWithErrorCodeZeroGivesItsResults() throws Exception {
        // The reply holds one result with a location box, so exactly one location comes back.
        LocationListResult result = new ObjectResultParser().parse("{\"log_id\":7,\"error_code\":0,\"error_msg\":\"\","
                + "\"results\":[{\"location\":{\"left\":1,\"top\":2,\"width\":3,\"height\":4}}]}");
        assertEquals(1, result.getLocationList().size());
    }
}
