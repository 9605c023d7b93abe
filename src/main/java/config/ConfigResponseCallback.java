/*
 * Stores the pair in IQfqModule's shared static moduleMap, so a name has to be registered before
 * modules are looked up by it.
 */
package config;

import vch.qqf.common.module.IQfqModule;

/**
 * The tab-module registry the startup initializers fill: a config name from the server's
 * bottom-navigation list is bound to the module class ModuleManager creates for it.
 */
public class ConfigResponseCallback {

    public static void register(String name, Class<?> moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
