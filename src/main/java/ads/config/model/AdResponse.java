/*
 * Models an ad list reply: a status code, a message, an int QTime and a list of QfqAdInfo entries.
 * Each entry describes one ad by title, content, banner, url, type, width and height. QfqAdInfo is
 * an inner class, so entries are created through an AdResponse instance. Most of its setters store
 * the value and then call a static helper that returns a fixed value and reads nothing, so the
 * field assignment is their only effect.
 */
package ads.config.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse {
    private String message;
    /**
     * Null until setModel runs. The list is stored and returned as the same object, so changes
     * made through getModel() show up here.
     */
    private List<QfqAdInfo> model;
    private int QTime;
    private int status;

    /**
     * Declared Serializable, but as an inner class each instance also holds a reference to the
     * AdResponse that created it.
     */
    public class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        public String getBanner() {
            return this.banner;
        }

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            resolveTitleKey();
        }

        public void setContent(String content) {
            this.content = content;
            markLayoutChanged(-1732897877, false, 381908312);
        }

        public void setHeight(int height) {
            this.height = height;
            markLayoutChanged(-1114679713, true, -1021779212);
        }

        public void setTitle(String title) {
            this.title = title;
            resolveTitleKey();
        }

        public void setType(int type) {
            this.type = type;
            resolveTypeKey(653584573, -6489315329387650796L, 0.7369986865914088);
        }

        public void setUrl(String url) {
            this.url = url;
            resolveTypeKey(511540833, -364150926154612239L, 0.12941199578790363);
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public static int markLayoutChanged(int code, boolean flag, int code2) {
            return 1269625130;
        }

        public static int computeScore(int code, float ratio) {
            return -480078617;
        }

        public static String resolveTypeKey(int code, long stamp, double weight) {
            return "rjlcdwp";
        }

        public static String resolveTitleKey() {
            return "qkvibvgirr";
        }
    }

    public String getMessage() {
        return this.message;
    }

    public List<QfqAdInfo> getModel() {
        return this.model;
    }

    public int getQTime() {
        return this.QTime;
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * setMessage and setQTime call markResponseChanged after assigning. setModel and setStatus
     * only store the value; the stored result is the same either way.
     */
    public void setMessage(String message) {
        this.message = message;
        markResponseChanged();
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int qTime) {
        this.QTime = qTime;
        markResponseChanged();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static long markResponseChanged() {
        return 8310922760360862160L;
    }
}
