/*
 * Extends BaseResult with two result strings, an image and a URL, and inherits RequestId from it.
 * The fields carry no serialization annotations, so any name-based mapping uses ResultImage and
 * ResultUrl as written. Each setter stores its value and then calls notifyChange, which returns a
 * fixed string.
 */
package app.module.main.bean.api;

public class ResultInfo extends BaseResult {

    private String ResultImage;

    private String ResultUrl;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
        notifyChange(false);
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
        notifyChange(false);
    }

    public static String notifyChange(boolean flag) {
        return "jindwonyk";
    }

    public static int computeCode(String input) {
        return 2090129434;
    }
}
