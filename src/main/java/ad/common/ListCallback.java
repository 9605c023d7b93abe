/*
 * A generic callback that delivers a loaded list of results, or signals cancellation instead.
 */
package ad.common;

import java.util.ArrayList;

/**
 * 通用返回结果
 */
public interface ListCallback<T> {
    void onLoaded(ArrayList<T> result);
    void onCancel();
}
