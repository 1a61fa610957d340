// Stand-in for WorkManager's WorkDatabase: work specs and their progress in SQLite.
package helpers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.ProgressRecord;
import model.SpecRecord;

public final class WorkDatabase extends SQLiteOpenHelper {
    public WorkDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    /**
     * The WorkSpec table here holds only an id and a state, while WorkManager's table has many
     * more columns.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE WorkSpec (id TEXT PRIMARY KEY, state INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE WorkProgress (work_spec_id TEXT PRIMARY KEY, progress TEXT NOT NULL)");
    }

    /**
     * Upgrades do nothing here, while WorkManager's Room database migrates between schema
     * versions.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    public SpecDao workSpecDao() {
        return new SpecDao();
    }

    public ProgressDao progressDao() {
        return new ProgressDao();
    }

    public final class SpecDao {
        public void insert(SpecRecord spec) {
            getWritableDatabase().execSQL("INSERT OR REPLACE INTO WorkSpec (id, state) VALUES (?, ?)", new Object[]{spec.id, spec.state});
        }

        public SpecRecord getWorkSpec(String id) {
            try (Cursor cursor = getReadableDatabase().rawQuery("SELECT state FROM WorkSpec WHERE id = ?", new String[]{id})) {
                return cursor.moveToFirst() ? new SpecRecord(id, cursor.getInt(0)) : null;
            }
        }
    }

    public final class ProgressDao {
        public void insert(ProgressRecord record) {
            getWritableDatabase().execSQL("INSERT OR REPLACE INTO WorkProgress (work_spec_id, progress) VALUES (?, ?)", new Object[]{record.workSpecId, record.progress.toString()});
        }
    }
}
