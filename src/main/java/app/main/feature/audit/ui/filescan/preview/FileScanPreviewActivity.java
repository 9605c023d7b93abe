/*
 * Abstract preview screen for scanned media. It shows one FileItem at a time, lets the user toggle
 * items into a horizontal strip of selected thumbnails, and deletes the selected files from the
 * media store after a confirm dialog. items must be set before onCreateData, which strips non-file
 * rows and gives each kept item a tmpIndex equal to its position in the cleaned list, parallel to
 * filePaths. currentIndex marks the shown item. Subclasses supply the media Uri, the dialog text
 * and callbacks for item changes and deletions.
 */
package app.main.feature.audit.ui.filescan.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.annotations.NonNull2;
import app.audit.filescan.core.ui.files.preview.MediaGridAdapter;
import app.audit.model.FileItem;
import app.dialog.BaseDialog;
import app.main.feature.audit.R;
import app.main.common.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class FileScanPreviewActivity extends BaseActivity {
    public TextView chooseText;
    public RecyclerView recyclerView;
    private BaseDialog confirmDialog;
    private MediaGridAdapter adapter;
    private Drawable selectedIcon;
    private Drawable unselectedIcon;
    private TextView optimizeButton;
    /**
     * Must be filled before onCreateData runs; a null or empty list closes the screen at once.
     */
    public ArrayList<FileItem> items;
    /**
     * Kept parallel to items, so the same index refers to the same entry.
     */
    public ArrayList<String> filePaths;

    /**
     * Index into items of the item currently shown.
     */
    public int currentIndex = 0;
    public WeakReference<Context> contextRef;
    // Read by the video screen when its player starts a video: true pauses it at once.
    public boolean pauseOnStart;

    @Override
    public void onCreateData(@Nullable @NonNull2 Bundle savedInstanceState) {
        contextRef = new WeakReference<>(this);
        if (items == null || items.isEmpty()) {
            finish();
            return;
        }
        filePaths = new ArrayList<>();
        ArrayList<FileItem> selectedItems = new ArrayList<>();
        // pos refers to the uncleaned list and is adjusted in the loop below as rows are removed.
        currentIndex = getIntent().getIntExtra("pos", 0);

        int count = items.size();
        // index个数递增，j只会在未删除的情况下递增
        for (int i = 0, j = 0; i < count; i++) {
            // j is the read position in items: a removal shifts later entries down, so j only
            // advances for kept entries. Example: [H, A, B] with pos 2 removes header H, moves
            // currentIndex to 1, and gives A tmpIndex 0 and B tmpIndex 1.
            FileItem fileItem = items.get(j);
            if (fileItem.isIgnoreType()) {
                items.remove(j);
                // Only removals before the shown item shift it; removing the shown row itself
                // leaves the index on the next kept entry.
                if (currentIndex > j) {
                    currentIndex--;
                }
                continue;
            }
            filePaths.add(fileItem.filePath);
            fileItem.tmpIndex = j++; // tmpIndex记录在items中的下标
            if (fileItem.selected) {
                selectedItems.add(fileItem);
            }
        }
        initRecyclerView(selectedItems);

        chooseText = findViewById(R.id.tv_choose);
        chooseText.setOnClickListener(this::onChooseClicked);
        optimizeButton = findViewById(R.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(optimizeButton, () -> showDeleteDialog());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_page_back), () -> goBack());
    }

    private void onChooseClicked(View v) {
        // Guards against an index that is out of range, for example after deletions have emptied
        // the list.
        if (items == null || items.size() <= 0 || items.size() <= currentIndex || currentIndex < 0) {
            return;
        }

        FileItem item = items.get(currentIndex);
        item.selected = !item.selected;
        if (item.selected) {
            adapter.addAndSelect(item);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            adapter.resetAndSetItem(item);
        }
        // The strip is hidden once it has no entries and shown again when one is added.
        if (adapter.getItemCount() <= 0 && recyclerView.getVisibility() == View.VISIBLE) {
            recyclerView.setVisibility(View.GONE);
        } else if (adapter.getItemCount() > 0 && recyclerView.getVisibility() != View.VISIBLE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        updateSelectionUi(item.selected);
        onItemUpdated(item);
    }

    public abstract void onItemUpdated(FileItem item);

    private void showDeleteDialog() {
        // With nothing selected there is nothing to delete, so no dialog opens.
        if (adapter.getItemCount() <= 0) {
            return;
        }
        // The dialog is built on first use and reused on later taps.
        if (confirmDialog == null) {
            confirmDialog = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return R.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onViewReady() {
                    titleView.setText(getDeleteMessage());
                }

                @Override
                public void onPositive() {
                    deleteSelectedFiles();
                }

                @Override
                public void onNegative() {
                }
            };
            confirmDialog.setCancelable(false);
        }
        confirmDialog.show();
    }

    public abstract String getDeleteMessage();

    private void initRecyclerView(ArrayList<FileItem> list) {
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the items that were already selected when the screen opened.
        adapter = new MediaGridAdapter(list);
        adapter.setClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);
        if (list.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * activity的返回按钮处理
     */
    private void goBack() {
        onBackPressed();
    }

    /**
     * item的点击事件处理
     */
    public void onItemClick(FileItem item, int position) {
        // tmpIndex maps a thumbnail in the strip back to its position in items.
        currentIndex = item.tmpIndex;
        updateSelectionUi(item.selected);
    }

    /**
     * 更新item的选择状态
     * selected:true 选中  false：未选中
     */
    public void updateSelectionUi(boolean selected) {
        // Each icon is loaded on first need and cached; setBounds is required because
        // setCompoundDrawables uses the drawable's own bounds.
        if (selected && selectedIcon == null) {
            // 根据选中状态设置不同的图片
            selectedIcon = getResources().getDrawable(R.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected_green, null);
            selectedIcon.setBounds(0, 0, selectedIcon.getMinimumWidth(), selectedIcon.getMinimumHeight());
        }
        if (!selected && unselectedIcon == null) {
            unselectedIcon = getResources().getDrawable(R.drawable.pub_audit_4_file_scan_manager_checkbox_btn_unselected_green, null);
            unselectedIcon.setBounds(0, 0, unselectedIcon.getMinimumWidth(), unselectedIcon.getMinimumHeight());
        }
        chooseText.setCompoundDrawables(selected ? selectedIcon : unselectedIcon, null, null, null);
        // Shows the selected count over the total, for example 删除 (2/10).
        setTextView(R.id.btn_optimize, String.format("删除 (%d/%d)", adapter.getItemCount(), items.size()));
    }

    public void toggleItem(int position) {
        // position indexes items, not the strip of selected thumbnails.
        FileItem item = items.get(position);
        adapter.selectItemById(item);
        updateSelectionUi(item.selected);
    }

    public void deleteSelectedFiles() {
        // selectedRemaining counts selected items not yet removed. Going backwards, these are the
        // ones below i, which is how far each kept item shifts. Example: [A, B*, C, D*] leaves C
        // with tmpIndex 1 and A with 0.
        int selectedRemaining = adapter.getItemCount();
        // The strip is cleared up front, since every selected item is deleted below.
        adapter.setList(null);
        recyclerView.setVisibility(View.GONE);
        List<Integer> deletedItems = new ArrayList<>();

        // 倒序遍历：不影响删除时的下标
        for (int i = items.size() - 1; i >= 0; i--) {
            FileItem item = items.get(i);
            if (item.selected) {
                item.selected = false;
                deletedItems.add(i);
                // When the shown item or one before it is deleted, the view moves back one index.
                if (currentIndex >= i) {
                    currentIndex--;
                }
                items.remove(item);
                // Removed by index so it stays parallel with items.
                filePaths.remove(i);

                // Deletes the media-store row whose _data column equals the file path, in the
                // collection the subclass names.
                getContentResolver().delete(getMediaUri(), "_data=?",
                        new String[]{item.filePath});
                selectedRemaining--;
                onItemUpdated(item);
                onFileDeleted(i, item);
            } else {
                item.tmpIndex = item.tmpIndex - selectedRemaining;
            }
        }

        // Clamps currentIndex into range; if every item was deleted it ends at 0 on an empty list,
        // which the range check in onChooseClicked handles.
        if (currentIndex < 0) {
            currentIndex = 0;
        } else {
            if (currentIndex >= items.size()) {
                currentIndex = items.size() - 1;
            }
        }
        // No item is selected after deletion, so this shows the unselected icon and refreshes the
        // button count.
        updateSelectionUi(false);
    }

    public abstract void onFileDeleted(int i, FileItem item);

    @Override
    public int getOptionFlags() {
        return 0;
    }

    /**
     * 删除文件时使用的媒体库Uri
     */
    public abstract Uri getMediaUri();

}
