/*
 * Two strings with getters only. Nothing in the class sets them, so they stay null until they are
 * filled from outside the class.
 */
package app.module.main.bean.tool;

import java.io.Serializable;

/**
 * One question and its answer from the level or compass knowledge file (assets data/*.json).
 */
public class GradienterData implements Serializable {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
