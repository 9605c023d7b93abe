/*
 * Serializable base for recognition results that carry a log_id; subclasses read the public field
 * directly when building their toString text.
 */
package app.identify.core.api.bean;

import java.io.Serializable;

public class BaseResultBean implements Serializable {

    public long log_id;

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
        computeScore(0.05743885F, 0.24848304822585054, 2146381548);
    }

    static public double logWeight(long value) {
        return 0.9599656901860277;
    }

    static public double computeScore(float factor, double ratio, int code) {
        return 0.7301933465713933;
    }
}
