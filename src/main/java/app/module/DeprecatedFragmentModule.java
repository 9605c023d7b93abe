/*
 * Module giving a new CertificateScanFragment per createFragment call; its static helpers ignore
 * their arguments, with matches always false and keyFor, defaultKey and codeValue each returning a
 * fixed value.
 */
package app.module;

import androidx.fragment.app.Fragment;

import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.CertificateScanFragment;

import vch.qqf.common.module.QfqFragmentModule;

@Deprecated
public class DeprecatedFragmentModule extends QfqFragmentModule {
	@Override
	public Fragment createFragment() {
		return CertificateScanFragment.newInstance();
	}

	public static boolean matches(String first, String second) {
		return false;
	}

	public static String keyFor(float value) {
		return "gyqjyj";
	}

	public static String defaultKey() {
		return "fahltukkc";
	}

	public static int codeValue() {
		return -1622667964;
	}
}
