// Stand-in for the maker's vch.qqf framework (not served): the module table its build step writes
// for the app_identify module from annotated module classes. No module class of this app carries
// such an annotation, so the table adds nothing; the app's initializers register their modules by
// config name into IQfqModule.moduleMap.
package vch.qqf.common.module.loaders;

import java.util.Map;

public class IQfqModuleLoader$$app_identify {

    /** Adds this module's classes by config name to map (none here). */
    public void loadInto(Map<String, Class<?>> map) {
    }
}
