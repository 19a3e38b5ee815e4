/*
 * Keeps a prebuilt quiz database, shipped as the asset ppdb.db, copied to a path built from the
 * app's files directory. It exposes static queries on anstable through one shared handle. The
 * constructor makes sure the copy exists and that its dbver table holds 29, replacing the copy
 * from the assets otherwise. After that, the static query methods open the handle on demand. The
 * helper's own schema callbacks do nothing.
 */
package app.melriria;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class PpDatabaseHelper extends SQLiteOpenHelper {
    public final Context context;
    /**
     * Set by each constructor call; the static methods build the file path from it, so a helper
     * must be created before any query.
     */
    public static String dbPath="";
    public static SQLiteDatabase database;

    public PpDatabaseHelper(final Context context) {
        super(context, "ppdb.db", null, 1);
        this.context = context;
        dbPath = context.getFilesDir().getPath();

        if (context.getDatabasePath(dbPath + "ppdb.db").exists()) {
            openDatabase();
            final Cursor cryd = database.rawQuery("SELECT * FROM dbver", null);

            // Only the first row's first column is read, as text; an empty dbver table skips both
            // the version check and the closes below.
            if (cryd.moveToFirst()) {
              final String verkm=cryd.getString(0);
                if (verkm.contentEquals("29")) {
                    PpDatabaseHelper.openDatabase();
                }
                else {
                  // Replace the stored copy when its version differs from the bundled one.
                  final String dbFile = dbPath + "ppdb.db";
                  // The copy is attempted only when deleteDatabase reports that it removed the
                  // file.
                  final boolean dataDelete = SQLiteDatabase.deleteDatabase(new File(dbFile));
                  if (dataDelete) {
                      try {
                          copyDatabaseFromAssets();
                      } catch (IOException e) {
                          e.printStackTrace();
                          Toast.makeText(context, "Error Copying QUIZ Database", Toast.LENGTH_LONG).show();
                      }
                  }
                }
                cryd.close();
                // This leaves the shared handle closed, so the next query reopens it.
                database.close();
            }
        } else {
            try {
                copyDatabaseFromAssets();
            } catch (Exception e) {
                Toast.makeText(context, "Error Copying QUIZ Database", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * ids is appended right after IN with no space or brackets, so the caller passes a
     * parenthesized list: "(3,7)" gives WHERE anstable.id IN(3,7). The caller must close the
     * returned cursor.
     */
    public static Cursor queryAnswersByIds(final String ids) {
        openDatabase();
        final Cursor c = database.rawQuery("SELECT * FROM anstable WHERE anstable.id IN" + ids, null);
        return c;
    }
    
    public static Cursor queryAnswerColumns(final String col1,final String ids) {
        openDatabase();
        // col1 goes into the SQL as written, so it must be a valid column list such as a single
        // column name; ids follows the same format as in queryAnswersByIds.
        final Cursor c = database.rawQuery("SELECT " +col1+ " FROM anstable WHERE anstable.id IN" + ids, null);
        return c;
    }
    
    public static Cursor queryAnswerRows(final String ids) {
        openDatabase();
        final Cursor c = database.rawQuery("SELECT * FROM anstable WHERE anstable.id IN" + ids, null);
        return c;
    }
    
     public static void openDatabase() {
        // The handle already open on this file is kept, so no earlier handle is left unclosed.
        if (database == null || !database.isOpen() || !database.getPath().equals(dbPath + "ppdb.db"))
            database = SQLiteDatabase.openDatabase(dbPath + "ppdb.db", null, SQLiteDatabase.OPEN_READWRITE);
    }
    /**
     * Overwrites the target file in 1024-byte chunks until read reports no more bytes; the finally
     * block flushes and closes both streams even when a write fails.
     */
    public void copyDatabaseFromAssets() throws IOException {
        final InputStream is = this.context.getAssets().open("ppdb.db");
        final String outFile = dbPath + "ppdb.db";
        final OutputStream os = new FileOutputStream(outFile);
        final byte[] buffer = new byte[1024];
        try {
            int len;
            while ((len = is.read(buffer)) > 0) {
                os.write(buffer, 0, len);
            }
        }
        finally {
            os.flush();
            os.close();
            if (is != null) {
                is.close();
            }
        }
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int i, final int i1) {
    }
}
