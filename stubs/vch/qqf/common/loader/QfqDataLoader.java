// Stand-in for the maker's vch.qqf framework (not served): the app's global config loader.
package vch.qqf.common.loader;

public interface QfqDataLoader {
    boolean isManualAdOpen();

    boolean isInstallExpired();

    String getConfig();
}
