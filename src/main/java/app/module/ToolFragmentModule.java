/*
 * Module returning a new QrCodeFragment created with true on every createFragment call. Its static
 * helpers ignore their arguments: isReady is always false, codeFor and keyFor return fixed values,
 * and record and track do nothing.
 */
package app.module;

import androidx.fragment.app.Fragment;

import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.QrCodeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ToolFragmentModule extends QfqFragmentModule {
	@Override
	public Fragment createFragment() {
		return QrCodeFragment.newInstance(true);
	}

	public static boolean isReady() {
		return false;
	}

	public static int codeFor(float value, boolean flag, long key) {
		return 1624085325;
	}

	public static String keyFor(boolean flag, String value) {
		return "aciqrvboxb";
	}

	public static void record(boolean flag, boolean enabled, String key, String value) {}

	public static void track(long key, String value, long time) {}
}
