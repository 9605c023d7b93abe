/*
 * Lists ad failure kinds, each with a numeric code and a message. The code's leading digits group
 * the ad form: 40xxx for feed ads, 41xxx for banners and 42xxx for reward videos.
 */
package ads.config.error;

/**
 * The errors an ad network adapter reports when its ad fails, with their codes.
 */
public enum AdErrorCode {
    FEED_LOAD_ERROR(40001, "feed ad failed to load"),
    FEED_EMPTY_AD(40002, "no feed ad"),
    FEED_RENDER_FAILED(40003, "feed ad failed to render"),
    FEED_TYPE_ERROR(40004, "feed ad of an unknown kind"),
    FEED_UNKNOWN_ERROR(40005, "feed ad failed"),
    BANNER_LOAD_ERROR(41001, "banner ad failed to load"),
    BANNER_EMPTY_AD(41002, "no banner ad"),
    BANNER_RENDER_FAILED(41003, "banner ad failed to render"),
    REWARD_VIDEO_LOAD_ERROR(42001, "reward video failed to load"),
    REWARD_VIDEO_NOT_READY(42002, "reward video not ready"),
    REWARD_VIDEO_SHOW_ERROR(42003, "reward video failed to play"),
    REWARD_VIDEO_UNKNOWN_ERROR(42004, "reward video failed");

    /**
     * Each constant has a distinct code, so the number alone identifies the failure.
     */
    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
