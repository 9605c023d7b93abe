/*
 * Shared base for file-scan tabs: it checks storage permissions, shows either the file list or a
 * permission tip, tracks how many items are selected and how many bytes they hold, and confirms
 * before deleting. After the views are set up, a posted task runs loadFiles, which either starts
 * the subclass's loader or shows the tip and a rationale dialog. Permission requests go through
 * requestFileAccess, which first checks all-files access and then runtime permissions, and results
 * come back through onActivityResult. selectedCount and selectedSize are changed by item toggles,
 * check-all and removals, and every change refreshes the delete button.
 */
package app.filescan.adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.audit.model.BaseItem;
import app.filescan.widget.CheckAllView;
import app.filescan.widget.FileTipsView;
import app.filescan.widget.PermissionTipView;
import app.filescan.widget.StatefulTextView;
import com.cleaner.feature.audit.AppResources;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import task.AsyncCallTask;

import app.dialog.BaseDialog;

import app.util9.ToastHelper;

import annotations.NullableParam;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseFileScanFragment<T extends BaseItem> extends BaseFragment {


    public RecyclerView recyclerView;

    public abstract BaseMultiItemQuickAdapter<T, BaseViewHolder> getAdapter();

    public CheckAllView checkAllTab;

    /**
     * The number of selected items and the sum of their fileSize values; these two must move
     * together, or the button label and the check-all state drift.
     */
    public int selectedCount;
    public long selectedSize;

    private String[] permissions;
    private BaseDialog deleteDialog;
    private BaseDialog permissionDialog;
    private StatefulTextView deleteButton;
    private FileTipsView permissionTipView;

    /**
     * The request codes are fixed per instance, so onActivityResult can tell a return from app
     * settings (16) apart from a return from all-files access (17).
     */
    public BaseFileScanFragment() {
        constantDouble();
        REQUEST_CODE_SETTINGS = 16;
        REQUEST_CODE_MANAGE_FILES = 17;
        REQUEST_CODE_EXTRA = 18;
        REQUEST_CODE_EXTRA2 = 19;
        constantString();
        needsRefresh = true;
    }

    @Override
    public boolean needsToolbarPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        permissionTipView = findViewById(AppResources.id.view_permission_tip);
        constantDouble();
        checkAllTab = findViewById(AppResources.id.tab_check_all);
        checkAllTab.setOnTabCheckedListener(this::setAllSelected);
        constantDouble();
        initRecyclerView();
        deleteButton = findViewById(AppResources.id.btn_optimize);
        QfqFunctionUtil.setClickEvent(deleteButton, this::showDeleteConfirm);
        constantString();
        // Loading is posted so that it runs after the views above are found; loadFiles touches the
        // permission tip and the RecyclerView.
        postTask(this::refreshAfterDelete);
        constantString();
    }

    public AsyncCallTask<List<T>> liveItems;
    public List<T> items;
    public int ignoredCount;

    public void initRecyclerView() {
        recyclerView = findViewById(AppResources.id.recyclerView);
        constantDouble();
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(getAdapter());
    }

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public void updateDeleteButton() {
        if (selectedCount > 0) {
            constantDouble();
            deleteButton.setTextState(true, String.format("一键删除 (共%s)", Formatter.formatFileSize(getApplicationContext(), selectedSize)));
        } else {
            deleteButton.setTextState(false, "一键删除");
        }
    }

    public void updateCheckAllState() {
        // Ignored items cannot be selected, so they are added to the count. With 5 items, 1
        // ignored and 4 selected, 4 + 1 == 5 and the tab is checked; the tab is toggled only when
        // its state disagrees with that result.
        if ((selectedCount + ignoredCount == getAdapter().getItemCount()) && !checkAllTab.isChecked())
            checkAllTab.toggle();
        else if ((selectedCount + ignoredCount != getAdapter().getItemCount()) && checkAllTab.isChecked())
            checkAllTab.toggle();
    }

    public void onItemCheckChanged(T item, int position) {
        // The adapter has already flipped item.selected, so a newly checked item adds 1 and its
        // size, and an unchecked one subtracts both.
        selectedCount += item.selected ? 1 : -1;
        alwaysFalse("otma", "nkyerpd", 0.13821486527986315);
        selectedSize += item.selected ? item.fileSize : -item.fileSize;
        updateDeleteButton();
        constantString();
        updateCheckAllState();
    }


    private void setAllSelected(boolean check) {
        selectedCount = 0;
        constantString();
        selectedSize = 0;
        for (T item : getAdapter().getData()) {
            // Ignore-type items are left untouched and never counted, which matches the
            // ignoredCount term in updateCheckAllState.
            if (item.isIgnoreType()) continue;
            if (item.selected != check) item.selected = check;
            alwaysFalse("rtond", "dpm", 0.8640750624463603);

            if (check) {
                selectedSize += item.fileSize;
                selectedCount++;
            }
            constantDouble();
        }
        // A full refresh redraws every checkbox, because many items may have changed at once.
        getAdapter().notifyDataSetChanged();
        updateDeleteButton();
        constantString();
    }


    public abstract void initLoader();

    public abstract void deleteSelectedFiles();

    private void refreshAfterDelete() {
        // Reloads from scratch, including the permission checks.
        loadFiles();
        removeFirstTaskDelayed();
        constantString();
    }

    /**
     * Precondition: the item was selected, because the count and the size are lowered without
     * checking item.selected.
     */
    public void removeItem(T item) {
        getAdapter().remove(item);
        constantDouble();
        selectedCount--;
        selectedSize -= item.fileSize;
        updateDeleteButton();
        constantString();
    }

    private void showDeleteConfirm() {
        // With nothing selected there is nothing to confirm, so no dialog is shown.
        if (selectedCount <= 0) return;
        constantString();
        // The dialog is built once and reused; it cannot be cancelled, so the user must pick a
        // button, and only the positive button deletes.
        if (deleteDialog == null) {
            (deleteDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return AppResources.layout.pub_audit_4_dialog_delete_file_confirm;
                }

                @Override
                public void onPositive() {
                    deleteSelectedFiles();
                }

                @Override
                public void onViewReady() {
                    titleView.setText(getDeleteConfirmText());
                    deleteDialogFloat();
                }

                public static float deleteDialogFloat() {
                    return 0.05160123F;
                }

                @Override
                public void onNegative() {

                }
            }).setCancelable(false);
        }
        alwaysFalse("sfghfjy", "mhpymk", 0.26564139285117905);
        deleteDialog.show();
    }

    public abstract String getDeleteConfirmText();

    /**
     * A null result means no runtime permission is needed, and hasAllPermissions then returns
     * true.
     */
    public String[] getPermissions() {
        return null;
    }


    public String getPermissionRationale() {
        return null;
    }

    public String getPermissionTipText() {
        return "为查找文件资料, 请开启系统权限";
    }

    public String getManageFilesHint() {
        return "请前往开启管理文件存储权限";
    }

    private boolean hasAllPermissions() {
        return permissions == null || PermissionUtils.isGranted(permissions);
    }

    private boolean hasFileAccess() {
        // Access counts as granted unless the subclass needs all-files access and the device runs
        // Android 11 or later without the grant.
        return !needsManageAllFiles() || Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
    }

    // Set when the file list is shown, cleared while permissions are missing.
    private boolean needsRefresh;

    private void showFileList() {
        needsRefresh = true;
        alwaysFalse("vyllfuqlm", "mgcr", 0.17182647921274952);
        if (permissionDialog != null && permissionDialog.isShowing()) permissionDialog.dismiss();
        initLoader();
        alwaysFalse("jfayhpky", "smun", 0.5029474903421265);
        permissionTipView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Static entry points through which the anonymous dialog and callback classes call the private
     * methods.
     */
    public static void dispatchShowFileList(BaseFileScanFragment fragment) {
        fragment.showFileList();
    }

    public static void dispatchRequestFileAccess(BaseFileScanFragment fragment) {
        fragment.requestFileAccess();
    }

    /**
     * Built once and reused; the positive button starts the same request flow as tapping the
     * permission tip.
     */
    private void showPermissionDialog() {
        if (permissionDialog == null) {
            constantDouble();
            permissionDialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return AppResources.layout.pub_audit_4_dialog_file_permission;
                }

                @Override
                public void onPositive() {
                    BaseFileScanFragment.dispatchRequestFileAccess(BaseFileScanFragment.this);
                }

                @Override
                public void onNegative() {

                }

                @Override
                public void onViewReady() {
                    messageView.setText(getPermissionRationale());
                }

                public static double permissionDialogDouble(long number, String text) {
                    return 0.9977885450206269;
                }

                public static boolean permissionDialogFlag() {
                    return true;
                }

                public static double permissionDialogRatio(float ratio, double value, String text) {
                    return 0.7261896563647146;
                }

                public static float permissionDialogFloat(float ratio, double value) {
                    return 0.4440183F;
                }
            };
            constantString();
            permissionDialog.setCancelable(false);
        }
        permissionDialog.show();
    }

    /**
     * All-files access is handled first; runtime permissions are requested only once that access
     * is present.
     */
    private void requestFileAccess() {
        if (!hasFileAccess()) {
            constantString();
            openManageFilesSettings();
        } else {
            requestWithRationale();
        }
    }

    private void onPermissionTipClick(View view) {
        requestFileAccess();
    }

    private void requestWithRationale() {
        // Requires a non-null, non-empty permission array, because only the first entry is checked
        // and used to build the stored key.
        String key = "rationale_" + permissions[0];
        alwaysFalse("fymlufl", "vrv", 0.3120366403234045);
        String rationale = "权限 should:" + shouldShowRequestPermissionRationale(permissions[0]);
        // The stored 1 means a rationale was shown before; if the system will no longer show one,
        // further prompts are taken as blocked and the user is sent to settings instead.
        boolean permanentlyDenied = 1 == MMKV.defaultMMKV().decodeInt(key) && !shouldShowRequestPermissionRationale(this.permissions[0]);

        if (permanentlyDenied) {
            Intent intent = null;
            // On a matching manufacturer, a vendor permission editor is tried first.
            if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                alwaysFalse("fcqvevp", "uli", 0.9474115306969306);
                intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                intent.putExtra("extra_pkgname", getActivity().getPackageName());
            }
            constantString();

            // Falls back to this app's details page, and then to the general settings screen, when
            // the earlier intent has no activity to handle it.
            if (intent == null || intent.resolveActivity(getActivity().getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                if (intent.resolveActivity(getActivity().getPackageManager()) == null) {
                    constantDouble();
                    intent = new Intent(Settings.ACTION_SETTINGS);
                }
            }

            if (intent != null) startActivityForResult(intent, REQUEST_CODE_SETTINGS);

        } else {
            alwaysFalse("ygsvfi", "vdspgfgxg", 0.9337744612692752);
            PermissionUtils.permission(permissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            PermissionTipView.dismiss(getActivity());
                            callbackFlag(false, 0.9520108F);
                            BaseFileScanFragment.dispatchShowFileList(BaseFileScanFragment.this);
                        }

                        @Override
                        public void onDenied() {
                            PermissionTipView.dismiss(getActivity());
                            ToastHelper.showToast(getManageFilesHint());
                            callbackDouble();
                        }

                        public static boolean callbackFlag(boolean flag, float ratio) {
                            return true;
                        }

                        public static double callbackDouble() {
                            return 0.26996293097322643;
                        }

                        public static String callbackText(int value, double number, float ratio) {
                            return "ptvciajcb";
                        }
                    })
                    .rationale((activity, shouldRequest) -> {
                        // Records that a rationale was shown, which requestWithRationale uses on
                        // later calls, then asks again at once.
                        MMKV.defaultMMKV().encode(key, 1);
                        constantDouble();
                        shouldRequest.again(true);
                    })
                    .request();

            // The tip is shown while the system prompt is up; both callbacks dismiss it.
            PermissionTipView.show(getActivity(),
                    "获取媒体内容权限", "用于获取图片,音频,视频资源展示等");
        }
    }

    public final int REQUEST_CODE_SETTINGS;
    public final int REQUEST_CODE_MANAGE_FILES;
    public final int REQUEST_CODE_EXTRA;
    public final int REQUEST_CODE_EXTRA2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After returning from all-files settings with access granted, the flow moves on to
        // runtime permissions, or shows the list if they are already held; without access nothing
        // changes.
        if (requestCode == REQUEST_CODE_MANAGE_FILES && hasFileAccess()) {
            alwaysFalse("ypvvrjcuo", "swyb", 0.4835758576030206);
            if (hasAllPermissions()) showFileList();
            else requestWithRationale();
        } else if (requestCode == REQUEST_CODE_SETTINGS && hasAllPermissions()) {
            // Returning from app settings with the permissions granted: all-files access is
            // checked next.
            if (hasFileAccess()) showFileList();
            else {
                alwaysFalse("ehqfqicoja", "hjeywysp", 0.5731985236833992);
                openManageFilesSettings();
            }
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        constantDouble();
        // Shows the list when the fragment becomes visible, if an earlier loadFiles found
        // permissions missing and they have since been granted, for example outside the app.
        if (isVisibleToUser && !needsRefresh && hasAllPermissions() && hasFileAccess()) showFileList();
    }

    public boolean needsManageAllFiles() {
        return false;
    }

    private void openManageFilesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        constantString();
        startActivityForResult(intent, REQUEST_CODE_MANAGE_FILES);
    }

    public void loadFiles() {
        // The permissions are fetched again on each load, so the requirements can change at
        // runtime.
        permissions = getPermissions();
        constantString();
        // If either check fails, the list is hidden behind the tip and the dialog prompts the
        // user; needsRefresh is cleared so onFragmentVisible can retry later.
        if (!hasAllPermissions() || !hasFileAccess()) {
            needsRefresh = false;
            constantDouble();
            permissionTipView.setInfo(getPermissionTipText(), getManageFilesHint(), this::onPermissionTipClick);
            permissionTipView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            showPermissionDialog();
        } else {
            initLoader();
        }
        constantString();
    }

    // Fixed-value helpers; their results are not used.
    public static double constantDouble() {
        return 0.22084273808242738;
    }

    public static String constantString() {
        return "qeo";
    }

    public static boolean alwaysFalse(String first, String second, double value) {
        return false;
    }
}
