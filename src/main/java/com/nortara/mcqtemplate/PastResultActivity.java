/*
 * Shows the stored history of past quiz results as a list, with the last stored entry first, and
 * lets the user wipe that history. onCreate reads four parallel lists from TinyDB under
 * MCQActivity's history keys. It builds one PastResultItem per entry and hands the array to
 * PastResultHistoryAdapter. The clear button opens a confirmation dialog; confirming clears the
 * TinyDB store, swaps in an empty adapter and shows the empty-history panel. A banner ad is also
 * requested for the screen.
 */
package com.nortara.mcqtemplate;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class PastResultActivity extends ActionBarActivity {

	ListView lv;
	ImageButton clearHistory;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_past_result);
		
		clearHistory = (ImageButton) findViewById(R.id.clear_history);
		
		final LinearLayout llEmptyHistory = (LinearLayout) findViewById(R.id.empty_result_history);
		
		//Get Data from preferences
		TinyDB		td				= new TinyDB(this);
		// The four lists are treated as parallel: index k in each describes the same attempt, and
		// the size of tmp_chapter_no alone decides how many items are built.
		ArrayList<String> tmp_time 			= td.getList(MCQActivity.PREF_HISTORY_TIME);
		ArrayList<Integer> tmp_chapter_no	= td.getListInt(MCQActivity.PREF_HISTORY_LESSON_NO);
		ArrayList<Integer> tmp_total_question = td.getListInt(MCQActivity.PREF_HISTORY_TOTAL_QUE);
		ArrayList<Integer> tmp_right_answer = td.getListInt(MCQActivity.PREF_HISTORY_RIGHT_ANSWER);
		
		PastResultItem[] data = new PastResultItem[tmp_chapter_no.size()];
		//Set data to array // Reverse order
		for(int i=0;i<tmp_chapter_no.size();i++){
			// Reads from the end, so the last stored attempt comes first: with 3 entries, i=0
			// reads index 2 and i=2 reads index 0. The loop position i becomes the item's _id,
			// which the adapter shows plus one.
			data[i] = new PastResultItem(i,
					tmp_chapter_no.get(tmp_chapter_no.size()-i-1),
					tmp_right_answer.get(tmp_chapter_no.size()-i-1),
					tmp_total_question.get(tmp_chapter_no.size()-i-1),
					tmp_time.get(tmp_chapter_no.size()-i-1));
		}
		

		// With no history the empty panel is shown and the clear button hidden, since there is
		// nothing to clear.
		if (data.length < 1) {
			llEmptyHistory.setVisibility(View.VISIBLE);
			clearHistory.setVisibility(View.GONE);
		}
		
		lv = (ListView) findViewById(R.id.result_list_view);
		lv.setAdapter(new PastResultHistoryAdapter(this, R.layout.custom_result_list, data));
		
		// One listener serves both dialog buttons; only BUTTON_POSITIVE has a case, so choosing
		// "No" just closes the dialog.
		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		    @Override
		    public void onClick(DialogInterface dialog, int which) {
		        switch (which){
		        case DialogInterface.BUTTON_POSITIVE:
		        	TinyDB		td				= new TinyDB(PastResultActivity.this);
		        	td.clear();
		        	// The list gets an empty adapter, so the cleared rows no longer show.
		        	lv.setAdapter(new PastResultHistoryAdapter(PastResultActivity.this, R.layout.custom_result_list, new PastResultItem[0]));
		        	// Puts the screen into the same state onCreate sets when there is no history,
		        	// so it matches a fresh open with nothing stored.
		        	llEmptyHistory.setVisibility(View.VISIBLE);
		    		clearHistory.setVisibility(View.GONE);
		            break;
		        }
		    }
		};
		
		clearHistory.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(PastResultActivity.this);
				builder.setMessage("Are You Sure to Clear Result History?").setPositiveButton("Yes, Clear", dialogClickListener)
				    .setNegativeButton("No", dialogClickListener).show();
			}
		});    

		// Requests an ad for the AdView declared in this screen's layout.
		AdView adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
		  	.addTestDevice("3DA06DCEE71469A8680E72B692F6811B") 
		  	.build();
		adView.loadAd(adRequest);  
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.past_result, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		item.getItemId();
		
		return super.onOptionsItemSelected(item);
	}
	
	

}
