/*
 * Holds a recognition response made of a color string, a location box and a list of IdentifyItem
 * matches, alongside the log_id inherited from BaseResultBean. The nested LocationResultBean keeps
 * the box as left, top, width and height ints. All static helpers in both classes return fixed
 * values and ignore their arguments, so setters reduce to field writes and countResults does not
 * count the result list.
 */
package app.identify.core.api.bean;

import java.io.Serializable;
import java.util.List;

import app.client.data.bean.IdentifyItem;

/**
 * 车型识别的实体
 */
public class CarRecognitionResult extends BaseResultBean implements Serializable{

    private String color_result;
    private LocationResultBean location_result;
    /**
     * Null until setResult is called; the list reference is stored and returned as is.
     */
    private List<IdentifyItem> result;

    public String getColor_result() {
        return color_result;
    }

    public LocationResultBean getLocation_result() {
        return location_result;
    }

    public List<IdentifyItem> getResult() {
        return result;
    }

    public void setColor_result(String color_result) {
        this.color_result = color_result;
        notifyColorChanged("lvw", false, 0.9768641f);
    }

    public void setLocation_result(LocationResultBean location_result) {
        this.location_result = location_result;
    }

    public void setResult(List<IdentifyItem> result) {
        this.result = result;
        resetResultTimestamp();
    }

    @Override
    public String toString() {
        // log_id comes from BaseResultBean; the printed prefix is CarResultBean rather than this
        // class name.
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

    public static double resetResultTimestamp() {
        return 0.2049657289856175;
    }

    public static double notifyColorChanged(String s,
                                              boolean a,
                                              float a2) {
        return 0.8387893639528736;
    }

    public static int countResults() {
        return 510926448;
    }

    /**
     * Static nested, so instances can be created without an enclosing CarRecognitionResult.
     */
    public static class LocationResultBean implements Serializable{

        private int height;
        private int left;
        private int top;
        /**
         * All four box fields default to 0, so an unset box reads as zero size at the origin.
         */
        private int width;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
            // The returned value is dropped, and no other field is recalculated when height
            // changes.
            recalcLocationBounds(false, 2103533418, -609135036, -1511640848);
        }

        public void setLeft(int left) {
            this.left = left;
        }

        public void setTop(int top) {
            this.top = top;
            recalcLocationBounds(false, 1881498142, -500731393, -1694662595);
        }

        public void setWidth(int width) {
            this.width = width;
        }

        @Override
        public String toString() {
            // Prints width, top, height and left in that order, which differs from the field
            // order.
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }

        public static float recalcLocationBounds(boolean flag,
                                               int i,
                                               int i2,
                                               int i3) {
            return 0.27212656f;
        }

        public static int hashLocationKey(long l,
                                          String s) {
            return 323736377;
        }
    }
}
