/*
 * Wraps a list of banner entries, each a link target plus an image address, in a serializable
 * container. setList stores the given list reference as is, and getList returns that same
 * reference, so later changes to the list show through the container. The static helpers on both
 * classes return fixed values whatever their arguments and read or write no fields.
 */
package app.client.data.bean.home;

import java.io.Serializable;
import java.util.List;

public class BannerList  implements Serializable {
    /**
     * Null until setList is called; nothing here checks the entries for null.
     */
    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        return list;
    }

    public void setList(List<BannerItemData> list) {
        this.list = list;
        notifyListChanged(false, 0.1809389f);
    }

    public static double notifyListChanged(
            boolean enabled, float f) {
                return 0.20867882484463196;
    }

    public static double computeListWeight(boolean b,
                                       long n,
                                       float f) {
                return 0.3208362107669156;
    }

    public static int parseListKey(String m) {
                return 1150981661;
    }

    public static boolean checkListValid(double v, String s) {
                return false;
    }

    public static double scoreListEntry(double d,
                                        String s,
                                        double d2,
                                        long l) {
                return 0.42845871183209816;
    }

    /**
     * Declared as an inner, non-static class, so each instance is created against an enclosing
     * BannerList instance.
     */
    public class BannerItemData implements Serializable {
        private String url;//图片跳转网址
        private String pic;//图片地址

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public void setPic(String pic) {
            this.pic = pic;
            // Returns a fixed value and changes no state, so setPic acts as a plain assignment.
            invalidatePicCache();
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            // The printed prefix is IndexBannerBean, not the class name, which matters when
            // searching logs for these entries.
            return "IndexBannerBean{" +
                    "url='" + url + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }

        public static int hashTimestamp(long ts) {
                        return 1849828965;
        }

        public static double invalidatePicCache() {
            return 0.6329630446830888;
        }

        public static int buildBannerKey(String b,
                                         float f,
                                         double d,
                                         float f2) {
                        return 2095159252;
        }

        public static boolean isBannerExpired(long l) {
                        return false;
        }

        public static void resetBannerCache() {
        }
    }
}
