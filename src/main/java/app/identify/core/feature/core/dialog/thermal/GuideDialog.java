/*
 * Shows a full-screen, transparent-backed guide for the thermal imaging feature: a gallery-style
 * banner that pages through four fixed drawable images, plus an experience button. initViews wires
 * the banner first and then the click handler. Both views are found in contentView, so contentView
 * must already hold the inflated layout. Tapping the experience button opens the thermal tip
 * activity or launches the guide through DetailEntity, depending on whether the SDK info provider
 * reports enabled, and the dialog closes in both cases.
 */
package app.identify.core.feature.core.dialog.thermal;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import com.tools.core.base.BaseDialogFragment;
import app.modules.identify.ui.identify.bodyscan.thermal.ThermalImageryTipDialogActivity;
import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.adapter.ImageViewHolder;
import app.identify.core.AppResources;

import app.sdk.ServiceManager;

import ad.config.DetailEntity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像引导弹窗
 */
public class GuideDialog extends BaseDialogFragment {
    
    /**
     * Gallery banner holding the guide pages; it is assigned in setupBanner and needed by
     * loadGuideImages to attach the adapter.
     */
    private Banner guideBanner;
    private TextView experienceView;
    /**
     * Drawable resource ids fed to the banner adapter; the list is created lazily and refilled on
     * each load.
     */
    private List<Integer> guideImages;
    
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }
    
    @Override
    public void initViews() {
        setupBanner();
        setListeners();
        initExtra();
    }
    
    private void setupBanner() {

        guideBanner = contentView.findViewById(AppResources.id.guide_banner);

        experienceView = contentView.findViewById(AppResources.id.tv_experience);

        // Must run after guideBanner is found, because it sets the adapter on that banner.
        loadGuideImages();

        guideBanner.setBannerGalleryEffect(30, 15);

        // The current item is set only after the adapter is attached, so the banner already has
        // its pages to position among.
        guideBanner.setCurrentItem(1);
    }
    
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(experienceView, this::enterExperience);
    }
    
    /**
     * Chooses the entry path by the SDK provider's enabled flag, then dismisses in both branches.
     */
    private void enterExperience() {
        if (ServiceManager.getSdkInfoProvider().isEnabled()){
            startActivity(new Intent(getContext(), ThermalImageryTipDialogActivity.class));
        } else {
            DetailEntity.getInstance().launchGuide(getContext(), false);
        }
        dismiss();
    }
    
    private void loadGuideImages() {
        if (guideImages == null) {
            guideImages = new ArrayList<>();
        }
        // Clearing before adding keeps the list at exactly four entries, even if this runs again
        // on the same instance.
        guideImages.clear();
        guideImages.add(AppResources.drawable.pub_identify_4_thermal_image_guide_1);
        guideImages.add(AppResources.drawable.pub_identify_4_thermal_image_guide_2);
        guideImages.add(AppResources.drawable.pub_identify_4_thermal_image_guide_3);
        guideImages.add(AppResources.drawable.pub_identify_4_thermal_image_guide_4);
        
        guideBanner.setAdapter(new BannerAdapter<Integer, ImageViewHolder>(guideImages) {

            @Override
            public void onBindView(ImageViewHolder holder, Integer data, int position, int size) {
                // Null entries are skipped, which leaves the holder's current image unchanged.
                if (data != null) {
                    holder.imageView.setImageResource(data);
                }
            }

            @Override
            public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                // Inflates with attachToRoot false, so the parent supplies only layout params and
                // the banner attaches the item view itself.
                View inflate = LayoutInflater.from(parent.getContext())
                        .inflate(AppResources.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                return new ImageViewHolder(inflate);
            }
        });
    }

    @Override
    public void onStart() {
        // Window attributes are changed after super.onStart, once the dialog's window exists.
        // MATCH_PARENT in both directions plus a transparent background lets the layout cover the
        // screen without the window's default background.
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                // 全屏尺寸
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // setAttributes pushes the edited params to the window so that the new gravity and
                // size take effect.
                window.setAttributes(params);
            }
        }
    }
    
    private void initExtra() {
    }
}
