/*
 * Runs one stored SQL statement on whatever SQLiteDatabase it is handed and returns null, since
 * the statement yields no value.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqlExecutor implements DatabaseOperation {

    public final String sql;
    public SqlExecutor(DatabaseStore store, String sql) {
        this.sql = sql;
    }
    @Override
    public final Object execute(Object database) {
        DatabaseStore.execSql((SQLiteDatabase) database, this.sql);
        return null;
    }
}
