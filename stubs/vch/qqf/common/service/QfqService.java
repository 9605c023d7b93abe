// Stand-in for the maker's vch.qqf framework (not served): holds the SDK info of the last
// successful start.
package vch.qqf.common.service;

import vch.qqf.common.bean.QfqSdkInfo;

public final class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    private volatile QfqSdkInfo sdkInfo;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    /** Info of the last successful start, or null before the first. */
    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }
}
