/*
 * Holds one optional age value for Gson and Java serialization. The setter stores the value and
 * then calls a static helper. Each static helper returns a fixed constant and reads neither its
 * arguments nor any field.
 */
package app.module.main.bean.api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AgeBean implements Serializable {
    /**
     * Gson maps this field to the JSON key "Age". As a boxed Long it stays null when the key is
     * absent.
     */
    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return Age;
    }

    public void setAge(Long age) {
        Age = age;
        flagChanged(true);
    }

    public static float flagChanged(boolean value) {
        float f = 0.45753914f;
        return f;
    }

    public static double ratio() {
        double d = 0.5690627174512048d;
        return d;
    }

    public static long mixSeed(long base, long mask, double ratio) {
        return 1594001693630901318L;
    }

    public static long encodeValue(double magnitude) {
        return 6863965419941725759L;
    }
}
