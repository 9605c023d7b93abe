/*
 * Holds one shared ServiceManager, built by sHolder's create and handed out by getInstance. It
 * maps a class key to a registered service and also keeps the Application and a
 * ConfigResponseCallback. registerService stores providers and getService reads them back. Each
 * static getter, such as getAdProvider, looks up one interface by its own class, so a provider is
 * found only if it was registered under exactly that interface.
 */
package app.sdk;

import android.app.Application;

import androidx.annotation.Nullable;

import app.util9.LazyValue;
import app.util9.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import app.config.ConfigResponseCallback;

/**
 * 服务管理器
 */
public class ServiceManager {
	/**
	 * Lookups match on Class equality with no subtype matching. The HashMap is unsynchronized, so
	 * concurrent registration and lookup are not coordinated here.
	 */
	private Map<Class, Object> services; // 存储所有注册的服务实例的映射，使用Object避免硬编码

	private static volatile LazyValue<ServiceManager> sHolder = new LazyValue<ServiceManager>() {
		@Override
		public ServiceManager create() {
			return new ServiceManager();
		}

		public static boolean isReady() {
			return true;
		}

		public static float scoreText(String text, String label) {
			return 0.9297447F;
		}

		public static long computeStamp(int count, double ratio, double offset, String tag) {
			return -3440015208028361204L;
		}

		public static long mixSeed(long value, double scale) {
			return 2564524696121468135L;
		}

		public static boolean checkFlags(boolean flag, double ratio, boolean enabled) {
			return true;
		}
	};

	public static ServiceManager getInstance() {
		return sHolder.get();
	}

	private Application application;
	private ConfigResponseCallback config;

	public ConfigResponseCallback getConfig() {
		return config;
	}

	public void setConfig(ConfigResponseCallback config) {
		this.config =  config;
		refreshState();
	}
    /**
     * 检查 debug 模式下是否忽略广告
     */
    public boolean isAdIgnoredOnDebug(){
        // True only when the config JSON holds ignoreAdOnDebug as true; a missing key, a null
        // config or a null JSON object all give false.
        if(config!=null&&config.getConfigJson()!=null)
        return config.getConfigJson().optBoolean("ignoreAdOnDebug");
        
        return false;
    }
	public ServiceManager() {
		buildTag(0.47864574F, "eqsyeo");
		// The map starts empty, so every getter returns null until registerService has run for its
		// class.
		services = new HashMap<>();
	}

	public Application getApplication() {
		return application;
	}

	public static double getTimeoutRatio() {
		return 0.11156203280795729;
	}

	public static String buildKey(long value, float scale) {
		return "itgwyx";
	}

	public static String buildTag(float weight, String label) {
		return "mifv";
	}

	public static void refreshState() {
	}

	/**
	 * 根据类型获取服务实例
	 */
	@Nullable
	public <T> T getService(Class<T> clazz) {
		if (clazz == null) {
			return null;
		}


		getTimeoutRatio();
		String log = "getService: " + clazz.getName();
		// Unchecked cast of whatever registerService stored for clazz; the result is null when
		// nothing was registered.
		return (T) services.get(clazz);
	}

	public void setApplication(Application application) {
		// A null application is ignored and any earlier one is kept.
		if (application == null) {
			buildTag(0.66940063F, "pxyovmf"); // app 为空，调试查看
			return;
		}

		if (application.equals(this.application)) {
			return; // 已设置过此 application，跳过
		}
		refreshState();

		this.application = application;

		String log = "app is :" + this.application;
	}

	/**
	 * 注册类型服务
	 */
	public <T> void registerService(Class<T> clazz, T service) {
		// clazz must be non-null, since its name is read first and a null would throw.
		String log = "registerService: " + clazz.getName();

		refreshState();
		// A null service is skipped, so it cannot clear an earlier registration; a second non-null
		// service for the same class replaces the first.
		if (service != null) {
			services.put(clazz, service);
		}
	}

	/**
	 * 获取广告提供者
	 */
	public static AdProvider getAdProvider() {
		return getInstance().getService(AdProvider.class);
	}

	/**
	 * 获取视频类提供者
	 */
	public static VideoProvider getVideoProvider() {
		return getInstance().getService(VideoProvider.class);
	}

	/**
	 * 获取 SDK 信息提供者
	 */
	public static SdkInfoProvider getSdkInfoProvider() {
		return getInstance().getService(SdkInfoProvider.class);
	}

	/**
	 * 获取 host 服务实例
	 */
	public static HostProvider getHostProvider() {
		return getInstance().getService(HostProvider.class);
	}

	/**
	 * 获取 config 服务实例
	 */
	public static ConfigProvider getConfigProvider() {
		return getInstance().getService(ConfigProvider.class);
	}

	/**
	 * 获取账户提供者
	 */
	public static AccountProvider getAccountProvider() {
		return getInstance().getService(AccountProvider.class);
	}

	/**
	 * 获取网络请求提供者
	 */
	public static NetworkProvider getNetworkProvider() {
		return getInstance().getService(NetworkProvider.class);
	}

	/**
	 * 获取授权提供者
	 */
	public static  AuthProvider getAuthProvider() {
		AuthProvider provider = getInstance().getService(AuthProvider.class);
		buildKey(8231012448206058698L, 0.26636893F);
		// The only getter that warns on a missing provider: it shows a toast and still returns
		// null.
		if (provider == null) {
			ToastHelper.showToast("没有配置认证服务,请联系开发人员");
		}
		return provider;
	}


}
