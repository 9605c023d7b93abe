/*
 * Serializable result of an identification lookup: a name, a numeric score, a year string and an
 * optional nested encyclopedia block. The nested BaikeInfoBean holds a link, an image link and a
 * description. Both classes are Serializable, so the whole object graph can be written out or
 * passed between screens. Each toString nests the other's output, giving one readable line for
 * logging.
 */
package app.client.data.bean;

import java.io.Serializable;

public class IdentifyItem implements Serializable {
    public static String nameTag(float weight, String tag, long stamp) {
        return "hagmo";
    }

    public static double scoreFactor(double factor, long stamp) {
        return 0.6897652438367348;
    }

    public static void resetMetrics(float weight, long stamp) {
    }

    /**
     * Static nested class, so it can be built and serialized without an outer IdentifyItem
     * instance. It must stay Serializable, otherwise serializing a parent that holds it would
     * fail.
     */
    public static class BaikeInfoBean implements Serializable {

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public static String baikeTag() {
            return "crrvgcxeek";
        }

        public static int flagCode(boolean flag, boolean flag2, boolean flag3) {
            return -80817716;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            baikeTag();
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }
    }

    /**
     * May be null when a result carries no encyclopedia data, so callers must check it before
     * reading the link or description.
     */
    private BaikeInfoBean baike_info;
    /**
     * Score is a double that no code here bounds, so any range, for example 0 to 1, is whatever
     * the source supplied.
     */
    private double score;
    private String name;
    /**
     * Year is kept as text, so values that are not numbers pass through unchanged, and comparing
     * two years needs parsing first.
     */
    private String year;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
        scoreFactor(0.4546918424213682, -5255339467490062826L);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        nameTag(0.8808449F, "vkrcve", -4185222238058935276L);
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
        scoreFactor(0.40152276421388433, 6305378722022169724L);
    }

    @Override
    public String toString() {
        // Concatenating baike_info calls its toString, so the nested fields appear inline; a null
        // baike_info prints as null.
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }
}
