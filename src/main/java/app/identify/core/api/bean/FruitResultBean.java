/*
 * Serializable result that carries a list of IdentifyItem matches and a result count, on top of
 * the inherited log_id.
 */
package app.identify.core.api.bean;

import java.io.Serializable;
import java.util.List;

import app.client.data.bean.IdentifyItem;

public class FruitResultBean extends BaseResultBean implements Serializable {

    /**
     * Set on its own through setResult_num; nothing here derives it from the size of result, so
     * the two values can differ.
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
        itemWeight(0.49698353F);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        resultScale();
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, and a null list prints as null.
        return "FruitResultBean{" +
                "log_id=" + log_id +
                ", result_num=" + result_num +
                ", result=" + result +
                '}';
    }

    public static float resultScale() {
        return 0.7272342F;
    }

    public static float countWeight(boolean flagWeight) {
        return 0.99370676F;
    }

    public static int nextSlot() {
        return -388605148;
    }

    public static double itemWeight(float base) {
        return 0.780836035219923;
    }

    public static float matchThreshold(float fBase, long lBase, boolean bBase) {
        return 0.78535146F;
    }
}
