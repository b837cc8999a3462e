/*
 * Seeds the four history lists through TinyDB as MCQActivity would after two rounds, then checks
 * how PastResultActivity lists them and how its clear button and dialog empty them. Robolectric
 * gives each test a fresh application, so the test that seeds nothing sees an empty history.
 */
package com.nortara.mcqtemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PastResultActivityTest {

	/** Stores two rounds as MCQActivity does: chapter 1 with 4 right, then chapter 2 with 7 right. */
	private static void storeTwoRounds() {
		// The four lists are parallel: index i in each describes the same round, so they are
		// written with equal lengths.
		TinyDB td = new TinyDB(RuntimeEnvironment.getApplication());
		td.putList(MCQActivity.PREF_HISTORY_TIME,
				new ArrayList<String>(Arrays.asList("07:05 PM // 16 December", "08:15 AM // 17 December")));
		td.putListInt(MCQActivity.PREF_HISTORY_LESSON_NO, new ArrayList<Integer>(Arrays.asList(1, 2)));
		td.putListInt(MCQActivity.PREF_HISTORY_TOTAL_QUE, new ArrayList<Integer>(Arrays.asList(10, 10)));
		td.putListInt(MCQActivity.PREF_HISTORY_RIGHT_ANSWER, new ArrayList<Integer>(Arrays.asList(4, 7)));
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsNewestRoundFirst() {
		storeTwoRounds();
		PastResultActivity activity = Robolectric.buildActivity(PastResultActivity.class).setup().get();
		ListView lv = (ListView) activity.findViewById(R.id.result_list_view);

		assertEquals(2, lv.getAdapter().getCount());
		View newest = lv.getAdapter().getView(0, null, lv);
		assertEquals("1", text(newest, R.id.no));
		assertEquals("પ્રકરણ 2", text(newest, R.id.lesson));
		assertEquals("08:15 AM // 17 December", text(newest, R.id.time));
		assertEquals("70", text(newest, R.id.score));
		assertEquals("100", text(newest, R.id.score_total));
		View oldest = lv.getAdapter().getView(1, null, lv);
		assertEquals("2", text(oldest, R.id.no));
		assertEquals("પ્રકરણ 1", text(oldest, R.id.lesson));
		assertEquals("07:05 PM // 16 December", text(oldest, R.id.time));
		assertEquals("40", text(oldest, R.id.score));
		assertEquals(View.GONE, activity.findViewById(R.id.empty_result_history).getVisibility());
	}

	@Test
	public void emptyHistoryShowsEmptyViewAndHidesClear() {
		// With nothing stored the empty view shows and the clear button is hidden, since there is
		// nothing to clear.
		PastResultActivity activity = Robolectric.buildActivity(PastResultActivity.class).setup().get();

		assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_result_history).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.clear_history).getVisibility());
	}

	@Test
	public void clearAsksFirstAndOnlyYesEmptiesHistory() {
		// The first dialog, answered no, must leave all data; the second, answered yes, must empty
		// every list and switch the screen to its empty state without restarting the activity.
		storeTwoRounds();
		PastResultActivity activity = Robolectric.buildActivity(PastResultActivity.class).setup().get();
		View empty = activity.findViewById(R.id.empty_result_history);
		TinyDB td = new TinyDB(activity);

		activity.findViewById(R.id.clear_history).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs the work the dialog click posts, before the assertions read the stored
		// lists.
		shadowOf(activity.getMainLooper()).idle();
		assertEquals(2, td.getListInt(MCQActivity.PREF_HISTORY_LESSON_NO).size());
		assertEquals(View.GONE, empty.getVisibility());

		activity.findViewById(R.id.clear_history).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(activity.getMainLooper()).idle();
		assertTrue(td.getList(MCQActivity.PREF_HISTORY_TIME).isEmpty());
		assertTrue(td.getListInt(MCQActivity.PREF_HISTORY_LESSON_NO).isEmpty());
		assertEquals(View.VISIBLE, empty.getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.clear_history).getVisibility());
		assertEquals(0, ((ListView) activity.findViewById(R.id.result_list_view)).getAdapter().getCount());
	}
}
