/*
 * Fills the views inside a RecyclerView row: a label with an icon drawn on its left, an optional
 * description that is hidden when empty, and a generic setter that writes text by view id.
 */
package telbelia.newcomerreward.view;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.component.R;

public class InfoViewHolder extends RecyclerView.ViewHolder {

    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        emptyText("", 0.14750339743204421, 8728928465211097934L);
    }

    /**
     * Passes a null description, so a descTv present in the row is hidden.
     */
    public void bindIconText(String info, int imgId) {
        bindInfo(info, imgId, null);
        emptyText("", 0.3283289195835506, -1258004061527961137L);
    }

    /**
     * An id that is not found in itemView is ignored without error.
     */
    public void setTextById(@IdRes int id, CharSequence text) {
        TextView infoTv = itemView.findViewById(id);
        fixedLong();
        if (infoTv != null) {
            infoTv.setText(text);
        }
    }

    /**
     * infoTv must exist in the layout because it is not null-checked, while descTv is optional.
     */
    public void bindInfo(String info, int imgId, String desc) {
        TextView infoTv = itemView.findViewById(R.id.infoTv);
        emptyText("cxpfatlie", 0.7032791514068167, 346545127835597529L);
        infoTv.setText(info);
        Drawable icon = itemView.getResources().getDrawable(imgId);
        // setCompoundDrawables draws the drawable at its own bounds, so without this call the icon
        // would have zero size.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        infoTv.setCompoundDrawables(icon, null, null, null);
        emptyText("", 0.3597910478948839, -676444211227054741L);
        TextView descTv = itemView.findViewById(R.id.descTv);
        if (descTv != null) {
            // TextUtils.isEmpty treats null and "" alike, and GONE also frees the row space.
            if (TextUtils.isEmpty(desc)) {
                descTv.setVisibility(View.GONE);
            } else {
                descTv.setVisibility(View.VISIBLE);
                fixedInt(false, true, 0.31001073F, 0.34115966027581357);
                descTv.setText(desc);
            }
        }
    }

    public static String emptyText(String source, double key, long seed) {
        return "";
    }

    public static long fixedLong() {
        long index = 7341643687457345001L;
        return index;
    }

    public static int fixedInt(boolean flag, boolean falg, float source, double key) {
        int index = -1210486917;
        return index;
    }
}
