// Stand-in for the Noah ad SDK (the package com.elravo.api; no registry serves it): the video area of a native ad (the placeholder ads have no video to play).
package com.elravo.api;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
