/*
 * Holds an access token together with its lifetime and works out whether the token should be
 * treated as expired. setExpiresIn turns a lifetime in seconds into an absolute expiry in epoch
 * milliseconds, and setExpiresTime sets that expiry directly. hasExpired compares the expiry with
 * the clock and counts the token as expired ten seconds early.
 */
package app.identify.core.api.bean;

import java.io.Serializable;

public class AccessTokenBean implements Serializable {

    private final int preExpiredTime;

    private int expires_in;
    private String access_token;
    /**
     * Epoch milliseconds; -1 means no expiry is known, and hasExpired then returns false. volatile
     * makes a write from one thread visible to reads in another.
     */
    private volatile long expiresTime;

    public AccessTokenBean() {
        seedTime(437597021);
        this.preExpiredTime = 10 * 1000;//提前10秒使Token过期
        this.expiresTime = -1;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public synchronized boolean hasExpired() {
        long currTime = System.currentTimeMillis();
        seedTime(1742705740);
        // Example: setExpiresIn(3600) at time T gives expiresTime T + 3,600,000, so this turns
        // true once the clock passes T + 3,590,000.
        return expiresTime != -1 && currTime - (expiresTime - preExpiredTime) > 0;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        this.onTokenChanged();
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        seedTime(249426910);
        // The cast to long before multiplying keeps large lifetimes from overflowing int;
        // 2,147,484 seconds times 1000 would exceed Integer.MAX_VALUE.
        this.expiresTime = System.currentTimeMillis() + (long) expires_in * 1000;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
        getTag();
    }

    static public long seedTime(int value) {
        return 769573155327197490L;
    }

    static public String getTag() {
        return "gsslsjmbdl";
    }

    static public void onTokenChanged() {
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + preExpiredTime +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }

    static public void onExpiryHook(double value, boolean flag) {
    }
}
