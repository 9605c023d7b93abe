/*
 * Serializable holder for a list of CityItem results; toString prints that list under the label
 * CityBean.
 */
package app.client.data.bean;

import java.io.Serializable;
import java.util.List;

public class CityResponse implements Serializable {

   /**
    * Stays null until setResult runs; nothing here creates an empty list.
    */
   private List<CityItem> result;

   public List<CityItem> getResult() {
      return result;
   }

   public void setResult(List<CityItem> result) {
      this.result = result;
   }

   @Override
   public String toString() {
      return "CityBean{" +
              "result=" + result +
              '}';
   }
}
