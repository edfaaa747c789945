package com.telnolor.LTKeyboard;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DbAdapter {

    public static final String KEY_WORD = "word";
    public static final String KEY_FREQUENCY = "freq"; 
    public static final String KEY_ROWID = "_id";

    private DatabaseHelper mDbHelper;
    private SQLiteDatabase mDb;

    private static final String DB_NAME = "dictionary"; 
    private static final String DATABASE_TABLE = "words";
    private static final String DATABASE_INDEX_TABLE = "indexes";
    private static final int DATABASE_VERSION = 2;
    
	private static final String KEY_LETTERS = "letters";
	private static final String KEY_MIN_ID = "minID";
	private static final String KEY_MAX_ID = "maxID";

    private static final String DATABASE_CREATE =
        "create table words (_id integer primary key autoincrement, "
        + "word text not null);";

    private final Context mCtx;

    private static class DatabaseHelper extends SQLiteOpenHelper {

        private SQLiteDatabase myDataBase; 
        private final Context myContext;
     	
        /** * Constructor * Takes and keeps a reference of the passed context in order to access to the application resources. */
        public DatabaseHelper(Context context) { 
        	// Version 1 and the empty onCreate and onUpgrade work because the schema comes from
        	// the copied file.
        	super(context, DB_NAME, null, 1);
        	this.myContext = context; 
        	// DB_PATH is replaced from the context here, so the static default applies only before
        	// the first helper is built.
        	DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
        } 	
        
        /** 
         * Creates a empty database on the system and rewrites it with your own database. * */
        public void createDatabase() throws IOException{
        	// The file counts as present when it opens read-only; any SQLiteException means it
        	// gets copied.
        	boolean dbExist = checkDatabase(); 
        	if(dbExist){
        		Log.i("DB", "Rasta");
        		//do nothing - database already exist 
        	}else{ 
        		//By calling this method and empty database will be created into the default system path
        		//of your application so we are gonna be able to overwrite that database with our database. 
        		this.getWritableDatabase();
        		try { 
        			Log.i("DB", "Kopijuojam");
        			copyDatabase(); 
        			} catch (IOException e) { 
        				throw new Error("Error copying database"); 
        			}
        		} 
        	}
        		
        	/** * Check if the database already exist to avoid re-copying the file each time you open the application. * @return true if it exists, false if it doesn't */ 
        private boolean checkDatabase(){ 
        	SQLiteDatabase checkDB = null; 
        	try{ 
        		String myPath = DB_PATH + DB_NAME;
        		checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY); 
        	}catch(SQLiteException e){ 
        		//database does't exist yet. 
        	}
        	if(checkDB != null){ 
        		checkDB.close(); 
        	}
        	return checkDB != null; 
        }
        
        /** * Copies the bundled database from the raw resources to the just created empty database in the * system folder, from where it can be accessed and handled. * This is done by transfering bytestream. * * */ 
        private void copyDatabase() throws IOException{ 
      		//Open your local db as the input stream 
        	InputStream myInput = myContext.getResources().openRawResource(R.raw.dictionary); 
        	// Path to the just created empty db
        	String outFileName = DB_PATH + DB_NAME; 
        	//Open the empty db as the output stream 
        	OutputStream myOutput = new FileOutputStream(outFileName); 
        	//transfer bytes from the inputfile to the outputfile 
        	byte[] buffer = new byte[1024*1024]; 
        	int length;
        	while ((length = myInput.read(buffer))>0){
        		myOutput.write(buffer, 0, length);
        	}
		 	//Close the streams 
        	myOutput.flush(); 
        	myOutput.close(); 
        	myInput.close(); 
        }

        public void openDatabase() throws SQLException{ 
        	//Open the database 
        	String myPath = DB_PATH + DB_NAME; 
        	myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        }

        @Override 
        public synchronized void close() { 
        	if(myDataBase != null) 
        		myDataBase.close(); 
        		// super.close() runs whether or not myDataBase was opened.
        		super.close(); 
        }

        @Override 
        public void onCreate(SQLiteDatabase db) { 
        	//Can be empty. 
        }
        
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        	//Can be empty. 
        }
        
        public SQLiteDatabase getDatabase() {
			return this.myDataBase;
		} 
        private static String DB_PATH = "/data/data/com.telnolor.LTKeyboard/databases/";
    }

    public DbAdapter(Context ctx) {
        this.mCtx = ctx;
    }

    public DbAdapter open() throws SQLException {
        mDbHelper = new DatabaseHelper(mCtx);
        try { 
    		mDbHelper.createDatabase(); 
    		} catch (IOException ioe) { 
    			// A failed copy becomes an Error, which callers catching Exception will not catch.
    			throw new Error("Unable to create database"); 
    		}
    	try{ 
    		mDbHelper.openDatabase(); 
        	} catch(SQLException sqle){
        		throw sqle;
        	}
        // All later queries go through this handle, which openDatabase opened read-write.
        mDb = mDbHelper.getDatabase();
        return this;
    }
    
    public void close() {
    	mDbHelper.close();
    }

    public long create(String word) {
        ContentValues initialValues = new ContentValues();
        initialValues.put(KEY_WORD, word);
        // insert returns the new row id, or -1 if it fails.
        return mDb.insert(DATABASE_TABLE, null, initialValues);
    }

    public boolean delete(long rowId) {
        return mDb.delete(DATABASE_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
    }

    public Cursor fetchAll() {
        return mDb.query(DATABASE_TABLE, new String[] {KEY_ROWID, KEY_WORD}, null, null, null, null, null);
    }

    public Cursor fetch(long rowId) throws SQLException {
        Cursor mCursor =
        	mDb.query(true, DATABASE_TABLE, new String[] {KEY_ROWID, KEY_WORD}, KEY_ROWID + "=" + rowId, null, null, null, null, null);
        if (mCursor != null) {
            // This puts the cursor on the first row; an empty result leaves it unpositioned.
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    public Cursor fetch(String word) throws SQLException {
        Cursor mCursor =
        	mDb.query(true, DATABASE_TABLE, new String[] {KEY_ROWID, KEY_WORD}, KEY_WORD + "=?", new String[] {word}, null, null, null, null);
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }
    
    public boolean update(long rowId, String word) {
        ContentValues args = new ContentValues();
        args.put(KEY_WORD, word);
        return mDb.update(DATABASE_TABLE, args, KEY_ROWID + "=" + rowId, null) > 0;
    }
    
    public void increaseFreq(String word){
    	word = word.toLowerCase();
    	Cursor mCursor;
    	try{
    		mCursor = mDb.query(true, DATABASE_TABLE, new String[] {KEY_ROWID, KEY_WORD, KEY_FREQUENCY}, KEY_WORD + " = ?",
    						new String[] {word}, null, null, null, null);
      
            if (mCursor != null) {
                mCursor.moveToFirst();
                Log.i("O", "veikia");
            	// Frequency changes only when exactly one row matches; missing or duplicate words
            	// are left as they are.
            	if (mCursor.getCount() == 1){
            		ContentValues args = new ContentValues();
            		int freq = mCursor.getInt(2);
            		args.put(KEY_FREQUENCY, freq+1);
            		mDb.update(DATABASE_TABLE, args, KEY_ROWID + "=" + mCursor.getLong(0), null);
            		Log.i("Viskas", "ok");
            	}
            }
    	}catch(Exception err){
    		Log.i("Fail", "Something");
    	}
 
    }

	public Cursor fetch(String word, int limit) throws SQLException {
		Cursor mCursor;
		word = word.toLowerCase();
		String key = null;
		try{
			// Words shorter than three letters make substring throw, so key stays null and the
			// plain LIKE query below is used.
			key = word.substring(0, 3);
		}catch(Exception err){}
		if (key != null){
			// The first three lowercased letters key a row in the index table that holds the id
			// range of words starting with them.
			mCursor = mDb.query(DATABASE_INDEX_TABLE, new String[] {KEY_MIN_ID, KEY_MAX_ID}, KEY_LETTERS + "=?", new String[] {key}, null, null, null);
			if (mCursor != null && mCursor.getCount() != 0){
	        	mCursor.moveToFirst();
	        	// Example: minID 101 and maxID 150 give offset 100 and count 150 - 100 = 50, i.e.
	        	// rows 101 to 150.
	        	int minID = mCursor.getInt(0)-1; //SQLite id prasideda nuo 1, o LIMIT poslinkis nuo 0, todel atimame 1
	        	int maxID = mCursor.getInt(1)-minID;
	        	// The inner LIMIT picks rows by position, so the id range from the index table
	        	// must cover every word with this prefix. The outer query narrows them by prefix
	        	// and puts the most frequent first.
	        	String query = "SELECT "+KEY_ROWID+", "+KEY_WORD+" FROM ( SELECT "+KEY_ROWID+", "+KEY_WORD+
	        					", "+KEY_FREQUENCY+" FROM "+DATABASE_TABLE+" LIMIT "+minID+","+maxID+
	        					") WHERE "+KEY_WORD+" LIKE ? ORDER BY "+KEY_FREQUENCY+" DESC";
	        	mCursor = mDb.rawQuery(query, new String[] {word + "%"});
	        } else
	        	return null;
		} else {
			// The limit argument only takes effect here; the indexed path returns every match in
			// the range.
			mCursor = mDb.query(true, DATABASE_TABLE, new String[] {KEY_ROWID, KEY_WORD}, KEY_WORD + " LIKE ?",
		            new String[] {word + "%"}, null, null, null, String.valueOf(limit));
		}
		
        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
	}
}
