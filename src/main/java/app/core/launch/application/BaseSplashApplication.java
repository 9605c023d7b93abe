package app.core.launch.application;

import com.alipay.sdk.app.AlipayResultActivity;

import java.util.Set;

import analytics.bridge.AdHelper;
import ad.bridge.AdConfig2;
import app.listener.ResultDelegate;
import app.router.ConfigManager;
import app.router.HttpRequestManager;
import app.router.MixVideoCacheManager;
import app.router.NavigationRouter;
import app.router.SdkInfoManager;
import app.router.UserInfoManager;
import app.sdk.AccountProvider;
import app.sdk.AdProvider;
import app.sdk.AuthProvider;
import app.sdk.ConfigProvider;
import app.sdk.HostProvider;
import app.sdk.NetworkProvider;
import app.sdk.SdkInfoProvider;
import app.sdk.ServiceManager;
import app.sdk.VideoProvider;
import app.statusbar.StatusBarHelper;
import app.util.AppInfoHelper;
import util.SdkBootstrap;
import app.util9.ScreenUtils2;
import logging.SdkLogger;
import request.AdRequestBuilder;
import splash.SplashDelegate;

import app.client.main.ApiEnvironment;
import app.client.ui.splash.SplashConfig;
import app.sdk.core.manager.SdkInitManager;
import lib.ads.core.activity.SplashActivity;

import app.ads.tt.AuthHandler;
import app.ads.tt.TtAdAdapter;

import vch.qqf.common.module.IQfqModule;

public abstract class BaseSplashApplication extends ApiEnvironment {

    @Override
    public void onCreate() {
        // The application base class is set up before any splash or ad setup here.
        super.onCreate();
        // Subclass config must be ready here, because getAdConfig() is read on the next line and
        // again in initConfigModule.
        initAppConfig();
        // This runs in every process, but only when ads are visible or reporting is on; everything
        // below runs only in the main process.
        if (getAdConfig().isVisible() || getAdConfig().isReportEnabled()) {
            SdkBootstrap.init(this);
        }
        if (AppInfoHelper.isMainProcess(this)) {
            initModules();
            ScreenUtils2.setNotchProvider(new StatusBarHelper());
            initSplashFlow();
            SdkInitManager.getInstance().addResultListener(new ResultDelegate(this));
        }
    }

    public abstract void initAppConfig();

    public void initModules() {
        // The request config goes to ServiceManager before any provider is registered.
        initConfigModule();
        registerSplashService();
        registerStatService();
        registerPayService();
        registerLoginService();
        registerHandler();
        registerNetService();
        // This calls getMainActivityClass(), so subclasses must be able to return it during
        // onCreate.
        registerActivityRoute();
        registerPushService();
    }

    public void addSplashWhiteList() {
        // This is a shared static set; repeated calls add nothing new.
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        splashWhiteList.add(SplashActivity.class.getName());
        splashWhiteList.add(AlipayResultActivity.class.getName());
    }

    public void initSdk() {
        // Ad helper setup comes before the remote config fetch and logger start; the splash
        // whitelist is added last.
        AdHelper.init(this);
        ServiceManager.getConfigProvider().fetchConfig();
        SdkLogger.init();
        addSplashWhiteList();
    }

    public abstract Class getMainActivityClass();

    public abstract void initSplashFlow();

    public void initConfigModule() {
        AdConfig2 adConfig = getAdConfig();
        ServiceManager.getInstance().setConfig(new AdRequestBuilder()
            .setChannel(adConfig.getChannel())
            .setAppId(adConfig.getAppId())
            .setToken(adConfig.getToken())
            .setReportEnabled(adConfig.isReportEnabled())
            .setVisible(adConfig.isVisible())
            .setExtras(adConfig.getExtras())
            .setDeviceId(adConfig.getDeviceId()));
    }

    public void registerSplashService() {
        ServiceManager.getInstance().registerService(AccountProvider.class, new UserInfoManager());
    }

    public void registerStatService() {
        ServiceManager.getInstance().registerService(SdkInfoProvider.class, new SdkInfoManager());
    }

    public void registerPayService() {
        ServiceManager.getInstance().registerService(ConfigProvider.class, new ConfigManager());
    }

    public void registerLoginService() {
        ServiceManager.getInstance().registerService(NetworkProvider.class, new HttpRequestManager());
    }

    public void registerNetService() {
        ServiceManager.getInstance().registerService(VideoProvider.class, new MixVideoCacheManager());
    }

    public void registerActivityRoute() {
        NavigationRouter router = new NavigationRouter();
        router.setTargetClass(getMainActivityClass());
        ServiceManager.getInstance().registerService(HostProvider.class, router);
    }

    public void registerPushService() {
        ServiceManager.getInstance().registerService(AuthProvider.class, new AuthHandler());
    }

    public void registerHandler() {
        ServiceManager.getInstance().registerService(AdProvider.class, new TtAdAdapter());
    }

    @Override
    public SplashDelegate createSplashDelegate() {
        return new SplashDelegate();
    }

    @Override
    public SplashConfig createSplashConfig() {
        SplashConfig config = new SplashConfig();
        // Splash settings used whenever shouldShowSplash() is true, which it always is here.
        config.setShowAppNameInSplashBottom(true);
        config.setOriginalLogicLoadSplash(true);
        return config;
    }

    @Override
    public boolean shouldShowSplash() {
        return true;
    }

    public void setupAfterSplash(boolean needDelay) {
        // With needDelay false nothing runs, so initSdk and the splash whitelist are skipped.
        if (needDelay) {
            initSdk();
        }
    }
}
