/*
 * Plain data holder for one past result row, built by PastResultActivity and read field by field
 * by PastResultHistoryAdapter.
 */
package com.nortara.mcqtemplate;

public class PastResultItem {
	public int _id;
	public int lesson;
	public int score;
	public int totalScore;
	public String time;
	
	public PastResultItem(){
	
	}
	
	public PastResultItem(int _id, int lesson, int score, int totalScore, String time){
		this._id = _id;
		this.lesson = lesson;
		this.score = score;
		this.totalScore = totalScore;
		this.time = time;
	}
}
