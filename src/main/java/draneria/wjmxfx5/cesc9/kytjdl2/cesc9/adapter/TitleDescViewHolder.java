/*
 * Caches a row's title, description and icon views, looked up by id once at construction and
 * exposed as public fields so binding code can set them without repeated searches.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.module.AppResources;

import app.annotations.NonNullMarker;

public class TitleDescViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView descView;
    public ImageView iconView;

    public TitleDescViewHolder(@NonNull @NonNullMarker View itemView) {
        super(itemView);
        titleView = itemView.findViewById(AppResources.id.tv_title);
        descView = itemView.findViewById(AppResources.id.tv_desc);
        iconView = itemView.findViewById(AppResources.id.iv_icon);
    }
}
