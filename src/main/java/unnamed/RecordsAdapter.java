/*
 * Feeds the records list from an AsyncListDiffer and builds a view holder for each item's view
 * type. The constructor wires the differ to this adapter and to a diff executor shared through
 * DifferConfigBuilder. Hero, notice and empty-state rows are inflated from layouts whose required
 * children are checked one by one, failing on the first missing id. The filter bar and day rows
 * are built in code, and each holder receives the callback it needs from RecordsCallbacks.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoria.R;
import com.lorvoria.feature.records.RecordsFilterBarView;
import com.lorvoria.widget.BabyAvatarView;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

/**
 * Adapter for the records list. Positions index differ.readOnlyList, and each item maps to one of the view
 * types 1 to 5. getItemViewType and onCreateViewHolder must keep the same numbering.
 */
public final class RecordsAdapter extends RecyclerAdapter {
    /**
     * Supplies the date, filter, empty-state and record callbacks handed to the holders in
     * onCreateViewHolder.
     */
    public final RecordsCallbacks callbacks;
    /**
     * Holds the current list that getItemCount, getItemViewType and onBindViewHolder all read.
     */
    public final AsyncListDiffer differ;

    public RecordsAdapter(RecordsCallbacks callbacks) {
        AdapterUpdateCallback listener = new AdapterUpdateCallback(this);
        TaggedWrapper updateCallback = new TaggedWrapper(5, this);
        // The two-thread executor is created once under executorLock and stored statically, so
        // later adapters reuse it.
        synchronized (DifferConfigBuilder.executorLock) {
            if (DifferConfigBuilder.diffExecutor == null) {
                DifferConfigBuilder.diffExecutor = Executors.newFixedThreadPool(2);
            }
        }
        ExecutorService diffExecutor = DifferConfigBuilder.diffExecutor;
        // The differ is given the update wrapper around this adapter and a config wrapping the
        // shared executor; the listener is added to it after construction.
        TaggedWrapper config = new TaggedWrapper(8, diffExecutor);
        differ = new AsyncListDiffer(updateCallback, config);
        differ.listeners.add(listener);
        this.callbacks = callbacks;
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = (ListItem) differ.readOnlyList.get(position);
        // The checks run in this order. NoticeItem is a singleton compared by equality, and the
        // other items are matched by class.
        if (item instanceof HeroItem) return 1;
        if (Intrinsics.areEqual(item, NoticeItem.INSTANCE)) return 2;
        if (item instanceof FilterItem) return 3;
        if (item instanceof EmptyStateItem) return 4;
        if (item instanceof DayItem) return 5;
        // Any other item type goes to Errors.unreachable; the 0 is returned only if that call
        // returns.
        Errors.unreachable();
        return 0;
    }

    @Override
    public int getItemCount() {
        // Counts the same list that positions index into.
        return differ.readOnlyList.size();
    }

    /** Shows the item at position in the holder that onCreateViewHolder made for its view type. */
    @Override
    public void onBindViewHolder(RecordsViewHolder holder, int position) {
        holder.bind((ListItem) differ.readOnlyList.get(position));
    }

