/*
 * Builds the app's bottom-navigation modules from remote configuration and tracks which one starts
 * selected. loadModules picks a navigation list (a list set beforehand, otherwise one chosen by
 * selectBottomNavigationList) and turns each entry into a QfqModuleConfig. createModule then
 * resolves each config to a module, and loadModules keeps only modules that report valid after
 * init and preloads fragments where the config allows it. Separately, restoreCacheAsync merges
 * caller-supplied cache entries with copies saved in preferences into cacheEntries, which
 * findCacheEntry reads by url or name. All state lives in the single shared instance and is kept
 * between calls.
 */
package app.module2;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.FeatureGate;

import app.util2.ThreadUtils2;

import analytics.bridge.SdkHolder;
import analytics.bridge.AdHelper;

import app.build.StringDecoder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import ads.config.model.AdConfig2;
import ads.config.model.AdConfig2.BottomNavigationList;

/**
 * 模块管理类
 */
public class ModuleManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final ModuleManager INSTANCE = new ModuleManager();

    // 底部模块列表
    private List<IQfqModule> modules = new ArrayList<>();

    // 当前选中Fragment对应Index
    private int currentIndex = 0;

    // 是否存在凸起显示的模块
    private boolean protruding = false;

    /**
     * Once set, either by the setter or by the first loadModules call, later loadModules calls
     * reuse it and do not choose again.
     */
    private BottomNavigationList bottomNavigationList;

    /**
     * 缓存条目key的前缀
     */
    private final String cacheKeyPrefix = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * 保存缓存条目的hashmap
     */
    private HashMap<String, ModuleCacheEntry> cacheEntries = new HashMap<>();

    /**
     * Filled lazily by getAppConfig.
     */
    private AdConfig2 appConfig;
    /**
     * When true, selectBottomNavigationList skips the feature-gate shortcut and matches by
     * channel.
     */
    private boolean bypassChannel;
    private Method method;

    private static final String EMPTY = "";

    private ModuleManager() {
    }

    /**
     * Picks the start index. The V2 value wins when the plain index is zero or negative, or when
     * V2 is positive. Any result that is negative or past the list end becomes 0. Example: index
     * 0, V2 2 gives 2, which a two-item list resets to 0. Index 3 with V2 0 stays 3.
     */
    private int resolveDefaultIndex(BottomNavigationList config) {
        List<Map<String, Object>> list = config.getList();
        int defaultIndex = config.getDefaultIndex();
        int v2 = config.getDefaultIndexV2();
        if (defaultIndex <= 0 || v2 > 0) {
            defaultIndex = v2;
        }
        if (defaultIndex < 0 || (list != null && defaultIndex >= list.size())) {
            defaultIndex = 0;
        }
        return defaultIndex;
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * 与本地保存的缓存条目同步
     */
    private void restoreCache(List<ModuleCacheEntry> items, Context context) {
        // A null or empty list does nothing.
        if (items != null && !items.isEmpty()) {
            for (ModuleCacheEntry currentItem : items) {
                // With neither name nor url, the entry is stored under this blank key without the
                // prefix.
                String cacheKey = "";
                if (!TextUtils.isEmpty(currentItem.name)) {
                    cacheKey = cacheKeyPrefix + currentItem.name;
                } else if (!TextUtils.isEmpty(currentItem.url)) {
                    cacheKey = cacheKeyPrefix + currentItem.url;
                }

                String cacheValue = QfqPreferencesUtil.getString(context, cacheKey, "");

                if (!TextUtils.isEmpty(cacheValue)) {
                    ModuleCacheEntry entry = QfqStringUtil.fromJson(cacheValue, ModuleCacheEntry.class);
                    if (entry != null) {
                        // A blank incoming key, or one equal to the stored key, means the saved
                        // entry still applies, so only its title is copied over. A differing key
                        // replaces the saved JSON with the incoming item.
                        if (TextUtils.isEmpty(currentItem.getKey())
                                || currentItem.getKey().equals(entry.getKey())) {

                            // 直接取缓存的视图标题
                            currentItem.title = entry.title;
                        } else {
                            QfqPreferencesUtil.putString(context, cacheKey, QfqStringUtil.toJson(currentItem));
                        }
                    }
                }

                // The in-memory map always keeps the incoming object, so a second item with the
                // same name or url replaces the first.
                cacheEntries.put(cacheKey, currentItem);

                // Items with no saved copy are saved now, so the next run finds them.
                if (TextUtils.isEmpty(cacheValue)) {
                    QfqPreferencesUtil.putString(context, cacheKey, QfqStringUtil.toJson(currentItem));
                }
            }
            return;
        }

    }

    /**
     * Resolution order is: the external resolver, then the registered class for the name, then the
     * first registered backup name, then the two built-in modules. It returns null for a null
     * config, a blank name or no match.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        IQfqModule module = null;
        if (config == null) {
            return null;
        }
        String moduleName = config.getName();
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }

        if (moduleResolver != null) {
            module = moduleResolver.resolve(moduleName);
        }

        // 按名称（或备用名称）从已注册的模块中查找并创建实例
        final HashMap map = IQfqModule.moduleMap;
        if (module == null && !map.isEmpty()) {
            Class<?> clazz = (Class<?>) map.get(moduleName);
            if (clazz == null && CollectionUtils.isNotEmpty(config.getBackupNameList())) {
                for (String name : config.getBackupNameList()) {
                    clazz = IQfqModule.moduleMap.get(name);
                    if (clazz != null) {
                        break;
                    }
                }
            }

            if (null != clazz) {
                try {
                    // A class that fails to instantiate is ignored, and the built-in fallback
                    // below is tried instead.
                    module = (IQfqModule) clazz.newInstance();
                } catch (Exception ignored) {
                }
            }
        }

        // 如果仍未找到模块，则创建内置模块
        if (module == null) {
            if (moduleName.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                module = new WebFragmentModule();
            } else if (moduleName.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                module = new NativeFragmentModule();
            }
        }
        return module;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * Registers the generated module classes into the shared map first, because createModule looks
     * names up there. The list is replaced rather than cleared, so a list returned earlier by
     * getModules keeps its old contents. protruding is never reset here, and currentIndex keeps
     * its previous value when no loaded module matches the default entry.
     */
    public void loadModules(Context context) {
        IQfqModuleLoader$$app_identify moduleLoader = new IQfqModuleLoader$$app_identify();
        moduleLoader.loadInto(IQfqModule.moduleMap);

        modules = new ArrayList<>();

        if (bottomNavigationList == null) {
            bottomNavigationList = selectBottomNavigationList(getAppConfig());
        }

        if (bottomNavigationList != null) {
            final String tag = StringDecoder.decode(new byte[] {}, new byte[] {})
                    + QfqStringUtil.toJson(bottomNavigationList);
            final List<Map<String, Object>> JSONModules = bottomNavigationList.getList();
            if (JSONModules != null && !JSONModules.isEmpty()) {
                int position = resolveDefaultIndex(bottomNavigationList);

                // Stays 0 when the default entry fails to parse, because identityHashCode of null
                // is 0, and 0 disables the matching below.
                int hash = 0;
                for (int i = 0; i < JSONModules.size(); i++) {
                    // Each raw map is turned back into JSON and parsed into a typed config.
                    QfqModuleConfig config = QfqStringUtil
                            .fromJson(QfqStringUtil.toJson(JSONModules.get(i)), QfqModuleConfig.class);
                    if (position == i) {
                        hash = System.identityHashCode(config);
                    }

                    if (null == config) {
                        continue;
                    }

                    IQfqModule module = createModule(config);
                    if (module == null) {
                        continue;
                    }

                    module.init(context, config);
                    // Modules reporting invalid after init are dropped, so their positions do not
                    // count toward currentIndex.
                    if (!module.isValid()) {
                        continue;
                    }

                    if (config.isProtruding()) {
                        protruding = true;
                    }

                    modules.add(module);
                }

                // The match goes by object identity because dropped entries shift positions.
                // Example: with four entries where entry 1 is invalid, a default index of 2 ends
                // up as module index 1. This works only if getConfig returns the same object that
                // was passed to init.
                for (int index = 0; index < modules.size(); index++) {
                    if (hash != 0 && System.identityHashCode(modules.get(index).getConfig()) == hash) {
                        currentIndex = index;
                    }
                }

                // Runs after currentIndex is final, so each preloading module learns whether it is
                // the selected one.
                for (int index = 0; index < modules.size(); index++) {
                    IQfqModule module = modules.get(index);
                    QfqModuleConfig config = module.getConfig();

                    if (config.isSupportPreloading()) {
                        module.attachFragment(context, currentIndex != index);
                    }
                }
            }
        } else {
            StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    /**
     * 根据url或名称查找对应的缓存条目
     */
    public ModuleCacheEntry findCacheEntry(String url, String name) {
        // Returns null until restoreCache has filled the map.
        if (cacheEntries.isEmpty()) {
            return null;
        }

        ModuleCacheEntry entry = null;
        if (!TextUtils.isEmpty(url)) {
            // The search for the separator starts at index 8, so the first eight characters are
            // never matched. Everything after the separator becomes the key. If there is no
            // separator, indexOf returns -1, the offset becomes 0, and the whole url is used.
            String path = url.substring(url.indexOf(StringDecoder.decode(new byte[] {}, new byte[] {}), 8) + 1);
            entry = cacheEntries.get(cacheKeyPrefix + path);
        } else if (!TextUtils.isEmpty(name)) {
            entry = cacheEntries.get(cacheKeyPrefix + name);
        }
        return entry;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void restoreCacheAsync(Context context, List<ModuleCacheEntry> items) {
        // Runs on the ThreadUtils2 executor, so cacheEntries gets these items only after the task
        // runs and findCacheEntry may return null before then.
        ThreadUtils2.execute(() -> restoreCache(items, context));
    }

    public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    // 外部模块解析器，按名称创建模块
    private ModuleResolver moduleResolver;

    public void setModuleResolver(ModuleResolver moduleResolver) {
        this.moduleResolver = moduleResolver;
    }

    public AdConfig2 getAppConfig() {
        if (appConfig == null) {
            // A null result is not kept, so the bridge is asked again on the next call.
            appConfig = SdkHolder.getBridge().getConfig();
        }
        return appConfig;
    }

    /**
     * 是否展示凸起菜单
     *
     * @return boolean
     */
    public boolean isProtruding() {
        return protruding;
    }

    public void setBypassChannel(boolean bypassChannel) {
        this.bypassChannel = bypassChannel;
    }

    /**
     * 根据配置与当前渠道选取底部菜单
     */
    public AdConfig2.BottomNavigationList selectBottomNavigationList(AdConfig2 c) {
        if (c == null) {
            return null;
        }

        final String v = QfqStringUtil.toJson(c);

        // 开关打开且未设置 bypassChannel 时直接返回默认菜单
        if (FeatureGate.isOn() && !bypassChannel) {
            return c.getBottomNavigationList();
        }

        String adId = AdHelper.getAdId();

        List<AdConfig2.BottomNavigationList> list = c
                .getChannelNavigationList();
        if (null != list) {
            for (AdConfig2.BottomNavigationList item : list) {
                List<String> channel = item.getChannel();
                // A null ad id matches only a channel list that contains null.
                if (null != channel && channel.contains(adId)) {
                    return item;
                }
            }
        }

        return c.getVerifyBottomNavigationList();
    }

    /**
     * 模块解析器;用于实现将模块配置初始化为具体的模块实例
     */
    public interface ModuleResolver {
        /**
         * Tried before the registered module classes; returning null passes the name on to them.
         */
        IQfqModule resolve(String name);
    }
}
