/*
 * Shows a bottom sheet where the user picks PDF, DOCX or TXT for an OCR image, then runs the
 * export as a chain of callbacks. The chain goes from the export click through a VIP or ad unlock
 * gate, then the storage permission step, then prepareExport. After that it optionally compresses
 * the image, requests a signature, uploads the file for a token, polls for the result URL,
 * downloads it under a timestamp name and opens a success dialog. showDialog must supply the
 * bitmap, the compressed flag and the path before showing. selectedIndex, formatList, compressed
 * and filePath are shared along the chain. Failure branches call dismissChildDialog and most also
 * show a toast.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.yrbcjrs7.imageexport;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads3.AdRequestBuilder;
import app.ads4.AdListeners;
import app.annotations.NonNullMarker;
import annotations.NullableMarker;
import app.callback2.ValueCallback2;
import app.util7.ImageCompressor;
import ad.config.DocConvertApi;
import identify.IdentifyManager;
import ad.config.PermissionSettings;
import ad.config.VipManager;
import app.bitmap.HttpClient;
import app.bitmap.HttpRequests;
import app.bitmap.ImageTask;
import app.sdk.NetworkProvider;
import app.sdk.ServiceManager;

import com.docscan.core.R;
import com.tools.core.base.BaseDialogFragment;
import app.module.main.bean.file.ConvertProgressResult;
import app.module.main.bean.file.FormatItem;
import app.module.main.bean.file.SignResult;
import app.module.main.bean.file.ConvertTokenResult;
import app.scanner.identify.feature.identify.dialog.AdVipCommonTipDialog;
import com.app.identify.ui.ocr.adapter.FormatAdapter;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR导出弹窗 Dialog (For OCR -> PDF/Txt/Doc Export)
 */
public class OcrExportDialog extends BaseDialogFragment {

    private static final String TAG = OcrExportDialog.class.getSimpleName();

    /**
     * Filled from contentView by bindViews; null until initViews has run.
     */
    private TextView timeView;
    private RecyclerView recyclerView;
    private TextView exportButton;
    private ImageView closeButton;

    /**
     * Created in setupFormatList; the click listener below uses it to rebind the two rows whose
     * selection changes.
     */
    private FormatAdapter formatAdapter;
    /**
     * Rebuilt by setupFormatList in the same order as the three parallel arrays, so a position
     * here is also an adapter position and the value of selectedIndex.
     */
    private List<FormatItem> formatList;

    /**
     * Parallel arrays indexed together: id 1 is PDF, 2 is DOCX and 3 is TXT, and convertFile and
     * downloadFile branch on these ids.
     */
    private int[] formatIds = {1, 2, 3};
    private int[] formatNameResIds = {
            R.string.pub_identify_pdf_format,
            R.string.pub_identify_doc_format,
            R.string.pub_identify_txt_format
    };
    private int[] formatIconResIds = {
            R.drawable.pub_identify_4_pdf_icon,
            R.drawable.pub_identify_4_docx_icon,
            R.drawable.pub_identify_4_txt_icon
    };

    /**
     * Position in formatList of the chosen format; convertFile reads the item at this index to
     * decide the request type.
     */
    private int selectedIndex = 0;
    /**
     * Path of an already compressed image; when compressed is true, prepareExport converts this
     * file directly instead of compressing the bitmap.
     */
    private String filePath;
    private Bitmap bitmap;
    /**
     * Set to true by compressAndUpload after a successful compression, together with filePath, so
     * a later export reuses that file and skips compressing again.
     */
    private boolean compressed;

    /**
     * Both child dialogs are created lazily and reused while this fragment instance lives.
     */
    private AdVipCommonTipDialog unlockDialog;
    private OcrExportSuccessDialogFragment successDialog;

