// Stand-in for the ad SDK's query result: its columns and rows read from a cursor.
package ads;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class QueryResult {
    public final List<ColumnInfo> columns = new ArrayList<>();
    public final List<List<Object>> rows = new ArrayList<>();

    /** Adds the cursor's current row, each value read by its type. */
    public static void addRow(QueryResult result, Cursor cursor) {
        List<Object> row = new ArrayList<>();
        for (ColumnInfo column : result.columns) {
            int index = column.index;
            switch (cursor.getType(index)) {
                case Cursor.FIELD_TYPE_INTEGER:
                    row.add(cursor.getLong(index));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    row.add(cursor.getDouble(index));
                    break;
                case Cursor.FIELD_TYPE_STRING:
                    row.add(cursor.getString(index));
                    break;
                case Cursor.FIELD_TYPE_BLOB:
                    row.add(cursor.getBlob(index));
                    break;
                default:
                    row.add(null);
            }
        }
        result.rows.add(row);
    }
}
