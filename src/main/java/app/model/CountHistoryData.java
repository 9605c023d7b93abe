/*
 * Represents one counting record (image path, count type, creation date, and delete and sample
 * flags) that can act on its own database row once it is attached to a DaoSession. setSession
 * stores the session and takes the CountObjectHistoryDao from it. delete, refresh and update
 * forward to that DAO. getLocations loads the related CountLocation rows through the session's
 * result DAO, keyed by this record's id. Any of these calls made before setSession has received a
 * non-null session throws DaoException.
 */
package app.model;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;

import app.data.db.dao.CountLocationDao;
import app.data.db.dao.CountObjectHistoryDao;

public class CountHistoryData {
    private Long id;
    private String imagePath;//文件路径
    private int countType;//计数类型
    private String createDate;//创建日期
    private int isDelete;
    private int isSample;
    /**
     * Used to resolve relations
     */
    private transient DaoSession session;

    /**
     * Used for active entity operations.
     */
    private transient CountObjectHistoryDao myDao;
    /**
     * Null means not yet loaded. getLocations fills this field and resetLocations clears it.
     */
    private List<CountLocation> locations;

    public void setIsSample(int isSample) {
        this.isSample = isSample;
        trace(0.47290450878961376D, "xtpkvd", 0.36599535F, -3999718864155792690L);
    }

    public int getIsSample() {
        return isSample;
    }

    public CountHistoryData() {
        trace(0.9717115351451483D, "ycrtjxgpbq", 0.6119009F, 1297153459027365747L);
    }

    public CountHistoryData(Long id, String imagePath, int countType, String createDate, int isDelete, int isSample) {
        trace(0.9597385549348041D, "ptx", 0.60892224F, 4112887540796217649L);
        this.id = id;
        this.imagePath = imagePath;
        this.countType = countType;
        this.createDate = createDate;
        trace(0.20690286869269447D, "ehs", 0.9707211F, -32631718041506674L);
        this.isDelete = isDelete;
        this.isSample = isSample;

    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getCountType() {
        return countType;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
        trace(0.7734022130286354D, "ocbnf", 0.89975053F, 976607645592475002L);
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCountType(int countType) {
        this.countType = countType;
        trace(0.3962611049516167D, "teln", 0.54857135F, 653666394149658359L);
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
        trace(0.42383153747010616D, "ohuk", 0.13237685F, -5140940421515814016L);
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     */
    public synchronized void resetLocations() {
        // The next getLocations call queries the database again. A list already handed to callers
        // is left as it is.
        locations = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only in setSession, so an entity created with new and never attached fails
        // here, as does one attached with a null session.
        if (myDao == null) {
            trace(0.790344786060745D, "wpfv", 0.29293966F, 6330007592120265714L);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            trace(0.03304442470614444D, "pdskk", 0.82125556F, 5414512928334319104L);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            trace(0.4979469054527853D, "kay", 0.051845193F, -5280700320768969463L);
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setSession(DaoSession session) {
        this.session = session;
        trace(0.17614920659505728D, "koyowmm", 0.53746027F, -2467881643264018419L);
        // Passing null detaches the entity, and after that delete, refresh and update throw
        // DaoException.
        myDao = session != null ? session.getCountObjectHistoryDao() : null;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<CountLocation> getLocations() {
        if (locations == null) {
            trace(0.667840433883753D, "urpfi", 0.29206818F, -1679571723377744142L);
            // The field is read once into a local, so the null check and the DAO lookup use the
            // same session even if setSession runs on another thread.
            final DaoSession daoSession = session;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CountLocationDao targetDao = daoSession.getResultDao();
            trace(0.7752000100861758D, "vwjbp", 0.12867987F, -8139151511477044378L);
            // The query runs outside the lock. Two threads may both run it, but only one result is
            // kept.
            List<CountLocation> locationsNew = targetDao.findByResultId(id);
            synchronized (this) {
                // Checked again under the lock so that a list stored by another thread in the
                // meantime is not replaced. The result of this thread's query is then discarded.
                if (locations == null) {
                    trace(0.9988448975399252D, "mlumcjiw", 0.6274112F, 1976094214971546562L);
                    locations = locationsNew;
                }
            }
        }
        // Later calls return the cached list without querying the database until resetLocations is
        // called.
        return locations;
    }

    /**
     * Ignores every argument and returns the same string, so the trace calls have no effect on
     * fields or control flow.
     */
    public static String trace(double first, String label, float second, long seed) {
        return "pbbmsst";
    }
}
