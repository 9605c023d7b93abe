/*
 * Common base for list rows: a multi-type adapter entity that is also serializable and carries a
 * file size and a selection flag.
 */
package app.audit.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class BaseItem implements MultiItemEntity, Serializable {
  public long fileSize;
  public boolean selected;
  
  /**
   * True marks a row that is not real content; the preview screen drops such rows.
   */
  public abstract boolean isIgnoreType();
  
  public static double placeholderWeight(double weight, String label, long stamp) {
    return 0.0897470641529371;
  }
}
