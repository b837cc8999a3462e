/*
 * Reads every row of the chapter index through DBHelper, sorted by its id key, and binds each
 * row's name column to a one-line list item through SimpleCursorAdapter. A tap sends that row's id
 * to MCQActivity as a string extra.
 */
package com.nortara.mcqtemplate;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Lists the chapters of chap_index. A tap starts a round of that chapter; the chapter's _id,
 * given as a digit string, names its question table chap<_id>.
 */
public class ChapterListActivity extends ActionBarActivity {

	/**
	 * The tests send and read the chapter under this same key, so every sender and reader must use
	 * this constant.
	 */
	public static final String TAG_CHAPTER_TABLE_ID = "chapter_table_id";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chapter_list);

		DBHelper db = new DBHelper(getApplicationContext());
		// CursorAdapter needs a column named _id, so ALL_KEYS_INDEX must include it; the cursor
		// stays open for the adapter's whole life.
		Cursor chapters = db.getReadableDatabase().query(DBHelper.TABLE_NAME_INDEX,
				DBHelper.ALL_KEYS_INDEX, null, null, null, null, DBHelper.KEY_INDEX_ID);

		ListView lv = (ListView) findViewById(R.id.chapter_list_view);
		lv.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, chapters,
				new String[] {DBHelper.KEY_INDEX_NAME}, new int[] {android.R.id.text1}, 0));

		// The cursor adapter gives each row's _id as the item id.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(ChapterListActivity.this, MCQActivity.class);
				// The long id becomes its decimal text, so the row with _id 2 sends "2", as
				// HomeScreensTest expects.
				i.putExtra(TAG_CHAPTER_TABLE_ID, String.valueOf(id));
				startActivity(i);
			}
		});
	}
}
