/*
 * Builds the records tab's state from four inputs: the profile stream, the selected date, the
 * filter and a reload counter. They are combined, so a new value on any of them reruns load. load
 * fetches the day groups for that profile and date, maps them into the UI data classes and counts
 * the entries for the subtitle. The state starts eagerly in viewModelScope, so loading begins when
 * the view model is built. A record event for the baby of the last load bumps the counter through
 * refresh.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvoria.R
import java.time.LocalDate
import java.time.Period
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** What the records tab shows: the active baby's days from selectedDate backwards. */
data class RecordsState(
    @JvmField val days: List<RecordsDayUiState>,
    @JvmField val babyName: String?,
    @JvmField val ageLabel: String,
    @JvmField val subtitle: String,
    @JvmField val selectedDate: LocalDate,
    @JvmField val filterState: FilterState,
) {
    /**
     * This is declared in the body, so equals, hashCode and copy's parameters leave it out. Each
     * construction still recomputes it from filterState, and that includes copies.
     */
    @JvmField val isFiltered: Boolean = filterState != FilterState.ALL
}

/** One type's total of a day, such as 奶量 210ml. */
data class EventSummary(@JvmField val type: CareRecordType, @JvmField val label: String, @JvmField val value: String)

/** One record row of a day. */
data class EntryData(
    @JvmField val id: String,
    @JvmField val type: CareRecordType,
    @JvmField val timeMillis: Long,
    @JvmField val date: LocalDate,
    @JvmField val source: Author,
    @JvmField val title: String,
    @JvmField val detail: String,
    @JvmField val note: String?,
)

class RecordsViewModel(
    private val app: Application,
    profiles: BabyProfileRepository,
    private val records: RecordRepository,
    events: RecordEventBus,
) : ViewModel() {
    private val selectedDate = MutableStateFlow(LocalDate.now())
    private val filter = MutableStateFlow(FilterState.ALL)
    /**
     * Its value is never read. Each increment is a new value, and StateFlow ignores equal values,
     * so this makes combine rerun load with the other inputs unchanged.
     */
    private val reloads = MutableStateFlow(0)
    /**
     * Written by load and read by the event collector. It is null before the first load and while
     * there is no profile.
     */
    private var shownBabyId: String? = null

    /** null until the first load ends. */
    @JvmField
    val state: StateFlow<RecordsState?> =
        combine(profiles.observeBabyProfiles(), selectedDate, filter, reloads) { profile, date, filter, _ ->
            load(profile, date, filter)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // A record of the shown baby added, edited or deleted on another screen reloads the list.
        viewModelScope.launch {
            events.events.collect { change -> if (change.babyId == shownBabyId) refresh() }
        }
    }

    /** A future date is moved back to today. */
    fun setSelectedDate(date: LocalDate) {
        val today = LocalDate.now()
        // A date two days ahead stores today. Setting the date already held is a no-op, because
        // StateFlow drops equal values.
        selectedDate.value = if (date.isAfter(today)) today else date
    }

    fun setFilter(filterState: FilterState) {
        filter.value = filterState
    }

    fun getSelectedDate(): LocalDate = selectedDate.value

    fun refresh() {
        reloads.value++
    }

    private suspend fun load(profile: BabyProfileEntity?, date: LocalDate, filter: FilterState): RecordsState {
        shownBabyId = profile?.id
        // With no profile the query is skipped. Otherwise the date goes to the repository as
        // LocalDate.toString's ISO text.
        val groups = if (profile == null) emptyList() else records.getRecordsGroupedByDay(profile.id, date.toString(), filter.type)
        val days = groups.map { group ->
            RecordsDayUiState(
                LocalDate.parse(group.day),
                ArrayList(group.summaries.map { EventSummary(it.type, it.label, it.value) }),
                ArrayList(group.items.map {
                    // recordDate must be ISO text. Otherwise LocalDate.parse throws and this load
                    // fails.
                    EntryData(it.id, it.type, it.occurredAt, LocalDate.parse(it.recordDate), it.source, it.title, it.detail, it.note)
                }),
            )
        }
        // Days with 3 and 2 records give a subtitle count of 5.
        val count = days.sumOf { it.records.size }
        return RecordsState(days, profile?.nickname, ageLabel(profile?.birthday), app.getString(R.string.records_hero_subtitle, count), date, filter)
    }

    /** 14个月5天 from one month on, 20天 below it, unknown for a missing or future birthday. */
    private fun ageLabel(birthday: String?): String {
        // runCatching turns a null or unparsable birthday into null, which gets the unknown label.
        val born = runCatching { LocalDate.parse(birthday) }.getOrNull()
        val today = LocalDate.now()
        if (born == null || born.isAfter(today)) return app.getString(R.string.home_baby_age_unknown)
        val period = Period.between(born, today)
        // A period of 1 year 2 months 5 days gives 14 months and 5 days.
        val months = period.years * 12 + period.months
        return if (months > 0) {
            app.getString(R.string.home_baby_age_month_day, months, period.days)
        } else {
            // Below one month, days are counted between the two dates, so a baby born 20 days ago
            // gives 20.
            app.getString(R.string.home_baby_age_days, ChronoUnit.DAYS.between(born, today).toInt())
        }
    }
}
