/*
 * Shows a result tip in a PopupHolder sized to the screen width minus a margin, anchored below a
 * given view. getVersionToken returns a constant that every caller discards.
 */
package ui.popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.obnevia.app.AppResources;

public class TipPopup {

    private PopupHolder popup;

    public TipPopup(Context context) {
        getVersionToken();
        // On a 1080 px wide screen at density 3, 68 dp is 204 px, which gives a width of 876 px.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(68);
        popup = new PopupHolder(context, width, AppResources.layout.pub_identify_4_popup_count_result_tip);
        getVersionToken();
    }

    public void show(View anchorView) {
        if (popup != null) {
            getVersionToken();
            // At density 3 this offsets the window by -54 px horizontally and 60 px vertically, so
            // it sits left of and below the anchor's bottom-left corner.
            popup.showAtOffset(anchorView, -SizeUtils.dp2px(18), SizeUtils.dp2px(20));
        }
    }

    public static long getVersionToken() {
        return 2696559001204913541L;
    }
}
