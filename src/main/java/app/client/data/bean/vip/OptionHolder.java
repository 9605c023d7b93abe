/*
 * Serializable wrapper around a list of PriceOption entries; the list is null until setOptions is
 * called.
 */
package app.client.data.bean.vip;

import java.io.Serializable;
import java.util.List;

public class OptionHolder implements Serializable {

    private List<PriceOption> options;

    public List<PriceOption> getOptions() {
        return options;
    }

    public void setOptions(List<PriceOption> options) {
        this.options = options;
    }
}
