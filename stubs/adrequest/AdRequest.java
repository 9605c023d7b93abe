// Stand-in for the Vivo ad SDK (no registry serves it), whose banner request the code imports under the package adrequest: a banner request.
package adrequest;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdRequest {
    private final String positionId;
    private final int timeout;
    private final BackUrlInfo backUrl;
    private final int bannerType;

    private AdRequest(Builder b) {
        positionId = b.positionId;
        timeout = b.timeout;
        backUrl = b.backUrl;
        bannerType = b.bannerType;
    }

    public String getPositionId() {
        return positionId;
    }

    public int getTimeout() {
        return timeout;
    }

    public static class Builder {
        private final String positionId;
        private int timeout;
        private BackUrlInfo backUrl;
        private int bannerType;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setBackUrl(BackUrlInfo backUrl) {
            this.backUrl = backUrl;
            return this;
        }

        public Builder setBannerType(int bannerType) {
            this.bannerType = bannerType;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
