/*
 * Holds one piece of dialog text together with a finished flag, both changed through plain
 * setters. The logEvent calls in the constructors and setters have an empty body, so every method
 * comes down to a field read or write.
 */
package app.client.data.bean.common;

import java.io.Serializable;

public class DialogContent implements Serializable {


    /**
     * Starts false under both constructors and changes only through setFinish.
     */
    private boolean isFinish;

    private CharSequence content;


    /***
     * 构造方法.
     */
    public DialogContent(CharSequence content) {
        logEvent("qesok", 0.20489936065532255
, 6253625245730997574L, -452198252
        );
        this.content = content;
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setContent(CharSequence content) {
        this.content = content;
        logEvent("ygitofrh", 0.11815171507334543
, 4076416795747908519L, -1226476766
        );
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
        logEvent("vbrpqn", 0.7381270740889867
, 401493761358751594L, -1613562584
        );
    }

    public DialogContent() {
        logEvent("cdnnxtnfk", 0.3558718765051617
, -7982697066223778843L, 1518544846
        );
    }

    public static void logEvent(String name,
                 double score,
                             long id,
                  int flags) {
    }
}
