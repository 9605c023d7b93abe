/*
 * Lets the user pick a QR-code logo, either from six built-in drawables in a horizontal list or
 * from the gallery, and passes the bitmap to the host CreateQrActivity through updateQrBitmap.
 * onCreateView runs initView first because initListener and initAdapter use the views it looks up.
 * selectedIndex tracks the single highlighted list item. Picking a built-in logo moves it, while
 * clearing or loading a gallery image resets it to -1. Gallery access goes through a
 * storage-permission dialog whose grant launches the image picker, and the picked image returns
 * through onActivityResult.
 */
package draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import annotations.NullnessHint;
import app.util4.PermissionCallback;
import ad.config.ImagePicker;
import com.obnevia.module.AppResources;
import app.client.data.bean.LogoItem;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.QrCodeLogoAdapter;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.aaof2.qrcode.CreateQrActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.StoragePermissionDialog;
import draneria.wjmxfx5.cesc9.kytjdl2.upr7.jmfan6.LinearSpacingDecoration;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 概述：LOGO选择页面
 */
public class LogoSelectFragment extends BaseFragment {

    //region Fields
    private boolean pendingFlag;

    private RecyclerView recyclerView;

    private ImageView clearView, albumView;

    private QrCodeLogoAdapter adapter;

    private List<LogoItem> logoItems;

    private StoragePermissionDialog permissionDialog;

    /**
     * logoItems is built from this array in order, so a list position equals its index here.
     */
    private int[] logoResIds = new int[]{
            AppResources.drawable.pub_identify_4_alipay_icon,
            AppResources.drawable.pub_identify_4_wechat_icon,
            AppResources.drawable.pub_identify_4_qq_icon,
            AppResources.drawable.pub_identify_4_wetchat_pay_icon,
            AppResources.drawable.pub_identify_4_jd_icon,
            AppResources.drawable.pub_identify_4_weibo_icon,
    };

    /**
     * -1 means no built-in logo is selected. Otherwise it indexes logoItems and points at the one
     * item whose select flag is true.
     */
    private int selectedIndex = -1;
    //endregion

    //region Lifecycle
    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_qr_code_select_logo;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initView();
        initListener();
        initAdapter();
    }
    //endregion

    //region UI Init
    private void initView() {
        recyclerView = (RecyclerView) findViewById(AppResources.id.rv_content);
        clearView = (ImageView) findViewById(AppResources.id.iv_clear);
        albumView = (ImageView) findViewById(AppResources.id.iv_album);
    }

    private void initListener() {
        QfqFunctionUtil.setClickEvent(clearView, this::onClearClick);
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClick);
    }
    //endregion

    //region Actions
    private void onClearClick() {
        // Deselects before sending null to the activity, so the list highlight and the QR logo
        // stay in step.
        clearSelection();
        ((CreateQrActivity) getActivity()).updateQrBitmap(null);
    }

    private void onAlbumClick() {
        showPermissionDialog();
    }

    /**
     * Does nothing when no item is selected. Otherwise it unmarks the item, rebinds only that row
     * with a payload, and resets the index.
     */
    private void clearSelection() {
        if (selectedIndex != -1) {
            logoItems.get(selectedIndex).setSelect(false);
            adapter.notifyItemChanged(selectedIndex, "更新背景");
            selectedIndex = -1;
        }
    }
    //endregion

    //region Adapter
    private void initAdapter() {
        // The list is created once and cleared before refilling, so calling this again does not
        // duplicate items.
        if (logoItems == null) {
            logoItems = new ArrayList<>();
        }
        logoItems.clear();
        for (int i = 0; i < logoResIds.length; i++) {
            LogoItem item = new LogoItem(logoResIds[i]);
            logoItems.add(item);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new QrCodeLogoAdapter(logoItems, getContext(), new QrCodeLogoAdapter.OnLogoSelectListener() {
            @Override
            public void onPositionSelected(int position) {
                // Unmarks the previous row first so at most one item shows as selected. Tapping
                // the same position again unmarks and re-marks it, then sends its bitmap again.
                if (selectedIndex != -1) {
                    logoItems.get(selectedIndex).setSelect(false);
                    adapter.notifyItemChanged(selectedIndex, "更新背景");
                }
                logoItems.get(position).setSelect(true);
                adapter.notifyItemChanged(position, "更新背景");
                selectedIndex = position;
                // decodeResource returns null when the resource cannot be decoded as a bitmap. In
                // that case the highlight still moves but the activity is not updated.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), logoItems.get(selectedIndex).getIconResId());
                if (bitmap != null && getActivity() != null && getActivity() instanceof CreateQrActivity) {
                    ((CreateQrActivity) getActivity()).updateQrBitmap(bitmap);
                }
            }
        });

        recyclerView.setAdapter(adapter);
        // 12 dp is converted to pixels for the screen density, for example 36 px at density 3.
        recyclerView.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(12), 0, false));
    }

    private void showPermissionDialog() {
        // The dialog and its callback are created once on first use and reused on later clicks.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setCallback(new PermissionCallback() {
                @Override
                public void onResult(boolean isGranted) {
                    if (isGranted) {
                        ImagePicker.getInstance().pickImage(LogoSelectFragment.this);
                    }
                }
            });
        }
        // Showing is skipped when the fragment is detached or its child manager is destroyed, and
        // when the dialog is already added, so repeated taps don't stack it.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!permissionDialog.isAdded()) {
                permissionDialog.showInManager(getChildFragmentManager());
            }
        }
    }
    //endregion

    //region External Callback

    public interface LogoCallback {
        void onLogoSelected(Bitmap logoBitmap);
    }
    //endregion

    //region Platform Ops
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullnessHint Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3000 re-checks the permission on return. API 33 (TIRAMISU) and above check
        // READ_MEDIA_IMAGES, while older versions check the string "STORAGE". Either check
        // launches the picker when granted.
        if (requestCode == 3000) {
            //相册权限返回
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    //去相册选择图片
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    //去相册选择图片
                    ImagePicker.getInstance().pickImage(this);
                }
            }

        } else if (requestCode == 4000) {
            // A null Intent ends handling with no change to the selection or logo.
            if (data == null) {
                return;
            }

            Bitmap bit = null;
            InputStream inputStream = null;

            // Only FileNotFoundException is caught, leaving bit null so nothing is applied. The
            // finally block closes the stream whether or not decoding succeeded.
            try {
                inputStream = getContext().getContentResolver().openInputStream(data.getData());
                bit = BitmapFactory.decodeStream(inputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // decodeStream returns null for content it cannot decode. Only a decoded image clears
            // the built-in selection and replaces the logo.
            if (bit != null) {
                clearSelection();
                ((CreateQrActivity) getActivity()).updateQrBitmap(bit);
            }
        }
    }
    //endregion
}
