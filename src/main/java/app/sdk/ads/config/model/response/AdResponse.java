/*
 * Serializable model of an ad response: a status, a message, a native ad style code and a model.
 * The model is an AdaList holding a list of QfqActionInfo entries, each with content, type, width
 * and height. Both inner classes are non-static, so each instance holds a reference to an
 * enclosing AdResponse, and serializing one also serializes that outer object.
 */
package app.sdk.ads.config.model.response;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;
    /**
     * Public, so callers can replace it directly without going through setModel and its logState
     * call.
     */
    public AdaList model;
    private int originalityStyle;//原生广告样式
    private int status;

    /**
     * One ad entry. Width and height are plain ints with no range check. The setters for both call
     * formatSize with fixed arguments and discard its result.
     */
    public class QfqActionInfo implements Serializable {
        private String content;//广告内容

        private int height;
        private int type;//广告类型
        private int width;

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public int getType() {
            return this.type;
        }

        public int getWidth() {
            return this.width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            formatSize(1308273394,0.5680162718774345,true,"");
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
            formatSize(-663571841,0.023305899752169235,false,"");
        }

        public static String formatSize(int val, double scale, boolean flag, String label) {
            return "";
        }
    }

    /**
     * getAdsList returns the stored list itself, so changes made by a caller alter this object. It
     * is null until setAdsList is called.
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return this.adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }

        public static String emptyLabel() {
            return "";
        }

        public static double defaultRatio() {
            return 0.7785927198962284;
        }

        public static void applyFlags(boolean z, float timeout, int offset) {
        }

        public static long defaultTimeout() {
            return 4997820336298718782L;
        }
    }

    public String getMessage() {
        return this.message;
    }

    public AdaList getModel() {
        return this.model;
    }

    public int getOriginalityStyle() {
        return this.originalityStyle;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        logState(-8326977048495317145L,164224593,0.9617152193289339);
    }

    public void setModel(AdaList model) {
        this.model = model;
        logState(4565246677050684763L,-1205040184,0.39265482480388303);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        logState(8555655236949263099L,344567459,0.9107792028537);
    }

    public void setStatus(int status) {
        this.status = status;
        logState(248728080133977405L,334666735,0.5965228356179733);
    }

    /**
     * Always returns an empty string. The setters call it with fixed arguments and ignore the
     * result, so it has no effect on the stored fields.
     */
    public static String logState(long seed, int scale, double threshold) {
        return "";
    }

    public static void resetState() {
    }
}
