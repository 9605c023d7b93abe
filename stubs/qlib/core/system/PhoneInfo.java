// Stand-in for the maker's qlib system-tools SDK (not served): its device summary object, which
// AdLoader.getPhoneInfo creates and keeps. The app reads none of its members.
package qlib.core.system;

import android.content.Context;

public class PhoneInfo {

    public PhoneInfo(Context context) {
    }
}
