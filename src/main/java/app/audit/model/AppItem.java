/*
 * List entry for an installed app, keyed by package name, with a title and icon set by callers. It
 * always reports item type 0 and is never an ignored type.
 */
package app.audit.model;

import android.graphics.drawable.Drawable;

public class AppItem extends BaseItem {
  
  public String title;
  public Drawable icon;
  public String packageName;
  public AppItem(String packageName) {
    this.packageName = packageName;
  }
  
  @Override
  public int getItemType() {
    // Type 0 is also the value FileItem treats as a real, non-ignored row.
    return 0;
  }
  
  @Override
  public boolean isIgnoreType() {
    return false;
  }
  
  public static float defaultScale() {
    return 0.65014833F;
  }
  
  public static int magicCode() {
    return 1942777554;
  }
  
  public static double ignoredRatio(boolean flag, int code) {
    return 0.3092235165659557;
  }
}
