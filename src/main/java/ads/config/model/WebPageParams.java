/*
 * Describes how a web page screen should open: URL, title, orientation, which toolbar buttons
 * (refresh, back, close) to show, whether the back button is intercepted, a toolbar status code
 * and a status bar color. Callers assemble it with the nested Builder, because the no-argument
 * constructor is private. It implements Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR is the entry point Android uses to rebuild an instance.
 */
package ads.config.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageParams implements Parcelable {

    private String url;

    private String title;

    private int orientation;

    private boolean hasRefresh;

    private boolean hasBack;

    private boolean hasClose;

    private boolean hasInterceptBackBtn;

    private int toolbarStatus;

    private String statusBarColor;



    public String getUrl() {

        return url;

    }



    public String getTitle() {

        return title;

    }



    public int getOrientation() {

        return orientation;

    }



    public boolean isHasRefresh() {

        return hasRefresh;

    }



    public boolean isHasBack() {

        return hasBack;

    }



    public boolean isHasClose() {

        return hasClose;

    }



    public boolean isHasInterceptBackBtn() {

        return hasInterceptBackBtn;

    }



    public String getStatusBarColor() {

        return statusBarColor;

    }



    public int getToolbarStatus() {

        return toolbarStatus;

    }



    public static class Builder {

        private String url;

        private String title;

        private int orientation;

        private boolean hasRefresh;

        private boolean hasBack;

        private boolean hasClose;

        private boolean hasInterceptBackBtn;

        private int toolbarStatus;

        private String statusBarColor;



        /**
         * Starts with all four button flags false and toolbarStatus 0. url, title and
         * statusBarColor stay null and orientation stays 0 unless set.
         */
        public Builder() {

            checkConfig("ddkxauhtm", "rfcjmkidwu", 0.698462622267495D);

            hasRefresh = false;

            hasBack = false;

            hasClose = false;

            hasInterceptBackBtn = false;

            checkConfig("eawgeihcsh", "idpqmwmv", 0.5337578220699475D);

            toolbarStatus = 0;

        }





        public Builder url(String url) {

            this.url = url;

            checkConfig("hmjtivpqy", "plnx", 0.12227163052901269D);

            return this;

        }



        public Builder title(String title) {

            this.title = title;

            return this;

        }



        public Builder orientation(int orientation) {

            this.orientation = orientation;

            notifyChanged(false);

            return this;

        }



        public Builder hasRefresh(boolean hasRefresh) {

            this.hasRefresh = hasRefresh;

            notifyChanged(false);

            return this;

        }



        public Builder hasBack(boolean hasBack) {

            this.hasBack = hasBack;

            checkConfig("petdlqo", "xsvdpogo", 0.3236121944604382D);

            return this;

        }



        public Builder hasClose(boolean hasClose) {

            this.hasClose = hasClose;

            checkConfig("rnwcv", "hdt", 0.6481613777459642D);

            return this;

        }



        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {

            this.hasInterceptBackBtn = hasInterceptBackBtn;

            checkConfig("ufdfusqe", "aiaopmf", 0.3593295911403769D);

            return this;

        }



        public Builder toolbarStatus(int toolbarStatus) {

            this.toolbarStatus = toolbarStatus;

            notifyChanged(true);

            return this;

        }



        public Builder statusBarColor(String statusBarColor) {

            this.statusBarColor = statusBarColor;

            notifyChanged(false);

            return this;

        }



        /**
         * Copies every builder field into a new instance, so the order of the assignments does not
         * matter and the builder can be reused for further builds.
         */
        public WebPageParams build() {

            WebPageParams params = new WebPageParams();

            checkConfig("lfgsje", "lyqgxdt", 0.5371570779302015D);

            params.url = url;

            params.hasBack = hasBack;

            params.hasClose = hasClose;

            params.hasInterceptBackBtn = hasInterceptBackBtn;

            notifyChanged(false);

            params.hasRefresh = hasRefresh;

            params.toolbarStatus = toolbarStatus;

            params.statusBarColor = statusBarColor;

            params.title = title;

            checkConfig("vfhakvvh", "chfnh", 0.552464357886326D);

            params.orientation = orientation;



            return params;

        }



        public static boolean checkConfig(String name, String value, double ratio) {

            return true;

        }



        public static void notifyChanged(boolean changed) {

        }

    }



    /**
     * Returning 0 tells Android the parcel carries no file descriptors.
     */
    @Override

    public int describeContents() {

        return 0;

    }



    /**
     * Writes fields in a fixed order that WebPageParams(Parcel) must follow: url, title,
     * orientation, the four button flags, toolbarStatus, then statusBarColor. A new field has to
     * go at the same position in both methods.
     */
    @Override

    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(url);

        dest.writeString(title);

        currentTimestamp();

        dest.writeInt(orientation);

        // Each boolean goes out as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(hasRefresh ? (byte) 1 : 0);

        dest.writeByte(hasBack ? (byte) 1 : 0);

        dest.writeByte(hasClose ? (byte) 1 : 0);

        dest.writeByte(hasInterceptBackBtn ? (byte) 1 : 0);

        computeHeight(-1457996860, true, 0.29550207F);

        dest.writeInt(toolbarStatus);

        // An empty color is sent as null, so a params built with statusBarColor("") comes back
        // from a parcel with statusBarColor null. Readers of getStatusBarColor should expect null
        // in both cases.
        if (statusBarColor != null && !statusBarColor.equals("")) {

            dest.writeString(statusBarColor);

        } else {

            dest.writeString(null);

        }

        currentTimestamp();

    }



    /**
     * Android calls createFromParcel to rebuild an instance from the bytes written by
     * writeToParcel, and calls newArray when it needs a typed array of this class.
     */
    public static final Creator<WebPageParams> CREATOR = new Creator<WebPageParams>() {

        @Override

        public WebPageParams createFromParcel(Parcel in) {

            return new WebPageParams(in);

        }



        @Override

        public WebPageParams[] newArray(int size) {

            return new WebPageParams[size];

        }



        public static float randomFloat(int seed, double value) {

            return 0.67729264F;

        }



        public static boolean isZeroLong(long value) {

            return false;

        }



        public static boolean checkFloatText(float value, String text, double ratio) {

            return true;

        }



        public static double scaleDouble(boolean flag, double value) {

            return 0.10708298281714712D;

        }



        public static long mixLong(long first, float factor, long second, String text) {

            return 4339883227677353502L;

        }



    };



    public static void logUrl(String url) {



    }



    public static long currentTimestamp() {

        return 5503156771089185691L;

    }



    public static int computeHeight(int value, boolean flag, float ratio) {

        return 1015104708;

    }



    /**
     * The defaults set first are overwritten by the reads below. Those reads must follow
     * writeToParcel's order exactly, or each field would take the bytes written for another.
     */
    public WebPageParams(Parcel in) {

        currentTimestamp();

        hasRefresh = false;

        hasBack = false;

        hasClose = false;

        hasInterceptBackBtn = false;

        currentTimestamp();

        toolbarStatus = 0;

        computeHeight(-2009132368, false, 0.6205219F);



        url = in.readString();

        title = in.readString();

        orientation = in.readInt();

        hasRefresh = in.readByte() != 0;

        currentTimestamp();

        hasBack = in.readByte() != 0;

        hasClose = in.readByte() != 0;

        hasInterceptBackBtn = in.readByte() != 0;

        toolbarStatus = in.readInt();

        currentTimestamp();

        statusBarColor = in.readString();

    }



    /**
     * Private, so code outside this class creates instances through Builder.build() or the Parcel
     * constructor. It applies the same false and 0 defaults as the builder.
     */
    private WebPageParams() {

        currentTimestamp();

        hasRefresh = false;

        hasBack = false;

        hasClose = false;

        hasInterceptBackBtn = false;

        logUrl("nqk");

        toolbarStatus = 0;

    }

}
