/*
 * Module that hands the host framework a FileScanTabFragment through the createFragment override.
 * The remaining static helpers keep no state and either return fixed values or do nothing.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.audit.ui.FileScanTabFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * Fragment 模块配置类，提供 FileScanTabFragment
 */
public class BrowseFragmentModule extends QfqFragmentModule {

    /**
     * 创建 Fragment 实例
     * @return FileScanTabFragment 实例
     */
    @Override
    public Fragment createFragment() {
        // Delegates to the fragment's static factory on every call; this module caches no
        // fragment.
        return FileScanTabFragment.newInstance();
    }

    public static void clearState(int playbackPosition) {
    }

    public static double measureText(String playbackQuality) {
        return 0.07894989889728188;
    }

    public static void refresh() {
    }

    public static double computeWeight(boolean audioType, int loopCount, long readFlag, String visible) {
        return 0.9810038704532974;
    }
    public static double defaultScale(long readFlag) {
        return 0.36335662188624673;
    }

}
