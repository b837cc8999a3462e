/*
 * Inflates the menu layout and wires its two buttons to open ChapterListActivity and
 * PastResultActivity; the menu is not finished, so back returns to it.
 */
package com.nortara.mcqtemplate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;

/**
 * The home screen: leads to the chapter list and to the past results.
 */
public class MenuActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_menu);

		// The casts assume the layout declares both ids as GujaratiButton; any other view type
		// there throws ClassCastException at launch.
		GujaratiButton chapters = (GujaratiButton) findViewById(R.id.menu_chapters);
		GujaratiButton pastResults = (GujaratiButton) findViewById(R.id.menu_past_results);

		chapters.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuActivity.this, ChapterListActivity.class));
			}
		});

		pastResults.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MenuActivity.this, PastResultActivity.class));
			}
		});
	}
}
