/*
 * Opens the SQLite database db.sqlite through SQLiteAssetHelper, which copies it from the app's
 * assets, and names the columns of the question tables and of the chap_index table.
 */
package com.nortara.mcqtemplate;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DBHelper extends SQLiteAssetHelper{
	
	public static final String 
		KEY_ID = "_id",
		KEY_QUESTION = "question",
		KEY_OPT_1 = "opt_1",
		KEY_OPT_2 = "opt_2",
		KEY_OPT_3 = "opt_3",
		KEY_OPT_4 = "opt_4",
		KEY_ANSWER = "answer";
	public static final String[] ALL_KEYS = {KEY_ID, KEY_QUESTION, KEY_OPT_1, KEY_OPT_2, KEY_OPT_3, KEY_OPT_4, KEY_ANSWER};
	
	public static final String TABLE_NAME_INDEX = "chap_index";
	public static final String 
		KEY_INDEX_ID = "_id",
		KEY_INDEX_NAME = "name",
		KEY_INDEX_TABLE_NAME = "table_name";
	public static final String[] ALL_KEYS_INDEX = {KEY_INDEX_ID, KEY_INDEX_NAME, KEY_INDEX_TABLE_NAME};
	
	private static final String DATABASE_NAME = "db.sqlite";
	private static final int DATABASE_VERSION = 9;

	public DBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		// With a forced upgrade, a change of DATABASE_VERSION replaces the stored database with
		// the asset copy instead of running upgrade scripts.
		setForcedUpgrade();
	}

}
