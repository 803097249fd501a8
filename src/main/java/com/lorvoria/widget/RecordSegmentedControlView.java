/*
 * Turns a horizontal LinearLayout into a single-choice segmented control whose segments are its
 * direct TextView children. After inflation, setupSegments puts a click listener on each segment
 * and picks a starting selection. selectView and selectByText change the shared selectedView
 * field, and updateSelectionState then restyles every segment from that field. Only selectView
 * with notifyListener true calls the registered RecordCallback, so selectByText never notifies it.
 * Children that are not TextViews are ignored everywhere, because getSegmentViews filters them
 * out.
 */
package com.lorvoria.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoria.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.StringsKt;
import unnamed.RecordCallback;
import unnamed.SegmentClickListener;

public final class RecordSegmentedControlView extends LinearLayout {

    public static final int DEFAULT_POSITION = 0;

    public TextView selectedView;

    public RecordCallback selectionListener;

    
    public RecordSegmentedControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        
        // Turned off so that segments are not shifted vertically to line up their text baselines.
        setBaselineAligned(false);
    }

    
    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // XML children exist only once inflation finishes, so segments can be wired here but not
        // in the constructor.
        setupSegments(true);
    }

    
    public final void setOnSelectionChangedListener(RecordCallback listener) {
        this.selectionListener = listener;
    }

    
    public final void selectByText(String text) {
        // A null argument stays null. Trimming lets " Day " match a segment labelled "Day".
        String normalizedTarget = text != null ? StringsKt.trim(text).toString() : null;
        Iterable views = getSegmentViews();
        
        ArrayList destination = new ArrayList();
        Iterator iterator = views.iterator();
        
        while (iterator.hasNext()) {
            TextView view = (TextView) iterator.next();
            // Hidden segments are never selected by text.
            if (view.getVisibility() == View.VISIBLE) {
                destination.add(view);
            }
        }
        Iterable source = (java.util.List) destination;
        Iterator iterator2 = source.iterator();
        Object matchedObj = null;
        
        while (iterator2.hasNext()) {
            Object candidate = iterator2.next();
            TextView textView = (TextView) candidate;
            CharSequence raw = textView.getText();
            String labelText = StringsKt.trim(raw.toString()).toString();
            // Labels are trimmed the same way as the target. A null target never matches, because
            // a label is never null here.
            if (Intrinsics.areEqual(labelText, normalizedTarget)) {
                matchedObj = candidate;
                break;
            }
        }
        TextView matchedView = (TextView) matchedObj;

        // If no visible segment matches, the first visible segment is chosen instead. If no
        // segment is visible at all, the method returns and the current selection is left
        // unchanged.
        if (matchedView == null) {
            // Fall back to the first visible segment.
            Iterable fallbackSource = getSegmentViews();
            Object fallback = null;
            Iterator it = fallbackSource.iterator();
            while (it.hasNext()) {
                Object item = it.next();
                if (((TextView) item).getVisibility() == View.VISIBLE) {
                    fallback = item;
                    break;
                }
            }
            matchedView = (TextView) fallback;
            if (matchedView == null) {
                return;
            }
        }
        // Passing false means that choosing a segment from code does not call the listener.
        selectView(matchedView, false);
    }

    
    public final TextView getSelectedOptionView() {
        return selectedView;
    }

    
    public final String getSelectedText() {
        String text;
        TextView textView = selectedView;
        CharSequence raw = textView != null ? textView.getText() : null;
        text = raw != null ? StringsKt.trim(raw.toString()).toString() : null;
        // Returns null both when nothing is selected and when the selected label is empty or only
        // whitespace.
        String result = text != null && text.length() > 0 ? text : null;
        return result;
    }

    public final void setupSegments(boolean allowDefaultSelection) {
        ArrayList views = getSegmentViews();
        for (Object item : views) {
            TextView view = (TextView) item;
            view.setClickable(true);
            view.setFocusable(true);
            view.setOnClickListener(new SegmentClickListener(3, this, view));
        }
        // The default is set only when nothing is selected yet, so calling this again keeps an
        // existing choice.
        if (allowDefaultSelection && selectedView == null) {
            Iterable iterable = views;
            Object defaultSelected = null;

            // Prefer the first segment that already has a background, else the first segment.
            Iterator iter = iterable.iterator();
            while (iter.hasNext()) {
                Object item = iter.next();
                TextView selectable = (TextView) item;
                // A segment whose background is already set, for example in XML, wins over plain
                // position.
                if ((selectable).getBackground() != null) {
                    defaultSelected = item;
                    break;
                }
            }

            TextView candidate = (TextView) defaultSelected;
            if (candidate == null) {
                // CollectionsKt.first throws NoSuchElementException when the list is empty, so
                // this line needs at least one TextView child.
                candidate = (TextView) CollectionsKt.first(views);
            }
            selectedView = candidate;
        }
        updateSelectionState();
    }

    public final void selectView(TextView targetView, boolean notifyListener) {
        // Views that are not direct children of this layout are ignored, and the selection stays
        // as it was.
        if (targetView.getParent() != this) {
            return;
        }
        selectedView = targetView;
        updateSelectionState();
        if (notifyListener && selectionListener != null) {
            RecordCallback callback = selectionListener;
            if (callback != null) {
                callback.onOptionSelected(targetView);
            }
        }
    }

    public final void updateSelectionState() {
        Iterable views = getSegmentViews();
        Iterator iterator = views.iterator();
        
        while (iterator.hasNext()) {
            Object element = iterator.next();
            TextView view = (TextView) element;
            // When selectedView is null, no segment matches, so every segment gets the unselected
            // style.
            boolean isSelected = Intrinsics.areEqual(view, selectedView);
            view.setSelected(isSelected);
            if (isSelected) {
                view.setBackgroundResource(R.drawable.bg_record_sheet_segment_selected);
                view.setTextColor(getContext().getColor(R.color.green_900));
            } else {
                // The background is cleared on unselected segments. After the first update, only
                // the selected segment keeps one.
                view.setBackground(null);
                view.setTextColor(getContext().getColor(R.color.ink_secondary));
            }
        }
    }

    public final ArrayList getSegmentViews() {
        int childCount = getChildCount();
        // The range covers child indices 0 through childCount-1. For example, 3 children give 0,
        // 1, 2, while 0 children give the empty range 0..-1.
        IntRange range = childCount <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(0, childCount - 1, 1);
        ArrayList result = new ArrayList();
        IntProgressionIterator iterator = (IntProgressionIterator) range.iterator();
        
        while (iterator.hasNext()) {
            View childView = getChildAt(iterator.nextInt());
            TextView textView = childView instanceof TextView ? (TextView) childView : null;
            if (textView != null) {
                result.add(textView);
            }
        }
        return result;
    }

    public RecordSegmentedControlView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        // When bit 2 is set in mask, attrs is replaced with null.
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    public RecordSegmentedControlView(Context context) {
        // Mask 2 makes the delegating constructor pass null attributes.
        this(context, null, 2, null);
    }

}
