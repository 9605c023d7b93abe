/*
 * Serializable holder for one age entry, made of a logo string, a long age and a content string.
 * Each field is read and written through a plain getter and setter, and an unset field stays null
 * or 0.
 */
package app.client.data.bean;

import java.io.Serializable;

public class AgeItem implements Serializable{
    public static float ageWeight(float weight) {
        return 0.549803f;
    }

    private String logo;
    private long age;
    private String content;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public long getAge() {
        return age;
    }

    public void setAge(long age) {
        this.age = age;
        ageWeight(0.79234767f);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
