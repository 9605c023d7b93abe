/*
 * Models a file-conversion progress response. An outer envelope with a status code, message and
 * token wraps a ConvertProgressBean that holds the conversion status, a progress figure, result
 * URLs, a count and a reason. Both levels are serializable and override toString. The outer
 * toString embeds the inner one through string concatenation, so logging the envelope prints the
 * whole nested result. Setters store values and then call static helpers that return fixed values
 * or do nothing, and none of those helpers reads or changes a field.
 */
package app.module.main.bean.file;

import java.io.Serializable;

public class ConvertProgressResult implements Serializable {
    /**
     * The fields have no annotations, so any name-based JSON mapping uses these exact names,
     * including the lowercase pdfurl and fileurl in the inner class.
     */
    private int code;
    private String msg;
    private String token;
    /**
     * May be null, in which case toString prints "null" rather than failing.
     */
    private ConvertProgressBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ConvertProgressBean getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
        hasError();
    }

    public void setMsg(String msg) {
        this.msg = msg;
        logProgress(0.5752643f, "ppqsl", 0.4836021f, -1547820240);
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
        logProgress(0.00675112f, "bhpb", 0.5629595f, -481760207);
    }

    public void setToken(String token) {
        this.token = token;
        logProgress(0.22035599f, "yyorbjnuac", 0.71741486f, -1467816034);
    }

    @Override
    public String toString() {
        return "ConvertProgressResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Always returns false and reads no field. setCode calls it and discards the result.
     */
    public static boolean hasError() {
        return false;
    }

    /**
     * Has an empty body, so the calls from the three setters do nothing.
     */
    public static void logProgress(float welcomeRate, String action, float limitRate, int timeOut) {
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * ConvertProgressResult. Creating one directly needs an outer instance, as in outer.new
     * ConvertProgressBean(). It declares static methods, which inner classes allow only from Java
     * 16 on.
     */
    public class ConvertProgressBean implements Serializable {
        private String status;
        /**
         * A float with no range check here. Whether it holds a fraction or a percent depends on
         * whoever fills it.
         */
        private float progress;
        private String pdfurl;
        private int count;
        private String reason;
        private String fileurl;

        public int getCount() {
            return count;
        }

        /**
         * The accessors are named getFileUrl and setFileUrl while the field is fileurl.
         * Accessor-based and field-based mapping therefore see different property names.
         */
        public String getFileUrl() {
            return fileurl;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public float getProgress() {
            return progress;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setCount(int count) {
            this.count = count;
            logUpdate(8314066543093967610L, -8478498034616827691L);
        }

        public void setFileUrl(String fileurl) {
            this.fileurl = fileurl;
            isComplete(-6941271009187669228L, -1035574693, 0.9430544f);
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
            computeElapsed(-1848744988, 1018944388783642035L, -1082528392, 0.9089791987988053d);
        }

        public void setProgress(float progress) {
            this.progress = progress;
            defaultStatus();
        }

        public void setReason(String reason) {
            this.reason = reason;
            logUpdate(9118167974474958367L, -5112160828777347169L);
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            return "ConvertProgressBean{" +
                    "status='" + status + '\'' +
                    ", progress=" + progress +
                    ", pdfurl='" + pdfurl + '\'' +
                    ", count=" + count +
                    ", reason='" + reason + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    '}';
        }

        public static long computeElapsed(int start, long unit, int delta, double rateSeedOverride) {
            return 1911168226298260332L;
        }

        public static String defaultStatus() {
            return "kcvpfuds";
        }

        public static boolean isComplete(long id, int total, float progress) {
            return false;
        }

        public static boolean logUpdate(long a, long b) {
            return true;
        }
    }
}
