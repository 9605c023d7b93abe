// Stand-in for the Noah ad SDK (the package com.elravo.api; no registry serves it): show and click callbacks of a native ad.
package com.elravo.api;

public interface IAdInteractionListener {
    void onAdShown();

    void onAdClosed();

    void onAdClicked();

    void onAdEvent(int type, Object data);

    void onDownloadStatusChanged(int status);
}
