/*
 * Drives RecordDetailActivity under Robolectric against the app's own repository. Each test stores
 * one record through RecordRepository and opens the activity with that record's id in the intent.
 * It then waits until the screen shows the stored values before reading views. Editing goes
 * through the mode action: the first click enters edit mode, which the helper confirms by waiting
 * for "保存". A second click saves, after which "编辑" returns and the test reads the row back with
 * stored(). A profile is saved before every test, and the database is closed after it.
 */
package com.lorvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Author;
import unnamed.BabyGender;
import unnamed.FeedingInput;
import unnamed.GrowthInput;
import unnamed.PoopInput;
import unnamed.RecordBundle;
import unnamed.RecordRepository;
import unnamed.SolidFoodInput;

/** One record opened from its id: shown, edited, saved, deleted. */
@RunWith(RobolectricTestRunner.class)
public class RecordDetailActivityTest {
    /**
     * A fixed local noon, as epoch milliseconds, built in the JVM's default zone. The asserted day
     * and the 12:00 time hold as long as the screen formats in that same zone.
     */
    private static final long NOON = LocalDateTime.of(2025, 3, 8, 12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();

    /**
     * Read from the app only after the profile is saved. All record inserts and reads in the tests
     * go through it.
     */
    private RecordRepository records;
    /**
     * Owner id for every record the tests add. It is taken from the profile that saveProfile
     * returns.
     */
    private String babyId;
    /**
     * Set by open(). Each test opens exactly one record.
     */
    private RecordDetailActivity activity;

    @Before
    public void saveAProfile() throws Exception {
        babyId = AppStart.saveProfile("小米", "2024-01-15", BabyGender.FEMALE).id;
        records = (RecordRepository) AppStart.app().recordRepository.getValue();
    }

    @After
    public void closeDatabase() {
        AppStart.database().close();
    }

    /**
     * The record id travels only as an intent extra. setup() runs the lifecycle through resume,
     * but the record's values can still arrive later, so callers wait with awaitTrue rather than
     * asserting at once.
     */
    private void open(String recordId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordDetailActivity.class)
                .putExtra(RecordDetailActivity.EXTRA_RECORD_ID, recordId);
        activity = Robolectric.buildActivity(RecordDetailActivity.class, intent).setup().get();
    }

    /**
     * Collects text from the whole decor view, so a value matches whichever view on the screen
     * holds it.
     */
    private boolean shows(String text) {
        return AppStart.visibleTexts(activity.getWindow().getDecorView()).contains(text);
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    private RecordBundle stored(String id) throws Exception {
        // Blocks until the repository's getRecord callback completes. After a delete it returns
        // null, which the delete test relies on.
        return AppStart.await(c -> records.getRecord(id, c));
    }

    /**
     * The first click on the mode action switches to edit mode. Waiting for the save label keeps
     * the test from touching edit-only views before they exist.
     */
    private void edit() throws Exception {
        text(R.id.record_detail_mode_action).performClick();
        assertTrue(AppStart.awaitTrue(() -> shows("保存")));
    }

    /**
     * Scans only the group's direct children and casts each one to TextView. It returns the first
     * child whose text equals the label exactly. Throwing AssertionError makes a missing label
     * fail the test with its name.
     */
    private static TextView option(ViewGroup options, String label) {
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView option = (TextView) options.getChildAt(i);
            if (option.getText().toString().equals(label)) return option;
        }
        throw new AssertionError("no option " + label);
    }

    @Test
    public void aFeedingRecordOpensWithItsAmount() throws Exception {
        // The VOICE author is what the source field later renders as "语音记录".
        open(AppStart.await(c -> records.addFeeding(babyId, new FeedingInput(NOON, Author.VOICE, "奶粉", 120), c)));

        assertTrue(AppStart.awaitTrue(() -> shows("120")));
        assertEquals("ml", text(R.id.record_detail_feeding_unit_read).getText().toString());
        assertEquals("奶粉", text(R.id.record_detail_feeding_subtitle).getText().toString());
        assertEquals("3月8日", text(R.id.record_detail_date_value).getText().toString());
        assertEquals("12:00", text(R.id.record_detail_time_value).getText().toString());
        assertEquals("语音记录", text(R.id.record_detail_source_value).getText().toString());
        // For a feeding record the choice hero is hidden. The delete action stays hidden until
        // edit mode.
        assertEquals(View.GONE, activity.findViewById(R.id.record_detail_choice_hero).getVisibility());
        assertEquals(View.GONE, text(R.id.record_detail_delete_action).getVisibility());
    }

