/*
 * Lists the kinds of record that can be entered by hand, each tied to three resources: a sheet
 * title string, a short label string, and the layout of that kind's input fields.
 */
package unnamed;

import com.lorvoria.R;

public enum RecordKind {
   FEEDING(
      R.string.manual_record_title_feeding,
      R.string.home_quick_milk,
      R.layout.include_record_sheet_fields_feeding,
      false
   ),
   POOP(R.string.manual_record_title_poop, R.string.home_quick_diaper, com.lorvoria.R.layout.include_record_sheet_fields_poop, false),
   SOLID_FOOD(
      R.string.manual_record_title_solid_food,
      R.string.home_quick_food,
      com.lorvoria.R.layout.include_record_sheet_fields_solid_food,
      false
   ),
   SUPPLEMENT(
      R.string.manual_record_title_supplement,
      R.string.home_quick_supplement,
      com.lorvoria.R.layout.include_record_sheet_fields_supplement,
      false
   ),
   GROWTH(
      R.string.manual_record_title_growth,
      R.string.home_quick_growth,
      com.lorvoria.R.layout.include_record_sheet_fields_growth_manual,
      true
   );

   public final int titleRes;
   public final int labelRes;
   public final int layoutRes;
   /**
    * True only for GROWTH, the one kind whose fields layout is the manual growth form; every other
    * kind passes false.
    */
   public final boolean growthTracked;

   private RecordKind(int titleRes, int labelRes, int layoutRes, boolean growthTracked) {
      this.titleRes = titleRes;
      this.labelRes = labelRes;
      this.layoutRes = layoutRes;
      this.growthTracked = growthTracked;
   }
}
