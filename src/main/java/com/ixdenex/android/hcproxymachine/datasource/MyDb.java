/*
 * Wraps one SQLite database file. The constructor only prepares an open helper, and open() obtains
 * a writable connection. executeQuery, executeCommand, reset and close all act on that connection,
 * so open() must be called first. Creation and version upgrades are handled inside the inner
 * helper, which drops and rebuilds the UNITS, DIALS and CLIX tables whenever it reports a new or
 * outdated schema.
 */
package com.ixdenex.android.hcproxymachine.datasource;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDb {
	
	public final static String DB_NAME	= "hcproxymachine.db";
	/**
	 * Raising this number makes the helper call onUpgrade on the next open, which drops every
	 * table together with its rows.
	 */
	private final static int DB_VERSION =1; 
	
	
	SQLiteDatabase mDb;
	DbHelper mDbHelper;

	Context mContext;
	
	public MyDb(Context ctx) {
		this.mContext=ctx;
		mDbHelper	= new DbHelper(ctx,DB_NAME, null, DB_VERSION);
	}
	
	
	/**
	 * The statement runs as given, with no bound arguments; the returned cursor belongs to the
	 * caller, who must close it.
	 */
	public Cursor executeQuery (String selectQuery){
		return mDb.rawQuery(selectQuery, null);
	}

	/**
	 * A failing statement makes execSQL throw an SQLException, so the method returns true whenever
	 * it returns at all.
	 */
	public boolean executeCommand(String sqlCommand) {
		mDb.execSQL(sqlCommand);
		return true;
	}
	
	/**
	 * On a fresh install or after a version change, this first call runs onCreate or onUpgrade
	 * before it returns.
	 */
	public void open() {
		mDb	= mDbHelper.getWritableDatabase();
	}
	
	public void close() {
		mDb.close();
	}
	
	// Drops and recreates all tables on the open database
	public void reset() {
		// The drops come before the creates because the CREATE statements lack IF NOT EXISTS and
		// would fail on a table that already exists.
		mDb.execSQL(MyQueries.CLIX_tab.CancellaTabellaClixs);
		mDb.execSQL(MyQueries.CancellaTabellaTestata);
		mDb.execSQL(MyQueries.CancellaTabellaRighe);
		mDb.execSQL(MyQueries.CLIX_tab.CreaTabellaClixs);
		mDb.execSQL(MyQueries.CreaTabellaTestata);
		mDb.execSQL(MyQueries.CreaTabellaRighe);
	}
	
	private class DbHelper extends SQLiteOpenHelper {

		public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
				int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			reset(db);
						
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			reset(db);
		}
		
		/**
		 * Builds the same three tables that MyQueries defines, but from inline text. A schema
		 * change must be made in both places so that fresh installs and MyDb.reset() stay in step.
		 */
		public void reset(SQLiteDatabase db) {
			db.execSQL("DROP TABLE IF EXISTS CLIX");
			db.execSQL("DROP TABLE IF EXISTS UNITS");
			db.execSQL("DROP TABLE IF EXISTS DIALS");
			
			
			String dials="  CREATE TABLE [DIALS] (                  " + 
			 "\t[Code] VARCHAR(15)  NOT NULL,          " + 
			 "\t[dial] INT NOT NULL,                   " + 
			 "\t[Num] int NOT NULL,                    " + 
			 "\t[SPEEDval] char(5)  NULL,              " + 
			 "\t[SPEEDcol] char(15)  NULL,             " + 
			 "\t[ATTACKval] char(5)  NULL,             " + 
			 "\t[ATTACKcol] char(15)  NULL,            " + 
			 "\t[DEFENSEval] char(5)  NULL,            " + 
			 "\t[DEFENSEcol] char(15)  NULL,           " + 
			 "\t[DAMAGEval] char(5)  NULL,             " + 
			 "\t[DAMAGEcol] char(15)  NULL,            " + 
			 "\t[LINEcol] VARCHAR(10)  NULL,           " + 
			 "\t[NumCol] VARCHAR(10)  NULL,           " + 
			 "\t[Speed] varchar(25)  NOT NULL,        " + 
			 "\t[Attack] varchar(25) NOT NULL,          " + 
			 "[Defense] varchar(25) NOT NULL,         " + 
			 "[Damage] varchar(25) NOT NULL,          " + 
			 "[Dsize] varchar(5)  NULL,               " + 
			 "[Dname] VARCHAR(50)  NULL          ) ";
			
			String units="  CREATE TABLE [UNITS] (                    " +
						"[IDX] INTEGER  NOT NULL PRIMARY KEY,     " + 
						"[Code] VARCHAR(15)  NOT NULL,            " + 
						"[Name] VARCHAR(50)      NULL,            " + 
						"[Team] VARCHAR(50)      NULL,            " + 
						"[Range] VARCHAR(20)  NULL,               " + 
						"[Points] INT  NOT NULL,                  " + 
						"[Rarity] CHAR(5) NULL,                   " + 
						"[Keywords] TEXT  NULL,                   " + 
						"[Special] TEXT  NOT NULL,                " + 
						"[RealName] VARCHAR(150)  NULL )       ";
			
			
			// The primary key spans every column, so a given unit, code, dial and CLIX value can
			// appear only once.
			String clix =" CREATE TABLE [CLIX] (                              " +
                         "\t[IDUNIT] INTEGER  NOT NULL,                      " + 
                         "\t[CODE] VARCHAR(15)  NOT NULL,                  " + 
                         "\t[NDIAL] INTEGER  NOT NULL,                       " + 
                         "\t[CLIX] INTEGER  NOT NULL,                        " + 
                         "\tPRIMARY KEY ([IDUNIT],[CODE],[NDIAL],[CLIX])  )";
			
			
			
			db.execSQL (units);
			db.execSQL (dials);
			db.execSQL(clix);
			
		}
			
	}
}
