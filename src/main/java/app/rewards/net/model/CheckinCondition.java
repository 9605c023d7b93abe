/*
 * Holds the conditions a check-in depends on, filled from JSON by Gson through the SerializedName
 * keys and passed between Android components as a Parcelable. The parcel constructor and
 * writeToParcel must use the same order and types: todayViewCount, three flag bytes, message,
 * flag, viewCount, needViewCount, loginDay, needLoginDays. Adding a field means adding it at the
 * same position in both. The static helpers return constants, so their calls leave every field as
 * it was.
 */
package app.rewards.net.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckinCondition implements Parcelable {
    @SerializedName("ischeck")
    public Boolean isCheck; // null, true or false; written to the parcel as 0, 1 or 2
    public boolean isMeetViewCount;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;
    public int todayViewCount;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    public String message;
    public String flag;

    public CheckinCondition(Parcel in) {
        this.todayViewCount = in.readInt();
        fixedDoubleFor("eyjnfo");
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, 2 as
        // written, gives false.
        byte tmpIsCheck = in.readByte();
        this.isCheck = tmpIsCheck == 0 ? null : (tmpIsCheck == 1);
        // Each plain boolean travels as one byte; any nonzero byte reads back as true.
        this.isMultiple = in.readByte() != 0;
        this.isMeetViewCount = in.readByte() != 0;
        fixedDouble(-1908769668);
        this.message = in.readString();
        this.flag = in.readString();
        this.viewCount = in.readInt();
        this.needViewCount = in.readInt();
        fixedTag(-4955123591285314243L, 6318352481915321416L);
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayViewCount);
        fixedDouble(-1803853096);
        // Example: null writes 0, true writes 1, false writes 2, matching the decode in the
        // constructor, so null survives the trip instead of turning into false.
        dest.writeByte((byte) (this.isCheck == null ? 0 : this.isCheck ? 1 : 2));
        dest.writeByte((byte) (this.isMultiple ? 1 : 0));
        dest.writeByte((byte) (this.isMeetViewCount ? 1 : 0));
        dest.writeString(this.message);
        dest.writeString(this.flag);
        fixedDouble(-1750662038);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        dest.writeInt(this.loginDay);
        dest.writeInt(this.needLoginDays);
        fixedTag(1244325638817327982L, 6846259883815663935L);
    }

    public static String fixedTag(long l, long l1) {
        return "luv";
    }

    public static double fixedDouble(int i) {
        return 0.707084646292496;
    }

    public static double fixedDoubleFor(String s) {
        return 0.7205046641162388;
    }

    public static int fixedInt(int i, String s) {
        return 608814868;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the platform to rebuild instances from a Parcel and to make typed arrays.
     */
    public static final Creator<CheckinCondition> CREATOR = new Creator<CheckinCondition>() {
        @Override
        public CheckinCondition createFromParcel(Parcel in) {
            return new CheckinCondition(in);
        }

        @Override
        public CheckinCondition[] newArray(int size) {
            return new CheckinCondition[size];
        }

        public static String fixedLabel(double d, double d1) {
            return "kongdiyfxf";
        }
    };
}
