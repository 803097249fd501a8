/*
 * Maps a record icon kind to a drawable resource id; it has a single constant.
 */
package unnamed;

import com.lorvoria.R;

public enum RecordIconType {
	AMOUNT_OPTION(R.drawable.bg_record_sheet_amount_option);

	public final Integer iconResId;

	RecordIconType(Integer iconResId) {
		this.iconResId = iconResId;
	}
}
