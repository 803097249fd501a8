/*
 * Routes each value passed to bind to one of four actions chosen by the classId given at
 * construction. classId 0 starts a forced refresh on a SyncRepository unless its state is already
 * cached. classId 1 stores the value into a Ref.ObjectRef and ends collection. classId 2 draws a
 * HomeState across the fragment's hero, overview, quick, records and voice-input bindings. Any
 * other classId hands the value to a VoiceInputController. Only target and classId are kept
 * between calls, and bind returns Unit unless a refresh suspends or the render reaches an
 * unreachable ordinal.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoria.R;
import com.lorvoria.widget.BabyAvatarView;
import com.lorvoria.widget.VoiceInputButtonView;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.internal.AbortFlowException;

/**
 * Renders and forwards by classId: 0 refreshes a SyncRepository, 2 draws a HomeState into a
 * HomeFragment, and any value above 2 hands a VoiceInputEvent to a VoiceInputController. The
 * target must match the branch, or the cast in bind throws ClassCastException.
 */
public final class HomeRenderer implements Emitter {
   /**
    * Selects the switch branch in bind. The explicit cases are 0, 1 and 2. Every other int,
    * negative values included, falls to the default voice-input branch.
    */
   public final int classId;
   /**
    * Holds the receiver for the chosen branch: a SyncRepository, a Ref.ObjectRef, a HomeFragment
    * or a VoiceInputController, depending on classId.
    */
   public final Object target;

   /**
    * classId fixes the branch for the lifetime of this object. target is cast on every call, not
    * here, so a mismatch shows up only when bind runs.
    */
   public HomeRenderer(int classId, Object target) {
      this.classId = classId;
      this.target = target;
   }

