/*
 * Holds the choice hero's views in final fields set once by the constructor. Several fields are
 * named differently from their parameters. primaryRead becomes primaryDisplayView and readGroup
 * becomes displayGroup. rowOneLabel and rowTwoLabel become firstChoiceLabel and secondChoiceLabel.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoria.widget.RecordSegmentedControlView;

/** The views of the record detail choice hero (poop, solid food, supplement) with its two rows. */
public final class SectionBinding {
    public final LinearLayout root;
    /**
     * editGroup and displayGroup are the two containers the hero's edit and read views sit in.
     */
    public final LinearLayout editGroup;
    public final TextView labelView;
    public final TextView primaryEditView;
    public final TextView primaryDisplayView;
    public final LinearLayout displayGroup;
    /**
     * Each row pairs a text field, a label and a segmented control. Row one is rowOneField,
     * firstChoiceLabel and rowOneOptions, and row two follows the same pattern.
     */
    public final EditText rowOneField;
    public final TextView firstChoiceLabel;
    public final RecordSegmentedControlView rowOneOptions;
    public final EditText rowTwoField;
    public final TextView secondChoiceLabel;
    public final RecordSegmentedControlView rowTwoOptions;
    public final TextView secondaryView;

    public SectionBinding(LinearLayout root, LinearLayout editGroup, TextView label, TextView primaryEdit,
            TextView primaryRead, LinearLayout readGroup, EditText rowOneField, TextView rowOneLabel,
            RecordSegmentedControlView rowOneOptions, EditText rowTwoField, TextView rowTwoLabel,
            RecordSegmentedControlView rowTwoOptions, TextView secondary) {
        this.root = root;
        this.editGroup = editGroup;
        this.labelView = label;
        this.primaryEditView = primaryEdit;
        this.primaryDisplayView = primaryRead;
        this.displayGroup = readGroup;
        this.rowOneField = rowOneField;
        this.firstChoiceLabel = rowOneLabel;
        this.rowOneOptions = rowOneOptions;
        this.rowTwoField = rowTwoField;
        this.secondChoiceLabel = rowTwoLabel;
        this.rowTwoOptions = rowTwoOptions;
        this.secondaryView = secondary;
    }
}
