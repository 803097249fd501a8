/*
 * Renders one UI state object onto one of three screens, chosen by the integer kind passed with
 * the target at construction: 0 for MineScreen, 1 for RecordDetailActivity, and any other value
 * for RecordsFragment. bind casts the incoming state to the matching state type, writes it into
 * that screen's views and returns Unit.INSTANCE. createRenderer describes the target's render
 * method for the same kind, and equals and hashCode go through that description rather than object
 * identity. Kind and target must agree, because each branch casts target to its screen type and a
 * mismatch throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvoria.R;
import com.lorvoria.RecordDetailActivity;
import com.lorvoria.feature.records.RecordsFilterBarView;
import com.lorvoria.widget.BabyAvatarView;
import com.lorvoria.widget.RecordSegmentedControlView;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class StateRenderer implements Emitter {
    /**
     * Builds a ReflectiveReference from the target, its screen class and the JVM-style descriptor
     * of that screen's render method. For example, kind 1 yields RecordDetailActivity.class with a
     * render taking RecordDetailUiState and returning void. A new reference is created on every
     * call and nothing is cached, so equals and hashCode each pay for one or two constructions.
     */
    public final ReflectiveReference createRenderer() {
        switch (this.kind) {
            case 0:
                return new ReflectiveReference((MineScreen) this.target, MineScreen.class, "render(Lcom/lorvoria/feature/mine/MineUiState;)V");
            case 1:
                return new ReflectiveReference((RecordDetailActivity) this.target, RecordDetailActivity.class, "render(Lcom/lorvoria/feature/records/RecordDetailUiState;)V");
            default:
                // Every kind other than 0 or 1 lands here, so values such as 2 or -1 both describe
                // the RecordsFragment render method.
                return new ReflectiveReference((RecordsFragment) this.target, RecordsFragment.class, "render(Lcom/lorvoria/feature/records/RecordsUiState;)V");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                return (obj instanceof Emitter) && (obj instanceof StateRenderer) && createRenderer().equals(((StateRenderer) obj).createRenderer());
            case 1:
                return (obj instanceof Emitter) && (obj instanceof StateRenderer) && createRenderer().equals(((StateRenderer) obj).createRenderer());
            default:
                return (obj instanceof Emitter) && (obj instanceof StateRenderer) && createRenderer().equals(((StateRenderer) obj).createRenderer());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return createRenderer().hashCode();
            case 1:
                return createRenderer().hashCode();
            default:
                return createRenderer().hashCode();
        }
    }

    /**
     * Selects both the screen type and the state type used by createRenderer and bind; it is fixed
     * at construction.
     */
    public final int kind;
    /**
     * The screen instance being rendered; its runtime type must match kind or the casts below
     * fail.
     */
    public final Object target;

    /**
     * Nothing is checked here; a mismatched kind and target only fail later, when createRenderer
     * or bind first casts the target.
     */
    public StateRenderer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object bind(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Mine screen: fills in the name, age text, birthday text and avatar from one
                // BabyInfo state.
                BabyInfo state = (BabyInfo) obj;
                MineScreen screen = (MineScreen) this.target;
                String name = state.name;
                String birthday = state.birthday;
                // A blank name is treated like a missing one, so both end up showing the
                // home_baby_name_fallback string.
                if (StringChecks.isNullOrBlank(name)) {
                    name = null;
                }
                if (name == null) {
                    name = screen.getString(R.string.home_baby_name_fallback);
                    // getClass() on the result adds nothing except a NullPointerException if
                    // getString returned null; the same pattern follows the other getString calls
                    // in this method.
                    name.getClass();
                }
                screen.binding.nameView.setText(name);
                String detail2;
                // Age text: a missing birthday, an unparsable one or one later than today all show
                // home_baby_age_unknown.
                if (birthday != null) {
                    Object obj2;
                    try {
                        // LocalDate.parse expects the ISO year-month-day form; any failure is
                        // wrapped in ParseError and then mapped to null instead of being thrown.
                        obj2 = LocalDate.parse(birthday);
                    } catch (Throwable th) {
                        obj2 = new ParseError(th);
                    }
                    LocalDate date = (LocalDate) (obj2 instanceof ParseError ? null : obj2);
                    if (date != null) {
                        LocalDate now = LocalDate.now();
                        if (date.isAfter(now)) {
                            detail2 = screen.getString(R.string.home_baby_age_unknown);
                            detail2.getClass();
                        } else {
                            Period between = Period.between(date, now);
                            // Whole months combine the years and months of the period. For a
                            // birthday 1 year, 2 months and 5 days ago, months = 12 + 2 = 14 and
                            // the text receives 14 and 5.
                            int months = (between.getYears() * 12) + between.getMonths();
                            if (months > 0) {
                                detail2 = screen.getString(R.string.home_baby_age_month_day, Integer.valueOf(months), Integer.valueOf(between.getDays()));
                                detail2.getClass();
                            } else {
                                // Under one whole month, months is 0 and the text counts plain
                                // days between the dates instead: a birthday 20 days ago shows 20,
                                // and a birthday today shows 0.
                                detail2 = screen.getString(R.string.home_baby_age_days, Integer.valueOf((int) ChronoUnit.DAYS.between(date, now)));
                                detail2.getClass();
                            }
                        }
                    } else {
                        detail2 = screen.getString(R.string.home_baby_age_unknown);
                        detail2.getClass();
                    }
                } else {
                    detail2 = screen.getString(R.string.home_baby_age_unknown);
                    detail2.getClass();
                }
                screen.binding.ageView.setText(detail2);
                String detail3;
                // The birthday string is parsed a second time for its own line; a failure here
                // falls back to mine_baby_birthday_unknown.
                if (birthday != null) {
                    Object obj3;
                    try {
                        obj3 = LocalDate.parse(birthday);
                    } catch (Throwable th2) {
                        obj3 = new ParseError(th2);
                    }
                    LocalDate date2 = (LocalDate) (obj3 instanceof ParseError ? null : obj3);
                    if (date2 != null) {
                        // Year, month value from 1 to 12 and day of month go to the format string
                        // as three separate integers.
                        detail3 = screen.getString(R.string.mine_baby_birthday_format, Integer.valueOf(date2.getYear()), Integer.valueOf(date2.getMonthValue()), Integer.valueOf(date2.getDayOfMonth()));
                        detail3.getClass();
                    } else {
                        detail3 = screen.getString(R.string.mine_baby_birthday_unknown);
                        detail3.getClass();
                    }
                } else {
                    detail3 = screen.getString(R.string.mine_baby_birthday_unknown);
                    detail3.getClass();
                }
                // After the birthday text, the avatar reuses the resolved name, fallback included,
                // as both nickname and content description, and takes avatarUri from the state
                // unchanged.
                screen.binding.birthdayView.setText(detail3);
                ((BabyAvatarView) screen.binding.avatarView).setNickname(name);
                ((BabyAvatarView) screen.binding.avatarView).setAvatarImageUri(state.avatarUri);
                ((BabyAvatarView) screen.binding.avatarView).setContentDescription(name);
                return Unit.INSTANCE;
            }
            case 1: {
                // Record detail: while editing the row is built from entry, otherwise from draft,
                // and that row of display strings is then bound to the summary views.
                DetailState state2 = (DetailState) obj;
                RecordDetailActivity activity = (RecordDetailActivity) this.target;
                boolean isEditing = state2.isEditing;
                RecordEntry entry = state2.entry;
                boolean isSaving = state2.isSaving;
                boolean isDeleting = state2.isDeleting;
                // The result is set before a possible finish so the caller receives it.
                if (state2.resultOk) {
                    activity.setResult(Activity.RESULT_OK);
                }
                // When finishing, no view is updated; the branch goes straight to its return after
                // finish().
                if (state2.shouldFinish) {
                    activity.finish();
                } else {
                    // fields stays null when the chosen entry or draft is null, which hides the
                    // summary container below and skips all other view updates.
                    RecordRow fields = null;
                    if (isEditing) {
                        if (entry != null) {
                            CareRecordType type3 = entry.type;
                            String foodDetail = entry.foodAmountText;
                            String supplementDetail = entry.doseText;
                            String stoolAmount = entry.poopTexture;
                            String stoolColor = entry.poopColor;
                            String foodName = entry.foodName;
                            String text = entry.supplementName;
                            String heroLabel = activity.heroLabel(type3);
                            // The primary value is chosen by the type's ordinal: 0 is the amount
                            // as an integer, 0 when missing; 1 joins stool color and texture
                            // through joinDetails; 2 is the food name; 3 the supplement name; 4
                            // the stored height text. Missing strings become empty text.
                            int ordinal2 = type3.ordinal();
                            String primaryText2;
                            if (ordinal2 != 0) {
                                if (ordinal2 != 1) {
                                    if (ordinal2 != 2) {
                                        if (ordinal2 != 3) {
                                            if (ordinal2 != 4) {
                                                // Any other ordinal goes to
                                                // ErrorThrower.throwUnsupported, after which the
                                                // branch returns null without building a row.
                                                ErrorThrower.throwUnsupported();
                                                return null;
                                            }
                                            primaryText2 = entry.heightText;
                                        } else {
                                            primaryText2 = text != null ? text : "";
                                        }
                                    } else {
                                        primaryText2 = foodName != null ? foodName : "";
                                    }
                                } else {
                                    primaryText2 = RecordDetailActivity.joinDetails(stoolColor, stoolAmount);
                                }
                            } else {
                                Integer amount = entry.amount;
                                primaryText2 = String.valueOf(amount != null ? amount.intValue() : 0);
                            }
                            String primary = primaryText2;
                            String primaryUnit;
                            // Units are picked by enum constant, not by ordinal: FEEDING gets the
                            // ml unit, GROWTH the cm unit, and every other type an empty unit.
                            if (type3 == CareRecordType.FEEDING) {
                                String sheetUnit = activity.getString(R.string.record_sheet_unit_ml);
                                sheetUnit.getClass();
                                primaryUnit = sheetUnit;
                            } else {
                                primaryUnit = type3 == CareRecordType.GROWTH ? activity.getString(R.string.record_sheet_unit_cm) : "";
                            }
                            // Secondary text by ordinal: 0 is the feeding type, 1 the fixed poop
                            // count string, 2 the food amount, 3 the dose, 4 the stored weight
                            // text.
                            int ordinal3 = type3.ordinal();
                            String secondaryText2;
                            if (ordinal3 != 0) {
                                if (ordinal3 == 1) {
                                    secondaryText2 = activity.getString(R.string.record_detail_poop_count);
                                    secondaryText2.getClass();
                                } else if (ordinal3 != 2) {
                                    if (ordinal3 != 3) {
                                        if (ordinal3 != 4) {
                                            ErrorThrower.throwUnsupported();
                                            return null;
                                        }
                                        secondaryText2 = entry.weightText;
                                    } else {
                                        secondaryText2 = supplementDetail != null ? supplementDetail : "";
                                    }
                                } else {
                                    secondaryText2 = foodDetail != null ? foodDetail : "";
                                }
                            } else {
                                String str = entry.feedingType;
                                if (str == null) {
                                    str = "";
                                }
                                secondaryText2 = str;
                            }
                            String secondary = secondaryText2;
                            String secondaryUnit2;
                            // Only GROWTH has a second unit, kg; all other types leave it empty.
                            if (type3 == CareRecordType.GROWTH) {
                                secondaryUnit2 = activity.getString(R.string.record_sheet_unit_kg);
                                secondaryUnit2.getClass();
                            } else {
                                secondaryUnit2 = "";
                            }
                            String formatDate2 = RecordDetailActivity.formatDate(entry.date);
                            // The time of day comes from the epoch millis converted in the
                            // device's default zone, so the same record can show a different time
                            // after a zone change.
                            String format = Instant.ofEpochMilli(entry.timeMillis).atZone(ZoneId.systemDefault()).toLocalTime()
                                    .format(RecordDetailActivity.TIME_FORMATTER);
                            format.getClass();
                            String sourceLabel2 = activity.sourceLabel(entry.source);
                            int ordinal4 = type3.ordinal();
                            // Choice rows by ordinal: 1 gives stool fields, 2 food fields, 3
                            // supplement fields, and anything else the emptyRows list.
                            List choices = ordinal4 != 1 ? ordinal4 != 2 ? ordinal4 != 3 ? RecordDetailActivity.emptyRows() : activity.supplementFields(text, supplementDetail) : activity.foodFields(foodName, foodDetail) : activity.stoolFields(stoolColor, stoolAmount);
                            // The row bundles type, hero label, both values and their units, date,
                            // time, source label and choice rows for the binding code below.
                            fields = new RecordRow(type3, heroLabel, primary, primaryUnit, secondary, secondaryUnit2, formatDate2, format, sourceLabel2, choices);
                        }
                    } else {
                        // The draft branch mirrors the entry branch. The difference is that
                        // ordinal 4 formats the numeric heightCm and weightKg instead
                        // of using stored text.
                        DraftRecord draft = state2.draft;
                        if (draft != null) {
                            CareRecordType type4 = draft.type;
                            String foodDetail2 = draft.foodAmountText;
                            String supplementDetail2 = draft.doseText;
                            String stoolAmount2 = draft.poopTexture;
                            String stoolColor2 = draft.poopColor;
                            String foodName2 = draft.foodName;
                            String text2 = draft.supplementName;
                            String heroLabel2 = activity.heroLabel(type4);
                            int ordinal5 = type4.ordinal();
                            String primaryText;
                            if (ordinal5 != 0) {
                                if (ordinal5 != 1) {
                                    if (ordinal5 != 2) {
                                        if (ordinal5 != 3) {
                                            if (ordinal5 != 4) {
                                                ErrorThrower.throwUnsupported();
                                                return null;
                                            }
                                            // Height comes from the numeric heightCm rather than
                                            // stored text; a null value ends up as empty text.
                                            Double primaryNumber = draft.heightCm;
                                            if (primaryNumber != null) {
                                                double doubleValue = primaryNumber;
                                                // Whole numbers are shown without decimals
                                                if (doubleValue % 1.0 == 0.0) {
                                                    // The int cast drops the zero fraction, so 72.0
                                                    // shows as 72; values outside the int range would
                                                    // clamp to Integer.MAX_VALUE or MIN_VALUE.
                                                    primaryText = String.valueOf((int) doubleValue);
                                                } else {
                                                    // A value such as 72.5 leaves a remainder of 0.5 and
                                                    // goes through NUMBER_FORMAT instead.
                                                    primaryText = RecordDetailActivity.NUMBER_FORMAT.format(doubleValue);
                                                    primaryText.getClass();
                                                }
                                            } else {
                                                primaryText = null;
                                            }
                                            if (primaryText == null) {
                                                primaryText = "";
                                            }
                                        } else {
                                            primaryText = text2 != null ? text2 : "";
                                        }
                                    } else {
                                        primaryText = foodName2 != null ? foodName2 : "";
                                    }
                                } else {
                                    primaryText = RecordDetailActivity.joinDetails(stoolColor2, stoolAmount2);
                                }
                            } else {
                                Integer amount2 = draft.amount;
                                primaryText = String.valueOf(amount2 != null ? amount2.intValue() : 0);
                            }
                            String primary2 = primaryText;
                            String primaryUnit;
                            if (type4 == CareRecordType.FEEDING) {
                                String sheetUnit2 = activity.getString(R.string.record_sheet_unit_ml);
                                sheetUnit2.getClass();
                                primaryUnit = sheetUnit2;
                            } else {
                                primaryUnit = type4 == CareRecordType.GROWTH ? activity.getString(R.string.record_sheet_unit_cm) : "";
                            }
                            int ordinal6 = type4.ordinal();
                            String secondaryText2;
                            if (ordinal6 != 0) {
                                if (ordinal6 == 1) {
                                    secondaryText2 = activity.getString(R.string.record_detail_poop_count);
                                    secondaryText2.getClass();
                                } else if (ordinal6 != 2) {
                                    if (ordinal6 != 3) {
                                        if (ordinal6 != 4) {
                                            ErrorThrower.throwUnsupported();
                                            return null;
                                        }
                                        // Weight follows the same rule as height: 3.0 shows as 3,
                                        // 3.25 goes through NUMBER_FORMAT, and null shows empty
                                        // text.
                                        Double secondaryNumber = draft.weightKg;
                                        if (secondaryNumber != null) {
                                            double doubleValue = secondaryNumber;
                                            if (doubleValue % 1.0 == 0.0) {
                                                secondaryText2 = String.valueOf((int) doubleValue);
                                            } else {
                                                secondaryText2 = RecordDetailActivity.NUMBER_FORMAT.format(doubleValue);
                                                secondaryText2.getClass();
                                            }
                                        } else {
                                            secondaryText2 = null;
                                        }
                                        if (secondaryText2 == null) {
                                            secondaryText2 = "";
                                        }
                                    } else {
                                        secondaryText2 = supplementDetail2 != null ? supplementDetail2 : "";
                                    }
                                } else {
                                    secondaryText2 = foodDetail2 != null ? foodDetail2 : "";
                                }
                            } else {
                                String str2 = draft.feedingType;
                                if (str2 == null) {
                                    str2 = "";
                                }
                                secondaryText2 = str2;
                            }
                            String secondary2 = secondaryText2;
                            String secondaryUnit2;
                            if (type4 == CareRecordType.GROWTH) {
                                secondaryUnit2 = activity.getString(R.string.record_sheet_unit_kg);
                                secondaryUnit2.getClass();
                            } else {
                                secondaryUnit2 = "";
                            }
                            String formatDate3 = RecordDetailActivity.formatDate(draft.date);
                            String format2 = Instant.ofEpochMilli(draft.timeMillis).atZone(ZoneId.systemDefault()).toLocalTime()
                                    .format(RecordDetailActivity.TIME_FORMATTER);
                            format2.getClass();
                            String sourceLabel3 = activity.sourceLabel(draft.source);
                            int ordinal7 = type4.ordinal();
                            // Same ordinal-to-choice-row mapping as the entry branch: 1 stool, 2
                            // food, 3 supplement, otherwise emptyRows.
                            fields = new RecordRow(type4, heroLabel2, primary2, primaryUnit, secondary2, secondaryUnit2, formatDate3, format2, sourceLabel3, (ordinal7 == 1 ? activity.stoolFields(stoolColor2, stoolAmount2) : ordinal7 == 2 ? activity.foodFields(foodName2, foodDetail2) : ordinal7 == 3 ? activity.supplementFields(text2, supplementDetail2) : RecordDetailActivity.emptyRows()));
                        }
                    }
                    // binding is checked before each use below; while it is unset, access throws
                    // UninitializedPropertyAccessException naming binding.
                    DetailBinding view = activity.binding;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With no row the summary container is gone and nothing else in this branch
                    // runs.
                    view.summaryContainer.setVisibility(fields != null ? View.VISIBLE : View.GONE);
                    if (fields != null) {
                        // isLoaded is true only while the views below are rewritten; it is never
                        // changed when fields is null.
                        activity.isLoaded = true;
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The action button reads save in edit mode and edit otherwise.
                        view.actionButton.setText(activity.getString(isEditing ? R.string.record_detail_action_save : R.string.record_detail_action_edit));
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = view.actionButton;
                        int i = R.color.green_800;
                        textView.setTextColor(activity.getColor(isEditing ? R.color.green_900 : R.color.green_800));
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // In edit mode the button needs a non-null entry that reports isComplete
                        // and no save or delete in progress; outside edit mode it is enabled
                        // unless isDisabled is set.
                        view.actionButton.setEnabled(isEditing ? isEditing && entry != null && entry.isComplete() && !isSaving && !isDeleting : !state2.isDisabled);
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View actionView = view.actionButton;
                        // The alpha follows the enabled state just set: disabled buttons are drawn
                        // at 45% opacity, enabled ones fully opaque.
                        actionView.setAlpha(actionView.isEnabled() ? 1.0f : 0.45f);
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        view.dateView.setText(fields.date);
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The date is drawn in the muted ink while editing and the main ink
                        // otherwise.
                        view.dateView.setTextColor(activity.getColor(isEditing ? R.color.record_detail_muted_ink : R.color.record_detail_main_ink));
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        view.editHint.setVisibility(isEditing ? View.VISIBLE : View.GONE);
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        view.timeView.setText(fields.time);
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = view.timeView;
                        // i still holds green_800 from above, so in edit mode the time uses
                        // green_800; otherwise it switches to the main ink.
                        if (!isEditing) {
                            i = R.color.record_detail_main_ink;
                        }
                        textView2.setTextColor(activity.getColor(i));
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        view.editTag.setVisibility(isEditing ? View.VISIBLE : View.GONE);
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        view.sourceView.setText(fields.source);
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 8 and 0 are the values of View.GONE and View.VISIBLE: delete is shown
                        // only in edit mode while no save or delete is running.
                        view.deleteButton.setVisibility((!isEditing || isSaving || isDeleting) ? 8 : 0);
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View bodyContainer = view.bodyContainer;
                        // Left, top and right padding are read back and kept unchanged; only the
                        // bottom padding depends on the mode.
                        int paddingLeft = bodyContainer.getPaddingLeft();
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int paddingTop = view.bodyContainer.getPaddingTop();
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        int paddingRight = view.bodyContainer.getPaddingRight();
                        float density;
                        float bottomPaddingDp;
                        if (isEditing) {
                            density = activity.getResources().getDisplayMetrics().density;
                            bottomPaddingDp = 76.0f;
                        } else {
                            density = activity.getResources().getDisplayMetrics().density;
                            bottomPaddingDp = 20.0f;
                        }
                        // Bottom padding converts dp to px by the display density and truncates:
                        // at density 2.75, 76 dp becomes 209 px in edit mode and 20 dp becomes 55
                        // px otherwise.
                        bodyContainer.setPadding(paddingLeft, paddingTop, paddingRight, (int) (bottomPaddingDp * density));
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Feeding section, visible only for FEEDING; its read and edit groups
                        // toggle on isEditing, while both receive the same value and unit text.
                        RowBinding feedingBinding = view.feedingBinding;
                        CareRecordType type5 = fields.type;
                        String primaryUnit2 = fields.unit;
                        String heroLabel3 = fields.label;
                        String primary3 = fields.primary;
                        String secondary3 = fields.secondary;
                        boolean foodShown;
                        if (type5 == CareRecordType.FEEDING) {
                            foodShown = true;
                        } else {
                            foodShown = false;
                        }
                        ((LinearLayout) feedingBinding.root).setVisibility(foodShown ? View.VISIBLE : View.GONE);
                        // The segmented control is selected by matching the secondary text
                        // computed above.
                        if (foodShown) {
                            ((TextView) feedingBinding.label).setText(heroLabel3);
                            ((LinearLayout) feedingBinding.readGroup).setVisibility(!isEditing ? View.VISIBLE : View.GONE);
                            ((LinearLayout) feedingBinding.editGroup).setVisibility(isEditing ? View.VISIBLE : View.GONE);
                            ((TextView) feedingBinding.amountRead).setText(primary3);
                            ((TextView) feedingBinding.unitRead).setText(primaryUnit2);
                            ((TextView) feedingBinding.subtitle).setText(secondary3);
                            ((TextView) feedingBinding.amountEdit).setText(primary3);
                            ((TextView) feedingBinding.unitEdit).setText(primaryUnit2);
                            ((RecordSegmentedControlView) feedingBinding.methodGroup).selectByText(secondary3);
                        }
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // One shared section serves POOP, SOLID_FOOD and SUPPLEMENT, with the
                        // label, display and edit texts filled from the same row.
                        SectionBinding sectionBinding = view.sectionBinding;
                        TextView secondaryView = sectionBinding.secondaryView;
                        TextView primaryEditView = sectionBinding.primaryEditView;
                        TextView primaryDisplayView = sectionBinding.primaryDisplayView;
                        List list = fields.choices;
                        boolean stoolShown;
                        if (type5 == CareRecordType.POOP || type5 == CareRecordType.SOLID_FOOD || type5 == CareRecordType.SUPPLEMENT) {
                            stoolShown = true;
                        } else {
                            stoolShown = false;
                        }
                        sectionBinding.root.setVisibility(stoolShown ? View.VISIBLE : View.GONE);
                        if (stoolShown) {
                            // POOP uses its own primary font size. Sizes are set in pixels from the
                            // dimension resources.
                            int primaryTextSize = type5 == CareRecordType.POOP ? R.dimen.font_size_record_detail_diaper_primary : R.dimen.font_size_record_detail_primary;
                            sectionBinding.labelView.setText(heroLabel3);
                            ((LinearLayout) sectionBinding.displayGroup).setVisibility(!isEditing ? View.VISIBLE : View.GONE);
                            ((LinearLayout) sectionBinding.editGroup).setVisibility(isEditing ? View.VISIBLE : View.GONE);
                            primaryDisplayView.setText(primary3);
                            primaryEditView.setText(primary3);
                            primaryDisplayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, primaryDisplayView.getResources().getDimension(primaryTextSize));
                            primaryEditView.setTextSize(TypedValue.COMPLEX_UNIT_PX, primaryEditView.getResources().getDimension(primaryTextSize));
                            secondaryView.setText(secondary3);
                            // The secondary line is hidden when its text is null or blank, so
                            // empty food amounts or doses take no space.
                            secondaryView.setVisibility(!StringChecks.isNullOrBlank(secondary3) ? View.VISIBLE : View.GONE);
                            // The first two choice rows are read by index, so this path needs
                            // choices to hold at least two rows; fewer would throw
                            // IndexOutOfBoundsException.
                            RecordDetailActivity.bindRow(sectionBinding.firstChoiceLabel, (RecordSegmentedControlView) sectionBinding.rowOneOptions, (EditText) sectionBinding.rowOneField, (ChoiceRow) list.get(0));
                            RecordDetailActivity.bindRow(sectionBinding.secondChoiceLabel, (RecordSegmentedControlView) sectionBinding.rowTwoOptions, (EditText) sectionBinding.rowTwoField, (ChoiceRow) list.get(1));
                        }
                        view = activity.binding;
                        if (view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Growth section, visible only for GROWTH, showing the cm and kg values
                        // with their units in both the read and edit groups.
                        RowBinding growthBinding = view.growthBinding;
                        String secondaryUnit3 = fields.subUnit;
                        boolean growthShown;
                        if (type5 == CareRecordType.GROWTH) {
                            growthShown = true;
                        } else {
                            growthShown = false;
                        }
                        ((LinearLayout) growthBinding.root).setVisibility(growthShown ? View.VISIBLE : View.GONE);
                        if (growthShown) {
                            ((TextView) growthBinding.subtitle).setText(heroLabel3);
                            ((LinearLayout) growthBinding.readGroup).setVisibility(!isEditing ? View.VISIBLE : View.GONE);
                            ((LinearLayout) growthBinding.editGroup).setVisibility(isEditing ? View.VISIBLE : View.GONE);
                            ((TextView) growthBinding.label).setText(primary3);
                            ((TextView) growthBinding.amountRead).setText(primaryUnit2);
                            ((TextView) growthBinding.plusButton).setText(secondary3);
                            ((TextView) growthBinding.unitRead).setText(secondaryUnit3);
                            // Inputs are only rewritten when the text differs, so typing is not disturbed
                            TextView primaryInput = (EditText) growthBinding.methodGroup;
                            if (!Intrinsics.areEqual(primaryInput.getText().toString(), primary3)) {
                                primaryInput.setText(primary3);
                            }
                            ((TextView) growthBinding.amountEdit).setText(primaryUnit2);
                            TextView secondaryInput = (EditText) growthBinding.minusButton;
                            if (!Intrinsics.areEqual(secondaryInput.getText().toString(), secondary3)) {
                                secondaryInput.setText(secondary3);
                            }
                            ((TextView) growthBinding.unitEdit).setText(secondaryUnit3);
                        }
                        // Cleared once every view above has been updated, closing the window
                        // opened when isLoaded was set to true.
                        activity.isLoaded = false;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Records list: builds a hero item, a filter item, an optional empty-state item
                // and one item per day, then renders the filter bar and hands the list to the
                // adapter's differ.
                RecordsState state3 = (RecordsState) obj;
                RecordsFragment fragment = (RecordsFragment) this.target;
                List DAY_LABELS = RecordsFormats.weekdayLabels;
                // today is read once, so every label built in this pass compares against the same
                // date even across midnight.
                LocalDate today = LocalDate.now();
                today.getClass();
                List list2 = state3.days;
                String name2 = state3.babyName;
                String ageLabel = state3.ageLabel;
                String subtitle = state3.subtitle;
                LocalDate selectedDate = state3.selectedDate;
                // Weekday labels are indexed by getDayOfWeek().getValue() - 1, where Monday is 1
                // and Sunday 7, so a Wednesday reads index 2; weekdayLabels needs seven entries in
                // Monday-first order. When the selected date is today, the today suffix replaces
                // the weekday.
                String heroTitle = Intrinsics.areEqual(selectedDate, today) ? selectedDate.getMonthValue() + "月" + selectedDate.getDayOfMonth() + "日 · 今天" : selectedDate.getMonthValue() + "月" + selectedDate.getDayOfMonth() + "日 · " + ((String) DAY_LABELS.get(selectedDate.getDayOfWeek().getValue() - 1));
                ListItem[] listItemArr = new ListItem[1];
                ListItem listItem = new HeroItem(name2, ageLabel, subtitle, selectedDate, heroTitle);
                listItemArr[0] = listItem;
                // The hero item is wrapped in ItemList and then copied into a mutable ArrayList so
                // more items can be appended after it.
                ItemList itemList = new ItemList(listItemArr, true);
                ArrayList items = new ArrayList(itemList);
                FilterState filterState = state3.filterState;
                items.add(new FilterItem(filterState));
                // The empty-state item appears only when there are no days and no filter is
                // active; a filtered empty result gets no such item. Its title counts back from
                // the selected date.
                if (!state3.isFiltered && list2.isEmpty()) {
                    LocalDate historyDate = state3.selectedDate;
                    String title = "从 " + historyDate.getMonthValue() + "月" + historyDate.getDayOfMonth() + "日 往前看";
                    items.add(new EmptyStateItem(title));
                }
                Iterator iterator = list2.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index can only turn negative after int overflow, which throwIndexOverflow
                    // reports.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RecordsDayUiState day2 = (RecordsDayUiState) item;
                    LocalDate dayDate = day2.recordDate;
                    String headerTitle = dayDate.getMonthValue() + "月" + dayDate.getDayOfMonth() + "日";
                    LocalDate metaDate = day2.recordDate;
                    // Header meta prefers today, then yesterday (today minus one day), then the
                    // weekday label by the same Monday-first index.
                    String headerMeta = metaDate.equals(today) ? "今天" : metaDate.equals(today.minusDays(1L)) ? "昨天" : (String) RecordsFormats.weekdayLabels.get(metaDate.getDayOfWeek().getValue() - 1);
                    ArrayList summaries = day2.summaries;
                    // Summaries and records are mapped one to one into new list items, with each
                    // list presized by collectionSizeOrDefault.
                    ArrayList summaryItems = new ArrayList(CollectionSizes.collectionSizeOrDefault(summaries));
                    int summaryCount = summaries.size();
                    int summaryIndex = 0;
                    while (summaryIndex < summaryCount) {
                        Object element = summaries.get(summaryIndex);
                        summaryIndex++;
                        EventSummary summary = (EventSummary) element;
                        CareRecordType summaryType = summary.type;
                        String summaryLabel = summary.label;
                        String summaryValue = summary.value;
                        summaryItems.add(new SummaryItem(summaryType, summaryLabel, summaryValue));
                    }
                    ArrayList records = day2.records;
                    ArrayList recordItems = new ArrayList(CollectionSizes.collectionSizeOrDefault(records));
                    int recordCount = records.size();
                    int recordIndex = 0;
                    while (recordIndex < recordCount) {
                        Object element = records.get(recordIndex);
                        recordIndex++;
                        EntryData dailyRecord = (EntryData) element;
                        String recordId = dailyRecord.id;
                        CareRecordType recordType = dailyRecord.type;
                        long timeMillis = dailyRecord.timeMillis;
                        // Each record time is converted in the device's default zone and formatted
                        // with RecordsFormats.timeFormatter, as the detail screen does with its
                        // own formatter.
                        String timeText = Instant.ofEpochMilli(timeMillis).atZone(ZoneId.systemDefault()).toLocalTime()
                                .format(RecordsFormats.timeFormatter);
                        timeText.getClass();
                        LocalDate recordDate = dailyRecord.date;
                        Author source = dailyRecord.source;
                        String title = dailyRecord.title;
                        String detail = dailyRecord.detail;
                        String note = dailyRecord.note;
                        recordItems.add(new DayRecordItem(recordId, recordType, timeMillis, timeText, recordDate, source, title, detail, note));
                    }
                    // First and last flags come from position: with three days, index 0 is first
                    // and index 2 is last; a single day is both.
                    boolean isFirst = index == 0;
                    boolean isLast = index == list2.size() - 1;
                    items.add(new DayItem(dayDate, headerTitle, headerMeta, summaryItems, recordItems, isFirst, isLast));
                    index = nextIndex;
                }
                // The FilterItem is picked back out of the built list; firstOrNull returns the
                // first match or null, and on null the filter bar is left as it is.
                ArrayList filterListItems = new ArrayList();
                int itemCount = items.size();
                int itemIndex = 0;
                while (itemIndex < itemCount) {
                    Object element = items.get(itemIndex);
                    itemIndex++;
                    if (element instanceof FilterItem) {
                        filterListItems.add(element);
                    }
                }
                FilterItem dailyChecks = (FilterItem) CollectionsKt.firstOrNull(filterListItems);
                if (dailyChecks != null) {
                    ((RecordsFilterBarView) fragment.binding.recordsStickyFilterBar).renderFilters(dailyChecks, new FilterCallback(fragment, 0));
                }
                RecordsAdapter adapter = fragment.adapter;
                // The commit callback runs once the adapter's list has been updated, by whichever
                // of the three paths below applies.
                RefreshRunnable commitCallback = new RefreshRunnable(fragment, 0);
                AsyncListDiffer differ = adapter.differ;
                UpdateCallback updateCallback = differ.updateCallback;
                // Each submission increments generation and passes the new value to the DiffTask,
                // so later submissions always carry higher numbers than earlier ones.
                int generation = ++differ.generation;
                ArrayList previous = differ.list;
                // Three paths: the same list object needs no update, so only the callback runs; a
                // first list, with previous null, is inserted whole; otherwise the old and new
                // lists are diffed on the config's background executor.
                if (items == previous) {
                    commitCallback.run();
                } else if (previous == null) {
                    // First list: insert everything without diffing
                    differ.list = items;
                    // Collections.unmodifiableList returns a read-only view of items, not a copy.
                    differ.readOnlyList = Collections.unmodifiableList(items);
                    // The first list is reported as a single insertion of all items starting at
                    // position 0.
                    updateCallback.onInserted(0, items.size());
                    differ.notifyListChanged(commitCallback);
                } else {
                    ((Executor) differ.config.backgroundExecutor).execute(new DiffTask(differ, previous, items, generation, commitCallback));
                }
                ((RecyclerView) fragment.binding.recordsList).post(new RefreshRunnable(fragment, 1));
                // The RefreshRunnable with argument 1 was posted to the RecyclerView just above,
                // so it runs on the main thread after this method has returned.
                return Unit.INSTANCE;
            }
        }
    }
}
