/*
 * Holds a text recognition response as a count and a list of WordSimple entries, each wrapping one
 * recognized string, with log_id from BaseResultBean. The static helpers either return constants
 * or have empty bodies, so setters only assign fields.
 */
package app.identify.core.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 通用文字实体
 */
public class WordsResultBean extends BaseResultBean implements Serializable{

    /**
     * Set on its own; setWords_result does not update it, so it can differ from
     * words_result.size().
     */
    private int words_result_num;
    private List<WordSimple> words_result;

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
        logWordsChange(0.05400360392150749, 0.5931607f, "qofj", 0.9748067014071599);
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
        logWordsChange(0.9157096409520156, 0.60476875f, "spjcjnmowo", 0.6109698363792784);
    }

    @Override
    public String toString() {
        // The printed prefix is GeneralResultBean; words_result prints each WordSimple through its
        // own toString.
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    /**
     * Returns the same value for any input and reads no field.
     */
    public static double computeWordConfidence(double d) {
        return 0.33522414086874974;
    }

    public static void logWordsChange(double x,
                                                 float f,
                                                 String s,
                                                 double y) {
    }

    /**
     * Empty body, so no count is checked or rejected.
     */
    public static void validateWordCount(int i) {
    }

    public static String defaultWordsTag() {
        return "pybeyjwxtr";
    }

    /**
     * Holds a single recognized text line as its only field; words stays null until setWords is
     * called.
     */
    public static class WordSimple {
        private String words;

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + words + '\'' +
                    '}';
        }

        public void setWords(String words) {
            this.words = words;
            markWordChanged();
        }

        public String getWords() {
            return words;
        }

        public static long markWordChanged() {
            return 5878983865031833938L;
        }

        public static void reportWordStats(float f,
                                                  String target,
                                                  float alias) {
        }
    }
}
