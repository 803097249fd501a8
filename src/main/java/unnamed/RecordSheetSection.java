/*
 * Lists the record-sheet sections. Each one ties together a transcript string, a type string, the
 * layout holding its fields and a minimum-height dimension. Height and weight share the growth
 * minimum height, while the other four use the common one.
 */
package unnamed;

import com.lorvoria.R;

public enum RecordSheetSection {
  FEEDING(
      R.string.partial_recognition_transcript_feeding,
      R.string.partial_recognition_type_feeding,
      R.layout.include_record_sheet_fields_feeding,
      R.dimen.record_sheet_min_height
  ),
  POOP(
      R.string.partial_recognition_transcript_poop,
      R.string.partial_recognition_type_poop,
      R.layout.include_record_sheet_fields_poop,
      R.dimen.record_sheet_min_height
  ),
  SOLID_FOOD(
      R.string.partial_recognition_transcript_solid_food,
      R.string.partial_recognition_type_solid_food,
      R.layout.include_record_sheet_fields_solid_food,
      R.dimen.record_sheet_min_height
  ),
  SUPPLEMENT(
      R.string.partial_recognition_transcript_supplement,
      R.string.partial_recognition_type_supplement,
      R.layout.include_record_sheet_fields_supplement,
      R.dimen.record_sheet_min_height
  ),
  HEIGHT(
      R.string.partial_recognition_transcript_height,
      R.string.partial_recognition_type_height,
      R.layout.include_record_sheet_fields_height,
      R.dimen.record_sheet_growth_min_height
  ),
  WEIGHT(
      R.string.partial_recognition_transcript_weight,
      R.string.partial_recognition_type_weight,
      R.layout.include_record_sheet_fields_weight,
      R.dimen.record_sheet_growth_min_height
  );

  /**
   * Resource ids are passed straight from the constants, so each field holds an R id rather than
   * resolved text, a view or pixels.
   */
  public final int transcriptRes;
  public final int typeRes;
  /**
   * Layout resource id of the field group for this section, whose views carry the record_sheet
   * ids.
   */
  public final int layoutRes;
  /**
   * A dimension resource id, not a pixel value, so it has to be resolved through Resources before
   * it is used as a size.
   */
  public final int minHeightRes;

  RecordSheetSection(int transcriptRes, int typeRes, int layoutRes, int minHeightRes) {
    this.transcriptRes = transcriptRes;
    this.typeRes = typeRes;
    this.layoutRes = layoutRes;
    this.minHeightRes = minHeightRes;
  }
}
