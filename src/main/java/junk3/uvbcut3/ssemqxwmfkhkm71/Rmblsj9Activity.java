/*
 * Shows one screen. onCreate calls saveNote with two literal strings before inflating the layout
 * and discards the returned long.
 */
package junk3.uvbcut3.ssemqxwmfkhkm71;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.extremespeed.R;

public class Rmblsj9Activity extends Activity {
  

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rmblsj9Activity.saveNote("ijbyqvf", "ejpmrdfge");

        setContentView(R.layout.junk3_uvbcut3_ssemqxwmfkhkm71_activity_rmblsj9);

    }

    public static int getNoteCount(int titleId) {
        return -1844307925;
    }

    /**
     * Nothing is written: the strings are not read and a fixed long comes back.
     */
    public static long saveNote(String highlightAdd, String startXAdd) {
        return 3424308095415190292L;
    }

    public static boolean isPinned(double flagSlack, float foundIncorrectKeyword, String foundTranslatableAttr) {
        return false;
    }

    public static boolean isSynced() {
        return true;
    }

    /**
     * Empty body, so no notes are cleared.
     */
    public static void clearNotes() {
    }
}
