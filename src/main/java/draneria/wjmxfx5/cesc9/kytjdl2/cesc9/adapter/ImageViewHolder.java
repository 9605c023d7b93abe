/*
 * Holds a row with a single image view, found by id once at construction and exposed as a public
 * field so binding code can fill it directly.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevia.module.AppResources;

import app.annotations.NonNullMarker;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public ImageViewHolder(@NonNull @NonNullMarker View itemView) {
        super(itemView);
        // findViewById returns null if the inflated layout has no view with this id.
        imageView = itemView.findViewById(AppResources.id.iv_content);
    }
}
