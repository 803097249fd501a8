/*
 * Builds a screen that shows voice-input examples for one category at a time, taken from
 * VoiceExamples.categories. onCreate inflates the layout, checks that every required view exists
 * and builds the binding. It then gathers five tab views, four example rows and three avoid-phrase
 * views into lists, puts each category's title on its tab and gives each tab a click listener that
 * carries the tab's position. selectTab reads one category, highlights only its tab and writes its
 * examples and avoid phrases into the rows in order. onCreate must fill tabViews, exampleRows and
 * avoidPhraseViews before selectTab runs, or selectTab throws an uninitialized-property exception
 * naming the list.
 */
package com.lorvoria;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import unnamed.ErrorThrower;
import unnamed.VoiceExampleTab;
import unnamed.VoiceExampleTabClickListener;
import unnamed.ExampleRow;
import unnamed.ActivityVoiceExamplesBinding;
import androidx.activity.EdgeToEdge;
import androidx.viewbinding.ViewBindings;
import unnamed.IndexedClickListener;
import unnamed.FragmentHost;
import unnamed.CoroutineUtils;
import unnamed.PaddingInsetsListener;
import unnamed.VoiceExample;
import unnamed.VoiceExamples;
import unnamed.WindowInsetsCompatHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen of voice-input examples per record category. Each entry of VoiceExamples.categories gets
 * one tab. Selecting a tab rewrites four numbered example rows and three avoid-phrase lines.
 */
public final class VoiceExamplesActivity extends FragmentHost {
    public static final int INITIAL_TAB_INDEX = 0;
    /**
     * Set once in onCreate, and only after every required view is found. Each later read checks it
     * for null and throws UninitializedPropertyAccessException naming "binding".
     */
    public ActivityVoiceExamplesBinding binding;
    /**
     * Five tab TextViews in the fixed order feeding, poop, solid food, supplement, growth.
     * Position i is both the tab for category i and the index selectTab compares against.
     */
    public List tabViews;
    /**
     * Four ExampleRow pairs of number view and text view, ordered one to four, so row i shows
     * example i of the selected category.
     */
    public List exampleRows;
    /**
     * Three TextViews ordered one, two, three, so view i shows avoid phrase i of the selected
     * category.
     */
    public List avoidPhraseViews;

