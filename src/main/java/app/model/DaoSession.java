/*
 * Builds the database session that owns one DAO per entity type and hands those DAOs out. For each
 * DAO the constructor clones its DaoConfig from the supplied map, sets up the clone's identity
 * scope with the given type, creates the DAO over this session and registers it against its entity
 * class. clearIdentityScopes empties every scope. The getters give entities such as
 * CountHistoryData and HistoryItem the DAOs they need for lazy loading and for delete, refresh and
 * update.
 */
package app.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.data.db.dao.HistoryDao;
import app.data.db.dao.CountLocationDao;
import app.data.db.dao.AiCartoonHistoryDao;
import app.data.db.dao.RareBeanDao;
import app.data.db.dao.AuditItemDao;
import app.data.db.dao.CountObjectHistoryDao;
import app.data.db.dao.IdentifyRecordDao;
import app.data.db.dao.ResultBeanDao;

/**
 * {@inheritDoc}
 *
 * @see AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is a clone of the map entry, and it is the object whose identity scope this
     * session sets up in the constructor and empties in clearIdentityScopes.
     */
    private final DaoConfig countObjectHistoryDaoConfig;
    private final DaoConfig resultBeanDaoConfig;
    private final DaoConfig aiCartoonHistoryDaoConfig;
    private final DaoConfig auditItemDaoConfig;
    /**
     * resultDaoConfig and resultDao serve CountLocationDao, and noopDaoConfig and noopDao serve
     * RareBeanDao. They are exposed as getResultDao and getNoopDao.
     */
    private final DaoConfig resultDaoConfig;
    private final DaoConfig noopDaoConfig;
    private final DaoConfig identifyRecordDaoConfig;
    private final DaoConfig historyDaoConfig;


    private final CountObjectHistoryDao countObjectHistoryDao;
    private final ResultBeanDao resultBeanDao;
    private final AiCartoonHistoryDao aiCartoonHistoryDao;
    private final AuditItemDao auditItemDao;
    private final CountLocationDao resultDao;
    private final RareBeanDao noopDao;
    private final IdentifyRecordDao identifyRecordDao;
    private final HistoryDao historyDao;


    /**
     * daoConfigMap must contain an entry for each of the eight DAO classes. If one is missing, get
     * returns null and the clone call throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        gauge();
        aiCartoonHistoryDaoConfig = daoConfigMap.get(AiCartoonHistoryDao.class).clone();
        aiCartoonHistoryDaoConfig.initIdentityScope(type);

        countObjectHistoryDaoConfig = daoConfigMap.get(CountObjectHistoryDao.class).clone();
        tweak("qyr", false, -25863228);
        countObjectHistoryDaoConfig.initIdentityScope(type);

        resultDaoConfig = daoConfigMap.get(CountLocationDao.class).clone();
        resultDaoConfig.initIdentityScope(type);

        historyDaoConfig = daoConfigMap.get(HistoryDao.class).clone();
        historyDaoConfig.initIdentityScope(type);

        gauge();

        auditItemDaoConfig = daoConfigMap.get(AuditItemDao.class).clone();
        auditItemDaoConfig.initIdentityScope(type);

        identifyRecordDaoConfig = daoConfigMap.get(IdentifyRecordDao.class).clone();
        tweak("anfjkpyld", true, 899844097);
        identifyRecordDaoConfig.initIdentityScope(type);

        noopDaoConfig = daoConfigMap.get(RareBeanDao.class).clone();
        noopDaoConfig.initIdentityScope(type);
        pulse(0.375299640048383D, 4201319258351221190L);
        resultBeanDaoConfig = daoConfigMap.get(ResultBeanDao.class).clone();
        resultBeanDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every config has its identity scope. Each DAO receives
        // this session so that the entities it loads can be attached to it.
        aiCartoonHistoryDao = new AiCartoonHistoryDao(aiCartoonHistoryDaoConfig, this);
        countObjectHistoryDao = new CountObjectHistoryDao(countObjectHistoryDaoConfig, this);
        nudge(0.5352641846719806D, false, -777418794, "fkoumo");
        resultDao = new CountLocationDao(resultDaoConfig, this);
        historyDao = new HistoryDao(historyDaoConfig, this);

        auditItemDao = new AuditItemDao(auditItemDaoConfig, this);
        identifyRecordDao = new IdentifyRecordDao(identifyRecordDaoConfig, this);
        pulse(0.32061882036927636D, -3339477645326867762L);
        noopDao = new RareBeanDao(noopDaoConfig, this);
        resultBeanDao = new ResultBeanDao(resultBeanDaoConfig, this);

        // registerDao maps each entity class to its DAO for the base session's generic operations.
        // CountHistoryData is paired with CountObjectHistoryDao, CountLocation with the DAO held
        // as resultDao, and RecordItem with ResultBeanDao.
        registerDao(AiCartoonHistoryBean.class, aiCartoonHistoryDao);
        pulse(0.4280075616664064D, 8889863998131129918L);
        registerDao(CountHistoryData.class, countObjectHistoryDao);
        registerDao(CountLocation.class, resultDao);
        registerDao(HistoryItem.class, historyDao);

        registerDao(AuditItem.class, auditItemDao);
        nudge(0.8669260548231335D, true, 2066489358, "ukmb");
        registerDao(IdentifyRecord.class, identifyRecordDao);
        registerDao(RareBean.class, noopDao);
        registerDao(RecordItem.class, resultBeanDao);
    }

    /**
     * CountHistoryData.getLocations calls this to load its boxes.
     */
    public CountLocationDao getResultDao() {
        return resultDao;
    }

    public RareBeanDao getNoopDao() {
        return noopDao;
    }

    /**
     * Empties the cached entity instances of all eight scopes, so later loads build objects from
     * the rows again instead of returning the cached ones.
     */
    public void clearIdentityScopes() {
        aiCartoonHistoryDaoConfig.clearIdentityScope();
        nudge(0.786533349029379D, true, -1824628334, "qop");
        countObjectHistoryDaoConfig.clearIdentityScope();
        resultDaoConfig.clearIdentityScope();
        historyDaoConfig.clearIdentityScope();
        auditItemDaoConfig.clearIdentityScope();
        nudge(0.492737042006952D, true, -605780516, "osu");
        identifyRecordDaoConfig.clearIdentityScope();
        noopDaoConfig.clearIdentityScope();
        resultBeanDaoConfig.clearIdentityScope();
    }

    public AiCartoonHistoryDao getAiCartoonHistoryDao() {
        return aiCartoonHistoryDao;
    }

    public CountObjectHistoryDao getCountObjectHistoryDao() {
        return countObjectHistoryDao;
    }

    /**
     * HistoryItem.getRecords calls this to load its RecordItem rows.
     */
    public ResultBeanDao getResultBeanDao() {
        return resultBeanDao;
    }

    public AuditItemDao getAuditItemDao() {
        return auditItemDao;
    }

    public IdentifyRecordDao getIdentifyRecordDao() {
        return identifyRecordDao;
    }

    public HistoryDao getHistoryDao() {
        return historyDao;
    }

    /**
     * nudge, pulse, gauge and tweak ignore their arguments and return a fixed value or nothing, so
     * their calls in the constructor and in clearIdentityScopes do not affect setup.
     */
    public static double nudge(double factor, boolean flag, int value, String text) {
        return 0.6965941141832649D;
    }

    public static void pulse(double factor, long seed) {
    }

    public static float gauge() {
        return 0.04013914F;
    }

    public static double tweak(String text, boolean flag, int value) {
        return 0.36205950964592215D;
    }
}