    @Override
    public RecordsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Hero card: each id is stored in missingId before its lookup, so the first null names
            // that view in the failure. records_baby_meta, records_baby_title, records_hero_after
            // and records_hero_content must exist but are not kept in the binding.
            DateClickAction onDateClick = (DateClickAction) callbacks.onDateClick;
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_records_hero_card, parent, false);
            int missingId = R.id.records_avatar;
            BabyAvatarView avatar = (BabyAvatarView) ViewBindings.findChildViewById(view, R.id.records_avatar);
            if (avatar != null) {
                missingId = R.id.records_baby_age;
                TextView babyAge = (TextView) ViewBindings.findChildViewById(view, R.id.records_baby_age);
                if (babyAge != null) {
                    missingId = R.id.records_baby_meta;
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.records_baby_meta) != null) {
                        missingId = R.id.records_baby_name;
                        TextView babyName = (TextView) ViewBindings.findChildViewById(view, R.id.records_baby_name);
                        if (babyName != null) {
                            missingId = R.id.records_baby_title;
                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.records_baby_title) != null) {
                                missingId = R.id.records_date_selector;
                                LinearLayout dateSelector = (LinearLayout) ViewBindings.findChildViewById(view, R.id.records_date_selector);
                                if (dateSelector != null) {
                                    missingId = R.id.records_date_text;
                                    TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.records_date_text);
                                    if (dateText != null) {
                                        missingId = R.id.records_hero_after;
                                        if (ViewBindings.findChildViewById(view, R.id.records_hero_after) != null) {
                                            missingId = R.id.records_hero_content;
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.records_hero_content) != null) {
                                                // The inflated root is a FrameLayout, and its params
                                                // are replaced with full-width, wrap-height
                                                // RecyclerLayoutParams.
                                                FrameLayout root = (FrameLayout) view;
                                                RecordsHeroBinding binding = new RecordsHeroBinding(root, avatar, babyAge, babyName, dateSelector, dateText);
                                                root.setLayoutParams(new RecyclerLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                                return new HeroViewHolder(root, binding, onDateClick);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any lookup returned null; getResourceName turns missingId into its
            // resource name for the message. The null is returned only if Errors.fail returns.
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        }
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_records_notice_card, parent, false);
            // Notice card: records_notice_count must exist, but only the root and the icon host go
            // into the binding.
            LinearLayout root = (LinearLayout) view;
            int missingId = R.id.records_notice_count;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.records_notice_count) != null) {
                missingId = R.id.records_notice_icon_host;
                FrameLayout iconHost = (FrameLayout) ViewBindings.findChildViewById(view, R.id.records_notice_icon_host);
                if (iconHost != null) {
                    TaggedBinding binding = new TaggedBinding(21, root, iconHost);
                    ViewGroup.MarginLayoutParams params = new RecyclerLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    Context context = parent.getContext();
                    // ViewUtils.dp converts 10dp to pixels for this context to give the top
                    // margin.
                    params.topMargin = ViewUtils.dp(context, 10);
                    root.setLayoutParams(params);
                    return new NoticeViewHolder(root, binding);
                }
            }
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        }
        if (viewType == 3) {
            // The filter bar is constructed in code, so there are no child ids to check, and the
            // same view is passed to the holder twice.
            RecordsCallback filterCallback = (RecordsCallback) callbacks.filterCallback;
            Context context = parent.getContext();
            RecordsFilterBarView view = new RecordsFilterBarView(context, null, 0, 6, null);
            ViewGroup.MarginLayoutParams params = new RecyclerLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = ViewUtils.dp(context, 10);
            view.setLayoutParams(params);
            return new FilterBarHolder(view, view, filterCallback);
        }
        if (viewType == 4) {
            // Empty state: records_empty_body must exist but is not stored. The action, icon,
            // range and four trace views go into the binding.
            EmptyStateCallback emptyStateCallback = (EmptyStateCallback) callbacks.emptyStateCallback;
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_records_empty_state, parent, false);
            int missingId = R.id.records_empty_action;
            TextView action = (TextView) ViewBindings.findChildViewById(view, R.id.records_empty_action);
            if (action != null) {
                missingId = R.id.records_empty_body;
                if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.records_empty_body) != null) {
                    missingId = R.id.records_empty_icon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.records_empty_icon);
                    if (icon != null) {
                        missingId = R.id.records_empty_range;
                        TextView range = (TextView) ViewBindings.findChildViewById(view, R.id.records_empty_range);
                        if (range != null) {
                            FrameLayout root = (FrameLayout) view;
                            missingId = R.id.records_empty_trace_bottom;
                            View traceBottom = ViewBindings.findChildViewById(view, R.id.records_empty_trace_bottom);
                            if (traceBottom != null) {
                                missingId = R.id.records_empty_trace_line;
                                View traceLine = ViewBindings.findChildViewById(view, R.id.records_empty_trace_line);
                                if (traceLine != null) {
                                    missingId = R.id.records_empty_trace_mid;
                                    View traceMid = ViewBindings.findChildViewById(view, R.id.records_empty_trace_mid);
                                    if (traceMid != null) {
                                        missingId = R.id.records_empty_trace_top;
                                        View traceTop = ViewBindings.findChildViewById(view, R.id.records_empty_trace_top);
                                        if (traceTop != null) {
                                            RecordsEmptyBinding binding = new RecordsEmptyBinding(root, action, icon, range,
                                                    traceBottom, traceLine, traceMid, traceTop);
                                            Context context = parent.getContext();
                                            // The card gets a fixed 430dp height rather than wrap
                                            // content, plus a 34dp top margin.
                                            int height = ViewUtils.dp(context, 430);
                                            ViewGroup.MarginLayoutParams params = new RecyclerLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                                            Context marginContext = parent.getContext();
                                            params.topMargin = ViewUtils.dp(marginContext, 34);
                                            root.setLayoutParams(params);
                                            return new EmptyStateViewHolder(root, binding, emptyStateCallback);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            return null;
        }
        if (viewType == 5) {
            // Day rows use no layout file. A horizontal row holds the marker and a column, and the
            // column stacks the header, summary grid, detail card and a 20dp spacer. Views are
            // configured first and attached afterwards.
            RecordsCallback recordCallback = (RecordsCallback) callbacks.recordCallback;
            Context context = parent.getContext();
            RecordMarkerView marker = new RecordMarkerView(Objects.requireNonNull(context));
            // Title and tag are created with empty text.
            TextView title = ViewUtils.createTextView(context, "", R.color.green_900, R.dimen.font_size_sm, true);
            TextView tag = ViewUtils.createTextView(context, "", R.color.green_800, R.dimen.font_size_xxs, true);
            // The tag gets a 4dp-radius rounded background with no stroke, 3dp horizontal and 1dp
            // vertical padding, and a 5dp start margin after the title.
            tag.setBackground(ViewUtils.roundedBackground(context.getColor(R.color.records_tag_bg), ViewUtils.dp(context, 4), null, 0));
            tag.setPadding(ViewUtils.dp(context, 3), ViewUtils.dp(context, 1), ViewUtils.dp(context, 3), ViewUtils.dp(context, 1));
            ViewGroup.MarginLayoutParams tagParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tagParams.setMarginStart(ViewUtils.dp(context, 5));
            tag.setLayoutParams(tagParams);
            GridLayout summaryGrid = new GridLayout(context);
            // The summary grid has four columns, a 10dp-radius background with a 1dp stroke, 8dp
            // by 6dp padding, and an 8dp bottom margin.
            summaryGrid.setColumnCount(4);
            int summaryColor = context.getColor(R.color.records_summary_bg);
            int summaryStroke = context.getColor(R.color.records_empty_trace_line);
            float summaryRadius = ViewUtils.dp(context, 10);
            int summaryStrokeWidth = ViewUtils.dp(context, 1);
            summaryGrid.setBackground(ViewUtils.roundedBackground(summaryColor, summaryRadius, summaryStroke, summaryStrokeWidth));
            summaryGrid.setPadding(ViewUtils.dp(context, 8), ViewUtils.dp(context, 6), ViewUtils.dp(context, 8), ViewUtils.dp(context, 6));
            LinearLayout.LayoutParams summaryParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            summaryParams.bottomMargin = ViewUtils.dp(context, 8);
            summaryGrid.setLayoutParams(summaryParams);
            // The detail card has 16dp corners with a 1dp stroke and 3dp elevation, and clipping
            // is turned off so its children can draw past its padding and bounds.
            CardLinearLayout detailCard = new CardLinearLayout(context);
            detailCard.setOrientation(LinearLayout.VERTICAL);
            int detailColor = context.getColor(R.color.records_detail_bg);
            int detailStroke = context.getColor(R.color.records_empty_trace_line);
            float detailRadius = ViewUtils.dp(context, 16);
            int detailStrokeWidth = ViewUtils.dp(context, 1);
            detailCard.setBackground(ViewUtils.roundedBackground(detailColor, detailRadius, detailStroke, detailStrokeWidth));
            detailCard.setElevation(ViewUtils.dp(context, 3));
            detailCard.setClipChildren(false);
            detailCard.setClipToPadding(false);
            detailCard.setPadding(ViewUtils.dp(context, 11), ViewUtils.dp(context, 8), ViewUtils.dp(context, 11), ViewUtils.dp(context, 9));
            detailCard.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View spacer = new View(context);
            int spacerHeight = ViewUtils.dp(context, 20);
            spacer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, spacerHeight));
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setClipToPadding(false);
            // The marker is added first, so it sits at the start of the horizontal row.
            row.addView(marker);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            LinearLayout header = new LinearLayout(context);
            header.setOrientation(LinearLayout.HORIZONTAL);
            // Title and tag are centred within the fixed 18dp header.
            header.setGravity(Gravity.CENTER_VERTICAL);
            header.addView(title);
            header.addView(tag);
            // The header has a fixed 18dp height with a 7dp gap below it.
            int headerHeight = ViewUtils.dp(context, 18);
            LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
            headerParams.bottomMargin = ViewUtils.dp(context, 7);
            header.setLayoutParams(headerParams);
            column.addView(header);
            column.addView(summaryGrid);
            column.addView(detailCard);
            column.addView(spacer);
            // Width 0 with weight 1 makes the column take all the width the marker leaves,
            // starting 6dp after it.
            ViewGroup.MarginLayoutParams columnParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
            columnParams.setMarginStart(ViewUtils.dp(context, 6));
            column.setLayoutParams(columnParams);
            row.addView(column);
            // Only the outer row gets RecyclerLayoutParams; the inner views use LinearLayout
            // params that match their parents.
            row.setLayoutParams(new RecyclerLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new DayViewHolder(row, marker, title, tag, summaryGrid, detailCard, spacer, recordCallback);
        }
        // Any view type outside 1 to 5 fails here.
        throw new IllegalStateException("Unknown records viewType: " + viewType);
    }
}
