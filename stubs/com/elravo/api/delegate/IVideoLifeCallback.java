// Stand-in for the Noah ad SDK (the package com.elravo.api; no registry serves it): video callbacks of a native ad (the stand-in's placeholder ads have no video).
package com.elravo.api.delegate;

public interface IVideoLifeCallback {
    void onVideoStart();

    void onVideoEnd();

    void onVideoError();

    void onProgress(long playedMillis, long durationMillis);

    void onVideoPause();

    void onVideoResume();
}
