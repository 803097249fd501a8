/*
 * Holds the state of one day's records screen: the date, its summaries and its records. Equality,
 * hashing and text output cover all three fields.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

public final class RecordsDayUiState {
	public final LocalDate recordDate;
	public final ArrayList summaries;
	public final ArrayList records;

	@Override
	public final boolean equals(Object other) {
		boolean result;

		if (this == other) {
			result = true;
		} else {
			result = false;
			if (other instanceof RecordsDayUiState) {
				RecordsDayUiState state = (RecordsDayUiState) other;
				if (this.recordDate.equals(state.recordDate)
						&& this.summaries.equals(state.summaries)
						&& this.records.equals(state.records)) {
					result = true;
				}
			}
		}

		return result;
	}

	@Override
	public final int hashCode() {
		// Combines the field hashes with the multiplier 31 in field order, consistent with equals
		// comparing the same three fields.
		return ((this.recordDate.hashCode() * 31 + this.summaries.hashCode()) * 31) + this.records.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		String result = builder.append("RecordsDayUiState(recordDate=").append(this.recordDate).append(", summaries=").append(this.summaries).append(", records=").append(this.records).append(")").toString();
		return result;
	}

	/**
	 * Keeps the lists passed in rather than copies, so later changes to them by the caller show up
	 * in equals and hashCode.
	 */
	public RecordsDayUiState(LocalDate localDate, ArrayList summaryArray, ArrayList recordArray) {
		this.recordDate = localDate;
		this.summaries = summaryArray;
		this.records = recordArray;
	}
}
