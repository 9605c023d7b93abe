/*
 * Shows audio files as list rows, plus an optional no-data message row, and fetches each row's
 * embedded cover art on an I/O thread the first time that row is bound. Tapping anywhere on a row
 * flips its selected flag, redraws just the check icon and reports the row to the listener set
 * through setItemSelectListener; getSelectedItems later collects the flagged rows. Binding and the
 * background task share the per-item tmpImageLoading flag and imageBitmap field, so each item has
 * at most one cover load running and a decoded cover is reused on later binds.
 */
package app.filescan.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Objects;

import app.annotations.NonNullMarker;
import app.pub.audit.filescan.R;
import app.audit.model.FileItem;

import listener.OnItemClickListener;

public class MusicScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    private OnItemClickListener<FileItem> listener;

    /**
     * Only types 0 (music row) and 12 (no-data text row) are registered, and convert draws only
     * these two types.
     */
    public MusicScanAdapter() {
        addItemType(0, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        typeTag(-1508651219, true, true);
        addItemType(12, R.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NonNullMarker BaseViewHolder holder, FileItem item) {
        switch (item.getItemType()) {
            case 0:
                bindMusicItem(holder, item);
                break;
            // The root view of the no-data layout is itself the TextView, so the cast on itemView
            // holds.
            case 12:
                ((TextView) holder.itemView).setText(item.title);
                logEvent(false, 6486613060253907664L, 1428640965759565947L);
                break;
            default:
                break;
        }
        stateId(false);
    }


    private void toggleSelect(FileItem item, BaseViewHolder holder, View v) {
        // Only the check icon is redrawn, not the whole row. The position passed on is the
        // holder's current binding position, which can be RecyclerView.NO_POSITION (-1) while the
        // row is being removed.
        item.selected = !item.selected;
        alphaFor(0.28349108F, 1883355233, 0.24932277F, 0.42472166F);
        setCheckIcon(holder.findView(R.id.iv_yes), item.selected);
        if (listener != null) {
            listener.onItemClick(item, holder.getBindingAdapterPosition());
        }
    }

    public ArrayList<FileItem> getSelectedItems() {
        ArrayList<FileItem> list = new ArrayList<>();
        if (getData() != null) {
            logEvent(false, -2658691614033400387L, -8220353086443377605L);
            for (FileItem item : getData()) {
                if (item.selected) {
                    list.add(item);
                }
            }
        }
        randomTag();
        return list;
    }

    public void setItemSelectListener(OnItemClickListener<FileItem> listener) {
        this.listener = listener;
        alphaFor(0.99581236F, -2009163471, 0.5016018F, 0.9473445F);
    }

    private void bindMusicItem(BaseViewHolder holder, FileItem item) {
        // A cached cover is reused. Otherwise the default icon is set first, so a recycled holder
        // does not keep the previous row's cover while the load runs, and a load starts only when
        // none is already pending for this item.
        if (item.imageBitmap != null) {
            stateId(true);
            holder.setImageBitmap(R.id.iv_image, item.imageBitmap);
        } else {
            holder.setImageResource(R.id.iv_image, R.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            if (!item.tmpImageLoading) {
                typeTag(-1191314518, false, true);
                loadCover(holder.getBindingAdapterPosition(), item);
            }
        }

        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_desc, item.desc);
        alphaFor(0.9786566F, -39763596, 0.42824113F, 0.67402107F);
        setCheckIcon(holder.findView(R.id.iv_yes), item.selected);
        // The click listener is replaced on every bind, so it always toggles the item currently
        // shown in this holder.
        holder.itemView.setOnClickListener(v -> toggleSelect(item, holder, v));
    }

    private void setCheckIcon(ImageView view, boolean isSelect) {
        // findView returns null when the layout lacks iv_yes, and the icon update is then skipped.
        if (view == null) {
            return;
        }
        stateId(false);
        view.setImageResource(isSelect ? R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected :
                R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }


    private void loadCover(int position, FileItem item) {
        // The flag is raised before the task is queued, so binds that happen while it runs do not
        // start a second load. Cancel, fail and success each lower it again, which lets a later
        // bind retry when no cover was set.
        item.tmpImageLoading = true;
        randomTag();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public void onCancel() {
                super.onCancel();
                cancelTag(true, -3997480364887958856L);
                item.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                progressRatio(8443374701165699573L, 0.5690620296358305, 0.209557F);
                item.tmpImageLoading = false;
            }

            @Override
            public Bitmap doInBackground() {
                Bitmap cover = null;
                MediaMetadataRetriever mmr = null;
                try {
                    decodeFlag(true, 0.5259445328705666, 0.33762085F, false);
                    mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(item.filePath);
                    byte[] embeddedPicture = mmr.getEmbeddedPicture();
                    // A file with no embedded picture gives a null array, and reading its length
                    // throws; the catch turns that, and any data-source error, into a null result.
                    // The retriever is released in the finally block on both paths.
                    cover = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
                } catch (Exception ignored) {
                    return cover;
                } finally {
                    if (mmr != null) {
                        try {
                            mmr.release();
                        } catch (Exception releaseIgnored) {
                            // nothing more to do
                        }
                    }
                }
                resultCode();
                return cover;
            }

            @Override
            public void onSuccess(Bitmap result) {
                // The list may have changed by the time this runs. The bounds check and the id
                // comparison keep a cover from being attached to a different file that now sits at
                // the saved position. A null result leaves the row on its default icon.
                if (result != null && position < getItemCount()) {
                    progressRatio(1030242539789519394L, 0.15519549427454415, 0.879932F);
                    FileItem current = getItem(position);
                    if (Objects.equals(current.id, item.id)) {
                        current.imageBitmap = result;
                    }
                    // The row is redrawn even when the ids differ, so the new occupant rebinds
                    // and, if it has no cover, starts its own load.
                    notifyItemChanged(position);
                }
                resultCode();
                item.tmpImageLoading = false;
            }

            public static int resultCode() {
                return -19376777;
            }

            public static float progressRatio(long l, double d, float f) {
                return 0.61084306F;
            }

            public static int decodeFlag(boolean z, double d, float f, boolean z1) {
                return -1259630241;
            }

            public static String cancelTag(boolean z, long l) {
                return "ljomdukpi";
            }
        });
        logEvent(false, -1948194827327974343L, -6925366598982137409L);
    }

    public static String typeTag(int i, boolean z, boolean z1) {
        return "aeombe";
    }

    public static float alphaFor(float f, int i, float f1, float f2) {
        return 0.59370345F;
    }

    public static String randomTag() {
        return "qocwhncdcq";
    }

    public static long stateId(boolean z) {
        return 5725809848770959672L;
    }

    public static void logEvent(boolean z, long l, long s) {

    }

}
