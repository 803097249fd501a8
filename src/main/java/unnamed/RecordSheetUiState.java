/*
 * Immutable value describing what a record sheet shows: mode, title and transcript, missing
 * fields, resource ids for type, layout and height, the selected date, an optional start time and
 * defaults for manual and voice-partial entry. The constructor applies a default mask and fixes
 * the time label, the time value and the time selection flag. equals, hashCode and toString cover
 * all eighteen fields.
 */
package unnamed;

import com.lorvoria.R;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RecordSheetUiState {
    public final RecordSheetMode mode;
    public final RecordKind manualKind;
    public final int titleRes;
    public final Integer transcriptRes;
    public final String transcriptText;
    public final List missingFields;
    public final int typeValueRes;
    public final int timeLabelRes;
    public final int timeValueRes;
    public final int fieldsLayoutRes;
    public final int minHeightRes;
    public final LocalDate selectedDate;
    public final Long initialOccurredAtMillis;
    public final boolean timeSelectionEnabled;
    public final boolean hideFieldStatusRow;
    public final boolean requiresGrowthInput;
    public final RecordSheetDraft manualDefaults;
    public final Map voicePartialDefaults;

    // Bits in mask select defaults for the matching arguments.
    public RecordSheetUiState(RecordSheetMode mode, RecordKind manualKind, int titleRes, Integer transcriptRes,
                              String transcriptText, List missingFields, int typeValueRes, int fieldsLayoutRes,
                              int minHeightRes, LocalDate selectedDate, Long initialOccurredAtMillis,
                              boolean hideFieldStatusRow, boolean requiresGrowthInput, RecordSheetDraft manualDefaults,
                              DefaultsMap voicePartialDefaults, int mask) {
        // mode, transcriptRes, typeValueRes, fieldsLayoutRes, minHeightRes and selectedDate are
        // always taken as passed; no mask bit touches them.
        this.mode = mode;
        // A set bit means use the default, and a clear bit keeps the argument. Example: mask 0x24
        // sets 4 and 0x20, so titleRes becomes partial_recognition_title and missingFields the
        // shared empty list, ignoring both arguments.
        this.manualKind = (mask & 2) == 0 ? manualKind : null;
        this.titleRes = (mask & 4) != 0 ? R.string.partial_recognition_title : titleRes;
        this.transcriptRes = transcriptRes;
        this.transcriptText = (mask & 0x10) == 0 ? transcriptText : null;
        this.missingFields = (mask & 0x20) != 0 ? EmptyLists.EMPTY : missingFields;
        this.typeValueRes = typeValueRes;
        // The time label, the time value and timeSelectionEnabled ignore the arguments and are the
        // same in every instance.
        this.timeLabelRes = R.string.partial_recognition_time_label;
        this.timeValueRes = R.string.partial_recognition_time_value;
        this.fieldsLayoutRes = fieldsLayoutRes;
        this.minHeightRes = minHeightRes;
        this.selectedDate = selectedDate;
        // Bit 0x1000 clears the start time to null; 0x4000 and 0x8000 force the two flags below to
        // false.
        this.initialOccurredAtMillis = (mask & 0x1000) == 0 ? initialOccurredAtMillis : null;
        this.timeSelectionEnabled = true;
        this.hideFieldStatusRow = (mask & 0x4000) == 0 ? hideFieldStatusRow : false;
        this.requiresGrowthInput = (mask & 0x8000) == 0 ? requiresGrowthInput : false;
        // Bit 0x10000 drops manualDefaults to null, and 0x20000 replaces voicePartialDefaults with
        // the shared empty map.
        this.manualDefaults = (mask & 0x10000) == 0 ? manualDefaults : null;
        this.voicePartialDefaults = (mask & 0x20000) != 0 ? EmptyMaps.EMPTY : voicePartialDefaults;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits; any other type, null included, is unequal.
        if (this == other) return true;
        if (!(other instanceof RecordSheetUiState)) return false;
        RecordSheetUiState o = (RecordSheetUiState) other;
        // mode and manualKind compare by reference with ==; the nullable and object fields go
        // through the null-safe Intrinsics.areEqual.
        return mode == o.mode
            && manualKind == o.manualKind
            && titleRes == o.titleRes
            && Intrinsics.areEqual(transcriptRes, o.transcriptRes)
            && Intrinsics.areEqual(transcriptText, o.transcriptText)
            && Intrinsics.areEqual(missingFields, o.missingFields)
            && typeValueRes == o.typeValueRes
            && timeLabelRes == o.timeLabelRes
            && timeValueRes == o.timeValueRes
            && fieldsLayoutRes == o.fieldsLayoutRes
            && minHeightRes == o.minHeightRes
            && Intrinsics.areEqual(selectedDate, o.selectedDate)
            && Intrinsics.areEqual(initialOccurredAtMillis, o.initialOccurredAtMillis)
            && timeSelectionEnabled == o.timeSelectionEnabled
            && hideFieldStatusRow == o.hideFieldStatusRow
            && requiresGrowthInput == o.requiresGrowthInput
            && Intrinsics.areEqual(manualDefaults, o.manualDefaults)
            && Intrinsics.areEqual(voicePartialDefaults, o.voicePartialDefaults);
    }

    @Override
    public int hashCode() {
        // mode, missingFields, selectedDate and voicePartialDefaults are hashed without null
        // checks, so each must be non-null or hashCode throws NullPointerException.
        int result = mode.hashCode();
        // Each step multiplies by 31 and then adds the next field, in the same order that equals
        // checks them.
        result = result * 31 + (manualKind == null ? 0 : manualKind.hashCode());
        result = result * 31 + Integer.hashCode(titleRes);
        result = result * 31 + (transcriptRes == null ? 0 : transcriptRes.hashCode());
        result = result * 31 + (transcriptText == null ? 0 : transcriptText.hashCode());
        result = result * 31 + missingFields.hashCode();
        result = result * 31 + Integer.hashCode(typeValueRes);
        result = result * 31 + Integer.hashCode(timeLabelRes);
        result = result * 31 + Integer.hashCode(timeValueRes);
        result = result * 31 + Integer.hashCode(fieldsLayoutRes);
        result = result * 31 + Integer.hashCode(minHeightRes);
        result = result * 31 + selectedDate.hashCode();
        result = result * 31 + (initialOccurredAtMillis == null ? 0 : initialOccurredAtMillis.hashCode());
        // Booleans hash through Boolean.hashCode, 1231 for true and 1237 for false, so
        // timeSelectionEnabled always adds 1231 before the next multiply.
        result = result * 31 + Boolean.hashCode(timeSelectionEnabled);
        result = result * 31 + Boolean.hashCode(hideFieldStatusRow);
        result = result * 31 + Boolean.hashCode(requiresGrowthInput);
        result = result * 31 + (manualDefaults == null ? 0 : manualDefaults.hashCode());
        result = result * 31 + voicePartialDefaults.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field by name in declaration order.
        return "RecordSheetUiState("
            + "mode=" + mode
            + ", manualKind=" + manualKind
            + ", titleRes=" + titleRes
            + ", transcriptRes=" + transcriptRes
            + ", transcriptText=" + transcriptText
            + ", missingFields=" + missingFields
            + ", typeValueRes=" + typeValueRes
            + ", timeLabelRes=" + timeLabelRes
            + ", timeValueRes=" + timeValueRes
            + ", fieldsLayoutRes=" + fieldsLayoutRes
            + ", minHeightRes=" + minHeightRes
            + ", selectedDate=" + selectedDate
            + ", initialOccurredAtMillis=" + initialOccurredAtMillis
            + ", timeSelectionEnabled=" + timeSelectionEnabled
            + ", hideFieldStatusRow=" + hideFieldStatusRow
            + ", requiresGrowthInput=" + requiresGrowthInput
            + ", manualDefaults=" + manualDefaults
            + ", voicePartialDefaults=" + voicePartialDefaults
            + ")";
    }
}
