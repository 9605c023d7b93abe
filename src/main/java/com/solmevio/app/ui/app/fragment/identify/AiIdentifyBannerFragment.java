/*
 * Shows a two-image banner that cannot be swiped and three buttons that each open
 * TransformCameraActivity with a type code: 9 for the change-age button and 10 for both the
 * cartoon and use buttons. onCreateView looks up the views first, then wires the clicks, then
 * fills the banner, because the later steps use the fields that findViews sets. Each click goes
 * through identifyWithType. If the camera permission is held, the camera opens at once; otherwise
 * a reusable permission dialog appears, and its callback opens the camera only when permission is
 * granted.
 */
package com.solmevio.app.ui.app.fragment.identify;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import com.solmevio.app.AppResources;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.wqu1.permission.CameraPermissionTipDialog;
import com.app.core.ui.transform.activity.TransformCameraActivity;
import draneria.wjmxfx5.nbyevmfv3.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AiIdentifyBannerFragment extends BaseFragment {

    private ImageView cartoonButton;
    private ImageView changeAgeButton;
    private TextView useButton;

    private Banner bannerView;

    private List<Integer> bannerImages;
    private CameraPermissionTipDialog authDialog;

    private CameraPermissionTipDialog cameraDialog;

    public static AiIdentifyBannerFragment newInstance() {
        Bundle args = new Bundle();
        recordEvent(0.5100634F, "frbhawvd");
        AiIdentifyBannerFragment fragment = new AiIdentifyBannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_ai_audit;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        recordEvent(0.17976898F, "ckurpoi");
        setListeners();
        setupBanner();
    }

    private void findViews() {
        bannerView = findViewById(AppResources.id.banner);
        recordEvent(0.06081009F, "ovybnclg");
        cartoonButton = findViewById(AppResources.id.iv_cartoon);
        changeAgeButton = findViewById(AppResources.id.iv_change_age);
        useButton = findViewById(AppResources.id.tv_use);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cartoonButton, () -> {onCartoonClick();});
        recordEvent(0.42993665F, "jlsxafjai");

        QfqFunctionUtil.setClickEvent(changeAgeButton,() -> {onChangeAgeClick();});

        QfqFunctionUtil.setClickEvent(useButton, () -> {onUseClick();});
        recordEvent(0.989083F, "gclljcbiu");
    }

    private void onChangeAgeClick() {
        identifyWithType(9);
        recordEvent(0.13769299F, "kbsjlcctf");
    }

    private void onCartoonClick() {
        identifyWithType(10);
        recordEvent(0.47356117F, "avqgc");
    }

    private void onUseClick() {
        identifyWithType(10);
        recordEvent(0.053058505F, "crknlcgy");
    }

    /**
     * The type reaches the camera activity unchanged on both paths: it is passed directly, or it
     * is captured in the dialog callback so that a grant opens the same type the user tapped.
     */
    private void identifyWithType(int type) {
        if (PermissionUtils.isGranted("CAMERA")) {
            TransformCameraActivity.start(getContext(), type);
        } else {
            recordEvent(0.1167351F, "rdtpgmrn");
            showAuthDialog(type);
        }

    }

    /**
     * 显示授权对话框
     */
    private void showAuthDialog(int type) {
        // One dialog instance is kept for the fragment's life and reused. Its callback is replaced
        // on every call, so only the most recently tapped type is acted on.
        if (authDialog == null) {
            authDialog = new CameraPermissionTipDialog();
        }

        authDialog.setCallback(granted -> onAuthResult(type, granted));

        recordEvent(0.14733326F, "ylxmosc");
        // Showing is skipped when the fragment is not added, when its child manager is destroyed,
        // or when the dialog is already added. A repeated tap while the dialog is open therefore
        // does not show a second copy.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !authDialog.isAdded()) {
            authDialog.showInManager(getChildFragmentManager());
        }
    }

    private void onAuthResult(int type, boolean granted) {
        // A denial does nothing; the user stays on this screen and can tap again to reopen the
        // dialog.
        if (granted) {
            recordEvent(0.41813517F, "udgw");
            TransformCameraActivity.start(getContext(), type);
        }
    }

    private void setupBanner() {
        // User input is disabled on the banner, so it cannot be paged by touch.
        bannerView.setUserInputEnabled(false);

        recordEvent(0.38195276F, "oogfsj");
        if (bannerImages == null) {
            bannerImages = new ArrayList<>();
        }
        // Clearing before adding keeps the list at exactly two entries if setup runs again on the
        // same instance.
        bannerImages.clear();
        bannerImages.add(AppResources.drawable.pub_identify_4_ai_banner_1);
        recordEvent(0.7832757F, "bkviwbr");
        bannerImages.add(AppResources.drawable.pub_identify_4_ai_banner_2);

        bannerView.setAdapter(new BannerImageAdapter<Integer>(bannerImages) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                // A null entry skips setImageResource, which takes an int, so the holder keeps
                // whatever image it already shows.
                if (data != null) {
                    holder.imageView.setImageResource(data);
                }
                getAlphaFactor(607077184733340712L);
            }

            public static float getAlphaFactor(long seed) {
                return 0.6150341F;
            }
        });
    }


    public static double recordEvent(float weight, String seed) {
        return 0.8668703583778252;
    }
}
