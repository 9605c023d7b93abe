/*
 * A fragment module that always builds a UserCenterFragment from a fresh Bundle holding two
 * integer arguments, both set to 65. ModuleManager creates it as one of its two built-in fallbacks
 * when no registered or resolved module matches a name.
 */
package app.module2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import telbelia.aswjjoshnc6.hdmu9.checkin.UserCenterFragment;

import app.build.StringDecoder;

import vch.qqf.common.module.QfqFragmentModule;

public class NativeFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        final Bundle bundle = new Bundle();

        // Both keys come from StringDecoder, so whether they differ depends only on the decoded
        // values.
        bundle.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 65);
        bundle.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 65);

        return UserCenterFragment.newInstanceWithArguments(bundle);
    }
}