    /**
     * Runs the whole screen setup in one pass. It either returns normally after selecting the
     * first tab, or ends in ErrorThrower.fail when a view is missing.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated with no parent and not attached, so the root stays detached until
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_voice_examples, null, false);
        // Holds the id being looked up, so after any break the failure message names the view that
        // was not found. Each step updates it before its lookup.
        int missingId = R.id.voice_example_number_four;
        // Bind every required view; the first one missing aborts with its resource name.
        bindViews:
        {
            TextView numberFour = (TextView) ViewBindings.findChildViewById(view, R.id.voice_example_number_four);
            if (numberFour == null) {
                break bindViews;
            }
            missingId = R.id.voice_example_number_one;
            TextView numberOne = (TextView) ViewBindings.findChildViewById(view, R.id.voice_example_number_one);
            if (numberOne == null) {
                break bindViews;
            }
            missingId = R.id.voice_example_number_three;
            TextView numberThree = (TextView) ViewBindings.findChildViewById(view, R.id.voice_example_number_three);
            if (numberThree == null) {
                break bindViews;
            }
            missingId = R.id.voice_example_number_two;
            TextView numberTwo = (TextView) ViewBindings.findChildViewById(view, R.id.voice_example_number_two);
            if (numberTwo == null) {
                break bindViews;
            }
            missingId = R.id.voice_example_text_four;
            TextView textFour = (TextView) ViewBindings.findChildViewById(view, R.id.voice_example_text_four);
            if (textFour == null) {
                break bindViews;
            }
            missingId = R.id.voice_example_text_one;
            TextView textOne = (TextView) ViewBindings.findChildViewById(view, R.id.voice_example_text_one);
            if (textOne == null) {
                break bindViews;
            }
            missingId = R.id.voice_example_text_three;
            TextView textThree = (TextView) ViewBindings.findChildViewById(view, R.id.voice_example_text_three);
            if (textThree == null) {
                break bindViews;
            }
            missingId = R.id.voice_example_text_two;
            TextView textTwo = (TextView) ViewBindings.findChildViewById(view, R.id.voice_example_text_two);
            if (textTwo == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_avoid_card;
            // The avoid card, content, examples card, guide card, list, scroll, tab list, title
            // and top bar are only checked for presence here; none of them is stored in the
            // binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.voice_examples_avoid_card) == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_avoid_phrase_one;
            TextView avoidPhraseOne = (TextView) ViewBindings.findChildViewById(view, R.id.voice_examples_avoid_phrase_one);
            if (avoidPhraseOne == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_avoid_phrase_three;
            TextView avoidPhraseThree = (TextView) ViewBindings.findChildViewById(view, R.id.voice_examples_avoid_phrase_three);
            if (avoidPhraseThree == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_avoid_phrase_two;
            TextView avoidPhraseTwo = (TextView) ViewBindings.findChildViewById(view, R.id.voice_examples_avoid_phrase_two);
            if (avoidPhraseTwo == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_back;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.voice_examples_back);
            if (backButton == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_content;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.voice_examples_content) == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_examples_card;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.voice_examples_examples_card) == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_guide_card;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.voice_examples_guide_card) == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_list;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.voice_examples_list) == null) {
                break bindViews;
            }
            // The layout's root must be a FrameLayout. The cast runs before the screen lookup, so
            // a root of another type throws ClassCastException rather than the missing-view
            // message.
            FrameLayout root = (FrameLayout) view;
            missingId = R.id.voice_examples_screen;
            LinearLayout screen = (LinearLayout) ViewBindings.findChildViewById(view, R.id.voice_examples_screen);
            if (screen == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_scroll;
            if ((ScrollView) ViewBindings.findChildViewById(view, R.id.voice_examples_scroll) == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_tab_feeding;
            TextView tabFeeding = (TextView) ViewBindings.findChildViewById(view, R.id.voice_examples_tab_feeding);
            if (tabFeeding == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_tab_growth;
            TextView tabGrowth = (TextView) ViewBindings.findChildViewById(view, R.id.voice_examples_tab_growth);
            if (tabGrowth == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_tab_list;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.voice_examples_tab_list) == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_tab_poop;
            TextView tabPoop = (TextView) ViewBindings.findChildViewById(view, R.id.voice_examples_tab_poop);
            if (tabPoop == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_tab_solid_food;
            TextView tabSolidFood = (TextView) ViewBindings.findChildViewById(view, R.id.voice_examples_tab_solid_food);
            if (tabSolidFood == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_tab_supplement;
            TextView tabSupplement = (TextView) ViewBindings.findChildViewById(view, R.id.voice_examples_tab_supplement);
            if (tabSupplement == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_title;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.voice_examples_title) == null) {
                break bindViews;
            }
            missingId = R.id.voice_examples_topbar;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.voice_examples_topbar) == null) {
                break bindViews;
            }
            // root appears twice in this argument list, and many arguments share the TextView
            // type. The order must match the binding constructor's parameters, because a swapped
            // pair still compiles and silently puts text in the wrong view.
            this.binding = new ActivityVoiceExamplesBinding(root, numberFour, numberOne, numberThree, numberTwo,
                    textFour, textOne, textThree, textTwo, avoidPhraseOne,
                    avoidPhraseThree, avoidPhraseTwo, backButton, root, screen,
                    tabFeeding, tabGrowth, tabPoop, tabSolidFood, tabSupplement);
            setContentView(root);
            ActivityVoiceExamplesBinding viewBinding = this.binding;
            // binding was assigned just above, so this and the similar checks that follow cannot
            // fail at this point. They repeat on every read of the field.
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Reads the screen's padding as the layout sets it, before any insets listener is
            // attached. The four values are then passed to PaddingInsetsListener.
            int paddingStart = viewBinding.voiceExamplesScreen.getPaddingStart();
            ActivityVoiceExamplesBinding viewBinding2 = this.binding;
            if (viewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int paddingTop = viewBinding2.voiceExamplesScreen.getPaddingTop();
            ActivityVoiceExamplesBinding viewBinding3 = this.binding;
            if (viewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int paddingEnd = viewBinding3.voiceExamplesScreen.getPaddingEnd();
            ActivityVoiceExamplesBinding viewBinding4 = this.binding;
            if (viewBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            int paddingBottom = viewBinding4.voiceExamplesScreen.getPaddingBottom();
            ActivityVoiceExamplesBinding viewBinding5 = this.binding;
            if (viewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The listener goes on the root view, while the base padding values came from
            // voiceExamplesScreen.
            WindowInsetsCompatHelper.setOnApplyWindowInsetsListener(viewBinding5.voiceExamplesRoot, new PaddingInsetsListener(this, paddingStart, paddingTop, paddingEnd, paddingBottom, 3));
            ActivityVoiceExamplesBinding viewBinding6 = this.binding;
            if (viewBinding6 != null) {
                // The back button's listener receives this activity.
                viewBinding6.voiceExamplesBack.setOnClickListener(new IndexedClickListener(10, this));
                ActivityVoiceExamplesBinding viewBinding7 = this.binding;
                if (viewBinding7 != null) {
                    ActivityVoiceExamplesBinding viewBinding8 = this.binding;
                    if (viewBinding8 != null) {
                        ActivityVoiceExamplesBinding viewBinding9 = this.binding;
                        if (viewBinding9 != null) {
                            ActivityVoiceExamplesBinding viewBinding10 = this.binding;
                            if (viewBinding10 != null) {
                                // Order must match VoiceExamples.categories: tab i shows and opens
                                // category i. With more than five categories the loop below throws
                                // IndexOutOfBoundsException. With fewer, the trailing tabs keep
                                // their layout text and get no click listener.
                                this.tabViews = CollectionsKt.listOf(new TextView[]{viewBinding7.voiceExamplesTabFeeding, viewBinding7.voiceExamplesTabPoop, viewBinding7.voiceExamplesTabSolidFood, viewBinding7.voiceExamplesTabSupplement, viewBinding7.voiceExamplesTabGrowth});
                                ActivityVoiceExamplesBinding viewBinding11 = this.binding;
                                if (viewBinding11 != null) {
                                    ActivityVoiceExamplesBinding viewBinding12 = this.binding;
                                    if (viewBinding12 != null) {
                                        ActivityVoiceExamplesBinding viewBinding13 = this.binding;
                                        if (viewBinding13 != null) {
                                            ActivityVoiceExamplesBinding viewBinding14 = this.binding;
                                            if (viewBinding14 != null) {
                                                // Pairs each number view with the text view on the
                                                // same row, so row one holds voiceExampleNumberOne
                                                // and voiceExampleTextOne.
                                                this.exampleRows = CollectionsKt.listOf(new ExampleRow[]{new ExampleRow(viewBinding11.voiceExampleNumberOne, viewBinding11.voiceExampleTextOne), new ExampleRow(viewBinding12.voiceExampleNumberTwo, viewBinding12.voiceExampleTextTwo), new ExampleRow(viewBinding13.voiceExampleNumberThree, viewBinding13.voiceExampleTextThree), new ExampleRow(viewBinding14.voiceExampleNumberFour, viewBinding14.voiceExampleTextFour)});
                                                ActivityVoiceExamplesBinding viewBinding15 = this.binding;
                                                if (viewBinding15 != null) {
                                                    ActivityVoiceExamplesBinding viewBinding16 = this.binding;
                                                    if (viewBinding16 != null) {
                                                        ActivityVoiceExamplesBinding viewBinding17 = this.binding;
                                                        if (viewBinding17 != null) {
                                                            // The order is one, two, three, matching the order
                                                            // of a category's avoidPhrases.
                                                            this.avoidPhraseViews = CollectionsKt.listOf(new TextView[]{viewBinding15.voiceExamplesAvoidPhraseOne, viewBinding16.voiceExamplesAvoidPhraseTwo, viewBinding17.voiceExamplesAvoidPhraseThree});
                                                            // Walks the categories in list order; index is the
                                                            // position of the current category and of the tab it
                                                            // fills.
                                                            Iterator iterator = VoiceExamples.categories.iterator();
                                                            int index = 0;
                                                            while (iterator.hasNext()) {
                                                                VoiceExampleTab category = (VoiceExampleTab) iterator.next();
                                                                // tabIndex is the next position. It becomes index
                                                                // only after the current tab has been filled.
                                                                int tabIndex = index + 1;
                                                                // index can only be negative after the int counter
                                                                // wraps past Integer.MAX_VALUE; that case throws
                                                                // instead of touching a tab.
                                                                if (index >= 0) {
                                                                    List tabList = this.tabViews;
                                                                    if (tabList == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("tabViews");
                                                                        throw null;
                                                                    }
                                                                    ((TextView) tabList.get(index)).setText(category.title);
                                                                    // The listener keeps this activity and the category
                                                                    // position, so tapping tab 2 leads to category 2.
                                                                    List tabList2 = this.tabViews;
                                                                    if (tabList2 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("tabViews");
                                                                        throw null;
                                                                    }
                                                                    ((TextView) tabList2.get(index)).setOnClickListener(new VoiceExampleTabClickListener(this, index));
                                                                    // Advances to the next position; for example, after
                                                                    // the feeding tab at 0 the poop tab at 1 is filled
                                                                    // next.
                                                                    index = tabIndex;
                                                                } else {
                                                                    CollectionsKt.throwIndexOverflow();
                                                                    throw null;
                                                                }
                                                            }
                                                            // Shows the first category on launch.
                                                            // VoiceExamples.categories must not be empty, or
                                                            // get(0) in selectTab throws
                                                            // IndexOutOfBoundsException.
                                                            this.selectTab(0);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested reads of binding above is null; every other
                // path through the nested branches returns after selectTab(0).
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only through a break from the lookup block, with missingId holding the first
        // view not found.
        ErrorThrower.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Shows category index in the content rows and highlights its tab. index must be a valid
     * position in VoiceExamples.categories, or the first line throws before any view changes.
     */
    public final void selectTab(int index) {
        // Looked up first, so an out-of-range index fails before any tab or row changes.
        VoiceExampleTab category = (VoiceExampleTab)VoiceExamples.categories.get(index);
        List tabList = this.tabViews;
        if (tabList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tabViews");
            throw null;
        }
        // Visits every tab, not just the ones that have a category. Exactly one tab matches when
        // index is within the tab count.
        int tabIndex = 0;
        for (Object obj : tabList) {
            int currentTabIndex = tabIndex + 1;
            if (tabIndex >= 0) {
                TextView tabView = (TextView)obj;
                boolean isSelected = tabIndex == index;
                // A resource id of 0 removes the background. For index 2, only the solid-food tab
                // gets bg_voice_examples_tab_selected and green_900 text; the other four get no
                // background and ink_secondary text.
                tabView.setBackgroundResource(isSelected ? R.drawable.bg_voice_examples_tab_selected : 0);
                tabView.setTextColor(this.getColor(isSelected ? R.color.green_900 : R.color.ink_secondary));
                // Also sets the view's selected state, which state-based drawables and
                // accessibility services read.
                tabView.setSelected(isSelected);
                tabIndex = currentTabIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // Writes examples into rows from the top. A category with more than four examples throws
        // IndexOutOfBoundsException on the fifth, after four rows were already written. Rows past
        // the category's example count are not written.
        int exampleIndex = 0;
        for (Object obj : category.examples) {
            // Also the number shown on the row, because numbering is one-based: the example at
            // index 0 shows "1" and the one at index 3 shows "4".
            int currentExampleIndex = exampleIndex + 1;
            // Negative only after the counter overflows; that case throws.
            if (exampleIndex >= 0) {
                VoiceExample item = (VoiceExample)obj;
                List rows = this.exampleRows;
                if (rows == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exampleRows");
                    throw null;
                }
                ((ExampleRow)rows.get(exampleIndex)).numberView.setText(String.valueOf(currentExampleIndex));
                List rows2 = this.exampleRows;
                if (rows2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("exampleRows");
                    throw null;
                }
                ((ExampleRow)rows2.get(exampleIndex)).textView.setText(item.text);
                exampleIndex = currentExampleIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        // Fills avoid-phrase lines the same way. More than three phrases throws on the fourth, and
        // lines past the category's phrase count are not written.
        int phraseIndex = 0;
        for (Object obj : category.avoidPhrases) {
            int currentPhraseIndex = phraseIndex + 1;
            if (phraseIndex >= 0) {
                // Each entry of avoidPhrases is cast to String, so an entry of another type throws
                // ClassCastException.
                String phrase = (String)obj;
                List phrases = this.avoidPhraseViews;
                if (phrases == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("avoidPhraseViews");
                    throw null;
                }
                ((TextView)phrases.get(phraseIndex)).setText(phrase);
                // Moves on to the next line; phrase 0 goes to avoidPhraseOne and phrase 2 to
                // avoidPhraseThree.
                phraseIndex = currentPhraseIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }
}
