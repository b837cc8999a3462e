/*
 * Binds PastResultItem entries to the rows of the result history list. getView reuses a recycled
 * row when one is passed in. Each row's child views are kept in a PastResultHolder stored as its
 * tag, so they are looked up once per inflated row. Each field is then filled from the item at the
 * same position, with scores scaled by ten for display.
 */
package com.nortara.mcqtemplate;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class PastResultHistoryAdapter extends ArrayAdapter<PastResultItem> {

	int layoutResourceId;
	Context context;
	/**
	 * Indexed by position in getView; the same array is passed to ArrayAdapter, which supplies the
	 * row count.
	 */
	PastResultItem data[] = null;
	private static final String LESSON_PREFIX = "પ્રકરણ ";
	private static final String SCORE_PREFIX = "";
	/**
	 * Both right answers and total questions are multiplied by this before display: 7 right out of
	 * 10 shows 70 and 100.
	 */
	private static final int SCORE_MULTIPLIER = 10;
	
	public PastResultHistoryAdapter(Context context, int resource, PastResultItem[] data){
		super(context,resource,data);
		this.layoutResourceId = resource;
		this.context = context;
		this.data = data;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//Take view and holder
		View row = convertView;
		PastResultHolder holder;
		
		//Inflate the layout
		if(row == null){
			// Casts the context to Activity, so the adapter must be built with an Activity, as
			// PastResultActivity does.
			LayoutInflater inflater = ((Activity)context).getLayoutInflater();
			row = inflater.inflate(R.layout.custom_result_list, parent, false);
			holder = new PastResultHolder();
			
			//Find the views
			holder._id  = (TextView) row.findViewById(R.id.no);
			// The lesson view in the row layout must be a GujaratiFontBold, or this cast throws
			// ClassCastException.
			holder.lesson = (GujaratiFontBold) row.findViewById(R.id.lesson);
			holder.time  = (TextView) row.findViewById(R.id.time);
			holder.score  = (TextView) row.findViewById(R.id.score);
			holder.totalScore = (TextView) row.findViewById(R.id.score_total);
			
			row.setTag(holder);
		}else{
			holder = (PastResultHolder) row.getTag();
		}
		
		//Bind layout
		PastResultItem item = data[position];
		// _id is zero-based, so the first row shows 1.
		holder._id.setText(String.valueOf(item._id+1));
		holder.score.setText(SCORE_PREFIX+String.valueOf(item.score*SCORE_MULTIPLIER));
		holder.totalScore.setText(String.valueOf(item.totalScore*SCORE_MULTIPLIER));
		holder.time.setText(String.valueOf(item.time));
		holder.lesson.setText(LESSON_PREFIX+String.valueOf(item.lesson));
		
		return row;
	}
	
	/**
	 * 
	 * To Keep Reference to the items
	 *
	 */
	static class PastResultHolder{
		TextView 	_id;
		GujaratiFontBold 	lesson;
		TextView 	time;
		TextView 	score;
		TextView 	totalScore;
	}

}
