/*
 * A plain data holder describing one cached bottom-navigation item. ModuleManager keys it by name
 * or url, stores it as JSON in preferences and compares its private key against the stored copy to
 * decide whether the cached title still applies. Its public fields start with visible, cacheable
 * and needUpdate set to true and locked set to false; each constructor overwrites only the fields
 * it takes.
 */
package app.module2;

public class ModuleCacheEntry {
    public String name;
    public String url;
    public String path;
    public String title;
    public boolean visible = true;
    public boolean cacheable = true;
    public String iconUrl;
    public boolean needUpdate = true;
    public String description;
    public boolean locked = false;
    /**
     * Set only through a constructor; restoreCache treats a blank key as matching any stored
     * entry.
     */
    private String key;

    public String getKey() {
        return key;
    }

    public ModuleCacheEntry(String name, String url, String path, String key) {
        this.name = name;
        this.url = url;
        this.path = path;
        this.key = key;
    }

    /**
     * Leaves path, iconUrl and description null and visible and cacheable at their true defaults.
     */
    public ModuleCacheEntry(String name, String url, String title, boolean needUpdate, String key) {
        this.name = name;
        this.url = url;
        this.title = title;
        this.needUpdate = needUpdate;
        this.key = key;
    }

    /**
     * Every other field keeps its declared default, so name and url stay null.
     */
    public ModuleCacheEntry(String key) {
        this.key = key;
    }

    public ModuleCacheEntry(String name, String url, String path, boolean visible, String title, boolean cacheable,
            String iconUrl, String description,
            boolean needUpdate, String key) {
        this.name = name;
        this.url = url;
        this.path = path;
        this.visible = visible;
        this.title = title;
        this.cacheable = cacheable;
        this.iconUrl = iconUrl;
        this.description = description;
        this.needUpdate = needUpdate;
        this.key = key;
    }
}
