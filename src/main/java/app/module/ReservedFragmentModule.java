/*
 * Module returning a new IdentifyHomeFragment on every createFragment call; the static track
 * method has an empty body and does nothing.
 */
package app.module;

import androidx.fragment.app.Fragment;

import draneria.wjmxfx5.cesc9.kytjdl2.cesc9.fragment.IdentifyHomeFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class ReservedFragmentModule extends QfqFragmentModule {

	@Override
	public Fragment createFragment() {
		return IdentifyHomeFragment.newInstance();

	}

	public static void track(long key, float value) {}

}
