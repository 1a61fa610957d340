// Stand-in for the ad SDK's events database helper: its SQLite handle and schema upgrades.
package ads;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class EventsDatabase {
    public interface UpgradeListener {
        void onUpgraded();
    }

    public SQLiteDatabase database;
    public boolean usable;
    public UpgradeListener upgradeListener;

    /** Creates the schema's tables and sets its version in one transaction; false if that failed. */
    public boolean applySchema(DbSchema schema) {
        try {
            database.beginTransaction();
            try {
                for (Map.Entry<String, Map<String, String>> table : schema.tables.entrySet()) {
                    List<String> columns = new ArrayList<>();
                    for (Map.Entry<String, String> column : table.getValue().entrySet()) {
                        columns.add(column.getKey() + " " + column.getValue());
                    }
                    database.execSQL("CREATE TABLE IF NOT EXISTS " + table.getKey() + " (" + String.join(", ", columns) + ")");
                }
                database.setVersion(schema.version);
                database.setTransactionSuccessful();
                return true;
            } finally {
                database.endTransaction();
            }
        } catch (SQLException e) {
            return false;
        }
    }
}
