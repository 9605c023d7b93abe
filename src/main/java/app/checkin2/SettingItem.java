/*
 * Plain mutable row data with public fields; the four-argument constructor sets moreText to an
 * empty string rather than null.
 */
package app.checkin2;

/** One row of the settings list: what it shows (title, icon, desc, more text) and its action key. */
public class SettingItem {
    public String title;
    public String action;
    public int iconRes;
    public String desc;
    public String moreText;

    public SettingItem(String title, String action, int iconRes, String desc) {
        this(title, action, iconRes, desc, "");
    }

    public SettingItem(String title, String action, int iconRes, String desc, String moreText) {
        this.title = title;
        this.action = action;
        this.iconRes = iconRes;
        this.desc = desc;
        this.moreText = moreText;
    }
}
