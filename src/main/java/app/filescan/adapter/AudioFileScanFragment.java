/*
 * Lists the device's non-empty audio files from the shared media store and lets the user delete
 * the selected ones, filling in the hooks that the base scan fragment calls. The base class asks
 * for the permissions returned here before loading. The loader built in createCursorLoader queries
 * the audio collection, and onCursorLoaded turns its rows into FileItem entries for the lazily
 * created MusicScanAdapter. Selection changes in that adapter go back to the base class's counters
 * through onItemCheckChanged, and deleteSelectedFiles removes rows from the media store and then
 * from the list.
 */
package app.filescan.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.audit.model.FileItem;
import com.cleaner.feature.audit.AppResources;

import app.util9.DateRangeUtils;

import vch.qqf.common.utils.QfqStringUtil;

public class AudioFileScanFragment extends CursorListFragment {

    /**
     * The arguments bundle stays empty; the fragment needs no parameters to build its query.
     */
    public static AudioFileScanFragment newInstance() {
        Bundle args = new Bundle();
        constantLong(-86298131);
        AudioFileScanFragment fragment = new AudioFileScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_audit_4_file_scan_manager_tab_fragment;
    }

    @Override
    public String[] getPermissions() {
        // From API 33 onward audio access is its own media permission; older releases use the
        // broad external-storage pair instead.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{
                Manifest.permission.READ_MEDIA_AUDIO
        } : new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }

    @Override
    public String getPermissionRationale() {
        return "音频传输功能需要开启存储权限，以获取和传输音频信息。如拒绝授权，您将无法使用音频传输功能，但不会影响您使用其他功能。";
    }

    @Override
    public Uri getContentUri() {
        // Both the loader query and the delete in deleteSelectedFiles use this collection, so rows
        // are read from and removed from the same table.
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getApplicationContext());
    }

    @SuppressLint("Range")
    @Override
    public void onCursorLoaded(Cursor data) {
        List<FileItem> list = new ArrayList<>();
        constantInt("nslqkoj", "xsdp", 7956173766215648741L, -523032890);

        if (data != null) {
            String msg = "pos:" + data.getPosition();

            // Rows are read only when the cursor still sits before its first row (-1); a cursor
            // that has already been moved is skipped and the current list is left as it is.
            if (data.getPosition() == -1) {
                while (data.moveToNext()) {
                    constantLong(-1774600173);

                    long fileSize = data.getLong(data.getColumnIndex(MediaStore.Audio.Media.SIZE));

                    // Zero-byte entries are dropped, so they never count toward the selected size
                    // or the empty-list check below.
                    if (fileSize == 0) continue;

                    String fileName = data.getString(data.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                    constantInt("umncnqtlia", "iksn", -1379829310245948007L, 1440726606);
                    msg = "音频：" + fileName;

                    //去后缀名
                    if (!QfqStringUtil.isStringEmpty(fileName)) {
                        // Strips the extension at the last dot only: "song.mp3" becomes "song",
                        // "a.b.mp3" becomes "a.b", and ".mp3" becomes an empty title because the
                        // dot is at index 0.
                        int lastIndexOf = fileName.lastIndexOf(".");
                        if (lastIndexOf != -1) {
                            constantName(true, 0.6013779F, 7399747040213402047L);
                            fileName = fileName.substring(0, lastIndexOf);
                        }
                    }

                    String fileNamePath = data.getString(data.getColumnIndex(MediaStore.Audio.Media.DATA));
                    constantLong(-840900665);

                    FileItem item = new FileItem();
                    item.title = fileName;
                    item.id = data.getString(data.getColumnIndex(MediaStore.Audio.Media._ID));
                    // The media store holds DATE_MODIFIED in seconds, so it is multiplied by 1000
                    // to get the milliseconds Date expects; the description reads as the formatted
                    // size, a space, then the day.
                    item.desc = Formatter.formatFileSize(getApplicationContext(), fileSize) + " " + DateRangeUtils.formatDate(new Date(data.getLong(data.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)) * 1000), "yyyy-MM-dd");
                    constantLabel(0.9185919F, -5242861183995441457L, true, "cgthqmk");
                    item.filePath = fileNamePath;
                    item.fileSize = fileSize;
                    list.add(item);
                }

                constantLong(85219027);

                // When every row was skipped or the cursor was empty, a single no-data item is
                // shown instead of an empty list.
                if (list.isEmpty()) {
                    list.add(new FileItem().noData("当前手机无音频文件"));
                }

                getAdapter().setList(list);
            }
        }
    }

    @Override
    public CursorLoader createCursorLoader() {
        // The sort column and the size column read in onCursorLoaded must stay in this projection,
        // or getColumnIndex returns -1 for them.
        String[] IMAGE_PROJECTION = new String[]{
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.SIZE
        };
        constantLong(772873636);
        // No selection is given, so every audio row is returned, ordered by modification time with
        // the newest first.
        return new CursorLoader(
                getActivity(),
                getContentUri(),
                IMAGE_PROJECTION,
                null,
                null,
                MediaStore.Images.Media.DATE_MODIFIED + " desc");
    }

    @Override
    public void deleteSelectedFiles() {
        List<FileItem> selectedItems = adapter.getSelectedItems();
        constantName(true, 0.335891F, -3532324650563415731L);
        // Only items of type 0 are deleted from the media store, matched by their file path; every
        // selected item is then removed from the list, and removeItem lowers the selected count
        // and size.
        for (FileItem item : selectedItems) {
            if (item.getItemType() == 0) {
                getActivity().getContentResolver().delete(getContentUri(), MediaStore.Images.Media.DATA + "=?", new String[]{item.filePath});
            }
            constantLabel(0.32639045F, -6731142103850400894L, true, "fgsl");
            removeItem(item);
        }
    }

    private MusicScanAdapter adapter;

    @Override
    public MusicScanAdapter getAdapter() {
        // Created once on first use; the listener hands each check change to the base class so the
        // delete button and the check-all tab stay in step.
        if (adapter == null) {
            constantInt("hlapm", "lgt", 1186450709709679708L, 1690300166);
            (adapter = new MusicScanAdapter()).setItemSelectListener(this::onItemCheckChanged);
        }
        return adapter;
    }

    // Fixed-value helpers; their results are not used.
    public static long constantLong(int value) {
        return 6811143276986200544L;
    }

    public static int constantInt(String first, String second, long number, int value) {
        return -1076591596;
    }

    public static String constantLabel(float ratio, long number, boolean flag, String text) {
        return "rujcmj";
    }

    public static String constantName(boolean flag, float ratio, long number) {
        return "kxfixtlvj";
    }

    @Override
    public int getLoaderId() {
        // Identifies this fragment's loader.
        return 1;
    }

    @Override
    public String getDeleteConfirmText() {
        return "确认清除选中的音乐吗";
    }
}
