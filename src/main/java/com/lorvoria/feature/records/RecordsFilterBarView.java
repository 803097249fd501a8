/*
 * Draws a horizontally scrolling row of pill-shaped filter chips. The constructor builds one
 * horizontal LinearLayout as the scroll view's only child. renderFilters rebuilds that row from
 * scratch: one bold TextView chip per filter item, highlighted when the item is the same object as
 * the selected one. Each chip gets a ChipClickListener holding the callback and that chip's
 * filter. The bar keeps no selection of its own, so the highlight moves only when renderFilters is
 * called again with new data.
 */
package com.lorvoria.feature.records;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoria.R;

import unnamed.ChipClickListener;
import unnamed.ContextExtKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.FilterItem;
import unnamed.FilterState;
import unnamed.RecordCallback;

public final class RecordsFilterBarView extends HorizontalScrollView {
   public static final int DEFAULT_STYLE;
   /**
    * HorizontalScrollView accepts a single direct child, so every chip is added to this container
    * rather than to the scroll view itself.
    */
   public final LinearLayout chipContainer;

   public RecordsFilterBarView(Context context, AttributeSet attributes, int defStyle) {
      super(context, attributes, defStyle);
      LinearLayout container = new LinearLayout(context);
      container.setOrientation(LinearLayout.HORIZONTAL);
      container.setPadding(0, 0, 0, ContextExtKt.dpToPx(context, 2));
      container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      this.chipContainer = container;
      // With clipping off, content such as the chips' 1dp strokes can draw into the scroll view's
      // padding instead of being cut at its edge.
      this.setClipToPadding(false);
      // No overscroll effect appears at either end.
      this.setOverScrollMode(View.OVER_SCROLL_NEVER);
      this.setHorizontalScrollBarEnabled(false);
      this.addView(this.chipContainer);
   }

   public RecordsFilterBarView(Context context, AttributeSet attributes, int defStyle, int mask, DefaultConstructorMarker marker) {
      // This is the default-argument bridge. Bit 2 of mask replaces attributes with null and bit 4
      // replaces defStyle with 0. Mask 6, used by the one-argument constructor, resets both; mask
      // 4 keeps the attributes and resets only defStyle.
      this(context, (mask & 2) != 0 ? null : attributes, (mask & 4) != 0 ? 0 : defStyle);
   }

   public RecordsFilterBarView(Context context, AttributeSet attributes) {
      this(context, attributes, 0, 4, null);
   }

   public RecordsFilterBarView(Context context) {
      this(context, null, 0, 6, null);
   }

   public final void renderFilters(FilterItem filterData, RecordCallback onFilterSelected) {
      FilterState selectedFilter = filterData.selected;
      Iterable items = filterData.items;
      ViewGroup container = this.chipContainer;
      // Clearing first makes each call a full rebuild, so repeated calls never stack duplicate
      // chips.
      container.removeAllViews();
      int index = 0;

      for (Object item : items) {
         int chipIndex = index++;
         // This guards against the int counter wrapping negative after Integer.MAX_VALUE items.
         if (chipIndex < 0) {
            CollectionsKt.throwIndexOverflow();
         }

         FilterState filter = (FilterState) item;
         // The comparison is by reference, so a chip is highlighted only when its item is the very
         // object in filterData.selected. If selected is null, no chip is highlighted.
         boolean isSelected = filter == selectedFilter;
         TextView chip = new TextView(this.getContext());
         chip.setText(filter.label);
         chip.setGravity(Gravity.CENTER);
         chip.setIncludeFontPadding(false);
         chip.setMinHeight(ContextExtKt.dpToPx(chip.getContext(), 34));
         int horizontalPadding = ContextExtKt.dpToPx(chip.getContext(), 12);
         // The chips get 12dp of padding on each side and none vertically. Height comes from the
         // 34dp minimum here and the fixed 34dp layout height set below.
         chip.setPadding(horizontalPadding, 0, ContextExtKt.dpToPx(chip.getContext(), 12), 0);
         chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, chip.getResources().getDimension(R.dimen.font_size_xs));
         chip.setTypeface(Typeface.DEFAULT_BOLD);
         chip.setTextColor(chip.getContext().getColor(isSelected ? R.color.green_900 : R.color.ink_secondary));
         GradientDrawable drawable = new GradientDrawable();
         // A 999dp radius is far beyond half the 34dp height, so the ends
         // come out fully rounded.
         drawable.setShape(GradientDrawable.RECTANGLE);
         drawable.setCornerRadius(ContextExtKt.dpToPx(this.getContext(), 999));
         if (isSelected) {
            drawable.setColor(this.getContext().getColor(R.color.green_200));
            drawable.setStroke(ContextExtKt.dpToPx(this.getContext(), 1), this.getContext().getColor(R.color.segment_selected_border));
         } else {
            drawable.setColor(this.getContext().getColor(R.color.home_quick_card_bg));
            drawable.setStroke(ContextExtKt.dpToPx(this.getContext(), 1), this.getContext().getColor(R.color.record_sheet_recognized_border));
         }

         chip.setBackground(drawable);
         chip.setClickable(true);
         chip.setFocusable(true);
         // The listener carries onFilterSelected together with this chip's own filter, so every
         // chip has its own handler.
         chip.setOnClickListener(new ChipClickListener(5, onFilterSelected, filter));
         int chipHeight = ContextExtKt.dpToPx(chip.getContext(), 34);
         LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, chipHeight);
         // Only chips after the first get a 7dp start margin, so the row starts flush and gaps
         // fall only between chips. With three items, the start margins are 0, 7dp and 7dp.
         if (chipIndex > 0) {
            params.setMarginStart(ContextExtKt.dpToPx(chip.getContext(), 7));
         }

         chip.setLayoutParams(params);
         container.addView(chip);
      }

   }

   static {
      DEFAULT_STYLE = 0;
   }
}
