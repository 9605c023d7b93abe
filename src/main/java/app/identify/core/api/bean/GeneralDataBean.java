/*
 * Serializable holder for one general recognition entry: a score, root and keyword strings, an
 * optional nested BaikeInfoBean with a link, an image link and a description, and two further
 * fields, originFilePath and curiousIndex, that this code only stores. Every setter stores its
 * value and every getter returns it unchanged. toString prints all fields, including the nested
 * bean.
 */
package app.identify.core.api.bean;

import java.io.Serializable;

public class GeneralDataBean implements Serializable {

    private double score;
    private String root;
    /**
     * The nested bean type also implements Serializable, which Java serialization of this object
     * needs whenever the field is non-null.
     */
    private BaikeInfoBean baike_info;
    private String keyword;
    private String originFilePath;
    private double curiousIndex;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        markDirty(3085949917955598760L, 717663718);
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
        notifyChanged(0.20482171580907427, 0.5058351350432304, 0.9212250994279289, -137945403);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyChanged(0.6548094173819411, 0.8616428383896808, 0.7154417321761164, 794436582);
    }

    public void setOriginFilePath(String originImageFile) {
        this.originFilePath = originImageFile;
        notifyChanged(0.21833122317948184, 0.7961442668343681, 0.552736875135336, -1400766903);
    }

    public void setRoot(String root) {
        this.root = root;
        notifyChanged(0.9478539681343023, 0.4243231772345992, 0.7807387042889891, -1517718298);
    }

    public void setScore(double score) {
        this.score = score;
        markDirty(-4717702445702964702L, 1034108708);
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and a null prints as null, so an unset
        // keyword shows as keyword='null'.
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    static public boolean markDirty(long stamp, int code) {
        return true;
    }

    static public void notifyChanged(double first, double second, double third, int code) {
    }

    /**
     * A static nested class, so its instances hold no reference to an outer GeneralDataBean and
     * can be built and serialized on their own.
     */
    static public class BaikeInfoBean implements Serializable {

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            baikeHash(0.39274845287884463, true);
        }

        public void setDescription(String description) {
            this.description = description;
            baikeHash(0.8812117187426802, false);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            baikeHash(0.3619764326518602, false);
        }

        @Override
        public String toString() {
            // Uses the same quoting as the outer toString; a missing description shows as
            // description='null'.
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        static public long baikeHash(double weight, boolean flag) {
            return -4300492490414783556L;
        }
    }
}
