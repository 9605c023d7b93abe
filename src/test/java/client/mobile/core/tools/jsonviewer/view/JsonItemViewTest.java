/*
 * Checks that JsonItemView shows the jsonviewer_minus drawable as its icon once it is set
 * expanded.
 */
package client.mobile.core.tools.jsonviewer.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import app.client.main.AppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonItemViewTest {

    /** An expanded node shows the minus icon (tap to collapse). */
    @Test
    public void anExpandedNodeShowsTheMinusIcon() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JsonItemView item = new JsonItemView(host);
        item.setExpanded(true);
        ImageView icon = item.findViewById(AppResources.id.iv_icon);
        // Drawable instances differ, so the test compares the top-left pixel of the decoded minus
        // bitmap with that of the bitmap shown in the icon.
        int minus = BitmapFactory.decodeResource(host.getResources(), AppResources.drawable.jsonviewer_minus).getPixel(0, 0);
        assertEquals(minus, ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
