/*
 * Drives MainActivity under Robolectric, opens the records tab and checks the RecordsFragment's
 * adapter items and rendered texts for day groups, the type filter, the date picker, the empty
 * state and row clicks. Each test gets a saved profile from the @Before method, seeds records for
 * that baby through RecordRepository, and only then opens the tab, so the first load already sees
 * the seeded rows. Loading is asynchronous, so assertions poll with AppStart.awaitTrue instead of
 * reading the list once. The database is closed after every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvoria.AppStart;
import com.lorvoria.MainActivity;
import com.lorvoria.R;
import com.lorvoria.RecordDetailActivity;
import com.lorvoria.feature.records.RecordsFilterBarView;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The records tab inside the main screen: days from the chosen date backwards, filter, date, empty state, rows. */
@RunWith(RobolectricTestRunner.class)
public class RecordsFragmentTest {
    private RecordRepository records;
    private String babyId;
    /**
     * Set only by openTheRecordsTab, so a test must open the tab before it touches controller or
     * fragment.
     */
    private ActivityController<MainActivity> controller;
    private RecordsFragment fragment;

    @Before
    public void saveAProfile() throws Exception {
        // Every seeded record and every repository call below uses this id, so the tab shows
        // exactly what a test adds.
        babyId = AppStart.saveProfile("小米", "2024-01-15", BabyGender.FEMALE).id;
        records = (RecordRepository) AppStart.app().recordRepository.getValue();
    }

    @After
    public void closeDatabase() {
        AppStart.database().close();
    }

