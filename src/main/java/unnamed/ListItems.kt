package unnamed

import java.time.LocalDate

/** One row of the records list: hero, notice separator, filter bar, history link or day. */
sealed class ListItem

data class HeroItem(
    @JvmField val name: String?,
    @JvmField val ageLabel: String,
    @JvmField val subtitle: String,
    @JvmField val selectedDate: LocalDate,
    @JvmField val heroTitle: String,
) : ListItem()

object NoticeItem : ListItem()

/** The type filter bar: every filter, with the selected one. */
data class FilterItem(@JvmField val selected: FilterState) : ListItem() {
    @JvmField val items: List<FilterState> = FilterState.values().toList()
}

/** The empty state shown when nothing is recorded up to the selected day. */
data class EmptyStateItem(@JvmField val title: String) : ListItem()

data class DayItem(
    @JvmField val date: LocalDate,
    @JvmField val headerTitle: String,
    @JvmField val headerMeta: String,
    @JvmField val summaries: List<SummaryItem>,
    @JvmField val records: List<DayRecordItem>,
    @JvmField val isFirst: Boolean,
    @JvmField val isLast: Boolean,
) : ListItem()

data class SummaryItem(@JvmField val type: CareRecordType, @JvmField val label: String, @JvmField val value: String)

/** One record of a day, with its time already formatted. */
data class DayRecordItem(
    @JvmField val id: String,
    @JvmField val type: CareRecordType,
    @JvmField val timeMillis: Long,
    @JvmField val timeText: String,
    @JvmField val date: LocalDate,
    @JvmField val source: Author,
    @JvmField val title: String,
    @JvmField val detail: String,
    @JvmField val note: String?,
)
