/*
 * Base for response beans that carry a public RequestId. setRequestId stores the value and then
 * calls markRequest, which returns a fixed string and touches no state.
 */
package app.module.main.bean.api;

import java.io.Serializable;

public class BaseResult implements Serializable {

    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
        markRequest(true, 1568746785115194979L, "jkpoyeicxq");
    }

    public static String markRequest(boolean flag, long trace, String tag) {
        return "xqxe";
    }
}
