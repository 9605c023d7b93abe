/*
 * Opens ad_risk.db and creates its single table, ad_event, on first use.
 */
package app.risk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The store of AdRiskGuard: one row for each ad shown or clicked.
 */
public class RiskDbHelper extends SQLiteOpenHelper {
    private static final String NAME = "ad_risk.db";
    /**
     * Raising this runs onUpgrade, which drops the table and every stored row before it recreates
     * the table empty.
     */
    private static final int VERSION = 1;

    public RiskDbHelper(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each row holds a placement id, an ad type, details, an event type, a time and a label,
        // with an auto-increment _id.
        db.execSQL("CREATE TABLE ad_event (_id INTEGER PRIMARY KEY AUTOINCREMENT, placement_id TEXT,"
                + " ad_type INTEGER, details TEXT, event_type INTEGER, time INTEGER, label TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps this from failing when the table is already gone, and onCreate then
        // rebuilds the current schema.
        db.execSQL("DROP TABLE IF EXISTS ad_event");
        onCreate(db);
    }
}
