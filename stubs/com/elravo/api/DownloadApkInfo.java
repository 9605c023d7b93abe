// Stand-in for the Noah ad SDK (the package com.elravo.api; no registry serves it): the app facts of an app-download ad.
package com.elravo.api;

public class DownloadApkInfo {
    public String appName;
    public String authorName;
    public long fileSize;
    public String permissionUrl;
    public String privacyAgreementUrl;
    public String versionName;
}
