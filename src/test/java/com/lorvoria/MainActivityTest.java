/*
 * Robolectric tests of MainActivity's bottom tabs, each run with a profile already saved in the
 * app database. assertOnlyShown is the shared check: it finds each tab's fragment by the tab's
 * name used as a tag, and compares the result with the activity's selectedTab and the selected
 * state of the tab's view. Tests drive the screen by clicking tab views, recreating the activity
 * and pressing back.
 */
package com.lorvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.BabyGender;
import unnamed.Tab;

/** The main screen's tabs: one transaction shows the tapped tab, the choice survives recreation, back goes home. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void openTheMainScreen() throws Exception {
        // The profile is saved before the activity is built, so the main screen opens with one
        // already in the database.
        AppStart.saveProfile("小米", "2024-01-15", BabyGender.FEMALE);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void closeDatabase() {
        // The app database this test opened is closed after it.
        AppStart.database().close();
    }

    private Fragment fragment(Tab tab) {
        return controller.get().getSupportFragmentManager().findFragmentByTag(tab.name());
    }

    private void assertOnlyShown(Tab shown) {
        for (Tab tab : Tab.values()) {
            Fragment fragment = fragment(tab);
            if (tab == shown) {
                assertTrue(tab + " shown", fragment != null && fragment.isAdded() && !fragment.isHidden());
            } else {
                // A tab never visited has no fragment yet, and that counts as hidden.
                assertTrue(tab + " hidden", fragment == null || fragment.isHidden());
            }
        }
        assertEquals(shown, controller.get().selectedTab);
        assertTrue(controller.get().findViewById(tabView(shown)).isSelected());
    }

    private static int tabView(Tab tab) {
        // Any tab other than HOME and RECORDS maps to the mine view.
        return tab == Tab.HOME ? R.id.tab_home : tab == Tab.RECORDS ? R.id.tab_records : R.id.tab_mine;
    }

    @Test
    public void tappingEachTabShowsItsFragmentAndHidesTheOthers() {
        assertOnlyShown(Tab.HOME);
        // The sequence comes back to HOME and then ends on MINE, a tab already shown once.
        for (Tab tab : new Tab[] {Tab.RECORDS, Tab.MINE, Tab.HOME, Tab.MINE}) {
            controller.get().findViewById(tabView(tab)).performClick();
            assertOnlyShown(tab);
        }
        // Ending on MINE, the home view must have lost its selected state.
        assertFalse(controller.get().findViewById(R.id.tab_home).isSelected());
    }

    @Test
    public void theSelectedTabSurvivesRecreation() {
        controller.get().findViewById(R.id.tab_records).performClick();

        // recreate destroys and rebuilds the activity, so RECORDS must come back instead of the
        // default HOME seen at launch.
        controller.recreate();

        assertOnlyShown(Tab.RECORDS);
    }

    @Test
    public void backOnAnotherTabGoesHomeAndBackOnHomeLeaves() {
        controller.get().findViewById(R.id.tab_mine).performClick();

        // The first back from MINE switches to HOME and keeps the activity. The second, now on
        // HOME, finishes it.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        assertOnlyShown(Tab.HOME);
        assertFalse(controller.get().isFinishing());

        controller.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aDoubleTapOnRecordsScrollsItsListToTheTop() throws Exception {
        controller.get().findViewById(R.id.tab_records).performClick();
        RecyclerView list = fragment(Tab.RECORDS).requireView().findViewById(R.id.records_list);
        // The list is filled asynchronously, so the test waits until it has rows before scrolling.
        AppStart.awaitTrue(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.scrollBy(0, 400);
        assertTrue(list.computeVerticalScrollOffset() > 0);
        // A tap on the current tab long after the last one only records its time.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        controller.get().findViewById(R.id.tab_records).performClick();
        // A condition that never holds just runs the looper for the full ~2 s, giving the tap time
        // to act.
        AppStart.awaitTrue(() -> false);
        assertTrue(list.computeVerticalScrollOffset() > 0);

        // This tap follows the previous one with no clock advance in between, so it counts as the
        // double tap and scrolls the list back to offset 0.
        controller.get().findViewById(R.id.tab_records).performClick();

        assertTrue(AppStart.awaitTrue(() -> list.computeVerticalScrollOffset() == 0));
    }
}
