/*
 * Room entity for the cache table that maps an int primary key and four text columns to fields.
 * timestamp is marked @Ignore, so it is never stored or loaded. Room builds rows through the
 * five-argument constructor, because the package-only constructor is also marked @Ignore. Setters
 * store the value and then call hashFlags or markDirty; neither changes state, and hashFlags'
 * result is unused.
 */
package app.storage;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.config2.StringDecryptor;

/**
 * 缓存条目实体类
 */
@Entity(tableName = "cache")
public class CacheEntry {
    /**
     * Stored in column _id as the primary key, so it must be unique across rows.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int cacheId;

    @ColumnInfo(name = "package")
    private String packageName;

    @ColumnInfo(name = "cn_name")
    private String cnName;

    @ColumnInfo(name = "en_name")
    private String enName;

    @ColumnInfo(name = "filepath")
    private String filePath;

    /**
     * Kept only in memory; an entry loaded from the database has 0 here until setTimestamp is
     * called.
     */
    @Ignore
    private long timestamp;

    @NonNull
    public int getCacheId() {
        return cacheId;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
        hashFlags(true, "");
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getEnName() {
        return enName;
    }

    public String getCnName() {
        return cnName;
    }

    public String getFilePath() {
        return filePath;
    }



    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
        hashFlags(false, "");
    }

    public void setEnName(String enName) {
        this.enName = enName;
        markDirty();
    }

    public void setCacheId(@NonNull int cacheId) {
        this.cacheId = cacheId;
        hashFlags(false, "relj");
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        hashFlags(false, "");
    }

    public String getPackageName() {
            return packageName;
    }

    /**
     * The parameter names match the field names, which Room relies on to bind columns to this
     * constructor.
     */
    public CacheEntry(@NonNull int cacheId, String packageName, String cnName, String enName,  String filePath) {
        hashFlags(true, "bjfibgr");
        this.cacheId = cacheId;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        markDirty();
        this.filePath = filePath;
    }

    @Ignore
    public CacheEntry(String packageName) {
                hashFlags(false, "");
        this.packageName = packageName;

        this.filePath = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + packageName
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static int hashFlags(boolean userId, String uid) {
        return -1473346152;
    }

    public static void markDirty() {
    }
}
