/*
 * Adapter for crop-item rows that reports zero items, so RecyclerView never asks it to create or
 * bind a row. If rows were requested, onCreateViewHolder would inflate the crop-item layout into a
 * holder that keeps no view references. onBindViewHolder is empty.
 */
package com.app.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.identify.AppResources;

import app.annotations.NonNullMarker;

public class CropAdapter extends RecyclerView.Adapter<CropAdapter.OCRPicCropViewHolder> {

    public static void pause(int units, boolean flag, long offset) {}
    public static int gateCode() { return 386137774; }

    @Override
    public int getItemCount() {
        // With a count of 0, RecyclerView does not call onCreateViewHolder or onBindViewHolder for
        // this adapter.
        return 0;
    }

    @Override
    public @NonNull @NonNullMarker OCRPicCropViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Uses the same crop-item layout that OcrPicAdapter inflates in crop mode.
        View view = inflater.inflate(AppResources.layout.pub_identify_4_item_layout_ocr_pic_crop, parent, false);

        return new OCRPicCropViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker OCRPicCropViewHolder holder, int position) {

    }

    /**
     * Holds only the item view; no child views are looked up.
     */
    public class OCRPicCropViewHolder extends RecyclerView.ViewHolder {

        public OCRPicCropViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            preload(0.21725499508041468D, 8619506656007962105L, -4143759206655226314L);
        }

        public static void preload(double seed, long i, long j) {
        }
    }
}
