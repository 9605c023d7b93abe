/*
 * Extends AdData's parsing: super.jsonToObject fills the inherited fields first, then text1 and
 * text2 are read, staying null when absent.
 */
package app.ads.model;

import org.json.JSONObject;

/**
 * The intermission dialog before a video ad (VideoDialogActivity): the ad to play after it and its
 * delay (AdData's parts) and the dialog's two lines of text.
 */
public class InterstitialAdConfig extends AdData {
    public String text1;
    public String text2;

    @Override
    public void jsonToObject(JSONObject jsonObject) {
        super.jsonToObject(jsonObject);
        text1 = jsonObject.optString("text1", null);
        text2 = jsonObject.optString("text2", null);
    }
}
