package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * The store whose database the operations run on.
 */
public class DatabaseStore {
    /**
     * Runs one SQL statement that returns no rows.
     */
    public static void execSql(SQLiteDatabase database, String sql) {
        database.execSQL(sql);
    }
}