    // 格式点击事件
    private FormatAdapter.OnFormatClickListener formatClickListener =
            new FormatAdapter.OnFormatClickListener() {

                // Keeps exactly one item selected: the old index is cleared before selectedIndex
                // moves. For example, with PDF at 0 selected, tapping position 2 unselects row 0,
                // then selects row 2, and rebinds both with a payload.
                @Override
                public void onClick(FormatItem item, int position) {
                    // A failure while updating the selection, such as an index outside the list,
                    // is only printed, so the previous selection state may be kept.
                    try {
                        // 取消之前选中的
                        formatList.get(selectedIndex).setSelect(false);
                        formatAdapter.notifyItemChanged(selectedIndex, "更新状态");

                        // 选中当前点击的
                        selectedIndex = position;
                        formatList.get(selectedIndex).setSelect(true);
                        formatAdapter.notifyItemChanged(selectedIndex, "更新状态");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

    /**
     * 显示弹窗
     *
     * @param manager
     * @param tag
     */
    public void showDialog(FragmentManager manager, String tag, Bitmap bitmap, boolean compressed, String path) {
        // Stores the export inputs before show(), so they are in place when the lifecycle later
        // calls initViews and the user taps export.
        this.bitmap = bitmap;
        this.compressed = compressed;
        filePath = path;
        // Reset to 0 to match setupFormatList, which marks the item with id 1 (the first, PDF) as
        // selected.
        selectedIndex = 0;
        super.show(manager, tag);
    }

    /**
     * 设置弹窗位于底部，宽度铺满，高度自适应
     */
    @Override
    public void onStart() {
        // Window attributes are applied after super.onStart on every start: bottom gravity, full
        // width, content height, and a transparent window background.
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从设置页返回后，若已获得存储权限则继续导出
        if (requestCode == 3000) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                prepareExport();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export;
    }

    @Override
    public void initViews() {
        // bindViews must come first, because bindClickEvents and setupFormatList use the view
        // fields it fills.
        bindViews();
        bindClickEvents();

        setupFormatList();
    }

    /**
     * 绑定item，设置点击事件
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> closeDialog());
        QfqFunctionUtil.setClickEvent(exportButton, () -> onExportClick());
    }

    /**
     * 初始化控件
     */
    private void bindViews() {
        timeView = contentView.findViewById(R.id.tv_time);
        recyclerView = contentView.findViewById(R.id.rv_content);
        exportButton = contentView.findViewById(R.id.tv_export);
        closeButton = contentView.findViewById(R.id.iv_close);
    }

    /**
     * 设置列表数据
     */
    private void setupFormatList() {
        // The date uses the year-month-day pattern and is appended directly to the label string.
        timeView.setText(getResources().getString(R.string.pub_identify_word_identify) + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd")));

        // The list object is kept across calls and cleared, so calling setup again replaces the
        // three items rather than appending more.
        if (formatList == null) {
            formatList = new ArrayList<>();
        }

        formatList.clear();
        for (int i = 0; i < formatIds.length; i++) {
            FormatItem formatItem = new FormatItem();
            formatItem.setId(formatIds[i]);
            // 设置默认选中的格式为PDF
            if (formatIds[i] == 1) {
                formatItem.setSelect(true);
            }
            formatItem.setFormatName(getString(formatNameResIds[i]));
            formatItem.setIconResId(formatIconResIds[i]);
            formatList.add(formatItem);
        }

        // 设置RecyclerView为水平布局
        recyclerView.setLayoutManager(new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
        ));

        // 添加间距装饰
        recyclerView.addItemDecoration(new LinearSpacingDecoration(
                SizeUtils.dp2px(40),
                0,
                false
        ));

        // The adapter receives the click listener, so taps on items change selectedIndex and the
        // select flags in formatList.
        formatAdapter = new FormatAdapter(formatClickListener);
        recyclerView.setAdapter(formatAdapter);
        formatAdapter.setFormats(formatList);
    }

    /**
     * 导出按钮点击事件。先校验VIP，再广告解锁和导出
     */
    private void onExportClick() {
        // The statistics event is sent only for a valid index with a non-empty name; export
        // continues either way.
        if (formatList != null && selectedIndex >= 0 && selectedIndex < formatList.size()) {
            FormatItem formatItem = formatList.get(selectedIndex);
            if (formatItem != null && !StringUtils.isEmpty(formatItem.getFormatName())) {
                QfqStatistics.create("export_function")
                        .params("filetype", formatItem.getFormatName())
                        .params("operate", "export")
                        .send();
            }
        }

        // Logged-in users have their VIP status refreshed and are routed by the result; users who
        // are not logged in go straight to the permission step with no unlock gate.
        if (ServiceManager.getSdkInfoProvider().isLoggedIn()) {
            // 刷新VIP状态
            VipManager.getInstance().refreshVip(is -> onAdUnlockResult(is));
        } else {
            exportWithPermission();
        }
    }

    /**
     * 解锁结果回调。已解锁则导出，否则显示解锁弹窗
     */
    private void onAdUnlockResult(boolean unlocked) {
        // A true result skips the unlock dialog; false offers the VIP or ad routes through
        // showUnlockDialog.
        if (unlocked) {
            exportWithPermission();
        } else {
            showUnlockDialog();
        }
    }

    /**
     * 申请权限
     */
    private void exportWithPermission() {
        // From Android Q up, no WRITE_EXTERNAL_STORAGE check is made. Below Q, downloadFile writes
        // into the public Downloads folder, so the permission is checked or requested first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            prepareExport();
        } else {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                prepareExport();
            } else {
                requestStoragePermission();
            }
        }
    }

    /**
     * 申请存储权限
     */
    private void requestStoragePermission() {
        // The rationale flag is read before the request runs. Only when it was false and the
        // permission then ends up permanently denied does the app settings screen open; other
        // denials just stop the export.
        boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.permission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                prepareExport();
            }

            @Override
            public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever,
                                 @NonNull @NonNullMarker List<String> permissionsDenied) {
                if (!shouldShowRationale && permissionsDeniedForever.size() > 0) {
                    PermissionSettings.getInstance().openSettingsFromFragment(OcrExportDialog.this, 3000);
                }
            }
        }).request();
    }

    /**
     * 导出
     */
    private void prepareExport() {
        // Shows the waiting UI that the later failure branches close through dismissChildDialog.
        showDefault();
        // A compressed image already on disk goes straight to conversion; otherwise the in-memory
        // bitmap is compressed first.
        if (compressed) {
            // 图片已经压缩过了
            convertFile(FileUtils.getFileByPath(filePath));
        } else {
            compressAndUpload(bitmap);
        }

    }


    /**
     * 显示广告激励视频
     */
    private void showRewardVideo() {
        // After the ad, onResponse re-enters the permission step, so the export goes through
        // exportWithPermission again rather than calling prepareExport directly.
        showDefault();
        IdentifyManager.getInstance().showAdAndRun(99, getActivity(), new AdListeners.RewardCallback() {
            @Override
            public void onResponse(boolean success, String reason) {
                dismissChildDialog();
                exportWithPermission();
            }

            @Override
            public void onVideoShow(String adConfigToken) {
                dismissChildDialog();
                // The toast text is a resource string decoded with Base64Utils before it is shown.
                ToastUtils.showShort(Base64Utils.decodeStr(getResources().getString(R.string.pub_identify_watch_video_unlock_function_2)));
            }
        });
    }

    /**
     * 压缩图片并上传
     */
    private void compressAndUpload(Bitmap bitmap) {
        // Without a bitmap there is nothing to compress, so the wait UI is closed and no message
        // is shown.
        if (bitmap == null) {
            dismissChildDialog();
            return;
        }
        // The bitmap is written to a fixed cache file, pic.jpg, overwritten on each export, and
        // compressed into the luban_cache subfolder of the cache dir.
        File cacheFile = new File(getContext().getCacheDir(), "pic.jpg");
        ImageUtils.save(bitmap, cacheFile, Bitmap.CompressFormat.JPEG);

        String targetDir = getContext().getCacheDir().getAbsolutePath() + "/luban_cache";
        FileUtils.createOrExistsDir(targetDir);

        ImageCompressor.compress(getContext(), cacheFile, targetDir, new ImageCompressor.CompressCallback() {
            @Override
            public void onSuccess(File file) {
                // Recording the result here lets later calls of prepareExport, such as another
                // export from the same dialog, use the compressed file directly.
                if (file != null) {
                    compressed = true;
                    filePath = file.getAbsolutePath();

                    convertFile(file);
                }
            }

            @Override
            public void error(Throwable throwable) {
                dismissChildDialog();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, null);
    }

    /**
     * 转换文件
     *
     * @param file
     */
    private void convertFile(File file) {
        // A missing file ends the chain quietly after closing the wait UI.
        if (!FileUtils.isFileExists(file)) {
            dismissChildDialog();
            return;
        }

        // The selected item's id decides the request parameters here and, later, which result URL
        // and file suffix are used.
        int type = formatList.get(selectedIndex).getId();

        String endpoint = null;
        String path = null;

        HashMap<String, String> params = new HashMap<>();
        // PDF sends type img with imageocr set to 1, while DOCX and TXT set type to their format
        // and use a second host. All three sign the same path.
        if (type == 1) {
            params.put("type", "img");
            params.put("imageocr", "1");
            endpoint = "https://docs.example/v1/convert_post";
            path = "/v1/convert_post";
        }
        if (type == 2 || type == 3) {
            if (type == 2) {
                params.put("type", "docx");
            } else {
                params.put("type", "txt");
            }
            endpoint = "https://img2doc.docs.example/v1/convert_post";
            path = "/v1/convert_post";
        }

        // Any id other than 1, 2 or 3 leaves endpoint null and stops here.
        if (StringUtils.isEmpty(endpoint)) {
            return;
        }
        // The multipart content type, using HttpClient's boundary, is sent with the app id, path
        // and method to obtain a signature before any upload.
        String contentType = "multipart/form-data; BOUNDARY=" + HttpClient.getBoundary();
        // This copy is effectively final, so the anonymous callback below can capture it.
        String finalEndpoint = endpoint;
        DocConvertApi.getInstance().postSignedRequest(contentType,
                "YOUR_APP_ID", path, "POST", new NetworkProvider.RequestCallback<SignResult>() {
                    @Override
                    public Class<SignResult> getClazz() {
                        return SignResult.class;
                    }

                    @Override
                    public void onSuccess(SignResult result) {
                        if (result != null && !StringUtils.isEmpty(result.getSign())) {
                            // Upload happens only with a non-empty signature; type, endpoint and
                            // params are carried forward unchanged.
                            uploadFile(type, finalEndpoint, file, params, result.getSign());
                        } else {
                            dismissChildDialog();
                            ToastUtils.showShort("转换失败请稍后重试");
                        }
                    }
                });
    }

    /**
     * 上传文件
     *
     * @param endpoint
     * @param file
     * @param sign
     */
    private void uploadFile(int type, String endpoint, File file, HashMap<String, String> params, String sign) {
        // A successful upload returns a token, which is the key for polling the conversion.
        DocConvertApi.getInstance().uploadFile(endpoint, file, params, sign, new ValueCallback2<ConvertTokenResult.TokenBean>() {
            @Override
            public void onSuccess(ConvertTokenResult.TokenBean result) {
                if (result != null && !StringUtils.isEmpty(result.getToken())) {
                    // An empty token does not reach the query, and the wait UI stays as it is.
                    queryConvertProgress(result.getToken(), type);
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                dismissChildDialog();
                ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
            }
        });
    }

    /**
     * 查询转换进度
     *
     * @param token
     */
    private void queryConvertProgress(String token, int type) {
        if (StringUtils.isEmpty(token)) {
            return;
        }
        // Each success carries a result bean. PDF reads getPdfurl and the other types read
        // getFileUrl, then the file is downloaded.
        DocConvertApi.getInstance().query(token, 1000L, new ValueCallback2<ConvertProgressResult.ConvertProgressBean>() {
            @Override
            public void onSuccess(ConvertProgressResult.ConvertProgressBean result) {
                if (result != null) {
                    // 保存下载文件到指定目录
                    showChildDialog(getResources().getString(R.string.pub_identify_saving_file));
                    String url = "";
                    if (type == 1) {
                        url = result.getPdfurl();
                    } else {
                        url = result.getFileUrl();
                    }
                    downloadFile(url, type);
                }
            }

            @Override
            public void onError(int code, String message) {
                dismissChildDialog();
                // Code -2 shows the service's message only when it is non-empty; any other code
                // shows the code with a generic retry message.
                if (code == -2) {
                    if (!StringUtils.isEmpty(message)) {
                        ToastUtils.showShort("转换失败:" + message);
                    }
                } else {
                    ToastUtils.showShort("code:" + code + ",转换失败请稍后重试");
                }
            }
        });
    }

    /**
     * 从路径中截取文件名
     */
    private String getFileName(String path) {
        // Returns the part after the last slash: "/a/b/c.pdf" gives "c.pdf". An empty path or one
        // without a slash gives null.
        if (!StringUtils.isEmpty(path)) {
            int lastIndexOf = path.lastIndexOf("/");
            if (lastIndexOf != -1) {
                return path.substring(lastIndexOf + 1, path.length());
            }
        }
        return null;
    }

    /**
     * 下载文件到指定目录
     *
     * @param url
     * @param type 文档类型 1：pdf 2：Doc 3：Txt
     */
    private void downloadFile(String url, int type) {
        // An empty URL, such as a missing pdfurl in the result, ends the export with a toast.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_url_no_exist));
            dismissChildDialog();
            return;
        }
        String saveFolder = null;
        // Below Q the file goes into a folder named after the package inside public Downloads,
        // created if missing. From Q up saveFolder stays null and is passed to FileSaveTask as is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            saveFolder = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/" + getContext().getPackageName();
            if (!FileUtils.isFileExists(saveFolder)) {
                FileUtils.createOrExistsDir(saveFolder);
            }
        }

        // The suffix comes from the same type id; an id outside 1 to 3 leaves it null and the
        // export stops with a toast.
        String suffix = null;
        switch (type) {
            case 1:
                suffix = ".pdf";
                break;
            case 2:
                suffix = ".docx";
                break;
            case 3:
                suffix = ".txt";
                break;
        }
        if (StringUtils.isEmpty(suffix)) {
            ToastUtils.showShort(getString(R.string.pub_identify_file_suffix_not_exist));
            dismissChildDialog();
            return;
        }

        // The name is the current time in year_month_day_hour_minute_second form plus the suffix,
        // so the result is something like a .pdf file named by its timestamp.
        String newName = TimeUtils.getNowString(new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss"));
        String finalFileName = newName + suffix;
        HttpRequests.fetchFile(url, new ImageTask.FileSaveTask(getContext(), saveFolder, finalFileName) {
            @Override
            public void onSuccess(String result) {
                // result is the saved location string; an empty one is reported as a download
                // failure instead of a success.
                dismissChildDialog();
                if (StringUtils.isEmpty(result)) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_download_fail));
                } else {
                    // 提示用户文件保存成功
                    showExportSuccess(result);
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                dismissChildDialog();
                ToastUtils.showShort("code:" + code + ",errorMessage:" + errorMessage);
            }
        });
    }

    /**
     * The success dialog is shown only while this fragment is attached, its child manager is
     * alive, and the dialog is not already added, so a second success does not add it twice.
     */
    private void showExportSuccess(String result) {
        if (successDialog == null) {
            successDialog = new OcrExportSuccessDialogFragment();
        }
        if (this.isAdded() && !getChildFragmentManager().isDestroyed() && !successDialog.isAdded()) {
            successDialog.showDialog(getChildFragmentManager(), "exportSuccess", result);
        }
    }

    /**
     * 显示解锁VIP和广告解锁弹窗
     */
    private void showUnlockDialog() {
        // The callback is set again on each call, so the reused dialog always routes to this
        // fragment: an unlock leads to export, the trial option to the reward video, and closing
        // to an interstitial ad.
        if (unlockDialog == null) {
            unlockDialog = new AdVipCommonTipDialog();
        }
        unlockDialog.setCallback(new AdVipCommonTipDialog.AdVipCallback() {
            @Override
            public void onAdResult(boolean isUnlock) {
                if (isUnlock) {
                    exportWithPermission();
                }
            }

            @Override
            public void onExperienceUse() {
                showRewardVideo();
            }

            @Override
            public void close() {
                showInteractionAd();
            }
        });

        // Uses the same guard as the success dialog, so a repeated tap while the unlock dialog is
        // showing does not add it again.
        if (this.isAdded() && !getChildFragmentManager().isDestroyed() && !unlockDialog.isAdded()) {
            unlockDialog.showWithType(getChildFragmentManager(), 2);
        }
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        dismiss();
    }

    /**
     * 解锁弹窗关闭时显示插屏广告
     */
    private void showInteractionAd() {
        // The interstitial is requested only when an ad provider exists, and its completion
        // callback does nothing, so closing the unlock dialog never continues the export.
        if (ServiceManager.getAdProvider() != null) {
            AdRequestBuilder builder = new AdRequestBuilder(getActivity(), "wordcancel_interaction");

            ServiceManager.getAdProvider().showAd(builder, new AdListeners.SplashCallback() {
                @Override
                public void onCompleted(boolean isClick) {
                }
            });
        }
    }
}
