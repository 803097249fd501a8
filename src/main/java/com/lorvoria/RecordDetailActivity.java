/*
 * Shows one care record on a detail screen and connects its controls to a view model. onCreate
 * inflates the layout, looks up every required view, and groups the views into section and row
 * bindings. It then installs insets handling and input listeners, and finally launches a coroutine
 * in the lifecycle scope. User input leaves through click actions, segment callbacks and text
 * watchers, and several of these call named view model update methods; showTimePicker reads the
 * view model's current state before it opens a picker. The remaining helpers build label strings
 * and ChoiceRow lists, and bindRow pushes one ChoiceRow into a label, a segmented control and a
 * text field.
 */
package com.lorvoria;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvoria.widget.RecordSegmentedControlView;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import unnamed.RecordDetailLazyValue;
import unnamed.Author;
import unnamed.CareRecordType;
import unnamed.ChoiceRow;
import unnamed.ClickAction;
import unnamed.CollectionUtils;
import unnamed.ContentLoader;
import unnamed.CoroutineUtils;
import unnamed.DatePickerManager;
import unnamed.DetailBinding;
import unnamed.DetailState;
import androidx.activity.EdgeToEdge;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;
import unnamed.ErrorThrower;
import unnamed.FragmentHost;
import unnamed.OwnerProvider;
import unnamed.PaddingSnapshot;
import unnamed.PickerDialogs;
import unnamed.RecordCallback;
import unnamed.RecordDetailCoroutine;
import unnamed.RecordDetailViewModel;
import unnamed.RecordEntry;
import unnamed.RowBinding;
import unnamed.SectionBinding;
import unnamed.TextWatcherAdapter;
import unnamed.ValueStateFlow;
import unnamed.VoiceRecordHandler;
import unnamed.WindowInsetsCompatHelper;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Every method that dereferences binding assumes onCreate has already completed. Before that, each
 * read of the field reaches the uninitialized-property branch instead of returning a view.
 */
public final class RecordDetailActivity extends FragmentHost {
    /**
     * Assigned once in onCreate, and only after every view lookup has succeeded. If a lookup fails
     * first, this field stays null, and each later read in this class checks it and raises an
     * uninitialized-property error naming "binding".
     */
    public DetailBinding binding;
    public boolean isLoaded;

    public final ContentLoader contentLoader = new ContentLoader(new RecordDetailLazyValue(this, 0));
    /**
     * The view model is not created here. ViewModelLazy resolves it on the first getValue call,
     * using the androidx argument order of class, store producer, factory producer and extras
     * producer. The two OwnerProvider arguments differ only by their integer.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
        Reflection.getOrCreateKotlinClass(RecordDetailViewModel.class),
        new OwnerProvider(this, 0),
        new RecordDetailLazyValue(this, 1),
        new OwnerProvider(this, 1)
    );

    /** The intent extra holding the id of the record to show. */
    public static final String EXTRA_RECORD_ID = "record_id";

    /**
     * Formats a time as a 24-hour, zero-padded hour and minute. For example, 9:05 gives "09:05"
     * and 14:30 gives "14:30".
     */
    public static final DateTimeFormatter TIME_FORMATTER;
    /**
     * Prints at most one fractional digit and drops a zero fraction. For example, 3.0 gives "3"
     * and 0.5 gives "0.5", and 3.25 rounds half-even to "3.2". The decimal separator follows the
     * default locale, so some locales print a comma.
     */
    public static final DecimalFormat NUMBER_FORMAT;

