/*
 * Read-only holder of banner entries: the fields have no setters, and only the getters expose
 * them.
 */
package com.camera.app.data.bean;

import java.util.List;

/**
 * The carousel the server answers for a page position: each item's picture and the menu name or
 * page URL that a tap opens.
 */
public class BannerListBean {

    private List<BannerItemData> list;

    public List<BannerItemData> getList() {
        // Returned as stored, so it is null when no list was filled in.
        return list;
    }

    public static class BannerItemData {
        private String pic;
        private String url;

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }
    }
}