    private void openTheRecordsTab() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tab click.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tab_records).performClick();
        // The lookup depends on the tab click having added the fragment under the tag "RECORDS";
        // otherwise fragment is null and the helpers below fail with NullPointerException.
        fragment = (RecordsFragment) controller.get().getSupportFragmentManager().findFragmentByTag("RECORDS");
    }

    private List<Object> items() {
        // The list the adapter's differ currently holds. It mixes the hero, the in-list filter
        // bar, day groups and the empty-state item, so tests either index into it or filter it by
        // type.
        return fragment.adapter.differ.readOnlyList;
    }

    private List<DayItem> days() {
        // Keeps the DayItems in list order, which the first test shows is newest day first.
        List<DayItem> days = new ArrayList<>();
        for (Object item : items()) {
            if (item instanceof DayItem) days.add((DayItem) item);
        }
        return days;
    }

    private boolean listShows(String text) {
        // Checks the texts the fragment actually renders, while items() checks only the adapter
        // data behind them.
        return AppStart.visibleTexts(fragment.requireView()).contains(text);
    }

    private static long time(int month, int day, int hour) {
        // Builds a 2025 local time in the system zone, so time(3, 8, 12) is 2025-03-08 12:00 here
        // and shows as "12:00" in the list.
        return LocalDateTime.of(2025, month, day, hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private String feeding(long at, String type, Integer amount) throws Exception {
        // AppStart.await runs the callback-style repository call to its end and returns the new
        // record's id.
        return AppStart.await(c -> records.addFeeding(babyId, new FeedingInput(at, Author.MANUAL, type, amount), c));
    }

    private String poop(long at) throws Exception {
        return AppStart.await(c -> records.addPoop(babyId, new PoopInput(at, Author.MANUAL, "黄色", "稀"), c));
    }

    private static TextView chip(RecordsFilterBarView bar, String label) {
        ViewGroup chips = bar.chipContainer;
        // Every child of chipContainer is cast to TextView, so a child of another view type would
        // throw ClassCastException before the label is compared.
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = (TextView) chips.getChildAt(i);
            if (chip.getText().toString().equals(label)) return chip;
        }
        // No chip with that exact label fails the test at once instead of returning null.
        throw new AssertionError("no chip " + label);
    }

    @Test
    public void recordsOfTwoDaysShowAsTwoDayGroupsInTimeOrder() throws Exception {
        // Two records fall on March 8 (09:00 and 12:00) and one on March 7, so two day groups are
        // expected.
        feeding(time(3, 7, 20), "母乳", null);
        poop(time(3, 8, 9));
        feeding(time(3, 8, 12), "奶粉", 120);

        openTheRecordsTab();

        assertTrue(AppStart.awaitTrue(() -> days().size() == 2));
        DayItem newest = days().get(0);
        assertEquals(LocalDate.of(2025, 3, 8), newest.date);
        assertEquals("3月8日", newest.headerTitle);
        // Inside a day the newest record comes first: the 12:00 feeding is index 0 and the 09:00
        // poop index 1.
        assertEquals("12:00", newest.records.get(0).timeText);
        assertEquals("喂奶", newest.records.get(0).title);
        assertEquals("120ml", newest.records.get(0).detail);
        assertEquals("09:00", newest.records.get(1).timeText);
        assertEquals(LocalDate.of(2025, 3, 7), days().get(1).date);
        // isFirst and isLast mark the ends of the day run: the newest day has isFirst and the
        // oldest has isLast.
        assertTrue(newest.isFirst && days().get(1).isLast);
        // The item's detail is "120ml", but the screen shows it as "奶量 120ml", so the row adds
        // that label when it binds.
        assertTrue(AppStart.awaitTrue(() -> listShows("3月8日") && listShows("12:00") && listShows("奶量 120ml")));
    }

    @Test
    public void choosingATypeFilterLeavesOnlyThatType() throws Exception {
        feeding(time(3, 8, 12), "奶粉", 120);
        poop(time(3, 8, 9));
        openTheRecordsTab();
        assertTrue(AppStart.awaitTrue(() -> days().size() == 1 && days().get(0).records.size() == 2 && listShows("全部")));
        RecyclerView list = fragment.requireView().findViewById(R.id.records_list);
        // Child 1 of the RecyclerView is the filter bar inside the list, right after the hero at
        // child 0.
        RecordsFilterBarView inListBar = (RecordsFilterBarView) list.getChildAt(1);

        chip(inListBar, "排便").performClick();

        // With the poop chip chosen, the day keeps only its one poop record, so the group count
        // stays 1 while its record count drops from 2 to 1.
        assertTrue(AppStart.awaitTrue(() -> days().size() == 1 && days().get(0).records.size() == 1));
        assertEquals(CareRecordType.POOP, days().get(0).records.get(0).type);
        int selected = fragment.requireContext().getColor(R.color.green_900);
        // The bar is fetched again from the list after the click instead of reusing inListBar, and
        // the check polls until the chosen chip shows green_900. The chip that is not chosen keeps
        // ink_secondary.
        assertTrue(AppStart.awaitTrue(() -> chip((RecordsFilterBarView) list.getChildAt(1), "排便").getCurrentTextColor() == selected));
        assertEquals(fragment.requireContext().getColor(R.color.ink_secondary),
                chip((RecordsFilterBarView) list.getChildAt(1), "全部").getCurrentTextColor());
    }

    @Test
    public void theFilterBarSticksToTheTopOnceScrolledAwayAndFiltersFromThere() throws Exception {
        // Eight days with two records each make the list long enough to scroll the in-list bar out
        // of view.
        for (int day = 1; day <= 8; day++) {
            feeding(time(3, day, 12), "奶粉", 100 + day);
            poop(time(3, day, 9));
        }
        openTheRecordsTab();
        assertTrue(AppStart.awaitTrue(() -> days().size() == 8 && listShows("3月8日")));
        View shell = fragment.requireView().findViewById(R.id.records_sticky_filter_shell);
        // The sticky shell is hidden while the in-list bar is still on screen.
        assertEquals(View.GONE, shell.getVisibility());
        RecyclerView list = fragment.requireView().findViewById(R.id.records_list);

        list.scrollBy(0, 1500);

        // After a 1500 px scroll the in-list bar is gone from view and the sticky shell becomes
        // visible.
        assertEquals(View.VISIBLE, shell.getVisibility());
        chip((RecordsFilterBarView) fragment.requireView().findViewById(R.id.records_sticky_filter_bar), "喂奶").performClick();
        // Filtering from the sticky bar keeps all eight days but leaves one feeding in each, down
        // to the oldest day at index 7.
        assertTrue(AppStart.awaitTrue(() -> days().size() == 8 && days().get(0).records.size() == 1));
        assertEquals(CareRecordType.FEEDING, days().get(7).records.get(0).type);
    }

    @Test
    public void pickingAnEarlierDateStartsTheListThere() throws Exception {
        feeding(time(3, 8, 12), "奶粉", 120);
        poop(time(3, 6, 9));
        openTheRecordsTab();
        assertTrue(AppStart.awaitTrue(() -> days().size() == 2 && listShows("3月8日")));

        fragment.requireView().findViewById(R.id.records_date_selector).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so (2025, 2, 7) is 7 March 2025.
        picker.updateDate(2025, 2, 7);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();

        // The list now starts at March 7 and runs backwards, so the March 8 feeding drops out and
        // only the March 6 poop day remains.
        assertTrue(AppStart.awaitTrue(() -> days().size() == 1));
        assertEquals(LocalDate.of(2025, 3, 6), days().get(0).date);
        assertEquals(LocalDate.of(2025, 3, 7), ((HeroItem) items().get(0)).selectedDate);
        // The header label is the date plus the weekday from RecordsFormats.weekdayLabels, indexed
        // by getDayOfWeek().getValue() - 1, so Monday (1) maps to index 0.
        assertTrue(AppStart.awaitTrue(() -> listShows("3月7日 · " + RecordsFormats.weekdayLabels.get(LocalDate.of(2025, 3, 7).getDayOfWeek().getValue() - 1))));
    }

    @Test
    public void withNoRecordsTheEmptyStateShowsItsHistoryLinkWhichPicksAnotherDate() throws Exception {
        openTheRecordsTab();
        LocalDate today = LocalDate.now();
        // With no date picked, the range starts from today, so the expected text is built from
        // LocalDate.now().
        String range = "从 " + today.getMonthValue() + "月" + today.getDayOfMonth() + "日 往前看";

        assertTrue(AppStart.awaitTrue(() -> listShows(range)));
        // Index 2 comes after the hero and the filter bar, and is the empty-state item when there
        // are no days.
        assertTrue(items().get(2) instanceof EmptyStateItem);
        assertTrue(days().isEmpty());

        fragment.requireView().findViewById(R.id.records_empty_action).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
    }

    @Test
    public void aFilterWithNoMatchShowsNoHistoryLink() throws Exception {
        feeding(time(3, 8, 12), "奶粉", 120);
        openTheRecordsTab();
        assertTrue(AppStart.awaitTrue(() -> days().size() == 1));

        // The baby has only a feeding, so the growth filter matches nothing.
        fragment.getViewModel().setFilter(FilterState.GROWTH);

        assertTrue(AppStart.awaitTrue(() -> days().isEmpty()));
        // When a filter matches nothing, no EmptyStateItem is added at all, so its date link never
        // shows.
        for (Object item : items()) {
            assertTrue(!(item instanceof EmptyStateItem));
        }
    }

    @Test
    public void aRecordSavedElsewhereShowsWhenTheTabIsShownAgain() throws Exception {
        openTheRecordsTab();
        // Waits for the first state so that the tab has finished loading before the record is
        // saved while the home tab is shown.
        assertTrue(AppStart.awaitTrue(() -> fragment.getViewModel().state.getValue() != null && days().isEmpty()));
        controller.get().findViewById(R.id.tab_home).performClick();

        // The record is saved through the payload helper with no explicit time, while the records
        // tab is not shown.
        AppStart.await(c -> RecordPayloadsKt.saveFeeding(records, babyId, new FeedingPayload("奶粉", 77, null, Author.MANUAL), c));
        controller.get().findViewById(R.id.tab_records).performClick();

        // Showing the tab again must reload, because the new 77 ml feeding appears without any
        // other action.
        assertTrue(AppStart.awaitTrue(() -> days().size() == 1 && listShows("77ml")));
    }

    @Test
    public void aRowOpensItsRecordAndAnOkResultReloadsTheList() throws Exception {
        // The returned id is what the detail activity must receive in EXTRA_RECORD_ID.
        String id = feeding(time(3, 8, 12), "奶粉", 120);
        openTheRecordsTab();
        assertTrue(AppStart.awaitTrue(() -> listShows("120ml")));
        RecyclerView list = fragment.requireView().findViewById(R.id.records_list);
        // Walks from list child 2, the first day group after the hero and the bar, down to the
        // card that holds its rows, so changes to the day item's layout break these indexes.
        ViewGroup card = (ViewGroup) ((ViewGroup) ((ViewGroup) list.getChildAt(2)).getChildAt(1)).getChildAt(2);

        card.getChildAt(0).performClick();

        Activity main = controller.get();
        // The row starts RecordDetailActivity for a result, so Robolectric records it as the next
        // activity started for result.
        Intent opened = shadowOf(main).getNextStartedActivityForResult().intent;
        assertNotNull(opened);
        assertEquals(RecordDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra(RecordDetailActivity.EXTRA_RECORD_ID));

        // The record is deleted before the OK result is delivered, so an empty list afterwards
        // proves that the result itself triggered a reload.
        AppStart.await(c -> records.deleteRecord(id, c));
        shadowOf(main).receiveResult(opened, Activity.RESULT_OK, null);

        assertTrue(AppStart.awaitTrue(() -> days().isEmpty()));
    }
}
