/*
 * Stores two byte blobs in the SQLite database "CLDatabase" at version 1: a list in table TList
 * and a pin in table info. Each save deletes every row of its table and then inserts one row, so
 * after a save the table holds only that row. Each load walks all rows and returns the blob of the
 * last one, or null when the table is empty or the read throws. The db field is reassigned by
 * every call.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {
	
	/**
	 * The handle is replaced by each save or load and is not closed in this class.
	 */
	SQLiteDatabase db ;

	public DatabaseHelper(Context context) {
		super(context, "CLDatabase", null, 1);

		Log.d("CL Data","database constructor ");
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		Log.d("CL Data","database on create ");
		
		try {
			db.beginTransaction();
			// slist is the first column, so getBlob(0) in loadList reads it, because a query with
			// null columns returns them in table order.
			db.execSQL("Create table TList (slist BLOB,lsize INTEGER,setDefault INTEGER)");
			// pin is the first column of info, which is what getBlob(0) in loadPin relies on.
			db.execSQL("Create table info (pin BLOB,work INTEGER)");
			db.setTransactionSuccessful();
			db.endTransaction();
			
		} catch (Exception e) {
			Log.d("CL Data","data onCreate exception " + e.getMessage());
		}
		
		
		
	}

	/**
	 * The schema is left as it is; the method only logs.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		Log.d("CL Data","database onupgrade ");

	}
	
public void saveList(byte[] list) {
		
		Log.d("CL Data","save list ");
		
		ContentValues initialValues = new ContentValues();
		// lsize is not written here, so it stays NULL in the stored row.
		initialValues.put("slist", list);
		initialValues.put("setDefault", 1);
		db = this.getWritableDatabase();
		db.delete("TList", null, null);
		try {
			db.beginTransaction();
			db.insert("TList", null, initialValues);
			db.setTransactionSuccessful();
			db.endTransaction();
			
		} catch (Exception e) {
			Log.d("CL Data","insert exception " + e.getMessage());
		}

		Log.d("CL Data","data insert done ");
		
		}

	/**
	 * Returns the slist blob of the last row, null when TList is empty, or null when the query
	 * throws. With zero rows the loop body never runs.
	 */
	public byte[] loadList() {
		
		Log.d("CL Data","loadlist ");
		
		byte[] blob = null;
		try {
			
			db = this.getReadableDatabase();

			Cursor cursor = db.query("TList", null, null, null, null, null, null);

			cursor.moveToFirst();
			Log.d("CL Data","list count " + cursor.getCount());
			// Each pass overwrites blob, so after a single-row save the result is that row's list.
			for (int i = 0; i < cursor.getCount(); i++) {
				blob = cursor.getBlob(0);
				cursor.moveToNext();
			}

			cursor.close();
			
		} catch (Exception e) {
			Log.d("CL Data","loadlist read exception " + e.getMessage());
		}

		return blob;
	}
	
	/**
	 * Returns the number of rows in TList, or -1 if the query throws.
	 */
	public int getListCount() {
		Log.d("CL Data","Data Get Count");
			int count = -1;

			try {
				db = this.getReadableDatabase();
				if(db == null)
				{
					Log.d("CL Data","Pdata null ");
				}
				Cursor cursor = db.query("TList", null, null, null, null, null,
						null);
				if(cursor == null)
				{
					Log.d("CL Data","cursor null ");
				}
				count = cursor.getCount();

				Log.d("CL Data","data count " +count);
				cursor.close();
			} catch (Exception e) {
				Log.d("CL Data","getCount read exception " + e.getMessage());
			}

			return count;
		}
	/**
	 * Works the same way as saveList but on table info, with work set to 1.
	 */
	public void savePin(byte[] pin) {
		
		Log.d("CL Data","save list ");
		
		ContentValues initialValues = new ContentValues();
		initialValues.put("pin", pin);
		initialValues.put("work", 1);
		db = this.getWritableDatabase();
		db.delete("info", null, null);
		try {
			db.beginTransaction();
			db.insert("info", null, initialValues);
			db.setTransactionSuccessful();
			db.endTransaction();
			
		} catch (Exception e) {
			Log.d("CL Data","insert pin exception " + e.getMessage());
		}

		Log.d("CL Data","pin insert done ");
		
		}

	/**
	 * Returns the pin blob of the last row of info, or null when the table is empty or the read
	 * throws.
	 */
	public byte[] loadPin() {
		
		Log.d("CL Data","Data Get pin");
		
		byte[] blob = null;
		try {
			
			db = this.getReadableDatabase();
			
			if(db == null)
			{
				Log.d("CL Data","Pdata null ");
			}
			Cursor cursor = db.query("info", null, null, null, null, null, null);
			if(cursor == null)
			{
				Log.d("CL Data","cursor null ");
			}
			// The count guard skips moveToFirst and the loop when there are no rows, so blob stays
			// null.
			if(cursor.getCount() > 0)
			{
				cursor.moveToFirst();
				Log.d("CL Data","pin count " + cursor.getCount());
				for (int i = 0; i < cursor.getCount(); i++) {
					blob = cursor.getBlob(0);
					cursor.moveToNext();
				}
			}
			cursor.close();
			
			
		} catch (Exception e) {
			Log.d("CL Data","getCount read exception " + e.getMessage());
		}

		return blob;
	}
}
