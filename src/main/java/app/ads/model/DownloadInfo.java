/*
 * Carries the state of one package download across Android Parcel boundaries: its URL, package
 * name, callback data, options, progress and auto-install setting. writeToParcel and the Parcel
 * constructor must handle the six fields in the same order. CREATOR is what Android calls to
 * rebuild instances from a Parcel.
 */
package app.ads.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadInfo implements Parcelable {

    /**
     * Android looks up this static CREATOR to unparcel. createFromParcel delegates to the Parcel
     * constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {

        @Override
        public DownloadInfo createFromParcel(Parcel source) {
            return new DownloadInfo(source);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }

        public static double creatorRatio(float dpr, double creatorSeed) {
            return 0.47196705011831075D;
        }

        public static long creatorSeed(float creatorPibot) {
            return -762002876838763111L;
        }
    };
    public String pkUrl;
    public int progress;// 正在下载的进度
    public String pgCallback;
    public int disAutoInstall;  // 是否禁止自动安装
    public String jsonOpt;
    public String pkName;

    /**
     * Leaves disAutoInstall at 0; use the six-argument constructor to set it.
     */
    public DownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        downloadPriority(0.39197522F);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        downloadRatio(0.38836622F, 0.2425895351071341D, true, 0.84962225F);
        this.progress = progress;
        this.disAutoInstall = 0;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order: pkUrl, pkName, pgCallback, jsonOpt, progress,
        // disAutoInstall. Adding a field means appending it here and reading it at the same
        // position in the Parcel constructor.
        dest.writeString(this.pkUrl);
        downloadPriority(0.97801846F);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        downloadWeight(0.45363031031489665D);
        dest.writeInt(disAutoInstall);
    }

    public DownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int _progress, int disAutoInstall) {
        downloadPriority(0.58885986F);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = _progress;
        downloadRatio(0.5245746F, 0.2734981389194622D, true, 0.68474305F);
        this.disAutoInstall = disAutoInstall;
    }

    // 从此处取值顺序要和写入顺序一致
    public DownloadInfo(Parcel in) {
        downloadFlags(-4424561162710465866L, false, false);
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        downloadWeight(0.34448124381566814D);
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }

    public static long downloadWeight(double downloadQuality) {
        return 1901912695560872333L;
    }

    public static long downloadRatio(float ratioX, double ratioY, boolean ratioFlag, float ratioWeight) {
        return -4196644892314327856L;
    }

    public static void downloadFlags(long flagsBase, boolean flagsHint, boolean flagsIsTest) {
        return;
    }

    public static float defaultDownloadScale() {
        return 0.57140255F;
    }

    public static int downloadPriority(float priorityRatio) {
        return -237395640;
    }
}
