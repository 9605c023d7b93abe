/*
 * Maps a loaded NativeAd into the mediation framework's self-rendered native ad. The constructor
 * copies description, icon, source, cover and image list, image mode and interaction type from the
 * ad's assets, then asks for download app info. registerView later runs through
 * ThreadUtils2.runOnMainThread and reports the win. It wraps the host layout in a NativeAdView,
 * adds a MediaView for video creatives and wires show, click and video-lifecycle events to the
 * matching call* reports. onDestroy destroys the ad and any MediaView that registration created.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.DownloadApkInfo;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.MediaView;
import com.elravo.api.NativeAd;
import com.elravo.api.NativeAdView;
import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.ArrayList;
import java.util.List;

import app.core.NoahHelper;
import app.util2.ThreadUtils2;

public class QfqNoahNativeAd extends MediationCustomNativeAd {

    private final Activity activity;
    private final NoahHelper adHolder;
    private final NativeAd nativeAd;
    /**
     * Created only in bindAdViews for video creatives with a media area; otherwise it stays null
     * and releaseAd skips it.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity context, NoahHelper adHolder, NativeAd ad) {
        this.activity = context;
        this.adHolder = adHolder;
        this.nativeAd = ad;
        // 解析NativeAd对象并设置属性
        NativeAd.NativeAssets nativeAssets = ad.getAdAssets();
        // 1. 描述
        setDescription(nativeAssets.getDescription());

        // 2. 图标URL
        Image icon = nativeAssets.getIcon();
        if (icon != null) {
            setIconUrl(icon.getUrl());
        }
        // 3. 来源
        setSource(nativeAssets.getSource());

        //5 封面图片URL(如果是多图则第一张图片URL)
        Image cover = nativeAssets.getCover();
        if (cover != null) {
            setImageUrl(cover.getUrl());
            // 宽高信息设置
            setImageWidth(cover.getWidth());
            setImageHeight(cover.getHeight());
        }
        //6 图片URL列表（多图或者组图）
        List<Image> covers = nativeAssets.getCovers();
        List<String> images = new ArrayList<>();
        if (covers != null && !covers.isEmpty()) {
            Image image;
            // The first entry of covers overrides the single cover's URL and size set above: with
            // cover A and covers [B, C], the image is B and the list is [B, C].
            for(int i = 0; i < covers.size(); i++) {
                image = covers.get(i);
                if (i == 0) {
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                images.add(image.getUrl());
            }
        }
        // The list is always set; it is empty when covers is null or empty.
        setImageList(images);

        // 7. 根据createType设置图片样式
        int createType = nativeAssets.getCreateType();

        // Only createType 1, 2, 3, 4, 5 and 9 set an image mode; any other value leaves it unset
        // here.
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            setAdImageMode(5);
        } else if (createType == 2) {
            setAdImageMode(2);
        } else if (createType == 1 || createType == 9) {
            setAdImageMode(3);
        }
        // 8. 交互类型
        if (nativeAssets.isAppAd()) {
            setInteractionType(4); // 下载类
        } else {
            setInteractionType(3); // 打开页面类
        }
        // 异步获取下载类广告的应用信息
        ad.fetchDownloadApkInfo(downloadApkInfo -> applyAppInfo(downloadApkInfo));
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> mediaViews, MediationViewBinder viewBinder) {
        // Only clickViews, container and viewBinder are used; creativeViews, mediaViews and the
        // passed activity are ignored in favour of the constructor's activity.
        ThreadUtils2.runOnMainThread(() -> {
            bindAdViews(clickViews, container, viewBinder);
        });
    }

    private void bindAdViews(List<View> clickViews, ViewGroup container, MediationViewBinder viewBinder) {

        // 竞价广告需要获胜时上报
        if (adHolder != null) adHolder.notifyWin(nativeAd);

        View clickView = clickViews.get(0);
        // All binding, including the listeners, happens only when the container is a FrameLayout;
        // any other container gets no binding or event forwarding.
        if (container instanceof FrameLayout) {
            FrameLayout rootView = (FrameLayout) container;

            int createType = nativeAd.getAdAssets().getCreateType();
            // Looked up by the binder's mediaViewId inside the container, and null when the layout
            // has no such view.
            FrameLayout videoArea = rootView.findViewById(viewBinder.mediaViewId);
            NativeAdView adView = new NativeAdView(activity);
            rootView.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Only video creatives (createType 4 or 5) with a media area in the layout get a
            // MediaView placed in that area.
            if (videoArea != null && (createType == 4 || createType == 5)) {
                // 视频广告（createType为4和5）创建MediaView
                mediaView = new MediaView(activity);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                mediaView.setLayoutParams(params);
                // 将MediaView放入视频区域
                videoArea.removeAllViews();
                videoArea.addView(mediaView);
            }

            // The container becomes the NativeAdView's custom view after the NativeAdView was
            // added to it as a full-size child.
            adView.setCustomView(rootView);
            adView.setNativeAd(nativeAd);
            adView.setVisibility(View.VISIBLE);
            // 注册可交互的视图
            nativeAd.registerViewForInteraction(adView, clickViews.toArray(new View[0]));
            // Show and click are forwarded; close, generic events and download status changes are
            // ignored.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdShown() {
                    callAdShow();
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdClicked() {
                    callAdClick();
                }

                @Override
                public void onAdEvent(int type, Object object) {

                }

                @Override
                public void onDownloadStatusChanged(int status) {

                }
            });

            // 监听视频播放状态
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                }

                //视频播放结束的回调
                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                }

                // 视频播放出错的回调
                @Override
                public void onVideoError() {
                    // Errors carry code -1 and an empty message because the callback supplies no
                    // details.
                    callVideoError(-1, "");
                }

                // 视频播放进度的回调，playedMillis为已播放的时间，durationMillis为视频总时长
                @Override
                public void onProgress(long playedMillis, long durationMillis) {
                    callVideoProgressUpdate(playedMillis, durationMillis);
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 在主线程中执行销毁操作
        ThreadUtils2.runOnMainThread(() -> {
            releaseAd();
        });
    }

    /**
     * 释放广告资源
     */
    private void releaseAd() {
        // 释放广告平台资源
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Non-null only after a video creative was bound, so only video ads release a MediaView.
        if (mediaView != null) {
            mediaView.destroy();
        }

    }

    private void applyAppInfo(DownloadApkInfo downloadApkInfo) {
        // Fields are copied as given into a new app info object, which is set only for a non-null
        // result.
        if (downloadApkInfo != null) {
            MediationNativeAdAppInfo mediationNativeAdAppInfo = new MediationNativeAdAppInfo();
            mediationNativeAdAppInfo.setAppName(downloadApkInfo.appName);
            mediationNativeAdAppInfo.setAuthorName(downloadApkInfo.authorName);
            mediationNativeAdAppInfo.setPackageSizeBytes(downloadApkInfo.fileSize);
            mediationNativeAdAppInfo.setPermissionsUrl(downloadApkInfo.permissionUrl); // 权限信息
            mediationNativeAdAppInfo.setPrivacyAgreement(downloadApkInfo.privacyAgreementUrl); // 隐私协议
            mediationNativeAdAppInfo.setVersionName(downloadApkInfo.versionName); // 版本号
            setNativeAdAppInfo(mediationNativeAdAppInfo);
        }
    }
}
