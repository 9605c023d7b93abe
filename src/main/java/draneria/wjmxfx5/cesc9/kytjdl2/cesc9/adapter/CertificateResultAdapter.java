/*
 * Binds a list of certificate entries to rows that hold a description view and a content view.
 * setCertificates replaces the list and triggers a full rebind, but it ignores null, so the
 * previous list stays. During binding a null entry is skipped and an empty description clears its
 * view. An empty content falls back to a fixed placeholder text.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import com.obnevia.module.bean.CertificateItem;
import com.obnevia.module.AppResources;

import app.annotations.NonNullMarker;

public class CertificateResultAdapter extends RecyclerView.Adapter<CertificateResultAdapter.CertificateResultViewHolder> {
    /**
     * Stays null until the first non-null setCertificates call, and getItemCount returns zero
     * until then.
     */
    private List<CertificateItem> certificates;

    @Override
    public int getItemCount() {
        return certificates == null ? 0 : certificates.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullMarker CertificateResultViewHolder holder, int position) {
        CertificateItem certificate = certificates.get(position);
        // A null entry leaves the row's views as they were last bound.
        if (certificate != null) {
            if (!StringUtils.isEmpty(certificate.getDesc())) {
                holder.getDescView().setText(certificate.getDesc());
            } else {
                // The view is cleared explicitly because holders are reused and would otherwise
                // keep another entry's description.
                holder.getDescView().setText("");
            }


            if (!StringUtils.isEmpty(certificate.getContent())) {
                holder.getContentView().setText(certificate.getContent());
            } else {
                // Null or empty content shows a fixed placeholder text instead of a blank.
                holder.getContentView().setText("未知");
            }
        }

    }

    @Override
    @NonNull
    @NonNullMarker
    public CertificateResultViewHolder onCreateViewHolder(@NonNull @NonNullMarker ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_certificate_scan, parent, false);
        return new CertificateResultViewHolder(itemView);
    }


    public void setCertificates(List<CertificateItem> certificates) {
        // Passing null keeps the current list and skips the refresh.
        if (certificates != null) {
            this.certificates = certificates;
            notifyDataSetChanged();
        }
    }


    public class CertificateResultViewHolder extends RecyclerView.ViewHolder {
        private TextView descView;
        private TextView contentView;

        public CertificateResultViewHolder(@NonNull @NonNullMarker View itemView) {
            super(itemView);
            // Both views are looked up once here, so binding does not search the view hierarchy
            // for each row.
            descView = itemView.findViewById(AppResources.id.tv_desc);
            contentView = itemView.findViewById(AppResources.id.tv_content);
        }

        public TextView getDescView() {
            return descView;
        }

        public TextView getContentView() {
            return contentView;
        }
    }
}
