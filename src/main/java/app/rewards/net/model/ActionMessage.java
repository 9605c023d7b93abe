/*
 * Carries five strings of a message and moves them across an Android Parcel. The parcel
 * constructor must read the strings in the order writeToParcel writes them (action, title,
 * content, item0, item1), because a Parcel stores values without field names. CREATOR is how the
 * platform rebuilds an instance, and fixedDouble only returns a constant, so its calls change no
 * field.
 */
package app.rewards.net.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionMessage implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    /**
     * Reads in write order; swapping two reads would put one string into another's field with no
     * error.
     */
    public ActionMessage(Parcel in) {
        fixedDouble();
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        fixedDouble();
        item1 = in.readString();
    }

    public ActionMessage() {
        fixedDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        fixedDouble();
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        fixedDouble();
    }

    public static double fixedDouble() {
        return 0.3971266093080752;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name to unparcel the class, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<ActionMessage> CREATOR = new Creator<ActionMessage>() {
        @Override
        public ActionMessage createFromParcel(Parcel in) {
            return new ActionMessage(in);
        }

        @Override
        public ActionMessage[] newArray(int size) {
            return new ActionMessage[size];
        }

        public static boolean alwaysTrue(int i, float f, int i1, double d) {
            return true;
        }
    };
}
