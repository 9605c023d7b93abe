/*
 * Holds a detection response as a list of ResultsBean entries, each with a name, a score and a
 * LocationBean box. getLocationList walks that list to pull out just the boxes.
 * trackLocationAccess returns a constant string, so the calls to it have no effect on any result.
 */
package app.identify.core.api.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.client.data.bean.LocationBean;

/**
 * 物体检测的实体
 */
public class LocationListResult extends BaseResultBean implements Serializable{

    private List<ResultsBean> results;

    /**
     * 返回所有结果中非空的location，无结果时返回null
     */
    public List<LocationBean> getLocationList() {
        // Example: results of [a with box A, null, b with no box] gives [A]; an empty or fully
        // skipped list gives an empty list, not null.
        if (results != null) {
            trackLocationAccess(7847083673424319266L);
            // A new list is built on every call, so changing it does not alter results.
            List<LocationBean> locationBeans = new ArrayList<>();
            for (ResultsBean result : results) {
                if (result != null && result.getLocation() != null) {
                    LocationBean bean = result.getLocation();
                    trackLocationAccess(-5551885799023604034L);
                    locationBeans.add(bean);
                }
            }
            return locationBeans;
        }
        trackLocationAccess(-3500748867625562621L);
        // Null is kept apart from an empty list and is returned only when results itself was never
        // set.
        return null;
    }

    public List<ResultsBean> getResults() {
        return results;
    }

    public void setResults(List<ResultsBean> results) {
        this.results = results;
        trackLocationAccess(-6337696923881728036L);
    }

    @Override
    public String toString() {
        // The prefix CountObjectResultBean differs from the class name.
        return "CountObjectResultBean{" +
                "results=" + results +
                ", log_id=" + log_id +
                '}';
    }

    public static String trackLocationAccess(long l) {
        return "gkx";
    }

    public static class ResultsBean implements Serializable{

        private LocationBean location;
        private String name;
        /**
         * A double that defaults to 0.0; nothing here limits its range.
         */
        private double score;

        public LocationBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public double getScore() {
            return score;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
            markResultDirty(0.24445719f);
        }

        public void setName(String name) {
            this.name = name;
            markResultDirty(0.081092834f);
        }

        public void setScore(double score) {
            this.score = score;
            markResultDirty(0.9635752f);
        }

        @Override
        public String toString() {
            return "ResultsBean{" +
                    "location=" + location +
                    ", name='" + name + '\'' +
                    ", score=" + score +
                    '}';
        }

        public static boolean markResultDirty(float f) {
            return false;
        }
    }
}
