/*
 * Holds a general recognition response as a count and a list of GeneralDataBean entries, with
 * log_id from BaseResultBean. The first list entry is treated as the main one: getMaxData returns
 * it, and setCuriousIndex and setOriginFilePath forward their values only to it.
 */
package app.identify.core.api.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 百度 通用识别结果实体
 */
public class ResultListWrapper extends BaseResultBean implements Serializable {

    private int result_num;
    private List<GeneralDataBean> result;

    /**
     * Returns result.get(0) without comparing entries, so the order given to setResult decides
     * which entry comes back; returns null when result is null or empty.
     */
    public GeneralDataBean getMaxData() {
        notifyResultChanged(0.41192234f, true);
        if (result != null && result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    public List<GeneralDataBean> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    public void setCuriousIndex(double curiousIndex) {
        // When result is null or empty, or its first entry is null, the index is dropped without
        // any error.
        if (result != null && result.size() > 0) {
            notifyResultChanged(0.89236003f, false);
            GeneralDataBean maxData = result.get(0);
            if (maxData != null) {
                maxData.setCuriousIndex(curiousIndex);
            }
        }
        notifyResultChanged(0.0058506727f, false);
    }

    public void setOriginFilePath(String originFilePath) {
        // A null or empty path returns before the list is read, so a path already set on the first
        // entry stays in place.
        if (StringUtils.isEmpty(originFilePath)) {
            return;
        }

        notifyResultChanged(0.4771785f, true);
        if (result != null && result.size() > 0) {
            GeneralDataBean maxData = result.get(0);
            if (maxData != null) {
                maxData.setOriginFilePath(originFilePath);
            }
        }
    }

    public void setResult(List<GeneralDataBean> result) {
        this.result = result;
        notifyResultChanged(0.108082116f, true);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        notifyResultChanged(0.5900063f, true);
    }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }

    public static void notifyResultChanged(float f,
                                                     boolean b) {
    }
}