    static {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
        // getClass() throws NullPointerException if ofPattern ever returned null, so the static
        // field can never be assigned null.
        formatter.getClass();
        TIME_FORMATTER = formatter;
        NUMBER_FORMAT = new DecimalFormat("0.#");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires this superclass call before any other work in onCreate, and it throws
        // SuperNotCalledException if the call is skipped.
        super.onCreate(savedInstanceState);
        // Edge-to-edge lets the window draw under the system bars. This is why the root's original
        // padding is captured further down and handed to an insets listener.
        EdgeToEdge.enable(this);
        // The view is inflated with no parent and is not attached. It becomes visible only when
        // setContentView later receives the binding's root view.
        View view = getLayoutInflater().inflate(R.layout.activity_record_detail, null, false);
        // Each required view is looked up; a missing one aborts with its resource name.
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.record_detail_back);
        if (backButton == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_back)));
            return;
        }
        // Views inside each hero section are searched from that hero's own view. An ID used below
        // therefore has to be a descendant of the hero, not just present anywhere in the layout.
        View choiceHero = ViewBindings.findChildViewById(view, R.id.record_detail_choice_hero);
        if (choiceHero == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_choice_hero)));
            return;
        }
        LinearLayout choiceEditGroup = (LinearLayout) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_edit_group);
        if (choiceEditGroup == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_edit_group)));
            return;
        }
        // The hero view found above is cast directly, so the layout element with the choice hero
        // ID must be a LinearLayout or this line throws ClassCastException.
        LinearLayout choiceRoot = (LinearLayout) choiceHero;
        TextView choiceLabel = (TextView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_label);
        if (choiceLabel == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_label)));
            return;
        }
        TextView choicePrimaryEdit = (TextView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_primary_edit);
        if (choicePrimaryEdit == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_primary_edit)));
            return;
        }
        TextView choicePrimaryRead = (TextView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_primary_read);
        if (choicePrimaryRead == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_primary_read)));
            return;
        }
        LinearLayout choiceReadGroup = (LinearLayout) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_read_group);
        if (choiceReadGroup == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_read_group)));
            return;
        }
        // Some views, such as row containers and single option views, are only checked for
        // presence and are not kept. The check still stops startup if the layout drops them, even
        // though no later code uses them.
        if ((LinearLayout) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_one) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_one)));
            return;
        }
        EditText rowOneField = (EditText) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_one_field);
        if (rowOneField == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_one_field)));
            return;
        }
        TextView rowOneLabel = (TextView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_one_label);
        if (rowOneLabel == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_one_label)));
            return;
        }
        // The layout must supply four option views for each choice row. This matches the
        // four-entry option lists built by foodFields, supplementFields and stoolFields, and the
        // four-entry list that withCurrentOption returns when it prepends to four options.
        if ((TextView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_one_option_four) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_one_option_four)));
            return;
        }
        if ((TextView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_one_option_one) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_one_option_one)));
            return;
        }
        if ((TextView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_one_option_three) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_one_option_three)));
            return;
        }
        if ((TextView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_one_option_two) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_one_option_two)));
            return;
        }
        // bindRow later toggles this control and the matching row field so that only one of the
        // two is visible at a time.
        RecordSegmentedControlView rowOneOptions = (RecordSegmentedControlView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_one_options);
        if (rowOneOptions == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_one_options)));
            return;
        }
        if ((LinearLayout) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_two) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_two)));
            return;
        }
        EditText rowTwoField = (EditText) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_two_field);
        if (rowTwoField == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_two_field)));
            return;
        }
        TextView rowTwoLabel = (TextView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_two_label);
        if (rowTwoLabel == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_two_label)));
            return;
        }
        if ((TextView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_two_option_four) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_two_option_four)));
            return;
        }
        if ((TextView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_two_option_one) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_two_option_one)));
            return;
        }
        if ((TextView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_two_option_three) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_two_option_three)));
            return;
        }
        if ((TextView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_two_option_two) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_two_option_two)));
            return;
        }
        RecordSegmentedControlView rowTwoOptions = (RecordSegmentedControlView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_row_two_options);
        if (rowTwoOptions == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_row_two_options)));
            return;
        }
        if ((LinearLayout) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_rows) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_rows)));
            return;
        }
        TextView choiceSecondary = (TextView) ViewBindings.findChildViewById(choiceHero, R.id.record_detail_choice_secondary);
        if (choiceSecondary == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(choiceHero.getResources().getResourceName(R.id.record_detail_choice_secondary)));
            return;
        }
        // The thirteen kept choice views are grouped here. Their position in the argument list
        // decides which SectionBinding slot each view fills, so reordering the arguments moves
        // views between slots.
        SectionBinding choiceBinding = new SectionBinding(choiceRoot, choiceEditGroup, choiceLabel, choicePrimaryEdit,
                choicePrimaryRead, choiceReadGroup, rowOneField, rowOneLabel, rowOneOptions,
                rowTwoField, rowTwoLabel, rowTwoOptions, choiceSecondary);
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.record_detail_content) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_content)));
            return;
        }
        FrameLayout contentShell = (FrameLayout) ViewBindings.findChildViewById(view, R.id.record_detail_content_shell);
        if (contentShell == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_content_shell)));
            return;
        }
        ImageView dateLock = (ImageView) ViewBindings.findChildViewById(view, R.id.record_detail_date_lock);
        if (dateLock == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_date_lock)));
            return;
        }
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.record_detail_date_row) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_date_row)));
            return;
        }
        TextView dateValue = (TextView) ViewBindings.findChildViewById(view, R.id.record_detail_date_value);
        if (dateValue == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_date_value)));
            return;
        }
        TextView deleteAction = (TextView) ViewBindings.findChildViewById(view, R.id.record_detail_delete_action);
        if (deleteAction == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_delete_action)));
            return;
        }
        // The feeding hero's children are looked up the same way, searched from the hero view
        // rather than from the whole layout.
        View feedingHero = ViewBindings.findChildViewById(view, R.id.record_detail_feeding_hero);
        if (feedingHero == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_feeding_hero)));
            return;
        }
        TextView feedingAmountEdit = (TextView) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_amount_edit);
        if (feedingAmountEdit == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_amount_edit)));
            return;
        }
        if ((LinearLayout) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_amount_edit_row) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_amount_edit_row)));
            return;
        }
        TextView feedingAmountRead = (TextView) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_amount_read);
        if (feedingAmountRead == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_amount_read)));
            return;
        }
        if ((LinearLayout) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_amount_read_row) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_amount_read_row)));
            return;
        }
        LinearLayout feedingEditGroup = (LinearLayout) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_edit_group);
        if (feedingEditGroup == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_edit_group)));
            return;
        }
        // As with the choice hero, the feeding hero's root is cast to LinearLayout, and a
        // different layout type throws here.
        LinearLayout feedingRoot = (LinearLayout) feedingHero;
        TextView feedingLabel = (TextView) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_label);
        if (feedingLabel == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_label)));
            return;
        }
        // The three feeding method option views are verified to exist but are not stored in any
        // binding field.
        if ((TextView) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_method_bottle) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_method_bottle)));
            return;
        }
        if ((TextView) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_method_direct) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_method_direct)));
            return;
        }
        if ((TextView) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_method_formula) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_method_formula)));
            return;
        }
        RecordSegmentedControlView feedingMethodGroup = (RecordSegmentedControlView) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_method_group);
        if (feedingMethodGroup == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_method_group)));
            return;
        }
        ImageButton feedingMinus = (ImageButton) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_minus);
        if (feedingMinus == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_minus)));
            return;
        }
        ImageButton feedingPlus = (ImageButton) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_plus);
        if (feedingPlus == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_plus)));
            return;
        }
        LinearLayout feedingReadGroup = (LinearLayout) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_read_group);
        if (feedingReadGroup == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_read_group)));
            return;
        }
        if ((FrameLayout) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_stepper_row) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_stepper_row)));
            return;
        }
        TextView feedingSubtitle = (TextView) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_subtitle);
        if (feedingSubtitle == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_subtitle)));
            return;
        }
        TextView feedingUnitEdit = (TextView) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_unit_edit);
        if (feedingUnitEdit == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_unit_edit)));
            return;
        }
        TextView feedingUnitRead = (TextView) ViewBindings.findChildViewById(feedingHero, R.id.record_detail_feeding_unit_read);
        if (feedingUnitRead == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(feedingHero.getResources().getResourceName(R.id.record_detail_feeding_unit_read)));
            return;
        }
        // The binding is filled field by field rather than through a constructor. The same
        // RowBinding class also stores the growth views, including an EditText in the slot that
        // holds an ImageButton here, so the slots hold a common supertype and later code casts
        // each slot back to its concrete view type.
        RowBinding feedingBinding = new RowBinding(0);
        feedingBinding.root = feedingRoot;
        feedingBinding.amountEdit = feedingAmountEdit;
        feedingBinding.amountRead = feedingAmountRead;
        feedingBinding.editGroup = feedingEditGroup;
        feedingBinding.label = feedingLabel;
        feedingBinding.methodGroup = feedingMethodGroup;
        feedingBinding.minusButton = feedingMinus;
        feedingBinding.plusButton = feedingPlus;
        feedingBinding.readGroup = feedingReadGroup;
        feedingBinding.subtitle = feedingSubtitle;
        feedingBinding.unitEdit = feedingUnitEdit;
        feedingBinding.unitRead = feedingUnitRead;
        View growthHero = ViewBindings.findChildViewById(view, R.id.record_detail_growth_hero);
        if (growthHero == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_growth_hero)));
            return;
        }
        LinearLayout growthEditGroup = (LinearLayout) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_edit_group);
        if (growthEditGroup == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_edit_group)));
            return;
        }
        if ((TextView) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_height_label_read) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_height_label_read)));
            return;
        }
        if ((LinearLayout) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_height_metric) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_height_metric)));
            return;
        }
        if ((LinearLayout) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_height_row) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_height_row)));
            return;
        }
        TextView heightUnitEdit = (TextView) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_height_unit_edit);
        if (heightUnitEdit == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_height_unit_edit)));
            return;
        }
        TextView heightUnitRead = (TextView) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_height_unit_read);
        if (heightUnitRead == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_height_unit_read)));
            return;
        }
        EditText heightValueEdit = (EditText) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_height_value_edit);
        if (heightValueEdit == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_height_value_edit)));
            return;
        }
        TextView heightValueRead = (TextView) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_height_value_read);
        if (heightValueRead == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_height_value_read)));
            return;
        }
        LinearLayout growthRoot = (LinearLayout) growthHero;
        TextView growthLabel = (TextView) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_label);
        if (growthLabel == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_label)));
            return;
        }
        LinearLayout growthReadGroup = (LinearLayout) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_read_group);
        if (growthReadGroup == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_read_group)));
            return;
        }
        if ((TextView) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_weight_label_read) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_weight_label_read)));
            return;
        }
        if ((LinearLayout) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_weight_metric) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_weight_metric)));
            return;
        }
        if ((LinearLayout) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_weight_row) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_weight_row)));
            return;
        }
        TextView weightUnitEdit = (TextView) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_weight_unit_edit);
        if (weightUnitEdit == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_weight_unit_edit)));
            return;
        }
        TextView weightUnitRead = (TextView) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_weight_unit_read);
        if (weightUnitRead == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_weight_unit_read)));
            return;
        }
        EditText weightValueEdit = (EditText) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_weight_value_edit);
        if (weightValueEdit == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_weight_value_edit)));
            return;
        }
        TextView weightValueRead = (TextView) ViewBindings.findChildViewById(growthHero, R.id.record_detail_growth_weight_value_read);
        if (weightValueRead == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(growthHero.getResources().getResourceName(R.id.record_detail_growth_weight_value_read)));
            return;
        }
        // The growth hero reuses the binding slots of the feeding hero.
        RowBinding growthBinding = new RowBinding(0);
        growthBinding.root = growthRoot;
        growthBinding.editGroup = growthEditGroup;
        // For growth, amountEdit and amountRead hold the height unit views, methodGroup and label
        // hold the height value edit and read views, and subtitle holds the growth label. unitEdit
        // and unitRead hold the weight unit views, and minusButton and plusButton hold the weight
        // value edit and read views.
        growthBinding.amountEdit = heightUnitEdit;
        growthBinding.amountRead = heightUnitRead;
        growthBinding.methodGroup = heightValueEdit;
        growthBinding.label = heightValueRead;
        growthBinding.subtitle = growthLabel;
        growthBinding.readGroup = growthReadGroup;
        growthBinding.unitEdit = weightUnitEdit;
        growthBinding.unitRead = weightUnitRead;
        // The text watchers installed later cast methodGroup and minusButton from this binding
        // back to EditText. Putting a different view type into either slot breaks those casts at
        // startup.
        growthBinding.minusButton = weightValueEdit;
        growthBinding.plusButton = weightValueRead;
        if ((FrameLayout) ViewBindings.findChildViewById(view, R.id.record_detail_hero) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_hero)));
            return;
        }
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.record_detail_info_card) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_info_card)));
            return;
        }
        if ((TextView) ViewBindings.findChildViewById(view, R.id.record_detail_info_title) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_info_title)));
            return;
        }
        TextView modeAction = (TextView) ViewBindings.findChildViewById(view, R.id.record_detail_mode_action);
        if (modeAction == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_mode_action)));
            return;
        }
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.record_detail_nav) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_nav)));
            return;
        }
        // The inflated root doubles as the screen root and is passed to DetailBinding in two
        // argument positions.
        FrameLayout rootLayout = (FrameLayout) view;
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.record_detail_screen) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_screen)));
            return;
        }
        ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(view, R.id.record_detail_scroll);
        if (scroll == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_scroll)));
            return;
        }
        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.record_detail_source_row) == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_source_row)));
            return;
        }
        TextView sourceValue = (TextView) ViewBindings.findChildViewById(view, R.id.record_detail_source_value);
        if (sourceValue == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_source_value)));
            return;
        }
        ImageView timeArrow = (ImageView) ViewBindings.findChildViewById(view, R.id.record_detail_time_arrow);
        if (timeArrow == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_time_arrow)));
            return;
        }
        LinearLayout timeRow = (LinearLayout) ViewBindings.findChildViewById(view, R.id.record_detail_time_row);
        if (timeRow == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_time_row)));
            return;
        }
        TextView timeValue = (TextView) ViewBindings.findChildViewById(view, R.id.record_detail_time_value);
        if (timeValue == null) {
            ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.record_detail_time_value)));
            return;
        }
        // DetailBinding receives sixteen arguments. As with the section binding, their order
        // decides which view or sub-binding each field holds.
        this.binding = new DetailBinding(rootLayout, backButton, choiceBinding, contentShell, dateLock, dateValue,
                deleteAction, feedingBinding, growthBinding, modeAction, rootLayout, scroll, sourceValue,
                timeArrow, timeRow, timeValue);
        // Each use below re-reads the field and checks it again. Right after the assignment above
        // the field is non-null, so none of these checks can fire within onCreate.
        DetailBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The inflated tree becomes the activity's content here. All listeners are attached after
        // this call, on the same view instances.
        setContentView(binding1.rootView);
        DetailBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Padding is read in start, top, end, bottom order before any insets arrive, so the
        // captured values are the layout's own padding.
        int start = binding2.detailRoot.getPaddingStart();
        DetailBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int top = binding3.detailRoot.getPaddingTop();
        DetailBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int end = binding4.detailRoot.getPaddingEnd();
        DetailBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int bottom = binding5.detailRoot.getPaddingBottom();
        DetailBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout screen2 = binding6.detailRoot;
        // The object that stores the four captured padding values is the same object installed as
        // the window insets listener on detailRoot.
        PaddingSnapshot insetsListener = new PaddingSnapshot(start, top, end, bottom);
        WindowInsetsCompatHelper.setOnApplyWindowInsetsListener(screen2, insetsListener);
        DetailBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each ClickAction and each RecordCallback receives this activity plus an integer, and no
        // integer is used twice within either class. Reusing a number would construct two
        // listeners with identical arguments.
        binding7.backButton.setOnClickListener(new ClickAction(this, 2));
        DetailBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding8.actionButton.setOnClickListener(new ClickAction(this, 3));
        DetailBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The time row and the time value each get their own listener with a different integer, so
        // a tap on either view is delivered.
        binding9.timeRow.setOnClickListener(new ClickAction(this, 4));
        DetailBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding10.timeView.setOnClickListener(new ClickAction(this, 5));
        DetailBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding11.deleteButton.setOnClickListener(new ClickAction(this, 6));
        DetailBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The feeding slots are cast back to the types stored in them: minusButton and plusButton
        // to ImageButton, and methodGroup to RecordSegmentedControlView.
        RowBinding rowBinding = binding12.feedingBinding;
        ((ImageButton) rowBinding.minusButton).setOnClickListener(new ClickAction(this, 0));
        ((ImageButton) rowBinding.plusButton).setOnClickListener(new ClickAction(this, 1));
        ((RecordSegmentedControlView) rowBinding.methodGroup).setOnSelectionChangedListener(new RecordCallback(this, 0));
        DetailBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each choice row gets a segment callback and a text callback, so whichever of the two
        // display modes bindRow shows can report input.
        SectionBinding rowBinding2 = binding13.sectionBinding;
        ((RecordSegmentedControlView) rowBinding2.rowOneOptions).setOnSelectionChangedListener(new RecordCallback(this, 1));
        ((RecordSegmentedControlView) rowBinding2.rowTwoOptions).setOnSelectionChangedListener(new RecordCallback(this, 2));
        EditText editText = (EditText) rowBinding2.rowOneField;
        RecordCallback recordCallback = new RecordCallback(this, 3);
        // The adapter wraps the callback together with this activity. A TextWatcher fires both on
        // user edits and on setText, which is why bindRow skips setText when a field already shows
        // the same value.
        editText.addTextChangedListener(new TextWatcherAdapter(1, this, recordCallback));
        EditText editText2 = (EditText) rowBinding2.rowTwoField;
        RecordCallback recordCallback2 = new RecordCallback(this, 4);
        editText2.addTextChangedListener(new TextWatcherAdapter(1, this, recordCallback2));
        DetailBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The growth binding is read again through the field, and its methodGroup and minusButton
        // slots hold the height and weight EditTexts assigned earlier.
        RowBinding rowBinding3 = binding14.growthBinding;
        EditText editText3 = (EditText) rowBinding3.methodGroup;
        RecordDetailViewModel viewModel = getViewModel();
        // Height text goes straight to the view model's updateGrowthHeight. The method name and
        // its signature string are passed alongside the view model, and the signature takes a
        // single String.
        VoiceRecordHandler heightCallback = new VoiceRecordHandler(1, viewModel, RecordDetailViewModel.class, "updateGrowthHeight", "updateGrowthHeight(Ljava/lang/String;)V", 0, 0, 5);
        editText3.addTextChangedListener(new TextWatcherAdapter(1, this, heightCallback));
        EditText editText4 = (EditText) rowBinding3.minusButton;
        RecordDetailViewModel viewModel2 = getViewModel();
        // Weight follows the same pattern as height: updateGrowthWeight is named with a one-String
        // signature, and the trailing integer differs from the height handler's.
        VoiceRecordHandler weightCallback = new VoiceRecordHandler(1, viewModel2, RecordDetailViewModel.class, "updateGrowthWeight", "updateGrowthWeight(Ljava/lang/String;)V", 0, 0, 6);
        editText4.addTextChangedListener(new TextWatcherAdapter(1, this, weightCallback));
        // The coroutine is launched last, after every listener is installed. It runs in the
        // lifecycle scope, so androidx cancels it when the activity is destroyed.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, new RecordDetailCoroutine(this, null, 1), 3);
    }

    /**
     * Every call goes through the lazy holder. The first call creates or fetches the view model,
     * and later calls return the same cached instance.
     */
    public final RecordDetailViewModel getViewModel() {
        return (RecordDetailViewModel) viewModelLazy.getValue();
    }

    /**
     * Applies one ChoiceRow to a label, a segmented control and a text field. The method is static
     * and touches only its arguments, so it can serve either choice row of the section binding.
     */
    public static void bindRow(TextView label, RecordSegmentedControlView optionViews, TextView fieldView, ChoiceRow row) {
        // The label is set on every call, whichever mode the row ends up in.
        label.setText(row.label);
        String fieldText = row.fieldText;
        // A non-null fieldText, even an empty one, selects free-text mode. Only a null fieldText
        // shows the options, so rows meant to display segments must leave fieldText null.
        if (fieldText != null) {
            optionViews.setVisibility(View.GONE);
            fieldView.setVisibility(View.VISIBLE);
            // Comparing before calling setText avoids firing the field's text watchers and
            // resetting the cursor when the view already shows this value, for example while the
            // user's own typing is fed back into the row.
            if (!fieldView.getText().toString().equals(fieldText)) {
                fieldView.setText(fieldText);
                return;
            }
            return;
        }
        // In options mode the field is hidden and the segmented control shown, which is the
        // reverse of the branch above.
        optionViews.setVisibility(View.VISIBLE);
        fieldView.setVisibility(View.GONE);
        List<String> options = row.options;
        String selected = row.selected;
        int index = 0;
        // Segment views are matched to options by position. Segment i shows options[i], and a
        // segment with no option at that index is hidden.
        // Options beyond the number of segment views are never shown.
        for (Object obj : optionViews.getSegmentViews()) {
            int index2 = index + 1;
            // This guards against the position counter wrapping past Integer.MAX_VALUE, which
            // cannot happen with a realistic number of segment views.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            TextView c = (TextView) obj;
            // getOrNull returns null past the end of options. With options [A, B] and four
            // segments, segments 0 and 1 show A and B, while segments 2 and 3 are hidden.
            String text = (String) CollectionsKt.getOrNull(options, index);
            c.setVisibility(text != null ? View.VISIBLE : View.GONE);
            // A hidden segment keeps whatever text it had before; only its visibility changes.
            if (text != null) {
                c.setText(text);
            }
            index = index2;
        }
        // Both calls run only after every segment's text and visibility have been updated. The
        // selected value comes straight from the row and is not checked for null or membership
        // here.
        optionViews.setupSegments(false);
        optionViews.selectByText(selected);
    }

    /**
     * Produces the month, a fixed character, the day and a second fixed character, with no zero
     * padding. Month 3 and day 7 give "3", the first character, "7", then the second character.
     * The year is dropped, so the same day in different years renders identically.
     */
    public static final String formatDate(LocalDate localDate) {
        return localDate.getMonthValue() + "\u6708" + localDate.getDayOfMonth() + "\u65e5";
    }

    /**
     * Null and blank values are dropped before joining, but kept values are not trimmed. ("A",
     * "B") gives A, the separator, then B. ("A", "  ") gives just "A" with no separator, and two
     * blank or null inputs leave nothing to join.
     */
    public static String joinDetails(String firstValue, String secondValue) {
        List<String> values = ArraysKt.filterNotNull(new String[] {
            firstValue == null || StringsKt.isBlank(firstValue) ? null : firstValue,
            secondValue == null || StringsKt.isBlank(secondValue) ? null : secondValue
        });
        return CollectionUtils.joinToString(values, " \u00b7 ", null, null, null, 62);
    }

    /**
     * Returns two placeholder rows, one for each choice row, each with an empty label and null in
     * its three middle arguments. The returned list is fixed-size.
     */
    public static List<ChoiceRow> emptyRows() {
        return ArraysKt.asList(new ChoiceRow[] {
            new ChoiceRow("", null, null, null, 14),
            new ChoiceRow("", null, null, null, 14)
        });
    }

    /**
     * Builds two rows: a free-text food row first and an amount option row second. A null food
     * becomes "", so the food row's fourth argument is never null, while the amount row passes
     * null there.
     */
    public final List<ChoiceRow> foodFields(String food, String amount) {
        String foodLabel = getString(R.string.record_sheet_field_food);
        // getClass() throws if getString returned null, so a missing label fails here rather than
        // later in a view.
        foodLabel.getClass();
        String amountLabel = getString(R.string.record_sheet_field_food_amount);
        amountLabel.getClass();
        return ArraysKt.asList(new ChoiceRow[] {
            new ChoiceRow(foodLabel, null, null, food == null ? "" : food, 6),
            new ChoiceRow(
                amountLabel,
                withCurrentOption(amount, ArraysKt.asList(new String[] {
                    getString(R.string.record_sheet_option_one_spoon),
                    getString(R.string.record_sheet_option_three_spoons),
                    getString(R.string.record_sheet_option_half_bowl),
                    getString(R.string.record_sheet_option_no_record)
                })),
                amount,
                null,
                8
            )
        });
    }

    /**
     * Picks a label by the enum's ordinal, so the order of CareRecordType's constants fixes the
     * mapping: 0 feeding, 1 poop, 2 solid food, 3 supplement, 4 growth. Reordering or inserting
     * constants changes which label appears.
     */
    public final String heroLabel(CareRecordType recordType) {
        switch (recordType.ordinal()) {
            case 0:
                String feedingLabel = getString(R.string.record_detail_hero_feeding);
                feedingLabel.getClass();
                return feedingLabel;
            case 1:
                String poopLabel = getString(R.string.record_detail_hero_poop);
                poopLabel.getClass();
                return poopLabel;
            case 2:
                String solidFoodLabel = getString(R.string.record_detail_hero_solid_food);
                solidFoodLabel.getClass();
                return solidFoodLabel;
            case 3:
                String supplementLabel = getString(R.string.record_detail_hero_supplement);
                supplementLabel.getClass();
                return supplementLabel;
            case 4:
                String growthLabel = getString(R.string.record_detail_hero_growth);
                growthLabel.getClass();
                return growthLabel;
            default:
                // Any other ordinal goes to throwUnsupported. If that call returns, the caller
                // receives null instead of a label.
                ErrorThrower.throwUnsupported();
                return null;
        }
    }

    public final void showTimePicker() {
        // Reads a snapshot of the view model state at the moment of the call, so the picker
        // reflects the entry as it is now.
        DetailState state = (DetailState) ((ValueStateFlow) getViewModel().stateHolder.stateFlow).getValue();
        RecordEntry entry = state.entry;
        // Nothing happens when no entry is loaded or the state is not ready yet, so an early tap
        // on the time row is dropped rather than queued.
        if (entry == null || !state.ready) {
            return;
        }
        DatePickerManager pickerManager = getDatePickerManager();
        String title = getString(R.string.record_detail_info_time);
        title.getClass();
        int hour = entry.hour;
        RecordDetailViewModel viewModel = getViewModel();
        VoiceRecordHandler onTimeSelected = new VoiceRecordHandler(1, viewModel, RecordDetailViewModel.class, "updateOccurredAt", "updateOccurredAt(J)V", 0, 0, 7);
        // The picker opens at the entry's stored hour and minute. The chosen time goes to
        // updateOccurredAt, whose signature takes a single long rather than separate hour and
        // minute values.
        PickerDialogs.showPicker(pickerManager, title, hour, entry.minute, onTimeSelected);
    }

    /**
     * Like heroLabel, this depends on the order of the enum's constants. Ordinals 2 and 3 share
     * the voice label, so two Author kinds display the same text.
     */
    public final String sourceLabel(Author source) {
        switch (source.ordinal()) {
            case 0:
                String manualLabel = getString(R.string.home_record_source_manual);
                manualLabel.getClass();
                return manualLabel;
            case 1:
                String reminderLabel = getString(R.string.home_record_source_reminder);
                reminderLabel.getClass();
                return reminderLabel;
            case 2:
            case 3:
                String voiceLabel = getString(R.string.home_record_source_voice);
                voiceLabel.getClass();
                return voiceLabel;
            default:
                ErrorThrower.throwUnsupported();
                return null;
        }
    }

    /**
     * Follows the same pattern as foodFields with the order swapped: the option row comes first
     * and the free-text dose row second. A name outside the four options is prepended and the
     * "other" option drops off. For example, name "x" gives [x, vitamin D, iron, probiotic].
     */
    public final List<ChoiceRow> supplementFields(String name, String dose) {
        String nameLabel = getString(R.string.record_sheet_field_name);
        nameLabel.getClass();
        ChoiceRow row1 = new ChoiceRow(
            nameLabel,
            withCurrentOption(name, ArraysKt.asList(new String[] {
                getString(R.string.record_sheet_option_vitamin_d),
                getString(R.string.record_sheet_option_iron),
                getString(R.string.record_sheet_option_probiotic),
                getString(R.string.record_sheet_option_other)
            })),
            name,
            null, 8
        );
        String doseLabel = getString(R.string.record_sheet_field_dose);
        doseLabel.getClass();
        return ArraysKt.asList(new ChoiceRow[] {
            row1,
            new ChoiceRow(doseLabel, null, null, dose == null ? "" : dose, 6)
        });
    }

    /**
     * Both rows are option rows. Unlike the other builders, neither list goes through
     * withCurrentOption, so a saved color or texture outside the four options is never added as a
     * segment.
     */
    public final List<ChoiceRow> stoolFields(String color, String texture) {
        String colorLabel = getString(R.string.record_sheet_field_color);
        String textureLabel = getString(R.string.record_sheet_field_texture);
        // requireNonNull throws if getString returned null, which does the same job as the
        // getClass() checks elsewhere in this class.
        ChoiceRow row1 = new ChoiceRow(
            Objects.requireNonNull(colorLabel),
            ArraysKt.asList(new String[] {
                getString(R.string.record_sheet_option_yellow),
                getString(R.string.record_sheet_option_green),
                getString(R.string.record_sheet_option_brown),
                getString(R.string.record_sheet_option_no_record)
            }),
            color,
            null, 8
        );
        ChoiceRow row2 = new ChoiceRow(
            Objects.requireNonNull(textureLabel),
            ArraysKt.asList(new String[] {
                getString(R.string.record_sheet_option_normal),
                getString(R.string.record_sheet_option_soft),
                getString(R.string.record_sheet_option_loose),
                getString(R.string.record_sheet_option_dry)
            }),
            texture,
            null, 8
        );
        // Color is the first row and texture the second, matching the row-one and row-two order of
        // the section binding.
        return ArraysKt.asList(new ChoiceRow[] { row1, row2 });
    }

    // A trimmed value that is not among the options goes in front of the first three of them.
    public static List<String> withCurrentOption(String value, List<String> options) {
        String currentOption;
        // Null, empty and whitespace-only values all trim to "" and return the options unchanged.
        // So does a value already in the list after trimming, for example " iron " when "iron" is
        // an option.
        if (value != null) {
            currentOption = StringsKt.trim(value).toString();
        } else {
            currentOption = null;
        }
        if (currentOption == null) {
            currentOption = "";
        }
        // Membership uses String.equals and is case-sensitive, so "Iron" is prepended even when
        // "iron" is an option. In these early-return cases the caller's own list instance is
        // returned, not a copy.
        if (currentOption.length() == 0 || options.contains(currentOption)) {
            return options;
        }
        // With four options the result also has four entries: value "x" and [a, b, c, d] give [x,
        // a, b, c]. With fewer than three options, take keeps them all, so [a, b] gives [x, a, b].
        Collection<String> recent = CollectionsKt.listOf(currentOption);
        Collection<String> trimmed = CollectionsKt.take(options, 3);
        // The new list is sized exactly to the prepended value plus the kept options, and it is a
        // fresh ArrayList separate from the caller's list.
        ArrayList<String> next = new ArrayList<>(recent.size() + trimmed.size());
        next.addAll(recent);
        next.addAll(trimmed);
        return next;
    }
}
