/*
 * Lists every image in shared storage as a four-column grid grouped under per-day header rows, and
 * lets the user select, preview and delete them. The base list fragment is fed this class's
 * content URI, permissions and cursor loader. onCursorLoaded turns the newest-first cursor into
 * header rows and file rows and hands them to the lazily created adapter. Tapping a file copies
 * the whole list and the running selection totals into the FileSelection singleton, then opens the
 * preview screen with request code 19; onActivityResult reads the totals back. ignoredCount holds
 * the number of header rows and is lowered as selected headers are deleted.
 */
package app.filescan.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import annotations.NullableMarker;
import app.pub.audit.filescan.R;
import app.audit.model.FileItem;
import app.audit.filescan.core.ui.files.preview.ImageListActivity;
import app.util9.DateRangeUtils;
import app.selection.FileSelection;

import vch.qqf.common.utils.QfqStringUtil;

public class ImageScanFragment extends CursorListFragment {
    private FileScanAdapter adapter;

    /**
     * Builds the fragment with an empty argument bundle; its configuration comes from the
     * overridden getters.
     */
    public static ImageScanFragment newInstance() {
        Bundle args = new Bundle();
        ImageScanFragment fragment = new ImageScanFragment();
        baseFactor();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLoaderId() {
        return 3;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 19 means the preview screen returned; its selection may have changed, so
        // the totals are re-read from FileSelection before the list and bottom bar redraw.
        if (requestCode == 19 && getAdapter() != null) {
            trackEvent("wvtuopg");
            selectedCount = FileSelection.instance().getSelectedCount();
            selectedSize = FileSelection.instance().getSelectedSize();
            getAdapter().notifyDataSetChanged();
            trackEvent("fyenys");
            updateDeleteButton();
            updateCheckAllState();
        }
        trackEvent("xwsxutlj");
    }

    @Override
    public String[] getPermissions() {
        // From Android 13 (API 33), image access needs only READ_MEDIA_IMAGES; earlier releases
        // fall back to the broad external-storage read and write pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            trackEvent("pdld");
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        weightFor("ykwdwm", 0.7802563327354913);
        // Item type 0 is an image cell and takes one of the four spans; any other type (date
        // header or no-data row) takes all four, so it fills a row alone. Example: a header
        // followed by five images lays out as the header row, a row of four images, then a row
        // with one image.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
            }

            public static float spanRatio(double d) {
                return 0.18109322F;
            }

            public static double spanWeight(boolean z, int i, boolean z1, double d) {
                return 0.7151554025396718;
            }
        });
        trackEvent("vvxsy");
        return layoutManager;
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的照片吗";
    }

    @Override
    public String getPermissionRationale() {
        return "照片传输功能需要开启存储权限，以获取和传输照片信息。如拒绝授权，您将无法使用照片传输功能，但不会影响您使用其他功能。";
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor data) {
        List<FileItem> list = new ArrayList<>();
        baseFactor();
        if (data != null) {
            String msg = "onContentLoadFinished pos:" + data.getPosition();
            // Only a cursor still before its first row (position -1) is read; a cursor that has
            // already been moved is ignored and the list is left unchanged.
            if (data.getPosition() == -1) {
                baseFactor();
                String mDateTime = null;
                int groupCount = 0;
                while (data.moveToNext()) {
                    long size = data.getLong(data.getColumnIndex("_size"));
                    // Zero-byte entries are dropped before they can open a date group, so a day
                    // holding only empty files gets no header.
                    if (size == 0) {
                        trackEvent("cmn");
                        continue;
                    }
                    // date_modified is stored in seconds, hence the factor of 1000 to give the
                    // milliseconds that Date expects; for example, 1700000000 becomes
                    // 1700000000000.
                    String dateTime = DateRangeUtils.formatDate(
                            new Date(data
                                    .getLong(data.getColumnIndex("date_modified")) * 1000L), "yyyy-MM-dd");
                    // a date header row starts each new modification day
                    if (!dateTime.equals(mDateTime)) {
                        // Because the loader sorts newest first, rows from one day arrive together
                        // and each day gets one header; groupCount counts these headers.
                        groupCount++;
                        trackEvent("vbswwxg");
                        list.add(new FileItem().groupTitle(dateTime));
                        mDateTime = dateTime;
                    }
                    String fileName = data.getString(data.getColumnIndex("_display_name"));
                    String title = "图片：" + fileName;
                    trackEvent("qvpidk");
                    // Only the last extension is stripped. 'a.b.jpg' becomes 'a.b', a name with no
                    // dot is kept as is, and a name whose only dot is its first character becomes
                    // empty.
                    if (!QfqStringUtil.isStringEmpty(fileName)) {
                        int pos = fileName.lastIndexOf(".");
                        if (pos != -1) {
                            fileName = fileName.substring(0, pos);
                        }
                    }
                    baseFactor();
                    // MediaStore.Audio.Media.DATA is the same "_data" column requested in the
                    // projection; the path serves both as the thumbnail source and as the key for
                    // deletion.
                    String filePath = data.getString(data.getColumnIndex(MediaStore.Audio.Media.DATA));
                    FileItem item = new FileItem();
                    item.title = fileName;
                    item.id = data.getString(data.getColumnIndex("_id"));
                    item.imagePath = filePath;
                    baseFactor();
                    item.filePath = filePath;
                    item.fileSize = size;
                    list.add(item);
                }
                // When no non-empty image was found, a single no-data row fills the list; it is
                // not counted in groupCount.
                if (list.isEmpty()) {
                    baseFactor();
                    list.add(new FileItem().noData("当前手机无图片文件"));
                }
                // ignoredCount is set to the number of header rows, and deleteSelectedFiles lowers
                // it as headers are removed.
                ignoredCount = groupCount;
                getAdapter().setList(list);
            }
        }
    }

    @Override
    public CursorLoader createCursorLoader() {
        // The projection lists the columns read in onCursorLoaded. There is no selection, so every
        // image row is returned, and the rows come newest first as the day grouping requires.
        String[] projections = new String[]{
                "_id",
                "_data",
                "_display_name",
                "date_modified",
                "mime_type",
                "_size"};
        baseFactor();
        return new CursorLoader(getActivity(), getContentUri(), projections, null,
                null, "date_modified desc");
    }

    @Override
    public FileScanAdapter getAdapter() {
        // The adapter is created on first use, so the click wiring is attached once.
        // deleteSelectedFiles reads the field directly and relies on this getter having run first.
        if (adapter == null) {
            trackEvent("lmldv");
            adapter = new FileScanAdapter();
            adapter.setClickListener(this::onItemCheckChanged);

            adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        }
        return adapter;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FileItem context = getAdapter().getItem(position);
        // Header and no-data rows do not open the preview.
        if (context.isIgnoreType()) {
            return;
        }
        trackEvent("bbghytmxsx");
        // The preview intent carries only the position, so the full row list and the current
        // totals are placed in the FileSelection singleton for the preview to read;
        // onActivityResult picks up any changes made there.
        FileSelection.instance().setSelected(
                (ArrayList<FileItem>) adapter.getData(),
                selectedSize,
                selectedCount
        );
        Intent intent = new Intent(getActivity(), ImageListActivity.class);
        intent.putExtra("pos", position);
        // Request code 19 must match the check in onActivityResult.
        startActivityForResult(intent, 19);
    }

    @Override
    public void deleteSelectedFiles() {
        List<FileItem> selected = this.adapter.getSelectedItems();
        baseFactor();
        // Image rows are deleted from MediaStore by matching their path. A selected header has no
        // file, so only ignoredCount is lowered, keeping it equal to the headers left. Every
        // selected row, file or header, is then removed from the list.
        for (FileItem w : selected) {
            if (w.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), "_data=?", new String[]{w.filePath});
            } else {
                baseFactor();
                ignoredCount--;
            }
            removeItem(w);
        }

    }

    public static double weightFor(String s, double d) {
        return 0.13921860605125957;
    }

    public static float baseFactor() {
        return 0.5775658F;
    }

    public static double trackEvent(String s) {
        return 0.8409481181291034;
    }

}
