/*
 * Compares the voice examples screen with the static VoiceExamples.categories data. Tab ids and
 * example text ids are listed in category and row order, so index i of TABS pairs with category i.
 * The first test clicks every tab in turn and checks the selection, the four example texts and the
 * third avoid phrase. The second reads the example records straight from the data, without an
 * activity.
 */
package com.lorvoria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.VoiceExampleTab;
import unnamed.VoiceExampleRecord;
import unnamed.VoiceExample;
import unnamed.VoiceExamples;

/** The voice examples screen: each category tab shows its four examples and three phrases to avoid. */
@RunWith(RobolectricTestRunner.class)
public class VoiceExamplesActivityTest {
    /**
     * The order must match VoiceExamples.categories, because both are indexed with the same
     * number.
     */
    private static final int[] TABS = {R.id.voice_examples_tab_feeding, R.id.voice_examples_tab_poop,
            R.id.voice_examples_tab_solid_food, R.id.voice_examples_tab_supplement, R.id.voice_examples_tab_growth};
    /**
     * One view per example row. Only the first four examples of each category are checked.
     */
    private static final int[] TEXTS = {R.id.voice_example_text_one, R.id.voice_example_text_two,
            R.id.voice_example_text_three, R.id.voice_example_text_four};

    @Test
    public void eachTabShowsItsCategorysFourExamples() {
        VoiceExamplesActivity activity = Robolectric.buildActivity(VoiceExamplesActivity.class).setup().get();

        for (int tab = 0; tab < TABS.length; tab++) {
            VoiceExampleTab category = (VoiceExampleTab) VoiceExamples.categories.get(tab);
            TextView tabView = activity.findViewById(TABS[tab]);
            assertEquals(category.title, tabView.getText().toString());
            tabView.performClick();

            assertTrue(tabView.isSelected());
            // Checks the tab after the clicked one, wrapping around. For the last tab, (4 + 1) % 5
            // = 0 is the first tab, clicked earlier, so this shows that selecting a tab deselects
            // the one before it.
            assertFalse(((TextView) activity.findViewById(TABS[(tab + 1) % TABS.length])).isSelected());
            for (int row = 0; row < 4; row++) {
                assertEquals(((VoiceExample) category.examples.get(row)).text,
                        ((TextView) activity.findViewById(TEXTS[row])).getText().toString());
            }
            // Only the third avoid phrase, index 2, is compared.
            assertEquals(category.avoidPhrases.get(2),
                    ((TextView) activity.findViewById(R.id.voice_examples_avoid_phrase_three)).getText().toString());
        }
    }

    @Test
    public void theExampleRecordsKeepEachValueInItsField() {
        // Index 3 is the supplement category and index 4 the growth category, as in the TABS
        // order.
        VoiceExample supplement = (VoiceExample) ((VoiceExampleTab) VoiceExamples.categories.get(3)).examples.get(0);
        VoiceExampleRecord dose = (VoiceExampleRecord) supplement.details.get(0);
        assertEquals("维D", dose.supplementName);
        assertEquals("一滴", dose.supplementDose);

        VoiceExample growth = (VoiceExample) ((VoiceExampleTab) VoiceExamples.categories.get(4)).examples.get(0);
        // The growth example splits into two detail records: height in the first, weight in the
        // second.
        assertEquals(Double.valueOf(62.5), ((VoiceExampleRecord) growth.details.get(0)).heightCm);
        assertEquals(Double.valueOf(6.4), ((VoiceExampleRecord) growth.details.get(1)).weightKg);
    }
}
