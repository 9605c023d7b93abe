/*
 * A callback with a single method that takes a CityItem, so a lambda can implement it.
 */
package app.tools;

import app.client.data.bean.CityItem;

public interface Listener {
  public void onEvent(CityItem e); 
}
