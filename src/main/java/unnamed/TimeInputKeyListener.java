/*
 * Keyboard handling for hour and minute time entry. Editor actions and key presses move the
 * checked chip between hour and minute and record the choice in the shared TimePickerModel. Both
 * listeners change chips only through selectChip, which keeps the checked chip and state.selection
 * in step.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Listens for keyboard's editor actions in the EditText of the {@link ChipTextInputComboView}
 * elements.
 */
public final class TimeInputKeyListener implements TextView.OnEditorActionListener, View.OnKeyListener {

  /**
   * Re-entry guard: while it is set, a nested onKey call returns false without acting.
   */
  public boolean handlingKey = false;
  public final ChipTextInputComboView chipHour;
  public final ChipTextInputComboView chipMinute;
  public final TimePickerModel state;

  public TimeInputKeyListener(ChipTextInputComboView chipHour, ChipTextInputComboView chipMinute,
      TimePickerModel state) {
    this.chipHour = chipHour;
    this.chipMinute = chipMinute;
    this.state = state;
  }

  /**
   * Index 12 checks the minute chip and 10 the hour chip; any other index unchecks both. Either
   * way the index is stored in state.selection.
   */
  public final void selectChip(int index) {
    this.chipMinute.setChecked(index == 12);
    this.chipHour.setChecked(index == 10);
    this.state.selection = index;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Only IME_ACTION_NEXT moves focus to minutes and counts as consumed.
    boolean consumed = actionId == EditorInfo.IME_ACTION_NEXT;
    if (consumed) {
      selectChip(12);
    }
    return consumed;
  }

  @Override
  public final boolean onKey(View v, int keyCode, KeyEvent event) {
    if (handlingKey) {
      return false;
    }
    handlingKey = true;
    EditText field = (EditText) v;
    boolean consumed;
    // Minute field. Pressing Delete down in an empty field jumps back to the hours. A digit typed
    // at position 0 of a full two-digit field clears the field, and the key is not consumed, so
    // the new digit is then entered.
    if (state.selection == 12) {
      if (keyCode == KeyEvent.KEYCODE_DEL
          && event.getAction() == KeyEvent.ACTION_DOWN
          && TextUtils.isEmpty(field.getText())) {
        selectChip(10);
        consumed = true;
      } else {
        consumed = false;
        if (keyCode >= KeyEvent.KEYCODE_0
            && keyCode <= KeyEvent.KEYCODE_9
            && field.getSelectionStart() == 0
            && field.length() == 2) {
          field.getText().clear();
        }
      }
    } else {
      // Hour field. When a digit key is released, leaving two digits with the cursor at the end,
      // the minute chip is selected and the key is consumed. For example, typing 1 then 0 moves on
      // at the 0's key-up.
      Editable text = field.getText();
      if (text != null
          && keyCode >= KeyEvent.KEYCODE_0
          && keyCode <= KeyEvent.KEYCODE_9
          && event.getAction() == KeyEvent.ACTION_UP
          && field.getSelectionStart() == 2
          && text.length() == 2) {
        selectChip(12);
        consumed = true;
      } else {
        if (text != null
            && keyCode >= KeyEvent.KEYCODE_0
            && keyCode <= KeyEvent.KEYCODE_9
            && field.getSelectionStart() == 0
            && field.length() == 2) {
          field.getText().clear();
        }
        consumed = false;
      }
    }
    // Cleared on every normal return, so the next key event is handled.
    handlingKey = false;
    return consumed;
  }
}
