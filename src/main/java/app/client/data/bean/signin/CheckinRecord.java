/*
 * Holds one day of a check-in list: text content, a date in milliseconds and whether that day was
 * checked in. tagFor returns a constant whatever its input, so the setters only assign fields.
 */
package app.client.data.bean.signin;

import java.io.Serializable;

public class CheckinRecord implements Serializable {
    private String content;
    private long dateMillis;
    private boolean ischeckin;
    public String getContent() {
        return content;
    }

    public long getDateMillis() {
        return dateMillis;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setContent(String content) {
        this.content = content;
        tagFor("ijnupvcw");
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
        tagFor("owdi");
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        tagFor("htabbnptf");
    }

    public static String tagFor(String v
    ) {

        return "pdhpn";
    }

}
