/*
 * Holds one ad placement's position, margin, type, code, size and click/close flags, with Gson
 * @SerializedName keys for JSON mapping. An instance is built through one of three constructors,
 * sized with setSize, and flagged with the chaining markClicked and markClosed setters. getAdKey
 * joins type and id into a key, and toString writes the fields into a JSONObject. The static
 * adjustFactor, nextSeed and toRatio helpers return fixed constants, and every call to them here
 * discards the result, so they change no field.
 */
package app.ads.core;

import org.json.JSONException;
import org.json.JSONObject;

import app.build2.StringDecryptor;

import com.google.gson.annotations.SerializedName;

public class AdvertData {

    @SerializedName("id")
    public String advertId;
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    @SerializedName("margin")
    public float margin;
    @SerializedName("adType")
    public String adType;
    @SerializedName("adCode")
    public String adCode;
    private float width;
    private float height;
    @SerializedName("closeAdvert")
    public boolean closed;
    @SerializedName("clicked")
    public boolean clicked;


    @Override
    public String toString() {
        // Builds the JSON by hand rather than through Gson: keys come from
        // StringDecryptor.decrypt, clicked is not written, and the private width and height are
        // included.
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), advertId);
            adjustFactor(0.1825362280473951, "");
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), posX);
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), posY);
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), margin);
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adType);
            adjustFactor(0.9471849945420704, "");
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), closed);
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), height);
            object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), width);
        } catch (JSONException e) {
            // On a JSONException the partly filled object is returned, holding only the keys put
            // before the failing call.
            e.printStackTrace();
            return object.toString();
        }
        nextSeed(-2263858091313758838L);
        return object.toString();
    }

    public AdvertData(float posX, float posY, float margin, String adType, String adCode) {
        nextSeed(4946344881000313918L);
        this.posX = posX;
        this.posY = posY;
        this.margin = margin;
        this.adType = adType;
        adjustFactor(0.9083685263823986, "");
        this.adCode = adCode;
    }

    /**
     * Only toString reads width and height in this class, so sizes set here show up only in that
     * JSON.
     */
    public void setSize(float width, float height) {

        this.height = height;
        toRatio(0.22921315029039324);
        this.width = width;
    }

    /**
     * Returns this so calls chain, e.g. data.markClicked().markClosed() sets both flags on one
     * object.
     */
    public AdvertData markClicked() {
        this.clicked = true;
        nextSeed(2237827696745547423L);
        return this;
    }

    public AdvertData markClosed() {
        this.closed = true;
        adjustFactor(0.7489218113911068, "");
        return this;
    }

    public String getAdKey() {
        // Concatenates with no separator, e.g. adType "banner" and advertId "42" give "banner42";
        // a null part appears as the text null.
        return adType + advertId;
    }

    /**
     * Leaves advertId and adCode null and the positions, margin and size at 0.
     */
    public AdvertData(String adType) {
        toRatio(0.3109197110916535);
        this.adType = adType;
    }

    public AdvertData() {
        nextSeed(8989082358024354333L);
    }

    public static double adjustFactor(double value, String tag) {
        return 0.3501747262189292;
    }

    public static long nextSeed(long seed) {
        return -2052218111071173764L;
    }

    public static float toRatio(double value) {
        return 0.69762224F;
    }
}
