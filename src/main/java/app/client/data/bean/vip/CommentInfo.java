/*
 * Serializable record of one comment: author name, icon string, text, a star count and a publish
 * time stored as a long.
 */
package app.client.data.bean.vip;

import java.io.Serializable;

public class CommentInfo implements Serializable {

    private String name;

    private String userIcon;

    private String content;

    /**
     * No bounds check here; any int, including negatives or values above a usual rating scale, is
     * stored as given.
     */
    private int starCount;

    /**
     * Raw long with no unit conversion or formatting in this class; 0 until setPublishTime runs.
     */
    private long   publishTime;



    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }
}
