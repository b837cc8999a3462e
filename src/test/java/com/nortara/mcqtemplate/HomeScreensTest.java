/*
 * Checks navigation from the menu and the chapter list under Robolectric by inspecting the intents
 * the activities start, and checks the list against the index rows of the bundled database.
 */
package com.nortara.mcqtemplate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

	@Test
	public void menuButtonsOpenChapterListAndPastResults() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();

		menu.findViewById(R.id.menu_chapters).performClick();
		// getNextStartedActivity removes the intent it returns, so the next assertion sees only
		// the second click's intent.
		assertEquals(ChapterListActivity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		menu.findViewById(R.id.menu_past_results).performClick();
		assertEquals(PastResultActivity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void chapterListShowsChaptersAndStartsTheTappedOne() {
		ChapterListActivity list = Robolectric.buildActivity(ChapterListActivity.class).setup().get();
		ListView lv = (ListView) list.findViewById(R.id.chapter_list_view);

		// Relies on the bundled database holding exactly these two index rows in id order.
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals("ભૂગોળ", rowText(lv, 0));
		assertEquals("વિજ્ઞાન", rowText(lv, 1));

		shadowOf(lv).performItemClick(1);
		Intent started = shadowOf(list).getNextStartedActivity();
		assertEquals(MCQActivity.class.getName(), started.getComponent().getClassName());
		// Position 1 sends "2": the extra carries the row's _id, not its list position.
		assertEquals("2", started.getStringExtra(ChapterListActivity.TAG_CHAPTER_TABLE_ID));
	}

	private static String rowText(ListView lv, int position) {
		// A null convertView makes the adapter inflate a new row.
		return ((TextView) lv.getAdapter().getView(position, null, lv)).getText().toString();
	}
}
