package ad.sdk;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

public interface AdLoadCallback {
    void loadSplashAd(Activity activity, String adId, int eCPM, ResultListener loadCallback);

    void loadInterstitialAd(Activity activity, String adId, int eCPM, ResultListener loadSuccess);

    /**
     * 加载激励广告。
     *
     * @param activity    页面
     * @param adId        广告ID
     * @param eCPM        出价
     * @param loadSuccess 加载结果回调
     */
    void loadRewardAd(Activity activity, String adId, int eCPM, ResultListener loadSuccess);

    /**
     * 初始化广告SDK。
     *
     * @param sdkInfo SDK参数
     */
    void initSdk(QfqSdkInfo sdkInfo);

    void showAd(Activity activity, String adId, int eCPM);

    /**
     * 加载操作结果回调接口。
     */
    interface ResultListener {
        void onResult(boolean success, String msg);
    }
}
