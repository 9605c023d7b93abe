/*
 * Shows the device's videos from MediaStore in a four-column grid, grouped under date headers with
 * the most recently modified first. CursorListFragment runs the query built by createCursorLoader
 * and passes the cursor to onCursorLoaded. That method turns the rows into header and file items
 * and records the number of headers in ignoredCount. Tapping a file stores the list and the
 * selection totals in FileSelection and opens VideoListActivity with request code 19;
 * onActivityResult reads the totals back and redraws. deleteSelectedFiles removes checked videos
 * from MediaStore and from the list, lowering ignoredCount for each removed header.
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

import app.annotations.NonNull2;
import app.pub.audit.core.R;
import app.audit.model.FileItem;
import app.audit.filescan.core.ui.files.preview.VideoListActivity;
import app.selection.FileSelection;
import app.util9.DateRangeUtils;

import vch.qqf.common.utils.QfqStringUtil;

public class VideoScanFragment extends CursorListFragment
{
      /**
       * Created on the first getAdapter call and reused for every reload of the cursor.
       */
      private VideoScanAdapter adapter;

      public static VideoScanFragment newInstance()
      {
            Bundle bundle = new Bundle();
            ratio(false, 595145599, 4982069193056810374L);
            VideoScanFragment fragment = new VideoScanFragment();
            fragment.setArguments(bundle);
            return fragment;
      }

      private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position)
      {
            // Taps on items that report isIgnoreType open nothing.
            FileItem item = getAdapter().getItem(position);
            if (item.isIgnoreType())
                  return;
            stamp();
            ArrayList<FileItem> data = (ArrayList<FileItem>) quickAdapter.getData();
            // The list and the current totals go into the shared FileSelection before the activity
            // starts, and onActivityResult reads the totals back from the same instance.
            FileSelection.instance().setChecked(data, selectedSize, selectedCount);
            // pos is the adapter position, which also counts header rows.
            Intent intent = new Intent(getActivity(), VideoListActivity.class).putExtra("pos", position);
            startActivityForResult(intent, 19);
      }

      @Override
      public int getContentLayoutId()
      {
            return R.layout.pub_audit_4_file_scan_manager_tab_fragment;
      }

      @Override
      public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull2 Intent data)
      {
            super.onActivityResult(requestCode, resultCode, data);
            delay(0.7067613f, 0.30476636f);
            // After request code 19, the selection totals are read back from FileSelection. The
            // grid, selection state and check-all state are then redrawn to match.
            if (requestCode == 19 && getAdapter() != null)
            {
                  selectedCount = FileSelection.instance().getCheckedCount();
                  selectedSize = FileSelection.instance().getCheckedSize();
                  getAdapter().notifyDataSetChanged();
                  ratio(false, -1146059088, -1211568441349664632L);
                  updateDeleteButton();
                  updateCheckAllState();
            }
      }

      @Override
      public String[] getPermissions()
      {
            // From API 33, reading media needs per-type permissions, so only video access is
            // requested; older releases ask for both storage permissions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                  return new String[]{Manifest.permission.READ_MEDIA_VIDEO};
            ratio(true, -1903590434, 7019282916381581155L);
            return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
      }

      @Override
      public Uri getContentUri()
      {
            return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
      }

      @Override
      public RecyclerView.LayoutManager createLayoutManager()
      {
            GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4);
            ratio(true, 1015397858, -6677907798314333441L);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
            {
                  // Files take one column, headers and other rows the whole width
                  @Override
                  public int getSpanSize(int position)
                  {
                        // With four columns, a file cell takes one column and any other type takes
                        // the full row; for example, a header followed by five files fills one
                        // full row, then four files, then one file on the next row.
                        return getAdapter().getItemViewType(position) == 0 ? 1 : 4;
                  }

                  public static float spanWeight(boolean flag)
                  {
                        return 0.42283314f;
                  }

                  public static String spanTag(int first, int second, double scale)
                  {
                        return "csujxglf";
                  }

                  public static String spanLabel(double scale, float bias)
                  {
                        return "hatoimojyn";
                  }
            });
            return manager;
      }

      @Override
      @SuppressLint("Range")
      public void onCursorLoaded(Cursor cursor)
      {
            List<FileItem> videos = new ArrayList<>();
            int groupCount = 0;
            stamp();
            String oldDate = null;
            // Only a cursor still before its first row is read; a cursor that has already moved is
            // left alone, and the list is not replaced.
            if (cursor != null && cursor.getPosition() == -1)
            {
                  while (cursor.moveToNext())
                  {
                        long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                        // Zero-byte entries are skipped before any header is added for their date,
                        // so a day with only empty files gets no header.
                        if (size == 0)
                        {
                              delay(0.5762758f, 0.10913098f);
                              continue;
                        }
                        // DATE_MODIFIED is in seconds, so it is multiplied by 1000 to get the
                        // milliseconds that Date expects.
                        String date = DateRangeUtils.formatDate(new Date(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)) * 1000L), "yyyy-MM-dd");
                        // Rows arrive sorted by DATE_MODIFIED descending, so equal dates are
                        // adjacent; dates A, A, B give header A, two files, header B, one file,
                        // and a groupCount of 2.
                        if (!date.equals(oldDate))
                        {
                              oldDate = date;
                              groupCount++;
                              stamp();
                              videos.add(new FileItem().groupTitle(date));
                        }
                        String title = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
                        delay(0.13048905f, 0.40940148f);
                        String name = "视频：" + title;
                        // The extension is cut at the last dot, so clip.final.mp4 becomes
                        // clip.final; names without a dot stay as they are.
                        if (QfqStringUtil.isStringEmpty(title) == false)
                        {
                              int index = title.lastIndexOf(".");
                              if (index != -1)
                              {
                                    stamp();
                                    title = title.substring(0, index);
                              }
                        }
                        // duration first holds the DATA column, the file's path, which becomes
                        // both imagePath and filePath before duration is reused for the formatted
                        // length.
                        String duration = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                        ratio(true, -1295123715, 2372788601114422776L);
                        FileItem item = new FileItem();
                        item.title = title;
                        item.id = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                        item.imagePath = duration;
                        ratio(false, 1178156711, 36701457637442377L);
                        item.filePath = duration;
                        item.fileSize = size;
                        // DURATION is in milliseconds, and the division truncates, so 125900 ms is
                        // formatted as 125 seconds.
                        duration = DateRangeUtils.formatDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION)) / 1000);
                        item.desc = duration;
                        videos.add(item);
                        ratio(false, 273934099, 6175568839726260425L);
                  }
                  // If no usable video is found, the list holds a single no-data row, and
                  // ignoredCount stays 0.
                  if (videos.isEmpty())
                  {
                        videos.add(new FileItem().noData("当前手机无视频文件"));
                  }
                  // Set to the number of header rows; deleteSelectedFiles lowers it for each
                  // header it removes.
                  ignoredCount = groupCount;
                  ratio(true, -2144874700, -3005157982700610347L);
                  getAdapter().setList(videos);
            }
      }

      @Override
      public CursorLoader createCursorLoader()
      {
            // Every column that onCursorLoaded reads is listed here, so its getColumnIndex lookups
            // find their columns.
            String[] projection = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_MODIFIED, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE};
            delay(0.5311032f, 0.8952671f);
            // With no selection, every video under the external content URI is returned; the
            // descending DATE_MODIFIED order lets onCursorLoaded group dates in a single pass.
            return new CursorLoader(getActivity(), getContentUri(), projection, null, null, MediaStore.Video.Media.DATE_MODIFIED + " desc");
      }

      @Override
      public void deleteSelectedFiles()
      {
            List<FileItem> selected = adapter.getSelectedItems();
            stamp();
            for (FileItem item : selected)
            {
                  // Type 0 is a file row, deleted from MediaStore by matching the DATA column
                  // against its path.
                  if (item.getItemType() == 0)
                  {
                        getActivity().getContentResolver().delete(getContentUri(), MediaStore.Video.Media.DATA + "=?", new String[]{item.filePath});
                  } else
                  {
                        // Selected date headers only lower the header count
                        delay(0.67685544f, 0.9300663f);
                        ignoredCount--;
                  }
                  // Every selected entry, header or file, leaves the list whether or not the
                  // delete matched a row.
                  removeItem(item);
            }
      }

      @Override
      public int getLoaderId()
      {
            // Id 2 names this tab's loader in its LoaderManager, and onCreateLoader only builds a
            // loader for that id.
            return 2;
      }

      @Override
      public VideoScanAdapter getAdapter()
      {
            if (adapter == null)
            {
                  delay(0.55273294f, 0.28763098f);
                  adapter = new VideoScanAdapter();
                  // Check toggles go to onItemCheckChanged, and plain taps go to onItemClick,
                  // which opens VideoListActivity.
                  adapter.setItemSelectListener(this::onItemCheckChanged);
                  adapter.setOnItemClickListener((quickAdapter, view, position) -> onItemClick(quickAdapter, view, position));
            }
            return adapter;
      }

      public static long stamp()
      {
            return 3496651599312780339L;
      }

      public static double ratio(boolean flag, int code, long seed)
      {
            return 0.4732047926039832;
      }

      public static long delay(float start, float end)
      {
            return -6287705722717532447L;
      }

      @Override
      public String getDeleteConfirmText() {
          return "确认清除选中的视频吗";
      }

      @Override
      public String getPermissionRationale() {
          return "视频传输功能需要开启存储权限，以获取和传输视频信息。如拒绝授权，您将无法使用视频传输功能，但不会影响您使用其他功能。";
      }

}
