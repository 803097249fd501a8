/*
 * Builds and runs a bottom-sheet dialog for entering or completing a record. The constructor
 * inflates the sheet layout and checks each required child view. It then fills the title,
 * transcript, time label and a kind-specific field layout from the RecordSheetUiState, preselects
 * options and adds quick-pick rows. Every setContentView overload goes through wrapContentView,
 * which calls ensureDialogCreated to build the coordinator, sheet frame and BottomSheetBehavior
 * when rootFrame is still null. selectedTimeMillis, otherDoseSelected and fieldViews are state
 * shared by the time label, the dose input and the save-enable logic, while onCreate, onStart and
 * the attach/detach callbacks set up dimming, insets, sheet height and back handling around the
 * behavior.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBindings;

import com.lorvoria.R;
import com.lorvoria.widget.RecordSegmentedControlView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgressionIterator;
import kotlin.text.StringsKt;

public final class RecordBottomSheetDialog extends BaseBottomSheetDialog {
	/**
	 * Formats the selected time as 24-hour hours and minutes whenever the label does not show the
	 * model's "now" text.
	 */
	public static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
	/**
	 * Matches the first unsigned integer or decimal in a string, so "120 ml" yields 120 and "about
	 * 2.5" yields 2.5; no sign is matched, so "-3" yields 3.
	 */
	public static final NumberPattern numberRegex = new NumberPattern("\\d+(?:\\.\\d+)?");
	public final Callback valueListener;
	public final RecordSheetUiState model;
	public final RecordSheetViews viewHolder;
	/**
	 * Views collected from the inflated kind layout by the ViewVisitor walk; replaced after that
	 * layout is inflated, and any entry stays null when the layout lacks that field.
	 */
	public FieldViews fieldViews;
	/**
	 * Record time in epoch milliseconds, built in the constructor from the selected date plus an
	 * initial or current time of day, and read by updateTimeLabel and showTimePicker.
	 */
	public long selectedTimeMillis;
	/**
	 * True when a manual dose default is neither of the two fixed choices; it decides whether the
	 * dose input starts editable and whether the "other" quick option shows as selected.
	 */
	public boolean otherDoseSelected;
	/**
	 * Computes whether save is enabled; it stays null outside manual creation with a kind, and
	 * updateSubmitState then treats save as enabled.
	 */
	public final EnabledCondition enabledCondition;
	/**
	 * Mirrors setCancelable; it drives the behavior's hideable flag and whether back handling is
	 * registered on attach.
	 */
	public boolean cancelable = true;
	public boolean canceledOnTouchOutside = true;
	/**
	 * Becomes true once setCanceledOnTouchOutside has been called, which the constructor always
	 * does.
	 */
	public boolean touchOutsideSet;
	/**
	 * Read from the theme's enableEdgeToEdge attribute; when true, wrapContentView installs an
	 * insets listener and onAttachedToWindow may let content draw behind the navigation bar.
	 */
	public boolean edgeToEdge;
	/**
	 * Sheet container views and behavior, all null until ensureDialogCreated runs on the first
	 * setContentView, cancel or onStart.
	 */
	public FrameLayout rootFrame;
	public CoordinatorLayout coordinator;
	public FrameLayout bottomSheetFrame;
	public BottomSheetBehavior bottomSheetBehavior;
	/**
	 * Registered on the behavior when ensureDialogCreated builds it.
	 */
	public SheetStateCallback sheetCallback = new SheetStateCallback(this);
	/**
	 * Handed the window on attach and cleared on detach, only when it is non-null.
	 */
	public WindowInsetsHelper windowInsetsHelper;
	/**
	 * Wraps the behavior and sheet frame for back handling; created together with the behavior.
	 */
	public SheetBackHandling edgeToEdgeController;

	/**
	 * Inflates and validates the sheet layout, fills each section from the model, applies
	 * mode-specific defaults and then attaches the option, text and button listeners. A missing
	 * required view ends in an exception that names it.
	 */
	public RecordBottomSheetDialog(Context context, RecordSheetUiState model, Callback valueListener) {
		super(context, R.style.Theme_LorvoRiaXml_BottomSheetDialog);
		// Window features must be requested before any content view is set.
		getDelegate().requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Reads the edge-to-edge flag from the dialog theme and defaults to false; the TypedArray
		// must be recycled once the value is read.
		TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
		edgeToEdge = typedArray.getBoolean(0, false);
		typedArray.recycle();
		this.model = model;
		this.valueListener = valueListener;
		// Inflated with no parent, so the root's placement comes from the sheet frame it is added
		// to in wrapContentView.
		View inflated = getLayoutInflater().inflate(R.layout.dialog_record_bottom_sheet, null, false);
		// missingId always holds the ID of the lookup about to be checked, so when any lookup
		// returns null the nesting falls through to the error below with that view's name.
		int missingId = R.id.record_sheet_actions;
		if ((LinearLayout) ViewBindings.findChildViewById(inflated, R.id.record_sheet_actions) != null) {
			missingId = R.id.record_sheet_actions_spacer;
			View actionsSpacer = ViewBindings.findChildViewById(inflated, R.id.record_sheet_actions_spacer);
			if (actionsSpacer != null) {
				missingId = R.id.record_sheet_cancel;
				TextView cancelView = (TextView) ViewBindings.findChildViewById(inflated, R.id.record_sheet_cancel);
				if (cancelView != null) {
					LinearLayout root = (LinearLayout) inflated;
					missingId = R.id.record_sheet_recognized_grid;
					if ((LinearLayout) ViewBindings.findChildViewById(inflated, R.id.record_sheet_recognized_grid) != null) {
						missingId = R.id.record_sheet_save;
						TextView saveView = (TextView) ViewBindings.findChildViewById(inflated, R.id.record_sheet_save);
						if (saveView != null) {
							missingId = R.id.record_sheet_time_label;
							TextView timeLabel = (TextView) ViewBindings.findChildViewById(inflated, R.id.record_sheet_time_label);
							if (timeLabel != null) {
								missingId = R.id.record_sheet_time_value;
								TextView timeValueView = (TextView) ViewBindings.findChildViewById(inflated, R.id.record_sheet_time_value);
								if (timeValueView != null) {
									missingId = R.id.record_sheet_title;
									TextView titleView = (TextView) ViewBindings.findChildViewById(inflated, R.id.record_sheet_title);
									if (titleView != null) {
										missingId = R.id.record_sheet_title_spacer;
										View titleSpacer = ViewBindings.findChildViewById(inflated, R.id.record_sheet_title_spacer);
										if (titleSpacer != null) {
											missingId = R.id.record_sheet_transcript;
											TextView transcriptView = (TextView) ViewBindings.findChildViewById(inflated, R.id.record_sheet_transcript);
											if (transcriptView != null) {
												missingId = R.id.record_sheet_type_slot;
												LinearLayout typeSlot = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.record_sheet_type_slot);
												if (typeSlot != null) {
													missingId = R.id.record_sheet_type_value;
													TextView typeValueView = (TextView) ViewBindings.findChildViewById(inflated, R.id.record_sheet_type_value);
													if (typeValueView != null) {
														// Binds the found views into one holder, which
														// updateTimeLabel, applyMinHeight and
														// updateSubmitState use later.
														viewHolder = new RecordSheetViews(root, actionsSpacer, cancelView, root, saveView, timeLabel, timeValueView, titleView, titleSpacer, transcriptView, typeSlot, typeValueView);
														fieldViews = new FieldViews();
														// Goes through wrapContentView, so this call also
														// builds the sheet container and
														// BottomSheetBehavior.
														setContentView(root);
														// Through the override below, this also sets
														// touchOutsideSet and forces cancelable to true.
														setCanceledOnTouchOutside(true);
														int titleRes = model.titleRes;
														RecordKind manualKind = model.manualKind;
														titleView.setText(titleRes);
														RecordSheetMode mode = model.mode;
														RecordSheetMode manualMode = RecordSheetMode.MANUAL_CREATE;
														// The title and action spacers are shown only in
														// manual creation mode.
														titleSpacer.setVisibility(mode == manualMode ? View.VISIBLE : View.GONE);
														actionsSpacer.setVisibility(mode == manualMode ? View.VISIBLE : View.GONE);
														Context sheetContext = getContext();
														String transcriptText = model.transcriptText;
														List missingFields = model.missingFields;
														String text;
														// Prefers the formatted live transcript; only
														// without transcript text does it fall back to the
														// model's static transcript resource, and with
														// neither the transcript row is hidden.
														if (transcriptText == null || (text = sheetContext.getString(R.string.partial_recognition_transcript_text_format, transcriptText)) == null) {
															Number transcriptRes = model.transcriptRes;
															if (transcriptRes != null) {
																text = sheetContext.getString(transcriptRes.intValue());
															} else {
																text = null;
															}
														}
														// Missing-field names are added only when there is
														// transcript text. For example, text T with missing
														// keys ["amountMl", "x"] becomes the missing-format
														// string built from T and the amount label joined to
														// "x" by the separator.
														if (text != null && !missingFields.isEmpty()) {
															Iterable fieldKeys = missingFields;
															ArrayList fieldLabels = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(fieldKeys));
															for (String fieldKey : (Iterable<String>) fieldKeys) {
																// Known field keys are shown with their localized label
																switch (fieldKey) {
																	case "solidFoodName":
																		fieldKey = sheetContext.getString(R.string.record_sheet_field_food);
																		break;
																	case "poopColor":
																		fieldKey = sheetContext.getString(R.string.record_sheet_field_color);
																		break;
																	case "amountMl":
																		fieldKey = sheetContext.getString(R.string.record_sheet_field_amount);
																		break;
																	case "heightCm":
																		fieldKey = sheetContext.getString(R.string.record_sheet_field_height);
																		break;
																	case "poopTexture":
																		fieldKey = sheetContext.getString(R.string.record_sheet_field_texture);
																		break;
																	case "weightKg":
																		fieldKey = sheetContext.getString(R.string.record_sheet_field_weight);
																		break;
																	case "supplementDoseText":
																		fieldKey = sheetContext.getString(R.string.record_sheet_field_dose);
																		break;
																	case "solidFoodAmountText":
																		fieldKey = sheetContext.getString(R.string.record_sheet_field_food_amount);
																		break;
																	case "feedingType":
																		fieldKey = sheetContext.getString(R.string.record_sheet_field_feeding_method);
																		break;
																	case "supplementName":
																		fieldKey = sheetContext.getString(R.string.record_sheet_field_name);
																		break;
																	// Unknown keys are kept and shown as the raw key.
																	default:
																		break;
																}
																fieldLabels.add(fieldKey);
															}
															// Null labels are filtered out before joining, so
															// the joined list contains only labels that exist.
															text = sheetContext.getString(R.string.partial_recognition_missing_format, text, CollectionUtils.joinToString(CollectionsKt.filterNotNull(fieldLabels), "、", null, null, null, 62));
														}
														transcriptView.setVisibility(text != null ? View.VISIBLE : View.GONE);
														if (text != null) {
															transcriptView.setText(text);
														}
														((TextView) viewHolder.typeValue).setText(model.typeValueRes);
														timeLabel.setText(model.timeLabelRes);
														LocalDate selectedDate = model.selectedDate;
														Number initialOccurredAtMillis = model.initialOccurredAtMillis;
														// The time of day defaults to now. When the model
														// has an initial occurrence time, that time of day
														// is kept and moved onto the selected date instead.
														long currentTimeMillis = System.currentTimeMillis();
														ZoneId zoneId = ZoneId.systemDefault();
														LocalTime localTime = Instant.ofEpochMilli(currentTimeMillis).atZone(zoneId).toLocalTime();
														if (initialOccurredAtMillis != null) {
															LocalTime initialTime = Instant.ofEpochMilli(initialOccurredAtMillis.longValue()).atZone(zoneId).toLocalTime();
															if (initialTime != null) {
																localTime = initialTime;
															}
														}
														LocalDateTime localDateTime = selectedDate.atTime(localTime);
														// Example: the selected date is today, the initial
														// time is 18:30 and now is 14:00, so 18:30 today
														// lies in the future and selectedTimeMillis becomes
														// now; on any other date 18:30 is kept as it is.
														long epochMillis = localDateTime.atZone(zoneId).toInstant().toEpochMilli();
														// A time later than now on today's date is clamped to now
														selectedTimeMillis = !selectedDate.equals(Instant.ofEpochMilli(currentTimeMillis).atZone(zoneId).toLocalDate()) || epochMillis <= currentTimeMillis ? epochMillis : currentTimeMillis;
														updateTimeLabel(model);
														// The tap target is the time value's parent row. If
														// that parent is not a View, no click state or
														// listener is set, even when time selection is
														// enabled.
														ViewParent timeTapTarget = timeValueView.getParent();
														View parentView;
														if (timeTapTarget instanceof View) {
															parentView = (View) timeTapTarget;
														} else {
															parentView = null;
														}
														if (parentView != null) {
															if (!model.timeSelectionEnabled) {
																parentView.setClickable(false);
																parentView.setFocusable(false);
																parentView.setOnClickListener(null);
															} else {
																parentView.setClickable(true);
																parentView.setFocusable(true);
																// The row, the label and the value each get their
																// own listener, told apart by the last argument.
																parentView.setOnClickListener(new SheetActionListener(this, model, 0));
																timeLabel.setOnClickListener(new SheetActionListener(this, model, 1));
																timeValueView.setOnClickListener(new SheetActionListener(this, model, 2));
															}
														}
														// Minimum height is applied here and again in
														// onStart, once the window's sheet view exists.
														applyMinHeight(model);
														// Clears the slot so the kind layout is its only
														// content, then walks the new tree to fill a fresh
														// FieldViews.
														typeSlot.removeAllViews();
														getLayoutInflater().inflate(model.fieldsLayoutRes, typeSlot, true);
														FieldViews collectedViews = new FieldViews();
														visitViews(typeSlot, new ViewVisitor(3, collectedViews));
														fieldViews = collectedViews;
														// Reset before defaults are applied; only the manual
														// supplement branch can set it to true.
														otherDoseSelected = false;
														// Hides the slot's first child when there is one.
														if (model.hideFieldStatusRow) {
															View statusRow = typeSlot.getChildAt(0);
															if (statusRow != null) {
																statusRow.setVisibility(View.GONE);
															}
														}
														// Manual creation prefills fields by the kind's
														// mapped index: 1 fills amount and feeding type, 2
														// supplement name and dose, 3 colour and texture, 4
														// food name and amount, and 5 clears height and
														// weight. A null kind maps to -1 and skips all of
														// them.
														if (mode == manualMode) {
															ManualDraft manualDefaults = model.manualDefaults;
															int kindIndex;
															if (manualKind == null) {
																kindIndex = -1;
															} else {
																kindIndex = OcKindSwitchMap.kindSwitchMap[manualKind.ordinal()];
															}
															if (kindIndex != -1) {
																if (kindIndex != 1) {
																	if (kindIndex != 2) {
																		if (kindIndex != 3) {
																			if (kindIndex != 4) {
																				if (kindIndex != 5) {
																					// Any other mapped index is unsupported and raises
																					// an exception.
																					ErrorThrower.throwUnsupported();
																					throw null;
																				}
																				TextView heightInput = fieldViews.heightInput;
																				if (heightInput != null) {
																					heightInput.setText("");
																				}
																				TextView weightInput = fieldViews.weightInput;
																				if (weightInput != null) {
																					weightInput.setText("");
																				}
																			} else {
																				if (manualDefaults != null) {
																					String foodName = manualDefaults.foodName;
																					if (foodName != null) {
																						TextView foodNameInput = fieldViews.foodNameInput;
																						if (foodNameInput != null) {
																							foodNameInput.setText(foodName);
																						}
																					}
																				}
																				FieldViews views = fieldViews;
																				// textOption returns the sibling option that matches
																				// the default, so the field may now refer to a
																				// different view than the one collected.
																				views.foodAmountOption = textOption(views.foodAmountOption, manualDefaults != null ? manualDefaults.foodAmount : null, false);
																			}
																		} else {
																			FieldViews views = fieldViews;
																			views.colorOption = textOption(views.colorOption, manualDefaults != null ? manualDefaults.color : null, false);
																			FieldViews textureViews = fieldViews;
																			textureViews.textureOption = textOption(textureViews.textureOption, manualDefaults != null ? manualDefaults.texture : null, false);
																		}
																	} else {
																		FieldViews views = fieldViews;
																		// For supplements an unmatched name is written into
																		// the collected option view itself, so it can still
																		// be selected.
																		views.supplementNameOption = textOption(views.supplementNameOption, manualDefaults != null ? manualDefaults.supplementName : null, true);
																		if (manualDefaults != null) {
																			String dose = manualDefaults.dose;
																			if (dose != null) {
																				String doseText = CharElement.trim(dose).toString();
																				if (doseText != null) {
																					// A blank dose counts as absent, so the input keeps
																					// its text and otherDoseSelected stays false.
																					if (doseText.length() <= 0) {
																						doseText = null;
																					}
																					if (doseText != null) {
																						TextView doseInput = fieldViews.doseInput;
																						if (doseInput != null) {
																							doseInput.setText(doseText);
																						}
																						// A dose other than the localized once string or the
																						// literal 2次 counts as a custom "other" dose.
																						otherDoseSelected = !(doseText.equals(getContext().getString(R.string.record_sheet_value_once)) || doseText.equals("2次"));
																					}
																				}
																			}
																		}
																	}
																} else {
																	if (manualDefaults != null) {
																		Number amount = manualDefaults.amount;
																		if (amount != null) {
																			int amountValue = amount.intValue();
																			TextView amountInput = fieldViews.amountInput;
																			if (amountInput != null) {
																				amountInput.setText(String.valueOf(amountValue));
																			}
																		}
																	}
																	FieldViews views = fieldViews;
																	views.feedingTypeOption = textOption(views.feedingTypeOption, manualDefaults != null ? manualDefaults.feedingType : null, false);
																}
															}
														}
														// Voice partial mode takes defaults from a
														// string-keyed map. Only the supplement, food and
														// feeding keys are read, and a missing key leaves
														// its field unchanged.
														if (mode == RecordSheetMode.VOICE_PARTIAL) {
															Map partialDefaults = model.voicePartialDefaults;
															String supplement = (String) partialDefaults.get("supplementName");
															if (supplement != null) {
																FieldViews views = fieldViews;
																views.supplementNameOption = textOption(views.supplementNameOption, supplement, true);
															}
															String food = (String) partialDefaults.get("solidFoodName");
															if (food != null) {
																TextView foodNameInput = fieldViews.foodNameInput;
																if (foodNameInput != null) {
																	foodNameInput.setText(food);
																}
															}
															String feeding = (String) partialDefaults.get("feedingType");
															if (feeding != null) {
																FieldViews views = fieldViews;
																views.feedingTypeOption = textOption(views.feedingTypeOption, feeding, false);
															}
														}
														// Each segmented control gets its change action and
														// selects the option current at this point; the
														// DialogAction codes tell the handlers apart.
														segmentedControl(fieldViews.feedingTypeOption, new DialogAction(this, 2));
														segmentedControl(fieldViews.colorOption, new DialogAction(this, 3));
														segmentedControl(fieldViews.textureOption, new DialogAction(this, 4));
														segmentedControl(fieldViews.foodAmountOption, new DialogAction(this, 5));
														segmentedControl(fieldViews.supplementNameOption, new DialogAction(this, 0));
														// Quick option rows are added only in manual mode:
														// index 1 adds amount choices under the feeding
														// input, index 2 adds dose choices under the
														// supplement input, and indexes 3 to 5 add none.
														if (mode == manualMode) {
															int kindIndex;
															if (manualKind == null) {
																kindIndex = -1;
															} else {
																kindIndex = OcKindSwitchMap.kindSwitchMap[manualKind.ordinal()];
															}
															if (kindIndex != -1) {
																if (kindIndex != 1) {
																	if (kindIndex != 2) {
																		if (kindIndex != 3 && kindIndex != 4 && kindIndex != 5) {
																			ErrorThrower.throwUnsupported();
																			throw null;
																		}
																	} else {
																		// The dose text stays editable only when a custom
																		// dose is selected.
																		setInputEnabled(otherDoseSelected);
																		addQuickOptions(fieldViews.doseInput, "supplement-dose", defaultDoseOptions(), new OptionAction(8, this), new DoseOptionAction(0, this));
																	}
																} else {
																	addQuickOptions(fieldViews.amountInput, "feeding-amount", feedingOptions(), new ValueProvider(8), new AmountAction(6));
																}
															}
														}
														// With a manual kind, every present text input that
														// is an EditText gets a watcher, so save enablement
														// is recomputed after each edit; null entries are
														// skipped.
														if (mode == manualMode && manualKind != null) {
															enabledCondition = new EnabledCondition(1, manualKind, this);
															FieldViews views = fieldViews;
															TextView amountInput = views.amountInput;
															EditText amountView = amountInput instanceof EditText ? (EditText) amountInput : null;
															TextView foodNameInput = views.foodNameInput;
															EditText foodView = foodNameInput instanceof EditText ? (EditText) foodNameInput : null;
															TextView doseInput = views.doseInput;
															Iterator watchedViews = CollectionsKt.listOf(new EditText[]{amountView, foodView, doseInput instanceof EditText ? (EditText) doseInput : null, views.heightInput, views.weightInput}).iterator();
															while (watchedViews.hasNext()) {
																TextView watchedView = (EditText) watchedViews.next();
																if (watchedView == null) {
																	continue;
																}
																watchedView.addTextChangedListener(new TextWatcherAdapter(0, this, watchedView));
															}
															// Sets the initial save state before any edit
															// happens.
															updateSubmitState();
														} else {
															// Without a manual kind, save is always enabled at
															// full opacity.
															enabledCondition = null;
															RecordSheetViews holder = viewHolder;
															((TextView) holder.saveButton).setEnabled(true);
															((TextView) holder.saveButton).setAlpha(1.0F);
														}
														((TextView) viewHolder.cancelButton).setOnClickListener(new ButtonClickListener(this, 0));
														((TextView) viewHolder.saveButton).setOnClickListener(new ButtonClickListener(this, 1));
														// Success returns here; reaching the line below
														// means one of the required views was missing.
														return;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Names the missing view's resource in the exception, using the ID of the first lookup
		// that failed.
		ErrorThrower.throwNullPointer("Missing required view with ID: ".concat(inflated.getResources().getResourceName(missingId)));
		throw null;
	}

	/**
	 * Visits views depth first in pre-order: the view itself, then each child in index order,
	 * recursing into nested groups.
	 */
	public static void visitViews(View view, ViewVisitor visitor) {
		visitor.visit(view);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			int childCount = group.getChildCount();
			for (int i = 0; i < childCount; i++) {
				View child = group.getChildAt(i);
				visitViews(child, visitor);
			}
		}
	}

	/**
	 * Returns the sibling option whose trimmed text matches {@code value}, or the given view.
	 */
	public static TextView textOption(TextView optionView, String value, boolean setTextIfMissing) {
		// Returns null only when optionView is null. A null or blank value, or an option whose
		// parent is not a ViewGroup, returns optionView unchanged. Example: the value " 120 "
		// matches a sibling whose trimmed text is "120", and the first match in child order wins.
		Object match = null;
		if (optionView == null) {
			return null;
		}
		if (value != null) {
			String trimmed = CharElement.trim(value).toString();
			if (trimmed != null) {
				if (trimmed.length() <= 0) {
					trimmed = null;
				}
				if (trimmed != null) {
					ViewParent parent = optionView.getParent();
					ViewGroup group;
					if (parent instanceof ViewGroup) {
						group = (ViewGroup) parent;
					} else {
						group = null;
					}
					if (group != null) {
						ArrayList siblings = getTextChildren(group);
						int size = siblings.size();
						int i = 0;
						while (i < size) {
							Object sibling = siblings.get(i);
							i++;
							if (Intrinsics.areEqual(CharElement.trim(((TextView) sibling).getText().toString()).toString(), trimmed)) {
								match = sibling;
								break;
							}
						}
						TextView matchedView = (TextView) match;
						if (matchedView != null) {
							return matchedView;
						}
						// With no match, the value can be written onto the given option so it is
						// still shown as the choice.
						if (setTextIfMissing) {
							optionView.setText(trimmed);
						}
						return optionView;
					}
				}
			}
		}
		return optionView;
	}

	/**
	 * Returns the group's direct TextView children in child order, skipping other views; TextViews
	 * nested deeper are not included.
	 */
	public static ArrayList getTextChildren(ViewGroup group) {
		int childCount = group.getChildCount();
		IntRange range = childCount <= Integer.MIN_VALUE ? IntRange.EMPTY : new IntRange(0, childCount - 1, 1);
		ArrayList textChildren = new ArrayList<>();
		Iterator iterator = range.iterator();
		while (true) {
			IntProgressionIterator spanIterator = (IntProgressionIterator) iterator;
			if (!spanIterator.hasNext()) {
				return textChildren;
			}
			View child = group.getChildAt(spanIterator.nextInt());
			TextView textView;
			if (child instanceof TextView) {
				textView = (TextView) child;
			} else {
				textView = null;
			}
			if (textView != null) {
				textChildren.add(textView);
			}
		}
	}

	/**
	 * Searches depth first for the first view with the design_bottom_sheet ID, starting with the
	 * view itself, and returns null when there is none.
	 */
	public static View findBottomSheet(View view) {
		if (view.getId() == R.id.design_bottom_sheet) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			int childCount = group.getChildCount();
			for (int i = 0; i < childCount; i++) {
				View child = group.getChildAt(i);
				View found = findBottomSheet(child);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * True when the view's text is non-empty after trimming.
	 */
	public static boolean hasText(TextView textView) {
		return trimmedTextOrNull(textView) != null;
	}

	/**
	 * The whole trimmed text must parse as a number greater than zero, so "12abc", "0" and "" give
	 * null while " 3.5 " gives 3.5.
	 */
	public static Double parsePositiveDouble(EditText field) {
		String value = CharElement.trim(field.getText().toString()).toString();
		if (value.length() != 0) {
			Double parsed = StringsKt.toDoubleOrNull(value);
			if (parsed != null && parsed.doubleValue() > 0.0) {
				return parsed;
			}
		}
		return null;
	}

	/**
	 * Unlike parsePositiveDouble, takes the first number inside the text, so "120 ml" gives 120.0;
	 * a first number of zero gives null.
	 */
	public static Double extractPositiveDouble(TextView field) {
		String source = field.getText().toString();
		ConfigWrapper match = NumberPattern.find(numberRegex, source);
		if (match != null) {
			String rawValue = ((Matcher) match.matcher).group();
			Double parsed = StringsKt.toDoubleOrNull(rawValue);
			if (parsed != null && parsed.doubleValue() > 0.0) {
				return parsed;
			}
		}
		return null;
	}

	/**
	 * The first number is truncated toward zero before the positive check, so "2.7" gives 2 and
	 * "0.5" gives null.
	 */
	public static Integer extractPositiveInt(TextView field) {
		String source = field.getText().toString();
		ConfigWrapper match = NumberPattern.find(numberRegex, source);
		if (match != null) {
			String rawValue = ((Matcher) match.matcher).group();
			Double parsed = StringsKt.toDoubleOrNull(rawValue);
			if (parsed != null) {
				int value = (int) parsed.doubleValue();
				Integer boxed = value;
				if (value > 0) {
					return boxed;
				}
			}
		}
		return null;
	}

	/**
	 * Returns null for a null view, null text, or text that is empty after trimming.
	 */
	public static String trimmedTextOrNull(TextView textView) {
		if (textView != null) {
			CharSequence text = textView.getText();
			if (text != null) {
				String value = text.toString();
				if (value != null) {
					String trimmed = CharElement.trim(value).toString();
					if (trimmed != null && trimmed.length() > 0) {
						return trimmed;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Highlights quick options against the field. The "other" option follows isOtherSelected, and
	 * every other option is selected only when isOtherSelected is false and its value equals the
	 * trimmed field text. Views beyond the end of the option list are styled as unselected.
	 * Example: field text "120" with options 90, 120 and 150 highlights only the second view.
	 */
	public static void updateOptionStyles(TextView field, ArrayList optionViews, List options, boolean isOtherSelected) {
		String fieldValue = CharElement.trim(field.getText().toString()).toString();
		int size = optionViews.size();
		int index = 0;
		int position = 0;
		while (position < size) {
			Object item = optionViews.get(position);
			position++;
			int nextIndex = index + 1;
			if (index < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			TextView textView = (TextView) item;
			QuickOption option = (QuickOption) CollectionsKt.getOrNull(options, index);
			boolean selected;
			if (option != null) {
				if (option.isOther) {
					selected = isOtherSelected;
				} else if (!isOtherSelected) {
					selected = Intrinsics.areEqual(option.value, fieldValue);
				} else {
					selected = false;
				}
			} else {
				selected = false;
			}
			// Unselected views use the amount-option background from RecordIconType and the
			// secondary ink colour.
			RecordIconType amountOptionBackground = RecordIconType.AMOUNT_OPTION;
			if (selected) {
				textView.setBackgroundResource(R.drawable.bg_record_sheet_amount_selected);
				textView.setTextColor(textView.getContext().getColor(R.color.green_900));
			} else {
				textView.setBackgroundResource(amountOptionBackground.iconResId.intValue());
				textView.setTextColor(textView.getContext().getColor(R.color.ink_secondary));
			}
			index = nextIndex;
		}
	}

	/**
	 * Shows the model's "now" text when the selected time is today and between 0 and under 2 whole
	 * minutes in the past, and HH:mm otherwise; a " >" suffix marks the label as tappable.
	 * Example: at 14:00:30, 13:59:00 is 1 minute ago and shows the now text, while 13:57 shows
	 * "13:57". A future time gives a negative count and shows HH:mm.
	 */
	public final void updateTimeLabel(RecordSheetUiState recordSheetUiState) {
		long currentSelectedTimeMillis = this.selectedTimeMillis;
		long currentTimeMillis = System.currentTimeMillis();
		ZoneId zoneId = ZoneId.systemDefault();
		LocalDate today = Instant.ofEpochMilli(currentTimeMillis).atZone(zoneId).toLocalDate();
		String label;
		if (Intrinsics.areEqual(Instant.ofEpochMilli(currentSelectedTimeMillis).atZone(zoneId).toLocalDate(), today)) {
			long minutesAgo = Duration.between(Instant.ofEpochMilli(currentSelectedTimeMillis), Instant.ofEpochMilli(currentTimeMillis)).toMinutes();
			if (0L <= minutesAgo && minutesAgo < 2L) {
				label = getContext().getString(recordSheetUiState.timeValueRes);
			} else {
				label = Instant.ofEpochMilli(this.selectedTimeMillis).atZone(ZoneId.systemDefault()).toLocalTime().format(timeFormatter);
			}
		} else {
			label = Instant.ofEpochMilli(this.selectedTimeMillis).atZone(ZoneId.systemDefault()).toLocalTime().format(timeFormatter);
		}
		((TextView) viewHolder.timeValue).setText(recordSheetUiState.timeSelectionEnabled ? label + " >" : label);
	}

	/**
	 * Puts the content into the sheet frame and returns rootFrame, which the setContentView
	 * overloads pass to the superclass. A layout ID is inflated against the coordinator only when
	 * no view is given.
	 */
	public final FrameLayout wrapContentView(View view, int layoutResId, ViewGroup.LayoutParams layoutParams) {
		ensureDialogCreated();
		CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootFrame.findViewById(R.id.coordinator);
		if (layoutResId != 0 && view == null) {
			view = getLayoutInflater().inflate(layoutResId, coordinatorLayout, false);
		}
		if (edgeToEdge) {
			FrameLayout frameLayout = rootFrame;
			ConfigWrapper insetsListener = new ConfigWrapper(12, this);
			WindowInsetsCompatHelper.setOnApplyWindowInsetsListener(frameLayout, insetsListener);
		}
		// Clears earlier content, so repeated setContentView calls replace the sheet's content
		// instead of stacking it.
		bottomSheetFrame.removeAllViews();
		ViewGroup viewGroup = bottomSheetFrame;
		if (layoutParams == null) {
			viewGroup.addView(view);
		} else {
			viewGroup.addView(view, layoutParams);
		}
		// The touch-outside listener, accessibility delegate and touch listener are attached again
		// each time content is set.
		coordinatorLayout.findViewById(R.id.touch_outside).setOnClickListener(new ClickListener(2, this));
		ViewCompat.setAccessibilityDelegate(bottomSheetFrame, new SheetAccessibilityDelegate(this, 0));
		bottomSheetFrame.setOnTouchListener(new TouchBlocker());
		return rootFrame;
	}

	@Override
	public final void cancel() {
		if (bottomSheetBehavior == null) {
			ensureDialogCreated();
		}
		super.cancel();
	}

	/**
	 * Manual creation fixes the root's height at the minimum, while other modes use wrap_content
	 * (-2) with the same minimum height. Layout params are reassigned only when the height
	 * actually changes, because setLayoutParams requests a new layout.
	 */
	public final void applyMinHeight(RecordSheetUiState recordSheetUiState) {
		int minHeight = getContext().getResources().getDimensionPixelSize(recordSheetUiState.minHeightRes);
		int targetHeight;
		if (recordSheetUiState.mode == RecordSheetMode.MANUAL_CREATE) {
			targetHeight = minHeight;
		} else {
			targetHeight = -2;
		}
		RecordSheetViews bindings = viewHolder;
		((LinearLayout) bindings.root).setMinimumHeight(minHeight);
		ViewGroup.LayoutParams lp = ((LinearLayout) bindings.root).getLayoutParams();
		if (lp != null && lp.height != targetHeight) {
			lp.height = targetHeight;
			((LinearLayout) bindings.root).setLayoutParams(lp);
		}
	}

	/**
	 * Inserts a row of equal-width option chips right after the field's container in its section.
	 * The section is the input's great-grandparent and must be a LinearLayout; any break in that
	 * chain returns with no change. The tag built from idPrefix makes repeat calls harmless, since
	 * a second call with the same prefix finds the existing row and returns.
	 */
	public final void addQuickOptions(TextView inputView, String idPrefix, List options, ValueSupplier otherSelected, OptionClickHandler optionClickHandler) {
		if (inputView == null) {
			return;
		}
		ViewParent inputParent = inputView.getParent();
		View inputRow = inputParent instanceof View ? (View) inputParent : null;
		if (inputRow == null) {
			return;
		}
		ViewParent containerParent = inputRow.getParent();
		View fieldContainer = containerParent instanceof View ? (View) containerParent : null;
		if (fieldContainer == null) {
			return;
		}
		ViewParent sectionParent = fieldContainer.getParent();
		LinearLayout fieldSection = sectionParent instanceof LinearLayout ? (LinearLayout) sectionParent : null;
		if (fieldSection == null || fieldSection.findViewWithTag("record-sheet-quick-options-".concat(idPrefix)) != null) {
			return;
		}

		LinearLayout quickRow = new LinearLayout(getContext());
		quickRow.setTag("record-sheet-quick-options-".concat(idPrefix));
		int i = 0;
		quickRow.setBaselineAligned(false);
		quickRow.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		rowParams.setMarginStart(quickRow.getContext().getResources().getDimensionPixelSize(R.dimen.record_sheet_compact_options_start_margin));
		// The 12dp top margin is converted to pixels with the display density.
		rowParams.topMargin = (int) (12.0F * getContext().getResources().getDisplayMetrics().density);
		quickRow.setLayoutParams(rowParams);

		ArrayList optionViews = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(options));
		Iterator iterator = options.iterator();
		int compactOptionIndex = 0;
		while (iterator.hasNext()) {
			Object item = iterator.next();
			int nextIndex = compactOptionIndex + 1;
			if (compactOptionIndex < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			QuickOption compactOption = (QuickOption) item;
			TextView optionView = new TextView(getContext());
			optionView.setText(compactOption.label);
			optionView.setGravity(Gravity.CENTER);
			optionView.setIncludeFontPadding(false);
			optionView.setTypeface(optionView.getTypeface(), Typeface.BOLD);
			optionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, optionView.getContext().getResources().getDimension(R.dimen.font_size_xs));
			optionView.setClickable(true);
			optionView.setFocusable(true);
			// Zero width with weight 1 splits the row evenly, and every option after the first
			// gets a 6dp start margin.
			ViewGroup.MarginLayoutParams optionParams = new LinearLayout.LayoutParams(0, optionView.getContext().getResources().getDimensionPixelSize(R.dimen.record_sheet_amount_option_height), 1.0F);
			if (compactOptionIndex > 0) {
				optionParams.setMarginStart((int) (6.0F * getContext().getResources().getDisplayMetrics().density));
			}
			optionView.setLayoutParams(optionParams);
			// Each click listener gets the option, the input, the row, the full option list and
			// the otherSelected supplier.
			optionView.setOnClickListener(new OptionClickListener(optionClickHandler, compactOption, inputView, this, quickRow, options, otherSelected));
			optionViews.add(optionView);
			compactOptionIndex = nextIndex;
		}

		int size = optionViews.size();
		while (i < size) {
			Object optionView = optionViews.get(i);
			i++;
			quickRow.addView((View) optionView);
		}

		// Inserts right after the field container, with the index clamped to the current child
		// count.
		int insertIndex = fieldSection.indexOfChild(fieldContainer) + 1;
		int childCount = fieldSection.getChildCount();
		fieldSection.addView(quickRow, insertIndex > childCount ? childCount : insertIndex);
		// The first styling uses the input's current text and the otherSelected supplier's value.
		updateOptionStyles(inputView, getTextChildren(quickRow), options, (Boolean) otherSelected.getValue());
	}

	/**
	 * Acts only when the option's direct parent is a RecordSegmentedControlView: it sets the
	 * selection listener and then selects that option; otherwise nothing happens.
	 */
	public final void segmentedControl(TextView optionView, Callback listener) {
		if (optionView != null) {
			ViewParent optionParent = optionView.getParent();
			RecordSegmentedControlView segmentedControl;
			if (optionParent instanceof RecordSegmentedControlView) {
				segmentedControl = (RecordSegmentedControlView) optionParent;
			} else {
				segmentedControl = null;
			}
			if (segmentedControl != null) {
				segmentedControl.setOnSelectionChangedListener(new SelectionListener(10, listener, this));
				segmentedControl.selectView(optionView, true);
			}
		}
	}

	/**
	 * Safe to call more than once, since it builds the sheet container only while rootFrame is
	 * null. The behavior's hideable flag follows cancelable, and the back-handling wrapper is
	 * created around the same behavior and frame.
	 */
	public final void ensureDialogCreated() {
		if (rootFrame == null) {
			rootFrame = (FrameLayout) View.inflate(getContext(), R.layout.design_bottom_sheet_dialog, null);
			coordinator = (CoordinatorLayout) rootFrame.findViewById(R.id.coordinator);
			bottomSheetFrame = (FrameLayout) rootFrame.findViewById(R.id.design_bottom_sheet);
			BottomSheetBehavior behavior = bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetFrame);
			SheetStateCallback callback = this.sheetCallback;
			behavior.addBottomSheetCallback(callback);
			bottomSheetBehavior.setHideable(cancelable);
			edgeToEdgeController = new SheetBackHandling(bottomSheetBehavior, bottomSheetFrame);
		}
	}

	/**
	 * Quick amounts 90, 120 and 150. Each label uses the formatted feeding string and each value
	 * is the plain number, so 120 has the value "120", matching the text the constructor writes
	 * into the amount input.
	 */
	public final ArrayList feedingOptions() {
		Iterable amountOptions = CollectionsKt.listOf(new Integer[]{90, 120, 150});
		ArrayList options = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(amountOptions));
		for (Number number : (Iterable<Number>) amountOptions) {
			int amount = number.intValue();
			Context context = getContext();
			String label = context.getString(R.string.home_overview_feeding_value_format, amount);
			options.add(new QuickOption(label, String.valueOf(amount), false));
		}
		return options;
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		Window window = getWindow();
		if (window != null) {
			boolean transparentNavigation;
			if (edgeToEdge && Color.alpha(window.getNavigationBarColor()) < 255) {
				transparentNavigation = true;
			} else {
				transparentNavigation = false;
			}
			View root = this.rootFrame;
			if (root != null) {
				root.setFitsSystemWindows(!transparentNavigation);
			}
			CoordinatorLayout coordinatorLayout = this.coordinator;
			if (coordinatorLayout != null) {
				coordinatorLayout.setFitsSystemWindows(!transparentNavigation);
			}
			WindowCompat.setDecorFitsSystemWindows(window, !transparentNavigation);
			WindowInsetsHelper helper = this.windowInsetsHelper;
			if (helper != null) {
				helper.setWindow(window);
			}
		}
		// Back handling is registered while the dialog is cancelable and unregistered otherwise.
		SheetBackHandling controller = this.edgeToEdgeController;
		if (controller != null) {
			View sheetView = (View) controller.view;
			boolean isCancelable = cancelable;
			BackCallbackRegistrar registrar = (BackCallbackRegistrar) controller.callbackDelegate;
			if (isCancelable) {
				if (registrar != null) {
					registrar.startListening((SheetBackHandler) controller.backHandler, sheetView, false);
					return;
				}
			} else if (registrar != null) {
				registrar.stopListening(sheetView);
			}
		}
	}

	@Override
	public final void onCreate(Bundle bundle) {
		onCreateSheet(bundle);
		Window window = getWindow();
		if (window != null) {
			window.setDimAmount(0.16F);
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}
		DialogAction backAction = new DialogAction(this, 1);
		OnBackPressedDispatcher dispatcher = this.onBackPressedDispatcher;
		dispatcher.addCallback(this, new BackPressCallback(2, backAction));
	}

	@Override
	public final void onDetachedFromWindow() {
		WindowInsetsHelper helper = this.windowInsetsHelper;
		if (helper != null) {
			helper.setWindow(null);
		}
		SheetBackHandling controller = this.edgeToEdgeController;
		if (controller != null) {
			BackCallbackRegistrar registrar = (BackCallbackRegistrar) controller.callbackDelegate;
			if (registrar != null) {
				registrar.stopListening((View) controller.view);
			}
		}
	}

	@Override
	public final void onStart() {
		onStartSheet();
		RecordSheetUiState sheetModel = this.model;
		applyMinHeight(sheetModel);
		Resources resources = getContext().getResources();
		int minHeightRes = sheetModel.minHeightRes;
		int minHeight = resources.getDimensionPixelSize(minHeightRes);
		Window window = getWindow();
		if (window != null) {
			View decorView = window.getDecorView();
			if (decorView != null) {
				View sheet = findBottomSheet(decorView);
				if (sheet != null) {
					sheet.setMinimumHeight(minHeight);
					ViewGroup.LayoutParams layoutParams = sheet.getLayoutParams();
					if (layoutParams != null && layoutParams.height != -2) {
						layoutParams.height = -2;
						sheet.setLayoutParams(layoutParams);
					}
				}
			}
		}
		if (this.bottomSheetBehavior == null) {
			ensureDialogCreated();
		}
		BottomSheetBehavior behavior = this.bottomSheetBehavior;
		behavior.setSkipCollapsed(true);
		behavior.setFitToContents(true);
		behavior.setPeekHeight(getContext().getResources().getDimensionPixelSize(minHeightRes));
		behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
	}

	/**
	 * The status bar is fully transparent; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw
	 * that color. The window fills the screen.
	 */
	public final void onCreateSheet(Bundle bundle) {
		super.onCreate(bundle);
		Window window = getWindow();
		if (window != null) {
			window.setStatusBarColor(Color.TRANSPARENT);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}

	/**
	 * A sheet whose behavior is in the hidden state is moved back to collapsed when the dialog
	 * starts.
	 */
	public final void onStartSheet() {
		super.onStart();
		BottomSheetBehavior behavior = this.bottomSheetBehavior;
		if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
			behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}
	}

	@Override
	public final void setCancelable(boolean flag) {
		super.setCancelable(flag);
		if (cancelable != flag) {
			cancelable = flag;
			BottomSheetBehavior behavior = this.bottomSheetBehavior;
			if (behavior != null) {
				behavior.setHideable(flag);
			}
			if (getWindow() != null) {
				SheetBackHandling controller = this.edgeToEdgeController;
				if (controller != null) {
					View sheetView = (View) controller.view;
					boolean isCancelable = cancelable;
					BackCallbackRegistrar registrar = (BackCallbackRegistrar) controller.callbackDelegate;
					if (isCancelable) {
						if (registrar != null) {
							registrar.startListening((SheetBackHandler) controller.backHandler, sheetView, false);
							return;
						}
					} else if (registrar != null) {
						registrar.stopListening(sheetView);
					}
				}
			}
		}
	}

	@Override
	public final void setCanceledOnTouchOutside(boolean cancel) {
		super.setCanceledOnTouchOutside(cancel);
		if (cancel && !cancelable) {
			cancelable = true;
		}
		this.canceledOnTouchOutside = cancel;
		touchOutsideSet = true;
	}

	@Override
	public final void setContentView(View view) {
		super.setContentView(wrapContentView(view, 0, null));
	}

	/**
	 * Makes the dose field read-only without disabling it: focus, cursor and long-press follow the
	 * flag, and focus is cleared when turning it off so the field does not stay active.
	 */
	public final void setInputEnabled(boolean enabled) {
		TextView doseInput = fieldViews.doseInput;
		EditText editText;
		if (doseInput instanceof EditText) {
			editText = (EditText) doseInput;
		} else {
			editText = null;
		}
		if (editText != null) {
			editText.setFocusable(enabled);
			editText.setFocusableInTouchMode(enabled);
			editText.setCursorVisible(enabled);
			editText.setLongClickable(enabled);
			if (!enabled) {
				editText.clearFocus();
			}
		}
	}

	/**
	 * Finds a FragmentHost by unwrapping ContextWrappers and checking each level; without one it
	 * returns without showing anything. The picker starts at the model's date and
	 * selectedTimeMillis, and its result goes to a SelectionListener bound to this dialog and
	 * model.
	 */
	public final void showTimePicker(RecordSheetUiState recordSheetUiState) {
		Context hostContext = getContext();
		DatePickerManager manager;
		// Walk up the context wrappers until the hosting screen is found
		while (true) {
			if (!(hostContext instanceof ContextWrapper)) {
				FragmentHost host;
				if (hostContext instanceof FragmentHost) {
					host = (FragmentHost) hostContext;
				} else {
					host = null;
				}
				if (host != null) {
					manager = host.getDatePickerManager();
				} else {
					manager = null;
				}
				break;
			}
			if (hostContext instanceof FragmentHost) {
				manager = ((FragmentHost) hostContext).getDatePickerManager();
				break;
			}
			hostContext = ((ContextWrapper) hostContext).getBaseContext();
		}
		if (manager == null) {
			return;
		}
		String pickerTitle = getContext().getString(recordSheetUiState.timeLabelRes);
		PickerDialogs.showDateTimePicker(manager, pickerTitle, recordSheetUiState.selectedDate, selectedTimeMillis, new SelectionListener(11, this, recordSheetUiState));
	}

	/**
	 * Three choices: the localized once value, the literal 2次, and an "other" option with an empty
	 * value and isOther set. updateOptionStyles selects the "other" option from the otherSelected
	 * flag rather than by its value.
	 */
	public final List defaultDoseOptions() {
		return CollectionsKt.listOf(new QuickOption[]{new QuickOption(Objects.requireNonNull(getContext().getString(R.string.record_sheet_value_once)), Objects.requireNonNull(getContext().getString(R.string.record_sheet_value_once)), false), new QuickOption("2次", "2次", false), new QuickOption(Objects.requireNonNull(getContext().getString(R.string.record_sheet_option_other)), "", true)});
	}

	/**
	 * Without a condition save stays enabled; a disabled save button is dimmed to 45% opacity.
	 */
	public final void updateSubmitState() {
		EnabledCondition condition = this.enabledCondition;
		boolean enabled;
		if (condition != null) {
			enabled = (Boolean) condition.getValue();
		} else {
			enabled = true;
		}
		RecordSheetViews holder = viewHolder;
		((TextView) holder.saveButton).setEnabled(enabled);
		((TextView) holder.saveButton).setAlpha(enabled ? 1.0F : 0.45F);
	}

	@Override
	public final void setContentView(int layoutResId) {
		super.setContentView(wrapContentView(null, layoutResId, null));
	}

	@Override
	public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
		super.setContentView(wrapContentView(view, 0, layoutParams));
	}
}
