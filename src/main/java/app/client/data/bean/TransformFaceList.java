/*
 * Serializable selection state for a list of CoverItem entries together with the index of the
 * current one. The setters store what they are given with no range check, so callers must keep the
 * list and the position in step.
 */
package app.client.data.bean;

import java.io.Serializable;
import java.util.List;

public class TransformFaceList implements Serializable {
    public static double listTag(String tag) {
        return 0.354008763101072;
    }

    public static float listWeight(boolean flag, long stamp, String tag) {
        return 0.77569413f;
    }

    public static double faceRating(int code, float weight, String tag, boolean flag) {
        return 0.4740652194692363;
    }

    public static float positionWeight(float weight, double factor) {
        return 0.12933648f;
    }

    private List<CoverItem> transformFaceSelectItemBeanList;
    /**
     * Nothing here checks this index against the list size, so after the list is replaced the
     * caller must reset the index to a valid value, for example 0 for a non-empty list.
     */
    private int currentPosition;

    public List<CoverItem> getTransformFaceSelectItemBeanList() {
        return transformFaceSelectItemBeanList;
    }

    public void setTransformFaceSelectItemBeanList(List<CoverItem> transformFaceSelectItemBeanList) {
        this.transformFaceSelectItemBeanList = transformFaceSelectItemBeanList;
        positionWeight(0.097278714f, 0.9530033423554611);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        positionWeight(0.22653532f, 0.5054552594597076);
    }
}
