package app.melriria;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SavedResultsDbHelper extends SQLiteOpenHelper {
    /**
     * This handle is static, so every instance's openDatabase shares the same handle.
     */
    public static SQLiteDatabase database;
    public final Context context;

    public SavedResultsDbHelper(Context context) {
        super(context, "savdb.db", null, 1);
        this.context = context;
    }

    public final void openDatabase() {
        try {
            // If opening fails, the stack trace is printed and database keeps its previous value.
            // The handle already open on this file is kept, so no earlier handle is left unclosed.
            if (database == null || !database.isOpen() || !database.getPath().equals(this.context.getDatabasePath("savdb.db").getPath()))
                database = new SavedResultsDbHelper(this.context).getWritableDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS saveres (id INTEGER PRIMARY KEY AUTOINCREMENT, qtype INTEGER,  tname TEXT, ttime TEXT, tresult TEXT, tans TEXT);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops saveres, so all saved results are lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS saveres");
        onCreate(db);
    }
}
