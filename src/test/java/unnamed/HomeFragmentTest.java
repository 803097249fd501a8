/*
 * Seeds two days of records before each test, then launches MainActivity's Home tab through
 * HomeTestSupport. The first test checks the overview values, the recent rows and the day buttons
 * for today, then again after stepping back a day. The second test hands out the main looper's
 * tasks one at a time while two day changes overlap. After each task it asserts that the state
 * never holds a day other than the one shown at the second click or the one picked by it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.HomeTestSupport.at;
import static unnamed.HomeTestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's day overview, recent rows and day navigation (issue 8). */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final LocalDate today = LocalDate.now();
    private final LocalDate yesterday = today.minusDays(1);
    private HomeTestSupport support;

    @Before
    public void recordTodayAndYesterday() throws Exception {
        support = new HomeTestSupport();
        RecordRepository records = support.records;
        String baby = support.babyId;
        // Today gets feedings at 00:10 (120 ml) and 00:40 (90 ml) and a poop at 00:20. The
        // overview therefore totals 120 + 90 = 210 ml, the latest feeding is 00:40, and the three
        // rows run newest first: the 00:40 feeding, the poop, then the 00:10 feeding.
        HomeTestSupport.await(c -> records.addFeeding(baby, new FeedingInput(at(today, 0, 10), Author.MANUAL, "奶粉", 120), c));
        HomeTestSupport.await(c -> records.addFeeding(baby, new FeedingInput(at(today, 0, 40), Author.VOICE_AUTO, "母乳", 90), c));
        HomeTestSupport.await(c -> records.addPoop(baby, new PoopInput(at(today, 0, 20), Author.MANUAL, "黄色", "稀"), c));
        // Yesterday gets a 150 ml feeding at 20:00 and a supplement at 21:05. The supplement is
        // newer, so it takes row 1.
        HomeTestSupport.await(c -> records.addFeeding(baby, new FeedingInput(at(yesterday, 20, 0), Author.MANUAL, "奶粉", 150), c));
        HomeTestSupport.await(c -> records.addSupplement(baby, new SupplementInput(at(yesterday, 21, 5), Author.MANUAL, "维D", "1滴", true), c));
    }

    @After
    public void close() {
        support.close();
    }

    @Test
    public void homeShowsTheSelectedDayAndGoesBackADay() {
        HomeFragment home = support.launchHome();
        HomeOverviewBinding overview = home.binding.overview;
        HomeRecordsBinding rows = home.binding.records;
        HomeHeroBinding hero = home.binding.hero;
        // Waiting for the 210 ml total confirms today's load has reached the views before anything
        // else is read.
        HomeTestSupport.waitUntil(() -> text(overview.feedingValue).equals("210毫升"));

        assertEquals("小米", text(hero.nameView));
        assertEquals("最近 00:40", text(overview.feedingHint));
        assertEquals("1次", text(overview.poopValue));
        assertEquals("最近 00:20", text(overview.poopHint));
        assertEquals("未记录", text(overview.supplementValue));
        assertEquals("今天 3 条记录", text(hero.noteCountView));
        assertEquals("母乳 90毫升", text(rows.row1Title));
        assertEquals("便便 · 黄色 · 稀", text(rows.row2Title));
        assertEquals("奶粉 120毫升", text(rows.row3Title));
        assertEquals(View.GONE, rows.row4Root.getVisibility());
        // On today, the next-day button is disabled and back-to-today is hidden. After stepping
        // back, both become available.
        assertFalse(hero.nextDayButton.isEnabled());
        assertEquals(View.GONE, hero.backToTodayButton.getVisibility());

        hero.prevDayButton.performClick();
        // Waiting for 150 ml confirms yesterday's load has replaced today's.
        HomeTestSupport.waitUntil(() -> text(overview.feedingValue).equals("150毫升"));

        assertEquals("已记录", text(overview.supplementValue));
        assertEquals("最近 21:05", text(overview.supplementHint));
        assertEquals("未记录", text(overview.poopValue));
        assertEquals("维D 1滴", text(rows.row1Title));
        assertEquals("21:05", text(rows.row1Time));
        assertEquals("奶粉 150毫升", text(rows.row2Title));
        assertEquals(View.GONE, rows.row3Root.getVisibility());
        assertTrue(hero.nextDayButton.isEnabled());
        assertEquals(View.VISIBLE, hero.backToTodayButton.getVisibility());
    }

    @Test
    public void aDayLoadOvertakenByTheNextDayChangeNeverShowsItsDay() throws Exception {
        HomeFragment home = support.launchHome();
        HomeViewModel model = home.getViewModel();
        HomeTestSupport.waitUntil(() -> text(home.binding.overview.feedingValue).equals("210毫升"));

        // Yesterday is read on the IO dispatcher; its result usually waits on the paused main looper while
        // the day before is picked. From that pick on, only the day shown then or the picked day may show.
        home.binding.hero.prevDayButton.performClick();
        // Returns once yesterday's result is queued on the paused main looper, without running it.
        // The second click then lands while that result is still pending.
        HomeTestSupport.waitForQueuedMainTask();
        // Whatever date the state holds at this instant is the only date besides the picked one
        // that the loop will accept.
        LocalDate shown = shownDate(model);
        home.binding.hero.prevDayButton.performClick();
        LocalDate picked = yesterday.minusDays(1);
        // Runs at most 500 steps. A step either sleeps 10 ms when nothing is queued or runs
        // exactly one main task, so each state change can be checked in turn.
        for (int i = 0; i < 500 && !picked.equals(shownDate(model)); i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertTrue(shownDate(model) + " shown", shownDate(model).equals(shown) || shownDate(model).equals(picked));
        }
        assertEquals(picked, shownDate(model));
    }

    private static LocalDate shownDate(HomeViewModel model) {
        // Reads the date of the view model's current HomeState.
        return ((HomeState) model.getState().getValue()).date;
    }
}