   /**
    * Handles one incoming value and returns Unit when finished. The exceptions are case 0, which
    * may return the COROUTINE_SUSPENDED marker to hand suspension up to the caller, and case 1,
    * which never returns normally. The continuation is used only by case 0. Value is ignored by
    * case 0 and cast to a HomeState or a VoiceInputEvent by the later branches.
    */
   @Override
   public final Object bind(Object value, Continuation continuation) {
      int id = this.classId;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (id) {
         case 0: {
            SyncRepository repository = (SyncRepository) target;
            // Leaves the repository alone while its current state is a CachedState. Any other
            // state triggers refreshInternal with the flag true.
            if (!(repository.syncState.current() instanceof CachedState)) {
               Object result = SyncRepository.refreshInternal(repository, true, continuation);
               // A suspended refresh must pass the marker back so the coroutine machinery resumes
               // later. A finished refresh's result is dropped, and Unit is returned either way.
               if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                  return result;
               }
            }
            return unit;
         }
         // Stores the value in the ref's element, then throws AbortFlowException with this
         // instance as owner. The throw stops flow collection right after the first value arrives.
         case 1:
            ((Ref.ObjectRef) target).element = value;
            throw new AbortFlowException(this);
         case 2: {
            HomeState state = (HomeState) value;
            // A null HomeState draws nothing and leaves every view as it was.
            if (state == null) {
               return unit;
            }
            int supplementCount = state.supplementCount;
            int poopCount = state.poopCount;
            Number lastFeedingTime = state.lastFeedingTime;
            LocalDate date = state.date;
            HomeFragment fragment = (HomeFragment) target;
            HomeHeroBinding hero = (HomeHeroBinding) fragment.binding.hero;
            TextView titleView = hero.titleView;
            BabyAvatarView avatarView = hero.avatarView;
            TextView noteRecentView = hero.noteRecentView;
            TextView noteCountView = hero.noteCountView;
            TextView subtitleView = hero.subtitleView;
            String babyName = state.babyName;
            VoiceResult voiceResult = state.voiceResult;
            int noteCount = state.noteCount;
            // A blank name counts the same as a missing one. For example, "   " becomes null and
            // then takes the fallback string below.
            if (StringsKt.isBlank(babyName)) {
               babyName = null;
            }
            // A name that is null, or a blank one, falls back to the localized
            // placeholder. The avatar nickname and content description reuse that same value.
            if (babyName == null) {
               babyName = fragment.getString(R.string.home_baby_name_fallback);
            }
            hero.nameView.setText(babyName);
            TextView ageView = hero.ageView;
            String birthDateText = state.birthDate;
            String ageText;
            // A missing birth date and an unparseable one both end in the "age unknown" text.
            if (birthDateText != null) {
               Object parsed;
               // LocalDate.parse expects ISO form such as yyyy-MM-dd. A failure is wrapped in
               // Result.Failure and then turned into null, so bad text never throws out of bind.
               try {
                  parsed = LocalDate.parse(birthDateText);
               } catch (Throwable t) {
                  parsed = new Result.Failure(t);
               }
               LocalDate birthDate = (LocalDate) (parsed instanceof Result.Failure ? null : parsed);
               if (birthDate != null) {
                  LocalDate today = LocalDate.now();
                  // A birth date later than today also shows the unknown-age text instead of a
                  // negative age.
                  if (birthDate.isAfter(today)) {
                     ageText = fragment.getString(R.string.home_baby_age_unknown);
                  } else {
                     Period period = Period.between(birthDate, today);
                     // Folds years into months. For example, a Period of 1 year, 2 months and 15
                     // days gives 14 months, shown with 15 days in the month-and-day format.
                     int months = period.getMonths() + period.getYears() * 12;
                     if (months > 0) {
                        ageText = fragment.getString(R.string.home_baby_age_month_day, months, period.getDays());
                     } else {
                        ageText = fragment.getString(R.string.home_baby_age_days,
                                (int) ChronoUnit.DAYS.between(birthDate, today));
                     }
                  }
               } else {
                  ageText = fragment.getString(R.string.home_baby_age_unknown);
               }
            } else {
               ageText = fragment.getString(R.string.home_baby_age_unknown);
            }
            ageView.setText(ageText);
            // The avatar's nickname and content description get the same resolved name as
            // nameView, fallback included.
            avatarView.setNickname(babyName);
            avatarView.setAvatarImageUri(state.avatarUri);
            avatarView.setContentDescription(babyName);

            HomeHeroBinding dateHero = (HomeHeroBinding) fragment.binding.hero;
            View nextDayButton = dateHero.nextDayButton;
            TextView dateView = dateHero.dateView;
            String dateText;
            // Only an exact match with today's date uses the "today" format with month and day.
            // Any other date uses the history format, which adds a weekday label.
            if (Intrinsics.areEqual(date, LocalDate.now())) {
               dateText = fragment.getString(R.string.home_date_today_format, date.getMonthValue(), date.getDayOfMonth());
            } else {
               Object[] args = new Object[3];
               args[0] = date.getMonthValue();
               args[1] = date.getDayOfMonth();
               // getDayOfWeek().getValue() runs from Monday=1 to Sunday=7, so subtracting 1 gives
               // indexes 0..6. WEEKDAY_LABELS therefore needs seven entries in Monday-first order.
               // Sunday reads index 6.
               args[2] = (String) HomeFragment.WEEKDAY_LABELS.get(date.getDayOfWeek().getValue() - 1);
               dateText = fragment.getString(R.string.home_date_history_format, args);
            }
            dateView.setText(dateText);
            // The color and the back-to-today button follow state.isToday(), while the date text
            // above compares date with LocalDate.now().
            dateView.setTextColor(fragment.requireContext().getColor(state.isToday() ? R.color.green_900 : R.color.warm_900));
            dateHero.backToTodayButton.setVisibility(!state.isToday() ? View.VISIBLE : View.GONE);
            // Moving to the next day is allowed only for dates before today. A disabled button is
            // dimmed to alpha 0.38, and an enabled one is fully opaque.
            nextDayButton.setEnabled(date.isBefore(LocalDate.now()));
            nextDayButton.setAlpha(date.isBefore(LocalDate.now()) ? 1.0F : 0.38F);

            // The hero texts pick one of four cases in priority order: past date, then a voice
            // result, then a positive note count, then empty. A voice result on a past date still
            // shows the history texts.
            if (!state.isToday()) {
               titleView.setText(R.string.home_hero_history_title);
               subtitleView.setText(R.string.home_hero_history_subtitle);
               noteCountView.setText(fragment.getString(R.string.home_note_history_count_format, Integer.valueOf(noteCount)));
               noteRecentView.setText(R.string.home_note_history_recent);
            } else if (voiceResult != null) {
               titleView.setText(R.string.home_voice_success_hero_title);
               subtitleView.setText(R.string.home_voice_success_hero_subtitle);
               noteCountView.setText(fragment.getString(R.string.home_voice_success_note_added_format, Integer.valueOf(voiceResult.count)));
               noteRecentView.setText(R.string.home_voice_success_note_overview);
            } else if (noteCount > 0) {
               titleView.setText(R.string.home_hero_title);
               subtitleView.setText(R.string.home_hero_subtitle);
               noteCountView.setText(fragment.getString(R.string.home_note_count_format, Integer.valueOf(noteCount)));
               noteRecentView.setText(R.string.home_note_recent);
            } else {
               titleView.setText(R.string.home_hero_empty_title);
               subtitleView.setText(R.string.home_hero_empty_subtitle);
               noteCountView.setText(R.string.home_note_empty);
               noteRecentView.setText(R.string.home_note_empty_recent);
            }

            HomeOverviewBinding overview = (HomeOverviewBinding) fragment.binding.overview;
            Set resultIds;
            if (voiceResult != null) {
               resultIds = voiceResult.ids;
            } else {
               resultIds = null;
            }
            // With no voice result, the EmptySet.INSTANCE set is passed to every overview card as the ids.
            Set ids = resultIds == null ? EmptySet.INSTANCE : resultIds;
            // Precedence for the overview subtitle: a voice result wins, then today, and otherwise
            // the history subtitle is used.
            overview.subtitleView.setText(voiceResult != null ? R.string.home_overview_subtitle_success
                    : state.isToday() ? R.string.home_overview_subtitle : R.string.home_overview_subtitle_history);

            String feedingValue;
            // The feeding value depends on lastFeedingTime being present, not on feedingCount
            // alone. A count of 3 shows the count format. A time with a count of 0 shows the
            // generic "recorded" text. No time shows the empty value.
            if (lastFeedingTime != null) {
               int feedingCount = state.feedingCount;
               feedingValue = feedingCount > 0
                       ? fragment.getString(R.string.home_overview_feeding_value_format, Integer.valueOf(feedingCount))
                       : fragment.getString(R.string.home_overview_value_recorded);
            } else {
               feedingValue = fragment.getString(R.string.home_overview_value_empty);
            }
            String feedingHint;
            // With a last feeding time, the hint is the "latest" string filled with formatTime of
            // that epoch-millisecond value. Without one, it is the empty feeding hint.
            if (lastFeedingTime != null) {
               if (lastFeedingTime != null) {
                  feedingHint = fragment.getString(R.string.home_overview_feeding_hint_latest,
                          HomeFragment.formatTime(lastFeedingTime.longValue()));
                  if (feedingHint == null) {
                     feedingHint = fragment.getString(R.string.home_overview_feeding_hint_empty);
                  }
               } else {
                  feedingHint = fragment.getString(R.string.home_overview_feeding_hint_empty);
               }
            } else {
               feedingHint = fragment.getString(R.string.home_overview_feeding_hint_empty);
            }
            Number feedingAddedCount;
            String feedingAdded;
            // The added text exists only when a voice result carries a feedingAdded count. For
            // example, 2 fills the added format with 2. In every other case null is passed on.
            if (voiceResult != null && (feedingAddedCount = voiceResult.feedingAdded) != null) {
               feedingAdded = fragment.getString(R.string.home_overview_feeding_hint_added, feedingAddedCount.intValue());
            } else {
               feedingAdded = null;
            }
            // All three overview cards get the same ids set, together with their CareRecordType,
            // background drawable, value, hint and added text. Feeding alone uses the warm
            // background.
            HomeFragment.bindOverviewItem(ids, overview.feedingCard, overview.feedingValue, overview.feedingHint,
                    CareRecordType.FEEDING, R.drawable.bg_home_overview_item_warm, feedingValue, feedingHint, feedingAdded);

            // Poop shows its count when positive. Zero or a negative count shows the empty value.
            String poopValue = poopCount > 0
                    ? fragment.getString(R.string.home_overview_poop_value_format, Integer.valueOf(poopCount))
                    : fragment.getString(R.string.home_overview_value_empty);
            String poopHint;
            // The poop hint reuses the feeding "latest" resource with lastPoopTime. A positive
            // count with no time still falls back to the poop empty hint.
            if (poopCount > 0) {
               Number lastPoopTime = state.lastPoopTime;
               if (lastPoopTime != null) {
                  poopHint = fragment.getString(R.string.home_overview_feeding_hint_latest,
                          HomeFragment.formatTime(lastPoopTime.longValue()));
                  if (poopHint == null) {
                     poopHint = fragment.getString(R.string.home_overview_poop_hint_empty);
                  }
               } else {
                  poopHint = fragment.getString(R.string.home_overview_poop_hint_empty);
               }
            } else {
               poopHint = fragment.getString(R.string.home_overview_poop_hint_empty);
            }
            LinearLayout poopCard = overview.poopCard;
            TextView poopValueView = overview.poopValue;
            TextView poopHintView = overview.poopHint;
            // Unlike feeding, the poop added text is always looked up and passed, whether or not a
            // voice result exists.
            String poopAdded = fragment.getString(R.string.home_overview_poop_hint_added);
            HomeFragment.bindOverviewItem(ids, poopCard, poopValueView, poopHintView, CareRecordType.POOP,
                    R.drawable.bg_home_overview_item, poopValue, poopHint, poopAdded);

            // Supplement shows only "recorded" or "empty", never the count itself.
            String supplementValue = supplementCount > 0
                    ? fragment.getString(R.string.home_overview_value_recorded)
                    : fragment.getString(R.string.home_overview_value_empty);
            String supplementHint;
            // Same hint rule as poop: the latest time only when the count is positive and
            // lastSupplementTime is set. Otherwise the generic supplement hint is used.
            if (supplementCount > 0) {
               Number lastSupplementTime = state.lastSupplementTime;
               if (lastSupplementTime != null) {
                  supplementHint = fragment.getString(R.string.home_overview_feeding_hint_latest,
                          HomeFragment.formatTime(lastSupplementTime.longValue()));
                  if (supplementHint == null) {
                     supplementHint = fragment.getString(R.string.home_overview_supplement_hint);
                  }
               } else {
                  supplementHint = fragment.getString(R.string.home_overview_supplement_hint);
               }
            } else {
               supplementHint = fragment.getString(R.string.home_overview_supplement_hint);
            }
            LinearLayout supplementCard = overview.supplementCard;
            TextView supplementValueView = (TextView) overview.supplementValue;
            TextView supplementHintView = (TextView) overview.supplementHint;
            String supplementAdded = fragment.getString(R.string.home_overview_supplement_hint_added);
            HomeFragment.bindOverviewItem(ids, supplementCard, supplementValueView, supplementHintView, CareRecordType.SUPPLEMENT,
                    R.drawable.bg_home_overview_item, supplementValue, supplementHint, supplementAdded);

            ((TextView) ((HomeQuickBinding) fragment.binding.quick).subtitleView)
                    .setText(state.isToday() ? R.string.home_quick_subtitle : R.string.home_quick_subtitle_history);

            // Five fixed record rows. Only the first is built with the featured flag true, which
            // later picks the featured background.
            RowData[] rows = new RowData[5];
            HomeRecordsBinding records = (HomeRecordsBinding) fragment.binding.records;
            rows[0] = new RowData(records.row1Root, records.row1Time, records.row1Icon, records.row1Title, records.row1Desc, true);
            rows[1] = new RowData(records.row2Root, records.row2Time, records.row2Icon, records.row2Title, records.row2Desc, false);
            rows[2] = new RowData(records.row3Root, records.row3Time, records.row3Icon, records.row3Title, records.row3Desc, false);
            rows[3] = new RowData(records.row4Root, records.row4Time, records.row4Icon, records.row4Title, records.row4Desc, false);
            rows[4] = new RowData(records.row5Root, records.row5Time, records.row5Icon, records.row5Title, records.row5Desc, false);
            List rowList = CollectionsKt.listOf(rows);
            // At most as many records as there are rows, five, are shown. Extra records in
            // state.records are not drawn here.
            List recordList = CollectionsKt.take(state.records, rowList.size());
            TextView recordsSubtitle = records.subtitleView;
            String recordsSubtitleText;
            // On a past date, the records subtitle embeds the short month/day date. On today, a
            // voice result with at least one record picks the success text. An empty list picks
            // the empty text, and anything else picks the default subtitle.
            if (!state.isToday()) {
               Object[] args = new Object[1];
               args[0] = fragment.getString(R.string.home_date_short_format, date.getMonthValue(), date.getDayOfMonth());
               recordsSubtitleText = fragment.getString(R.string.home_records_subtitle_history_format, args);
            } else {
               recordsSubtitleText = voiceResult != null && !recordList.isEmpty() ? fragment.getString(R.string.home_records_subtitle_success)
                       : recordList.isEmpty() ? fragment.getString(R.string.home_records_empty_subtitle)
                       : fragment.getString(R.string.home_records_subtitle);
            }
            recordsSubtitle.setText(recordsSubtitleText);
            // The list and the empty view are shown exclusively. The more button needs both a
            // non-empty list and hasMoreRecords.
            records.recordsList.setVisibility(!recordList.isEmpty() ? View.VISIBLE : View.GONE);
            records.emptyView.setVisibility(recordList.isEmpty() ? View.VISIBLE : View.GONE);
            records.moreButton.setVisibility(!recordList.isEmpty() && state.hasMoreRecords ? View.VISIBLE : View.GONE);

            // Fill each row with the record at the same position, hiding rows without one
            Iterator iterator = rowList.iterator();
            // index counts rows from 0. The negative check guards against int overflow, which five
            // rows cannot reach.
            int index = 0;
            while (iterator.hasNext()) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
               }
               RowData row = (RowData) next;
               // getOrNull returns null past the end of recordList. With 3 records, rows 4 and 5
               // are hidden and keep whatever content they had before.
               HomeRecord record = (HomeRecord) CollectionsKt.getOrNull(recordList, index);
               View root = row.root;
               root.setVisibility(record != null ? View.VISIBLE : View.GONE);
               if (record != null) {
                  // The first voiceResult.count rows are highlighted. For example, a count of 2
                  // highlights indexes 0 and 1. Highlight beats featured, and featured beats the
                  // plain background.
                  boolean highlighted = voiceResult != null && index < voiceResult.count;
                  ImageView iconView = row.iconView;
                  root.setBackgroundResource(highlighted ? R.drawable.bg_home_success_highlight
                          : row.featured ? R.drawable.bg_home_record_item_featured
                          : R.drawable.bg_home_record_item);
                  TextView timeView = row.timeView;
                  long timestamp = record.timestamp;
                  CareRecordType type = record.type;
                  // toMinutes truncates, so 90 seconds ago gives 1 and shows "now", while 2
                  // minutes shows the formatted time. A timestamp in the future gives a negative
                  // value and also shows the formatted time.
                  long minutesAgo = Duration.between(Instant.ofEpochMilli(timestamp), Instant.now()).toMinutes();
                  String timeText;
                  if (0L <= minutesAgo && minutesAgo < 2L) {
                     timeText = fragment.getString(R.string.home_record_time_now);
                  } else {
                     timeText = HomeFragment.formatTime(timestamp);
                  }
                  timeView.setText(timeText);

                  int iconRes;
                  // Switches on the enum constant's position, so the declaration order of
                  // CareRecordType decides the icon each type gets. An ordinal outside 0..4 calls
                  // Errors.unreachable and makes bind return null.
                  switch (type.ordinal()) {
                     case 0:
                        iconRes = R.drawable.ic_milk;
                        break;
                     case 1:
                        iconRes = R.drawable.ic_diaper;
                        break;
                     case 2:
                        iconRes = R.drawable.ic_food;
                        break;
                     case 3:
                        iconRes = R.drawable.ic_supplement;
                        break;
                     case 4:
                        iconRes = R.drawable.ic_growth;
                        break;
                     default:
                        Errors.unreachable();
                        return null;
                  }
                  iconView.setImageResource(iconRes);

                  Context context = fragment.requireContext();
                  int tintRes;
                  // Tints pair positions 0 and 1 with green, 2 and 3 with warm, and 4 with quiet.
                  // This uses the same ordinal positions as the icon switch above.
                  switch (type.ordinal()) {
                     case 0:
                     case 1:
                        tintRes = R.color.green_700;
                        break;
                     case 2:
                     case 3:
                        tintRes = R.color.warm_700;
                        break;
                     case 4:
                        tintRes = R.color.quiet_700;
                        break;
                     default:
                        Errors.unreachable();
                        return null;
                  }
                  iconView.setImageTintList(ColorStateList.valueOf(context.getColor(tintRes)));

                  TextView titleText = row.titleView;
                  String title;
                  switch (type.ordinal()) {
                     case 0: {
                        // A blank feeding type is dropped. Amount with type uses the full title,
                        // amount alone or type alone use their own formats, and neither gives the
                        // generic feeding label.
                        String feedingType = record.feedingType;
                        if (feedingType == null || StringsKt.isBlank(feedingType)) {
                           feedingType = null;
                        }
                        Integer feedingAmount = record.feedingAmount;
                        if (feedingAmount != null && feedingType != null) {
                           title = fragment.getString(R.string.home_record_feeding_title_with_amount, feedingAmount, feedingType);
                        } else if (feedingAmount != null) {
                           title = fragment.getString(R.string.home_record_feeding_title_amount_only, feedingAmount);
                        } else if (feedingType != null) {
                           title = fragment.getString(R.string.home_record_feeding_title_without_amount, feedingType);
                        } else {
                           title = fragment.getString(R.string.home_overview_feeding_label);
                        }
                        break;
                     }
                     case 1: {
                        // A poop color equal to the localized "no record" option is treated as
                        // absent, just like a blank one. The color/texture combinations then
                        // mirror the feeding rule.
                        String noRecord = fragment.getString(R.string.record_sheet_option_no_record);
                        String poopColor = record.poopColor;
                        if (poopColor == null || StringsKt.isBlank(poopColor) || poopColor.equals(noRecord)) {
                           poopColor = null;
                        }
                        String poopTexture = record.poopTexture;
                        if (poopTexture == null || StringsKt.isBlank(poopTexture)) {
                           poopTexture = null;
                        }
                        if (poopColor != null && poopTexture != null) {
                           title = fragment.getString(R.string.home_record_poop_title_with_color_texture, poopColor, poopTexture);
                        } else if (poopColor != null) {
                           title = fragment.getString(R.string.home_record_poop_title_with_color, poopColor);
                        } else if (poopTexture != null) {
                           title = fragment.getString(R.string.home_record_poop_title_with_texture, poopTexture);
                        } else {
                           title = fragment.getString(R.string.home_overview_poop_label);
                        }
                        break;
                     }
                     case 2: {
                        // A food amount without a food name is not shown. The title falls back to
                        // the quick food label whenever the name is missing.
                        String foodName = record.foodName;
                        if (foodName == null || StringsKt.isBlank(foodName)) {
                           foodName = null;
                        }
                        String foodAmount = record.foodAmount;
                        if (foodAmount == null || StringsKt.isBlank(foodAmount)) {
                           foodAmount = null;
                        }
                        if (foodName != null && foodAmount != null) {
                           title = fragment.getString(R.string.home_record_solid_food_title_with_amount, foodName, foodAmount);
                        } else if (foodName != null) {
                           title = fragment.getString(R.string.home_record_solid_food_title_food_only, foodName);
                        } else {
                           title = fragment.getString(R.string.home_quick_food);
                        }
                        break;
                     }
                     case 3: {
                        // A non-blank name equal to the literal "AD" is replaced with the
                        // localized vitamin D option before formatting. Other names are used
                        // unchanged. A dose without a name falls back to the generic supplement
                        // title.
                        String supplementName = record.supplementName;
                        if (supplementName != null) {
                           if (StringsKt.isBlank(supplementName)) {
                              supplementName = null;
                           }
                           if (supplementName != null) {
                              if (supplementName.equals("AD")) {
                                 supplementName = fragment.getString(R.string.record_sheet_option_vitamin_d);
                              }
                           } else {
                              supplementName = null;
                           }
                        } else {
                           supplementName = null;
                        }
                        String supplementDose = record.supplementDose;
                        if (supplementDose == null || StringsKt.isBlank(supplementDose)) {
                           supplementDose = null;
                        }
                        if (supplementName != null && supplementDose != null) {
                           title = fragment.getString(R.string.home_record_supplement_title_with_dose, supplementName, supplementDose);
                        } else if (supplementName != null) {
                           title = fragment.getString(R.string.home_record_supplement_title_with_name, supplementName);
                        } else {
                           title = fragment.getString(R.string.home_record_supplement_title);
                        }
                        break;
                     }
                     case 4: {
                        // Whole values drop the fraction and others go through DECIMAL_FORMAT. For
                        // example, 75.0 becomes "75" followed by the cm unit string with no space
                        // between. Height and weight then combine like the other types: both,
                        // either alone, or the quick growth label.
                        Number height = record.heightCm;
                        String heightText;
                        if (height != null) {
                           double heightValue = height.doubleValue();
                           String unitCm = fragment.getString(R.string.record_sheet_unit_cm);
                           String number;
                           if (heightValue % 1.0 == 0.0) {
                              number = String.valueOf((int) heightValue);
                           } else {
                              number = HomeFragment.DECIMAL_FORMAT.format(heightValue);
                           }
                           heightText = number + unitCm;
                        } else {
                           heightText = null;
                        }
                        Number weight = record.weightKg;
                        String weightText;
                        if (weight != null) {
                           double weightValue = weight.doubleValue();
                           String unitKg = fragment.getString(R.string.record_sheet_unit_kg);
                           String number;
                           if (weightValue % 1.0 == 0.0) {
                              number = String.valueOf((int) weightValue);
                           } else {
                              number = HomeFragment.DECIMAL_FORMAT.format(weightValue);
                           }
                           weightText = number + unitKg;
                        } else {
                           weightText = null;
                        }
                        if (heightText != null && weightText != null) {
                           title = fragment.getString(R.string.home_record_growth_title_with_height_weight, heightText, weightText);
                        } else if (heightText != null) {
                           title = fragment.getString(R.string.home_record_growth_title_with_height, heightText);
                        } else if (weightText != null) {
                           title = fragment.getString(R.string.home_record_growth_title_with_weight, weightText);
                        } else {
                           title = fragment.getString(R.string.home_quick_growth);
                        }
                        break;
                     }
                     default:
                        Errors.unreachable();
                        return null;
                  }
                  titleText.setText(title);

                  TextView descView = row.descView;
                  String desc;
                  // Source positions 2 and 3 both read as voice. An unknown position makes bind
                  // return null after Errors.unreachable.
                  switch (record.source.ordinal()) {
                     case 0:
                        desc = fragment.getString(R.string.home_record_source_manual);
                        break;
                     case 1:
                        desc = fragment.getString(R.string.home_record_source_reminder);
                        break;
                     case 2:
                     case 3:
                        desc = fragment.getString(R.string.home_record_source_voice);
                        break;
                     default:
                        Errors.unreachable();
                        return null;
                  }
                  String note = record.note;
                  if (note == null || StringsKt.isBlank(note)) {
                     note = null;
                  }
                  // A non-blank note is joined to the source text through the with-note format. A
                  // blank or missing note leaves the source text alone.
                  if (note != null) {
                     desc = fragment.getString(R.string.home_record_desc_with_note, desc, note);
                  }
                  descView.setText(desc);
                  // Each visible row gets a fresh listener built with id 2, the fragment and this
                  // row's record, so a click acts on the record now in that row.
                  root.setOnClickListener(new ActionClickListener(2, fragment, record));
               }
               index = nextIndex;
            }

