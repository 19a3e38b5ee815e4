/*
 * Manages two local SQLite files chosen by val. With 1 it opens subdb.db at version 6, holding
 * buytabl, prodtab and purtab; with 0 it opens pausedb.db at version 1, holding savepaus. Opened
 * handles live in the static fields pauseDb and subDb, which openPurchaseDatabase fills and the
 * write methods read, so saveBuyRecord and clearProducts work only on a helper built with val 1. A
 * version change drops and recreates the tables, losing their rows.
 */
package app.melriria;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class BillingDbHelper extends SQLiteOpenHelper {
    public final Context context;
    public final int val;
    /**
     * Shared by every instance; each openPurchaseDatabase call replaces the one matching val with
     * a handle from a new helper.
     */
    public static SQLiteDatabase pauseDb, subDb;
    
     public BillingDbHelper(final Context context, final int val) {
        // Both the file name and the schema version follow val, so raising 6 triggers onUpgrade
        // for subdb.db only.
        super(context, (val == 1) ? "subdb.db" : "pausedb.db", null, (val == 1) ? 6 : 1);
        this.val = val;
        this.context = context;
    }
    
    @Override
    public void onCreate(final SQLiteDatabase db) {
        // Runs when getWritableDatabase finds no file; IF NOT EXISTS also lets onUpgrade reuse it
        // after dropping tables.
        switch (this.val) {
            case 0: {
                final String CREATE_STUDENT_TABLE = "CREATE TABLE IF NOT EXISTS savepaus (id INTEGER PRIMARY KEY AUTOINCREMENT, qtype INTEGER,  tname TEXT, ttime TEXT, tpause TEXT, tno TEXT);";
                db.execSQL(CREATE_STUDENT_TABLE);
                break;
            }
            default: {
                final String CREATE_BUY_TABLE = "CREATE TABLE IF NOT EXISTS buytabl (id INTEGER PRIMARY KEY, bactive INTEGER,  productId TEXT, transactionId TEXT, datebuy TEXT, receipt TEXT);";
                db.execSQL(CREATE_BUY_TABLE);
                final String CREATE_PROD_TABLE = "CREATE TABLE IF NOT EXISTS prodtab (id INTEGER PRIMARY KEY, productId TEXT, ptype TEXT, ptitle TEXT, pdesc TEXT, pcurr TEXT, pprice TEXT);";
                db.execSQL(CREATE_PROD_TABLE);
                final String CREATE_PUR_TABLE = "CREATE TABLE IF NOT EXISTS purtab (id INTEGER PRIMARY KEY, productId TEXT, ptype TEXT, ptitle TEXT, orderId TEXT, purtime TEXT, autoren TEXT);";
                db.execSQL(CREATE_PUR_TABLE);
                break;
            }
        }
    }
    
    @Override
    public void onUpgrade(final SQLiteDatabase db, final int versionOld, final int currentVersion) {
        // Ignores both version numbers: any change drops every table of this file and rebuilds the
        // empty schema.
        switch (this.val) {
            case 0: {
                db.execSQL("DROP TABLE IF EXISTS savepaus");
                this.onCreate(db);
                break;
            }
            default: {
                db.execSQL("DROP TABLE IF EXISTS buytabl");
                db.execSQL("DROP TABLE IF EXISTS prodtab");
                db.execSQL("DROP TABLE IF EXISTS purtab");
                this.onCreate(db);
                break;
            }
        }
    }
    
    /**
     * getWritableDatabase may run onCreate or onUpgrade first. An SQLException is only printed,
     * leaving the static handle as it was before, which can be null.
     */
    public void openPurchaseDatabase() {
        try {
            switch (this.val) {
                case 0: {
                    pauseDb = new BillingDbHelper(this.context, 0).getWritableDatabase();
                    break;
                }
                default: {
                    subDb = new BillingDbHelper(this.context, 1).getWritableDatabase();
                    break;
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * If buytabl is empty, a row is inserted with bac. Otherwise that row, id 1, is updated with
     * bac. A null tr is stored as the text "null".
     */
    public void saveBuyRecord(final int bac, final String product, final String tr, final String datbuy, final String rec) {
        this.openPurchaseDatabase();
        this.openPurchaseDatabase();
        // Only the row count is read, to choose between inserting the first row and overwriting
        // it.
        final Cursor cryin = subDb.rawQuery("SELECT * FROM buytabl", null);
        if (cryin.getCount() == 0) {
            final ContentValues litems = new ContentValues();
            litems.put("bactive", bac);
            litems.put("productId", product);
            litems.put("transactionId", "" + tr);
            litems.put("datebuy", datbuy);
            litems.put("receipt", rec);
            subDb.insert("buytabl", (String)null, litems);
        } else {
            final ContentValues fill5 = new ContentValues();
            fill5.put("bactive", bac);
            fill5.put("productId", product);
            fill5.put("transactionId", "" + tr);
            fill5.put("datebuy", datbuy);
            fill5.put("receipt", rec);
            final String[] args5 = { String.valueOf(1) };
            subDb.update("buytabl", fill5, "id = ?", args5);
        }
    }

    /**
     * Empties the product and purchase tables but keeps buytabl, so the saved buy state survives a
     * product reload.
     */
    public void clearProducts(){
        this.openPurchaseDatabase();
        subDb.delete("prodtab", null, null);
        subDb.delete("purtab", null, null);
    }

}
