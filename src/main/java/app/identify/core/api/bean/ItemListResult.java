/*
 * Holds a general object recognition response as a count plus a list of IdentifyItem entries, with
 * log_id from BaseResultBean.
 */
package app.identify.core.api.bean;

import java.io.Serializable;
import java.util.List;

import app.client.data.bean.IdentifyItem;

/**
 * 通用物体识别（可以识别大物体）
 */
public class ItemListResult extends BaseResultBean implements Serializable{

    /**
     * Set on its own rather than from result, so it is not kept equal to result.size(); setResult
     * does not update it.
     */
    private int result_num;
    private List<IdentifyItem> result;

    public List<IdentifyItem> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setResult(List<IdentifyItem> result) {
        this.result = result;
        markResultsUpdated(0.9241809055759962 );
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        markResultsUpdated(0.6445321467881238 );
    }

    public static long markResultsUpdated(double d) {
        return -2480982733148847225L;
    }

}
