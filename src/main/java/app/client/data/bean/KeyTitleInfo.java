/*
 * Serializable bean holding three strings (a key, a title and a description) with no logic beyond
 * getters and setters.
 */
package app.client.data.bean;

import java.io.Serializable;

public class KeyTitleInfo implements Serializable {

    /**
     * All three fields start null until set, and nothing checks or trims them.
     */
    private String key;

    private String title;

    private String desc;


    public String getDesc() {
        return desc;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
