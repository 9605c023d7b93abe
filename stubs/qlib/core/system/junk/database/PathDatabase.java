// Stand-in for the maker's qlib system-tools SDK (not served): its database of known cache
// folders per app (table "cache" of app.storage.CacheEntry: _id, package, cn_name, en_name,
// filepath). Kept here in the app database file qlib_path.db, created empty when missing.
package qlib.core.system.junk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.storage.CacheEntry;

public class PathDatabase {
    private static PathDatabase instance;
    private final Context appContext;
    private final SQLiteOpenHelper helper;
    private final PathDao dao = new PathDao();

    private PathDatabase(Context context) {
        appContext = context.getApplicationContext();
        helper = new SQLiteOpenHelper(appContext, "qlib_path.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS cache (_id INTEGER PRIMARY KEY, package TEXT,"
                        + " cn_name TEXT, en_name TEXT, filepath TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static synchronized PathDatabase getInstance(Context context) {
        // One database per application, opened on first use.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new PathDatabase(context);
        }
        return instance;
    }

    public PathDao pathDao() {
        return dao;
    }

    public class PathDao {
        /** The rows stored for one package, in _id order. */
        public List<CacheEntry> queryByPackage(String packageName) {
            List<CacheEntry> list = new ArrayList<>();
            try (Cursor c = helper.getReadableDatabase().rawQuery(
                    "SELECT _id, package, cn_name, en_name, filepath FROM cache WHERE package = ? ORDER BY _id",
                    new String[]{packageName})) {
                while (c.moveToNext()) {
                    list.add(new CacheEntry(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
                }
            }
            return list;
        }
    }
}
