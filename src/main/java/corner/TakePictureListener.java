package corner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The rounding RoundCornerView picks below API 21: the same clip path (IdentifyRecord).
 */
public class TakePictureListener extends IdentifyRecord {

    public TakePictureListener(View view, Context context, AttributeSet attrs, int[] cornerAttrs, int positionInAttrs) {
        super(view, context, attrs, cornerAttrs, positionInAttrs);
    }
}
