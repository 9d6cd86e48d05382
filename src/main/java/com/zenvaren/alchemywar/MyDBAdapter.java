/*
 * Saves and reloads games in a single SQLite table, where each row holds a round number, ten
 * catalogue object ids and the discovered object ids joined into one text value. The constructor
 * only builds the open helper, and open() must run before any other method because it is the only
 * place db is assigned. The helper creates the table the first time the file is opened and drops
 * and recreates it when DATABASE_VERSION changes. Both query methods project the columns in the
 * same order as the COLUMN_ indexes, so callers read cursors by those indexes.
 */
package com.zenvaren.alchemywar;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class MyDBAdapter {

    /**
     * These indexes follow the projection order in getAllPartiesCursor and setCursorToPartie, so
     * for example getInt(COLUMN_ROUND) reads the round; reordering either side without the other
     * misreads every column.
     */
    public static final int COLUMN_ID = 0;
    public static final int COLUMN_ROUND = 1;
    public static final int COLUMN_IDOBJECT1 = 2;
    public static final int COLUMN_IDOBJECT2 = 3;
    public static final int COLUMN_IDOBJECT3 = 4;
    public static final int COLUMN_IDOBJECT4 = 5;
    public static final int COLUMN_IDOBJECT5 = 6;
    public static final int COLUMN_IDOBJECT6 = 7;
    public static final int COLUMN_IDOBJECT7 = 8;
    public static final int COLUMN_IDOBJECT8 = 9;
    public static final int COLUMN_IDOBJECT9 = 10;
    public static final int COLUMN_IDOBJECT10 = 11;
    public static final int COLUMN_CATALOG = 12;
    
    private static final String KEY_ID = "_id";
    
    public static final String KEY_ROUND = "round";
    public static final String KEY_IDOBJECT1 = "idobject1";
    public static final String KEY_IDOBJECT2 = "idobject2";
    public static final String KEY_IDOBJECT3 = "idobject3";
    public static final String KEY_IDOBJECT4 = "idobject4";
    public static final String KEY_IDOBJECT5 = "idobject5";
    public static final String KEY_IDOBJECT6 = "idobject6";
    public static final String KEY_IDOBJECT7 = "idobject7";
    public static final String KEY_IDOBJECT8 = "idobject8";
    public static final String KEY_IDOBJECT9 = "idobject9";
    public static final String KEY_IDOBJECT10 = "idobject10";
    public static final String KEY_CATALOG = "catalog";
        
    private final Context context;
    private myDBOpenHelper dbHelper;
    private SQLiteDatabase db;

    private static final String DATABASE_NAME = "alchemywar.db";
    private static final String DATABASE_TABLE = "games";
    private static final int DATABASE_VERSION = 2;
    
    public MyDBAdapter(Context _context) {
        this.context = _context;
        // The database file is not touched here; it is opened or created later by open(), where
        // onCreate or onUpgrade may run.
        dbHelper = new myDBOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    
    /**
     * If opening for writing throws, the read-only handle is used instead, and writes through
     * insertPartie or removePartie will not succeed on it.
     */
    public void open() throws SQLiteException {
        try {
            db = dbHelper.getWritableDatabase();
        } catch (SQLiteException ex) {
            db = dbHelper.getReadableDatabase();
        }
    }
    
    /**
     * db stays null until open() has run, so close() is only valid after open().
     */
    public void close() {
        db.close();
    }
    
    /**
     * catalogue needs at least ten entries and only the first ten ids are stored;
     * allDiscoveredObjects must be non-empty because its first element is read directly. The
     * returned value is the new row id, or -1 if SQLite rejects the insert.
     */
    public long insertPartie(int round, ArrayList<GameObject> catalogue, ArrayList<Integer> allDiscoveredObjects) {
        ContentValues newGrilleValues = new ContentValues();
        newGrilleValues.put(KEY_ROUND, round);
        newGrilleValues.put(KEY_IDOBJECT1, catalogue.get(0).getId());
        newGrilleValues.put(KEY_IDOBJECT2, catalogue.get(1).getId());
        newGrilleValues.put(KEY_IDOBJECT3, catalogue.get(2).getId());
        newGrilleValues.put(KEY_IDOBJECT4, catalogue.get(3).getId());
        newGrilleValues.put(KEY_IDOBJECT5, catalogue.get(4).getId());
        newGrilleValues.put(KEY_IDOBJECT6, catalogue.get(5).getId());
        newGrilleValues.put(KEY_IDOBJECT7, catalogue.get(6).getId());
        newGrilleValues.put(KEY_IDOBJECT8, catalogue.get(7).getId());
        newGrilleValues.put(KEY_IDOBJECT9, catalogue.get(8).getId());
        newGrilleValues.put(KEY_IDOBJECT10, catalogue.get(9).getId());
        newGrilleValues.put(KEY_CATALOG, this.transformArrayDiscoveredToString(allDiscoveredObjects));
        return db.insert(DATABASE_TABLE, null, newGrilleValues);
    }
    
    public boolean removePartie(long _rowIndex) {
        // True only when a row with that _id existed and was deleted, since delete reports the
        // number of rows removed.
        return db.delete(DATABASE_TABLE, KEY_ID + "=" + _rowIndex, null) > 0;
    }
    
    public Cursor getAllPartiesCursor() {
        // Returns at most ten rows, newest id first; with ids 1 to 15 stored, it yields 15 down to
        // 6.
        return db.query(DATABASE_TABLE, new String[] {
                KEY_ID, KEY_ROUND, KEY_IDOBJECT1, KEY_IDOBJECT2,
                KEY_IDOBJECT3, KEY_IDOBJECT4, KEY_IDOBJECT5, KEY_IDOBJECT6, KEY_IDOBJECT7, KEY_IDOBJECT8, KEY_IDOBJECT9,KEY_IDOBJECT10, KEY_CATALOG
        }, null, null, null, null, KEY_ID +" DESC", "10");
    }
    
    public Cursor setCursorToPartie(long _rowIndex) throws SQLException {
        Cursor result = db
                .query(true, DATABASE_TABLE, new String[] {
                                KEY_ID, KEY_ROUND,
                                KEY_IDOBJECT1, KEY_IDOBJECT2, KEY_IDOBJECT3,
                                KEY_IDOBJECT4, KEY_IDOBJECT5, KEY_IDOBJECT6, KEY_IDOBJECT7,KEY_IDOBJECT8, KEY_IDOBJECT9,KEY_IDOBJECT10, KEY_CATALOG }, KEY_ID + "="
                                + _rowIndex, null, null, null, null, null);
        // A missing row closes the cursor and is reported as an SQLException instead of an empty
        // cursor; on success the cursor is already on its only row.
        if ((result.getCount() == 0) || !result.moveToFirst()) {
            result.close();
            throw new SQLException(
                    "Aucune partie pour la ligne : " + _rowIndex);
        }
        return result;
    }
    
    // Joins the discovered object ids with '-' for storage in the catalog column
    private String transformArrayDiscoveredToString(ArrayList<Integer> allDiscoveredObjects){
    	String resultat ="";
    	// The first element is read without a size check, so an empty list throws
    	// IndexOutOfBoundsException before the loop.
    	resultat +=String.valueOf(allDiscoveredObjects.get(0));
    	for(int i=1;i<allDiscoveredObjects.size();i++){
    		// Each later id gets a leading '-', so [3, 7, 12] becomes "3-7-12" with no trailing
    		// separator.
    		resultat +="-"+String.valueOf(allDiscoveredObjects.get(i));
    	}
    	return resultat;
    }
    
    public static ArrayList<Integer> parseStringToArrayDiscovered(String stringDiscovered){
    	ArrayList<Integer> allDiscoveredObjects = new ArrayList<Integer>();
    	// Reverses the join, so "3-7-12" gives [3, 7, 12]; an empty string splits into one empty
    	// piece and parseInt throws NumberFormatException.
    	String [] stringArray = stringDiscovered.split("-");
    	for(int i=0;i<stringArray.length; i++){
    		allDiscoveredObjects.add(Integer.parseInt(stringArray[i]));
    	}
    	return allDiscoveredObjects;
    }
    
    private static class myDBOpenHelper extends SQLiteOpenHelper {
        /**
         * Column order matches the COLUMN_ indexes; autoincrement on _id keeps deleted ids from
         * being handed out again, so the DESC ordering reflects insertion order.
         */
        public static final String DATABASE_CREATE =
            "create table " + DATABASE_TABLE + " ("
                    + KEY_ID + " integer primary key autoincrement, "
                    + KEY_ROUND + " int, "
                    + KEY_IDOBJECT1 + " int, "
                    + KEY_IDOBJECT2 + " int, "
                    + KEY_IDOBJECT3 + " int, "
                    + KEY_IDOBJECT4 + " int, "
                    + KEY_IDOBJECT5 + " int, "
                    + KEY_IDOBJECT6 + " int, "
                    + KEY_IDOBJECT7 + " int, "
                    + KEY_IDOBJECT8 + " int, "
                    + KEY_IDOBJECT9 + " int, "
                    + KEY_IDOBJECT10 + " int,"
                    + KEY_CATALOG + " text"
        + ");";
     public myDBOpenHelper(Context context, String name,
            SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }
    @Override
    public void onCreate(SQLiteDatabase _db) {
        _db.execSQL(DATABASE_CREATE);
    }
    @Override
    public void onUpgrade(SQLiteDatabase _db, int _oldVersion, int _newVersion) {
        // All saved games are discarded on any version change rather than migrated, so raising
        // DATABASE_VERSION wipes the table.
        Log.w("MyDBAdapter", "Mise a jour de la version " + _oldVersion
                + " vers la version " + _newVersion + ", les anciennes donnees"
                + " seront detruites");
        _db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
        // Recreating through onCreate keeps the upgraded schema identical to a fresh install.
        onCreate(_db);
    }
 }
}
