/*
 * Holds the twenty views of the voice examples screen as final fields, each set once by the
 * constructor: four numbered examples, three avoid phrases, a back button, five tabs and the
 * containers around them.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The views of activity_voice_examples. */
public final class ActivityVoiceExamplesBinding {
    /**
     * root and voiceExamplesRoot are both FrameLayouts kept as separate fields; the constructor
     * takes root first and voiceExamplesRoot fourteenth.
     */
    public final FrameLayout root;
    /**
     * Four examples, each a number label paired with the text label of the same suffix, so Four
     * pairs with voiceExampleTextFour.
     */
    public final TextView voiceExampleNumberFour;
    public final TextView voiceExampleNumberOne;
    public final TextView voiceExampleNumberThree;
    public final TextView voiceExampleNumberTwo;
    public final TextView voiceExampleTextFour;
    public final TextView voiceExampleTextOne;
    public final TextView voiceExampleTextThree;
    public final TextView voiceExampleTextTwo;
    /**
     * Three phrases, suffixed One to Three, ordered by name like the other groups.
     */
    public final TextView voiceExamplesAvoidPhraseOne;
    public final TextView voiceExamplesAvoidPhraseThree;
    public final TextView voiceExamplesAvoidPhraseTwo;
    /**
     * The only button among these views, an ImageButton.
     */
    public final ImageButton voiceExamplesBack;
    public final FrameLayout voiceExamplesRoot;
    public final LinearLayout voiceExamplesScreen;
    /**
     * Five tab labels, one per record kind: feeding, growth, poop, solid food and supplement, the
     * same kinds CareRecordDao keeps detail rows for.
     */
    public final TextView voiceExamplesTabFeeding;
    public final TextView voiceExamplesTabGrowth;
    public final TextView voiceExamplesTabPoop;
    public final TextView voiceExamplesTabSolidFood;
    public final TextView voiceExamplesTabSupplement;

    /**
     * Parameters follow field order, which is alphabetical by name, so the numbered groups run
     * Four, One, Three, Two rather than one to four; a caller passing views by example number must
     * match each position with care.
     */
    public ActivityVoiceExamplesBinding(FrameLayout root, TextView voiceExampleNumberFour, TextView voiceExampleNumberOne,
            TextView voiceExampleNumberThree, TextView voiceExampleNumberTwo, TextView voiceExampleTextFour,
            TextView voiceExampleTextOne, TextView voiceExampleTextThree, TextView voiceExampleTextTwo,
            TextView voiceExamplesAvoidPhraseOne, TextView voiceExamplesAvoidPhraseThree,
            TextView voiceExamplesAvoidPhraseTwo, ImageButton voiceExamplesBack, FrameLayout voiceExamplesRoot,
            LinearLayout voiceExamplesScreen, TextView voiceExamplesTabFeeding, TextView voiceExamplesTabGrowth,
            TextView voiceExamplesTabPoop, TextView voiceExamplesTabSolidFood, TextView voiceExamplesTabSupplement) {
        this.root = root;
        this.voiceExampleNumberFour = voiceExampleNumberFour;
        this.voiceExampleNumberOne = voiceExampleNumberOne;
        this.voiceExampleNumberThree = voiceExampleNumberThree;
        this.voiceExampleNumberTwo = voiceExampleNumberTwo;
        this.voiceExampleTextFour = voiceExampleTextFour;
        this.voiceExampleTextOne = voiceExampleTextOne;
        this.voiceExampleTextThree = voiceExampleTextThree;
        this.voiceExampleTextTwo = voiceExampleTextTwo;
        this.voiceExamplesAvoidPhraseOne = voiceExamplesAvoidPhraseOne;
        this.voiceExamplesAvoidPhraseThree = voiceExamplesAvoidPhraseThree;
        this.voiceExamplesAvoidPhraseTwo = voiceExamplesAvoidPhraseTwo;
        this.voiceExamplesBack = voiceExamplesBack;
        this.voiceExamplesRoot = voiceExamplesRoot;
        this.voiceExamplesScreen = voiceExamplesScreen;
        this.voiceExamplesTabFeeding = voiceExamplesTabFeeding;
        this.voiceExamplesTabGrowth = voiceExamplesTabGrowth;
        this.voiceExamplesTabPoop = voiceExamplesTabPoop;
        this.voiceExamplesTabSolidFood = voiceExamplesTabSolidFood;
        this.voiceExamplesTabSupplement = voiceExamplesTabSupplement;
    }
}
