/*
 * One callback type serves several home screen actions, chosen by switchId. Ids 0 to 4 take
 * RecordSheetValues from a record sheet and launch a save coroutine in the home view model's
 * scope, filling missing fields with localized default strings. Any other id takes a Long, resets
 * the voice state to DEFAULT and shows a too-short toast. Each save branch does nothing when the
 * view model has no active child, and invoke always returns Unit.
 */
package unnamed;

import android.app.Activity;

import com.lorvoria.R;


import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

public final class VoiceRecordAction implements Callback {

  /**
   * Chooses the branch in invoke and is fixed at construction.
   */
  public final int switchId;
  public final HomeFragment host;

  public VoiceRecordAction(HomeFragment host, int switchId) {
    this.switchId = switchId;
    this.host = host;
  }

  @Override
  public final Object invoke(Object value) {
    int switchId = this.switchId;
    Unit instance = Unit.INSTANCE;
    HomeFragment host = this.host;
    switch (switchId) {
      case 0:
        // Growth branch: height, weight and time pass through as given, including nulls, and are
        // saved with Author.MANUAL.
        RecordSheetValues values = (RecordSheetValues) value;
        values.getClass();
        HomeViewModel viewModelX = host.getViewModel();
        Double heightCmX = values.heightCm;
        Double weightKgX = values.weightKg;
        Long occurredAtX = values.occurredAtMillis;
        ActiveBaby activeChildX = viewModelX.child;
        // Without an active child the entry is skipped, and no message is shown.
        if (activeChildX == null) {
          break;
        }
        CoroutineUtils.launch(
            ViewModelKt.getViewModelScope(viewModelX),
            null,
            new SaveGrowthCoroutine(
                viewModelX, activeChildX, heightCmX, weightKgX, occurredAtX, Author.MANUAL, null, 1),
            3);
        break;
      case 1:
        // Solid food branch: a missing name or amount falls back to the apple puree and three
        // spoons strings.
        RecordSheetValues values2 = (RecordSheetValues) value;
        values2.getClass();
        HomeViewModel viewModel = host.getViewModel();
        String foodName = values2.solidFoodName;
        if (foodName == null) {
          foodName = host.getString(R.string.record_sheet_value_apple_puree);
          // getClass() works as a null check on the resource string; it throws
          // NullPointerException if the string is null.
          foodName.getClass();
        }
        String quantity = values2.solidFoodAmountText;
        if (quantity == null) {
          quantity = host.getString(R.string.record_sheet_option_three_spoons);
          quantity.getClass();
        }
        Long occurredAt = values2.occurredAtMillis;
        ActiveBaby activeChild = viewModel.child;
        if (activeChild == null) {
          break;
        }
        // The final int passed to SaveTextRecordCoroutine differs per branch: 3 for solid food, 5
        // for supplements and 1 for stools. All other arguments share one shape.
        CoroutineUtils.launch(
            ViewModelKt.getViewModelScope(viewModel),
            null,
            new SaveTextRecordCoroutine(
                viewModel, activeChild, foodName, quantity, occurredAt, Author.MANUAL, null, 3),
            3);
        break;
      case 2:
        // Supplement branch: missing fields default to the vitamin D and once strings.
        RecordSheetValues values3 = (RecordSheetValues) value;
        values3.getClass();
        HomeViewModel viewModelA = host.getViewModel();
        String name = values3.supplementName;
        if (name == null) {
          name = host.getString(R.string.record_sheet_option_vitamin_d);
          name.getClass();
        }
        String dose = values3.supplementDoseText;
        if (dose == null) {
          dose = host.getString(R.string.record_sheet_value_once);
          dose.getClass();
        }
        Long occurredAtA = values3.occurredAtMillis;
        ActiveBaby activeChildA = viewModelA.child;
        if (activeChildA == null) {
          break;
        }
        CoroutineUtils.launch(
            ViewModelKt.getViewModelScope(viewModelA),
            null,
            new SaveTextRecordCoroutine(
                viewModelA, activeChildA, name, dose, occurredAtA, Author.MANUAL, null, 5),
            3);
        break;
      case 3:
        // Feeding branch: a missing type defaults to the formula string.
        RecordSheetValues values4 = (RecordSheetValues) value;
        values4.getClass();
        HomeViewModel viewModelN = host.getViewModel();
        String feedingTypeN = values4.feedingType;
        if (feedingTypeN == null) {
          feedingTypeN = host.getString(R.string.record_sheet_option_formula);
          feedingTypeN.getClass();
        }
        Integer amountN = values4.amountMl;
        // A missing amount becomes 120, so a null amountMl saves 120 while 90 saves 90.
        int baseAmount = amountN != null ? amountN.intValue() : 120;
        Long occurredAtN = values4.occurredAtMillis;
        ActiveBaby activeChildN = viewModelN.child;
        if (activeChildN == null) {
          break;
        }
        CoroutineUtils.launch(
            ViewModelKt.getViewModelScope(viewModelN),
            null,
            new SaveFeedingCoroutine(
                viewModelN, activeChildN, feedingTypeN, baseAmount, occurredAtN, Author.MANUAL, null, 1),
            3);
        break;
      case 4:
        // Stool branch: a missing colour and texture default to the no record and normal strings.
        RecordSheetValues values5 = (RecordSheetValues) value;
        values5.getClass();
        HomeViewModel viewModelT = host.getViewModel();
        String poopColor = values5.poopColor;
        if (poopColor == null) {
          poopColor = host.getString(R.string.record_sheet_option_no_record);
          poopColor.getClass();
        }
        String poopTexture = values5.poopTexture;
        if (poopTexture == null) {
          poopTexture = host.getString(R.string.record_sheet_option_normal);
          poopTexture.getClass();
        }
        Long occurredAtT = values5.occurredAtMillis;
        ActiveBaby activeChildT = viewModelT.child;
        if (activeChildT == null) {
          break;
        }
        CoroutineUtils.launch(
            ViewModelKt.getViewModelScope(viewModelT),
            null,
            new SaveTextRecordCoroutine(viewModelT, activeChildT, poopColor, poopTexture, occurredAtT,
                Author.MANUAL, null, 1),
            3);
        break;
      default:
        // Any other id expects a Long, and getClass() throws NullPointerException if it is null.
        Long longValue = (Long) value;
        longValue.getClass();
        // Resets the voice state first, then shows the too-short message on the host's activity.
        host.getViewModel().setVoiceState(HomeVoiceState.DEFAULT);
        Activity activity = host.requireActivity();
        String message = host.getString(R.string.home_voice_too_short);
        message.getClass();
        MessageToast.show(activity, message);
        break;
    }
    return instance;
  }
}
