/*
 * Upgrades the greenDAO database by passing the listed DAO classes to MigrationHelper, together
 * with a listener whose drop and create steps call DatabaseMaster's whole-schema table methods.
 */
package ad.config;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.data.db.dao.AiCartoonHistoryDao;
import app.data.db.dao.CountObjectHistoryDao;
import app.data.db.dao.HistoryDao;
import app.data.db.dao.IdentifyRecordDao;
import app.data.db.dao.RareBeanDao;
import app.data.db.dao.AuditItemDao;
import app.data.db.dao.ResultBeanDao;
import app.data.db.dao.CountLocationDao;

import app.model.DatabaseMaster;

import migration.MigrationHelper;

public class DatabaseHelper extends DatabaseMaster.OpenHelper {
    public DatabaseHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The anonymous listener gives MigrationHelper its drop and create steps; a DAO class left
        // out of the trailing list is not handed to the migration.
        MigrationHelper.migrate(db, new MigrationHelper.MigrationListener() {
            @Override
            public void createTable(Database db, boolean isCreated) {
                // The isCreated flag is passed unchanged to createAllTables, and isExist likewise
                // to dropAllTables below.
                DatabaseMaster.createAllTables(db, isCreated);
            }

            @Override
            public void dropTable(Database db, boolean isExist) {
                DatabaseMaster.dropAllTables(db, isExist);
            }
        }, HistoryDao.class, AiCartoonHistoryDao.class, ResultBeanDao.class, RareBeanDao.class, CountObjectHistoryDao.class, CountLocationDao.class, IdentifyRecordDao.class, AuditItemDao.class);
    }

}
