/*
 * Covers hand entry through the record sheet opened from Home's quick buttons. Helpers open a
 * sheet for a RecordKind, type into fields, tap labelled options, then save and wait for the sheet
 * to close. The first test steps Home back a day before adding one record of each of the five
 * kinds. It then checks that all five land on that selected day with the entered values and the
 * MANUAL source. The second test follows the save button's enabled state as the feeding amount
 * changes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvoria.R;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Adding a record by hand through the record sheet (issue 9). */
@RunWith(RobolectricTestRunner.class)
public class RecordSheetTest {
    private HomeTestSupport support;
    private HomeFragment home;

    @Before
    public void openHome() throws Exception {
        support = new HomeTestSupport();
        home = support.launchHome();
    }

    @After
    public void close() {
        support.close();
    }

    @Test
    public void eachKindIsSavedWithTheSheetValuesOnTheSelectedDay() throws Exception {
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // Home is moved to yesterday first, so the sheets must date records to the selected day
        // rather than today.
        home.binding.hero.prevDayButton.performClick();

        RecordBottomSheetDialog sheet = open(RecordKind.FEEDING);
        type(sheet, R.id.record_sheet_amount_value, "150");
        tap(sheet, "母乳");
        save(sheet);
        sheet = open(RecordKind.POOP);
        tap(sheet, "绿色");
        tap(sheet, "稀");
        save(sheet);
        sheet = open(RecordKind.SOLID_FOOD);
        type(sheet, R.id.record_sheet_solid_food_name_value, "香蕉泥");
        tap(sheet, "半碗");
        save(sheet);
        sheet = open(RecordKind.SUPPLEMENT);
        tap(sheet, "铁剂");
        tap(sheet, "2次");
        save(sheet);
        sheet = open(RecordKind.GROWTH);
        // Only height is entered, so the stored weight must stay null.
        type(sheet, R.id.record_sheet_height_value_input, "75.5");
        save(sheet);

        // Waiting for five stored records means every save has finished before the rows are read.
        HomeTestSupport.waitUntil(() -> dayCount(yesterday) == 5);
        // Home reloads the day when a record of it changes.
        HomeTestSupport.waitUntil(() -> HomeTestSupport.text(home.binding.overview.feedingValue).equals("150毫升"));
        // Keyed by record type. Each kind is added once, so no entry overwrites another.
        Map<CareRecordType, RecordBundle> saved = new HashMap<>();
        for (RecordBundle bundle : support.day(yesterday)) {
            saved.put(bundle.getEntry().type, bundle);
            assertEquals(Author.MANUAL, bundle.getEntry().source);
        }
        assertEquals(Integer.valueOf(150), saved.get(CareRecordType.FEEDING).getFeeding().amountMl);
        assertEquals("母乳", saved.get(CareRecordType.FEEDING).getFeeding().feedingType);
        assertEquals("绿色", saved.get(CareRecordType.POOP).getPoop().color);
        assertEquals("稀", saved.get(CareRecordType.POOP).getPoop().texture);
        assertEquals("香蕉泥", saved.get(CareRecordType.SOLID_FOOD).getSolidFood().foodName);
        assertEquals("半碗", saved.get(CareRecordType.SOLID_FOOD).getSolidFood().amountText);
        // The supplement's name is read from its item and the dose from the supplement record
        // itself.
        assertEquals("铁剂", saved.get(CareRecordType.SUPPLEMENT).getSupplementItem().name);
        assertEquals("2次", saved.get(CareRecordType.SUPPLEMENT).getSupplement().doseText);
        assertEquals(Double.valueOf(75.5), saved.get(CareRecordType.GROWTH).getGrowth().heightCm);
        assertNull(saved.get(CareRecordType.GROWTH).getGrowth().weightKg);
    }

    @Test
    public void saveStaysOffUntilTheFeedingAmountIsPositive() {
        RecordBottomSheetDialog sheet = open(RecordKind.FEEDING);
        View saveButton = sheet.findViewById(R.id.record_sheet_save);

        assertFalse(saveButton.isEnabled());
        // Zero is not positive, so save stays off. 120 turns it on, and clearing the field turns
        // it off again.
        type(sheet, R.id.record_sheet_amount_value, "0");
        assertFalse(saveButton.isEnabled());
        type(sheet, R.id.record_sheet_amount_value, "120");
        assertTrue(saveButton.isEnabled());
        type(sheet, R.id.record_sheet_amount_value, "");
        assertFalse(saveButton.isEnabled());
    }

    private int dayCount(LocalDate date) {
        try {
            // Called inside a BooleanSupplier, which cannot throw the checked
            // InterruptedException, so an interrupt is rethrown as AssertionError.
            return support.day(date).size();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private RecordBottomSheetDialog open(RecordKind kind) {
        // Quick buttons are looked up by the enum ordinal, so their order must match RecordKind's
        // order.
        home.binding.quick.buttons.get(kind.ordinal()).performClick();
        // Requiring the sheet's manualKind to equal the requested kind confirms it opened for that
        // kind, not just that some sheet is showing.
        HomeTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof RecordBottomSheetDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ((RecordBottomSheetDialog) ShadowDialog.getLatestDialog()).model.manualKind == kind);
        return (RecordBottomSheetDialog) ShadowDialog.getLatestDialog();
    }

    private static void type(RecordBottomSheetDialog sheet, int id, String text) {
        ((TextView) sheet.findViewById(id)).setText(text);
    }

    private static void save(RecordBottomSheetDialog sheet) {
        sheet.findViewById(R.id.record_sheet_save).performClick();
        // Waiting for dismissal confirms the save went through before the next sheet is opened.
        HomeTestSupport.waitUntil(() -> !sheet.isShowing());
    }

    /** Taps the option, segment or quick option, showing this text. */
    static void tap(RecordBottomSheetDialog sheet, String label) {
        // Searches depth-first from the sheet's root and taps the first match in child order.
        View view = find(sheet.viewHolder.root, label);
        if (view == null) {
            throw new AssertionError("no option " + label);
        }
        view.performClick();
    }

    private static View find(Object view, String label) {
        // EditTexts are skipped, so text typed into a field can never be mistaken for an option
        // label.
        if (view instanceof TextView && !(view instanceof android.widget.EditText) && ((TextView) view).getText().toString().equals(label)) {
            return (View) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        // No match is found in this branch. tap() turns a null result into a named AssertionError.
        return null;
    }
}