    @Test
    public void editingTheAmountAndSavingStoresIt() throws Exception {
        String id = AppStart.await(c -> records.addFeeding(babyId, new FeedingInput(NOON, Author.MANUAL, "奶粉", 120), c));
        open(id);
        assertTrue(AppStart.awaitTrue(() -> shows("120")));
        edit();

        // Each plus or minus step moves the amount by 10 ml: 120 + 10 + 10 − 10 = 130.
        activity.findViewById(R.id.record_detail_feeding_plus).performClick();
        activity.findViewById(R.id.record_detail_feeding_plus).performClick();
        activity.findViewById(R.id.record_detail_feeding_minus).performClick();
        assertEquals("130", text(R.id.record_detail_feeding_amount_edit).getText().toString());
        option(activity.findViewById(R.id.record_detail_feeding_method_group), "母乳").performClick();
        // A second click on the mode action saves the edits.
        text(R.id.record_detail_mode_action).performClick();

        // The edit label reappearing shows the screen left edit mode after the save, with the new
        // amount in read mode.
        assertTrue(AppStart.awaitTrue(() -> shows("编辑") && shows("130")));
        RecordBundle saved = stored(id);
        assertEquals(Integer.valueOf(130), saved.getFeeding().amountMl);
        assertEquals("母乳", saved.getFeeding().feedingType);
        // The time was not touched, so it must survive the save unchanged.
        assertEquals(NOON, saved.getEntry().occurredAt);
        // Saving sets RESULT_OK but leaves the activity open. Deleting, by contrast, finishes it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPoopRecordsColourChangeIsSaved() throws Exception {
        String id = AppStart.await(c -> records.addPoop(babyId, new PoopInput(NOON, Author.MANUAL, "黄色", "稀"), c));
        open(id);
        // The poop summary joins colour and texture with " · ".
        assertTrue(AppStart.awaitTrue(() -> shows("黄色 · 稀")));
        edit();

        // Only the colour is changed, so the texture must come back unchanged.
        option(activity.findViewById(R.id.record_detail_choice_row_one_options), "绿色").performClick();
        text(R.id.record_detail_mode_action).performClick();

        assertTrue(AppStart.awaitTrue(() -> shows("编辑") && shows("绿色 · 稀")));
        assertEquals("绿色", stored(id).getPoop().color);
        assertEquals("稀", stored(id).getPoop().texture);
    }

    @Test
    public void deleteRemovesTheRecordFromTheDayListAndFinishesWithResultOk() throws Exception {
        String id = AppStart.await(c -> records.addPoop(babyId, new PoopInput(NOON, Author.MANUAL, "黄色", "稀"), c));
        open(id);
        assertTrue(AppStart.awaitTrue(() -> shows("黄色 · 稀")));
        edit();

        // The delete action is reachable only after edit() has switched modes.
        text(R.id.record_detail_delete_action).performClick();

        assertTrue(AppStart.awaitTrue(() -> activity.isFinishing()));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(stored(id));
        // An empty grouped list for the record's day shows that the delete reached the day query,
        // not only the lookup by id.
        assertTrue(((List<?>) AppStart.await(c -> records.getRecordsGroupedByDay(babyId, "2025-03-08", null, c))).isEmpty());
    }

    @Test
    public void saveStaysOffWhileTheEditedEntryIsIncomplete() throws Exception {
        String id = AppStart.await(c -> records.addSolidFood(babyId, new SolidFoodInput(NOON, Author.MANUAL, "米粉", "1勺"), c));
        open(id);
        assertTrue(AppStart.awaitTrue(() -> shows("米粉")));
        edit();
        EditText food = activity.findViewById(R.id.record_detail_choice_row_one_field);
        TextView save = text(R.id.record_detail_mode_action);

        // A name of only whitespace counts as missing, so save turns off.
        food.setText(" ");
        assertTrue(AppStart.awaitTrue(() -> !save.isEnabled()));
        // A disabled save is also dimmed to alpha 0.45. A delta of 0 demands that exact value.
        assertEquals(0.45f, save.getAlpha(), 0f);

        food.setText("南瓜泥");
        option(activity.findViewById(R.id.record_detail_choice_row_two_options), "半碗").performClick();
        // With a non-blank name and an amount picked, save is enabled again.
        assertTrue(AppStart.awaitTrue(save::isEnabled));
        save.performClick();

        assertTrue(AppStart.awaitTrue(() -> shows("编辑") && shows("南瓜泥")));
        assertEquals("南瓜泥", stored(id).getSolidFood().foodName);
        assertEquals("半碗", stored(id).getSolidFood().amountText);
    }

    @Test
    public void growthEditsGoThroughTheTypedHeightAndWeight() throws Exception {
        String id = AppStart.await(c -> records.addGrowth(babyId, new GrowthInput(NOON, Author.MANUAL, 75.0, 9.5), c));
        open(id);
        assertTrue(AppStart.awaitTrue(() -> shows("75") && shows("9.5")));
        edit();
        EditText height = activity.findViewById(R.id.record_detail_growth_height_value_edit);
        EditText weight = activity.findViewById(R.id.record_detail_growth_weight_value_edit);
        // A height stored as 75.0 is shown as "75", with no trailing ".0".
        assertEquals("75", height.getText().toString());

        // Clearing both fields disables save. Filling weight alone is enough to enable it again.
        height.setText("");
        weight.setText("");
        assertTrue(AppStart.awaitTrue(() -> !text(R.id.record_detail_mode_action).isEnabled()));
        weight.setText("10.2");
        assertTrue(AppStart.awaitTrue(() -> text(R.id.record_detail_mode_action).isEnabled()));
        text(R.id.record_detail_mode_action).performClick();

        assertTrue(AppStart.awaitTrue(() -> shows("编辑") && shows("10.2")));
        // The cleared height is stored as null, not kept at its old 75.0.
        assertNull(stored(id).getGrowth().heightCm);
        assertEquals(10.2, stored(id).getGrowth().weightKg, 0.0);
    }
}
