/*
 * Drives whole rounds of MCQActivity under Robolectric, reading its public currentRightOption to
 * choose right or wrong answers and its PREF_HISTORY keys to check what a finished round stores
 * through TinyDB. Every step that may post delayed work is followed by settle(), which runs the
 * main looper a second ahead so the next question or result screen is in place before the checks.
 */
package com.nortara.mcqtemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MCQActivityTest {

	/**
	 * Index option - 1 gives the button for option numbers 1 to 4.
	 */
	private static final int[] OPTIONS = {R.id.opt_1, R.id.opt_2, R.id.opt_3, R.id.opt_4};

	/** Starts a round as ChapterListActivity does and waits for the first question. */
	private static MCQActivity start(String chapter) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MCQActivity.class)
				.putExtra(ChapterListActivity.TAG_CHAPTER_TABLE_ID, chapter);
		MCQActivity activity = Robolectric.buildActivity(MCQActivity.class, intent).setup().get();
		settle();
		return activity;
	}

	private static void settle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	private static String text(MCQActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void pick(MCQActivity activity, boolean right) {
		// A wrong pick takes the following option, wrapping 4 to 1: right answer 2 gives 3, right
		// answer 4 gives 1, so it never hits the right one.
		int option = right ? activity.currentRightOption : activity.currentRightOption % 4 + 1;
		activity.findViewById(OPTIONS[option - 1]).performClick();
	}

	@Test
	public void firstQuestionShowsAChapterOneRow() {
		MCQActivity activity = start("1");

		assertEquals("પ્રકરણ: 1", text(activity, R.id.chapter_no));
		assertEquals("પ્ર: 1/10", text(activity, R.id.question_count));
		String question = text(activity, R.id.question);
		assertTrue(question.startsWith("પ્ર. "));
		// Strips the question prefix and finds the row in chap1; columns 2 to 5 hold the four
		// options in display order and column 6 the right option number.
		Cursor row = new DBHelper(activity).getReadableDatabase().rawQuery(
				"SELECT * FROM chap1 WHERE question = ?", new String[] {question.substring("પ્ર. ".length())});
		assertTrue(row.moveToFirst());
		assertEquals("અ. " + row.getString(2), text(activity, R.id.opt_1));
		assertEquals("બ. " + row.getString(3), text(activity, R.id.opt_2));
		assertEquals("ક. " + row.getString(4), text(activity, R.id.opt_3));
		assertEquals("ડ. " + row.getString(5), text(activity, R.id.opt_4));
		assertEquals(row.getInt(6), activity.currentRightOption);
		row.close();
	}

	@Test
	public void rightPickScoresOnceAndWrongPickScoresNothing() {
		MCQActivity activity = start("1");

		// One right pick adds 10; a second pick on the same question adds nothing, and a wrong
		// pick on the next question adds nothing either.
		pick(activity, true);
		assertEquals("સ્કોર: 10", text(activity, R.id.score));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.score_up_animation).getVisibility());
		pick(activity, true);
		assertEquals("સ્કોર: 10", text(activity, R.id.score));

		activity.findViewById(R.id.next_button).performClick();
		settle();
		pick(activity, false);
		assertEquals("સ્કોર: 10", text(activity, R.id.score));
	}

	@Test
	public void finishedRoundShowsResultAndIsSavedToHistory() {
		MCQActivity activity = start("1");
		Set<String> questions = new HashSet<String>();
		// Three right picks out of ten give 30 of a possible 100, 10 per question; the set of ten
		// distinct texts shows that no question repeats in a round.
		for (int i = 1; i <= 10; i++) {
			questions.add(text(activity, R.id.question));
			pick(activity, i <= 3);
			if (i < 10) {
				activity.findViewById(R.id.next_button).performClick();
				settle();
			}
		}
		assertEquals(10, questions.size());
		// On the last question the next button turns into finish, and the result view only appears
		// once that button is tapped.
		assertEquals(activity.getString(R.string.finish), text(activity, R.id.next_button));
		assertEquals(View.GONE, activity.findViewById(R.id.result_view).getVisibility());

		activity.findViewById(R.id.next_button).performClick();
		settle();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.result_view).getVisibility());
		assertEquals("30", text(activity, R.id.score_score));
		assertEquals("100", text(activity, R.id.score_total));

		// Each finished round appends one entry to each history list; these are the values
		// PastResultActivity later shows.
		TinyDB td = new TinyDB(activity);
		assertEquals(1, td.getList(MCQActivity.PREF_HISTORY_TIME).size());
		assertEquals(Integer.valueOf(1), td.getListInt(MCQActivity.PREF_HISTORY_LESSON_NO).get(0));
		assertEquals(Integer.valueOf(10), td.getListInt(MCQActivity.PREF_HISTORY_TOTAL_QUE).get(0));
		assertEquals(Integer.valueOf(3), td.getListInt(MCQActivity.PREF_HISTORY_RIGHT_ANSWER).get(0));
	}

	@Test
	public void resultButtonsRestartGoToNextChapterAndHome() {
		// Restart reopens the same chapter and finishes this activity; next chapter adds one to
		// the chapter number, so "2" leads to "3".
		MCQActivity activity = start("2");
		activity.findViewById(R.id.score_restart_test).performClick();
		Intent restart = shadowOf(activity).getNextStartedActivity();
		assertEquals(MCQActivity.class.getName(), restart.getComponent().getClassName());
		assertEquals("2", restart.getStringExtra(ChapterListActivity.TAG_CHAPTER_TABLE_ID));
		assertTrue(activity.isFinishing());

		activity = start("2");
		activity.findViewById(R.id.score_next_chapter).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MCQActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("3", next.getStringExtra(ChapterListActivity.TAG_CHAPTER_TABLE_ID));

		// Without the extra the round is chapter 1, so next chapter is 2.
		activity = Robolectric.buildActivity(MCQActivity.class).setup().get();
		activity.findViewById(R.id.score_next_chapter).performClick();
		next = shadowOf(activity).getNextStartedActivity();
		assertEquals("2", next.getStringExtra(ChapterListActivity.TAG_CHAPTER_TABLE_ID));

		activity = start("2");
		activity.findViewById(R.id.score_go_home).performClick();
		assertEquals(MenuActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backLeavesAtOnceOnFirstQuestionAndAsksLater() {
		// Back finishes at once on the first question; after one step it only shows a confirm
		// dialog, and only the positive button leaves.
		MCQActivity activity = start("1");
		activity.onBackPressed();
		assertTrue(activity.isFinishing());

		activity = start("1");
		activity.findViewById(R.id.next_button).performClick();
		settle();
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		settle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void unknownOrNonDigitChapterFallsBackToChapterOne() {
		// Both an unknown chapter number and a text that is not all digits end up on chapter 1.
		assertEquals("પ્રકરણ: 1", text(start("9"), R.id.chapter_no));
		assertEquals("પ્રકરણ: 1", text(start("1; DROP TABLE chap1"), R.id.chapter_no));
	}
}