            VoiceState organizing = VoiceState.ORGANIZING;
            VoiceState unavailable = VoiceState.UNAVAILABLE;
            VoiceState targetState;
            // Maps the state's voice status by position 0, 1 and 2 to DEFAULT, ORGANIZING and
            // UNAVAILABLE. Any other position returns null.
            switch (state.voiceState.ordinal()) {
               case 0:
                  targetState = VoiceState.DEFAULT;
                  break;
               case 1:
                  targetState = organizing;
                  break;
               case 2:
                  targetState = unavailable;
                  break;
               default:
                  Errors.unreachable();
                  return null;
            }
            VoiceState currentState = ((VoiceInputButtonView) fragment.binding.voiceInput).getVoiceState();
            int targetOrdinal = targetState.ordinal();
            // Decided by the target's ordinal. Ordinals 1 and 2 never change the button state and
            // only update the success hint. Ordinals 3 and 4 fall through to the state change.
            // Ordinal 0 changes the state only while the button currently shows ORGANIZING or
            // UNAVAILABLE, and otherwise just updates the hint.
            if (targetOrdinal != 0) {
               if (targetOrdinal == 1 || targetOrdinal == 2) {
                  ((VoiceInputButtonView) fragment.binding.voiceInput).setSuccessHintVisible(voiceResult != null);
                  return unit;
               }
               if (targetOrdinal != 3 && targetOrdinal != 4) {
                  Errors.unreachable();
                  return null;
               }
            } else if (currentState != organizing && currentState != unavailable) {
               ((VoiceInputButtonView) fragment.binding.voiceInput).setSuccessHintVisible(voiceResult != null);
               return unit;
            }
            // setVoiceState is skipped when the button already holds the target, so an unchanged
            // state is not applied again. The success hint is updated on every path that returns
            // Unit.
            if (currentState != targetState) {
               ((VoiceInputButtonView) fragment.binding.voiceInput).setVoiceState(targetState, true);
            }
            ((VoiceInputButtonView) fragment.binding.voiceInput).setSuccessHintVisible(voiceResult != null);
            return unit;
         }
         default: {
            // Reached for every classId other than 0, 1 and 2. Value must be a VoiceInputEvent and
            // target a VoiceInputController.
            VoiceInputEvent event = (VoiceInputEvent) value;
            VoiceInputController controller = (VoiceInputController) target;
            // The event is stored in pendingEvent before dispatchPending runs, so that call sees
            // the newest event in the field.
            controller.pendingEvent = event;
            controller.dispatchPending();
            return unit;
         }
      }
   }
}
