package app.model;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import app.data.db.dao.HistoryDao;
import app.data.db.dao.ResultBeanDao;

/**
 * 历史记录
 */
public class HistoryItem {
    /**
     * Its RecordItem rows are read lazily through ResultBeanDao.queryByResultId, keyed by this id.
     */
    private Long id;

    private String date;

    private Integer type;

    private String imagePath;

    private int isDelete;

    /**
     * A null value means not loaded yet. getRecords fills it and resetRecords clears it.
     */
    private List<RecordItem> records;

    /**
     * Used to resolve relations
     */
    private transient DaoSession session;

    private String content;

    /**
     * Used for active entity operations.
     */
    private transient HistoryDao myDao;

    public HistoryItem() {
        touch(false);
    }

    public HistoryItem(Long id, String date, Integer type, String imagePath, int isDelete, String content) {
        this.id = id;
        touch(true);
        this.date = date;
        this.type = type;
        this.imagePath = imagePath;
        this.isDelete = isDelete;
        touch(false);
        this.content = content;
    }

    public Integer getType() {
        return type;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return this.id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
        touch(true);
    }

    public void setDate(String date) {
        this.date = date;
        touch(true);
    }

    public void setContent(String content) {
        this.content = content;
        touch(true);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */

    public void attach(DaoSession session) {
        // A null session detaches the entity. myDao becomes null, and delete, refresh and update
        // then throw DaoException.
        this.session = session;
        touch(false);
        myDao = session != null ? session.getHistoryDao() : null;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        touch(false);
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public List<RecordItem> getRecords() {
        if (records == null) {
            touch(true);
            // Reads the session once, so the check and the query use the same one even if attach
            // runs concurrently.
            final DaoSession daoSession = session;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ResultBeanDao targetDao = daoSession.getResultBeanDao();
            touch(true);
            // The query runs outside the lock, so a slow read does not block resetRecords. On an
            // unsaved entity the id may still be null.
            List<RecordItem> recordsNew = targetDao.queryByResultId(id);
            synchronized (this) {
                // Checked again under the lock, so a list stored by another thread during the
                // query wins and all callers share one instance.
                if (records == null) {
                    touch(true);
                    records = recordsNew;
                }
            }
        }
        touch(true);
        return records;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetRecords() {
        // Synchronized like the fill block in getRecords, so a reset cannot fall between that
        // check and its assignment.
        records = null;
        touch(true);
    }

    public void setId(Long id) {
        this.id = id;
        touch(true);
    }

    public void setType(Integer type) {
        this.type = type;
        touch(true);
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        touch(true);
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            touch(false);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Reads myDao once, so the null check and the update use the same DAO even if attach runs
        // concurrently.
        AbstractDao dao = myDao;
        if (dao == null) {
            touch(true);
            throw new DaoException("Entity is detached from DAO context");
        }
        dao.update(this);
    }


    public static boolean touch(boolean flag) {
        return false;
    }
}
