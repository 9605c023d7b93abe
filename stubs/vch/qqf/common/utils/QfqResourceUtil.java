// Stand-in for the maker's vch.qqf framework (not served): resource ids by name.
package vch.qqf.common.utils;

import android.content.Context;

public final class QfqResourceUtil {

    private QfqResourceUtil() {
    }

    /** Id of the app's mipmap called name, or 0 when there is none. */
    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
