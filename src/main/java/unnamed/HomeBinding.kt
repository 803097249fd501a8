/*
 * Looks up every view of the home screen once, at construction, and holds them in fields grouped
 * by card. Each lookup goes through bind, which throws if an id is missing, so a layout lacking
 * any listed view fails as soon as HomeBinding is built. The recent-records card first finds its
 * five rows, then finds each row's time, icon, title and description views inside that row's own
 * root, since the rows share child ids.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.lorvoria.R
import com.lorvoria.widget.BabyAvatarView
import com.lorvoria.widget.VoiceInputButtonView

/** The views of fragment_home, one binding per card. */
class HomeBinding(@JvmField val root: View) {
    @JvmField val scroll: ScrollView = root.bind(R.id.home_scroll)
    /**
     * Card bindings take the whole fragment root, not a card view, so their ids are searched
     * across the entire layout.
     */
    @JvmField val hero = HomeHeroBinding(root)
    @JvmField val overview = HomeOverviewBinding(root)
    @JvmField val quick = HomeQuickBinding(root)
    @JvmField val records = HomeRecordsBinding(root)
    @JvmField val voiceInput: VoiceInputButtonView = root.bind(R.id.home_voice_input)
}

/**
 * The day-navigation buttons are held as plain Views, since only their click listeners are used.
 */
class HomeHeroBinding(root: View) {
    @JvmField val avatarView: BabyAvatarView = root.bind(R.id.home_avatar)
    @JvmField val nameView: TextView = root.bind(R.id.home_baby_name)
    @JvmField val ageView: TextView = root.bind(R.id.home_baby_age)
    @JvmField val prevDayButton: View = root.bind(R.id.home_prev_day)
    @JvmField val dateView: TextView = root.bind(R.id.home_date)
    @JvmField val nextDayButton: View = root.bind(R.id.home_next_day)
    @JvmField val backToTodayButton: View = root.bind(R.id.home_back_to_today)
    @JvmField val titleView: TextView = root.bind(R.id.home_hero_title)
    @JvmField val subtitleView: TextView = root.bind(R.id.home_hero_subtitle)
    @JvmField val noteCountView: TextView = root.bind(R.id.home_note_count)
    @JvmField val noteRecentView: TextView = root.bind(R.id.home_note_recent)
}

/**
 * Each overview metric has a card, a value and a hint; the card is a LinearLayout because
 * HomeFragment.bindOverviewItem swaps its background to show a voice-added highlight.
 */
class HomeOverviewBinding(root: View) {
    @JvmField val subtitleView: TextView = root.bind(R.id.home_overview_subtitle)
    @JvmField val feedingCard: LinearLayout = root.bind(R.id.home_overview_feeding)
    @JvmField val feedingValue: TextView = root.bind(R.id.home_overview_feeding_value)
    @JvmField val feedingHint: TextView = root.bind(R.id.home_overview_feeding_hint)
    @JvmField val poopCard: LinearLayout = root.bind(R.id.home_overview_poop)
    @JvmField val poopValue: TextView = root.bind(R.id.home_overview_poop_value)
    @JvmField val poopHint: TextView = root.bind(R.id.home_overview_poop_hint)
    @JvmField val supplementCard: LinearLayout = root.bind(R.id.home_overview_supplement)
    @JvmField val supplementValue: TextView = root.bind(R.id.home_overview_supplement_value)
    @JvmField val supplementHint: TextView = root.bind(R.id.home_overview_supplement_hint)
}

/** The quick-add card; its buttons follow RecordKind's order. */
class HomeQuickBinding(root: View) {
    @JvmField val subtitleView: TextView = root.bind(R.id.home_quick_subtitle)
    /**
     * Order matters: HomeFragment maps a button's index to RecordKind.values()[index], so
     * reordering these ids changes which sheet a button opens.
     */
    @JvmField val buttons: List<View> = listOf(
        R.id.home_quick_feeding, R.id.home_quick_poop, R.id.home_quick_solid_food, R.id.home_quick_supplement, R.id.home_quick_growth,
    ).map { root.bind<View>(it) }
}

class HomeRecordsBinding(root: View) {
    @JvmField val subtitleView: TextView = root.bind(R.id.home_records_subtitle)
    @JvmField val recordsList: LinearLayout = root.bind(R.id.home_records_list)
    @JvmField val emptyView: TextView = root.bind(R.id.home_records_empty)
    @JvmField val moreButton: TextView = root.bind(R.id.home_records_more)
    /**
     * The five rows are looked up by their distinct ids first; each row's child views are then
     * found inside that row's root.
     */
    private val rows = listOf(R.id.home_record_row_1, R.id.home_record_row_2, R.id.home_record_row_3, R.id.home_record_row_4, R.id.home_record_row_5)
        .map { root.bind<View>(it) }
    /**
     * rows has exactly five entries, so indices 0 to 4 are in range.
     */
    @JvmField val row1Root = rows[0]
    @JvmField val row2Root = rows[1]
    @JvmField val row3Root = rows[2]
    @JvmField val row4Root = rows[3]
    @JvmField val row5Root = rows[4]
    /**
     * All rows reuse the same child ids, so lookups are scoped to each row root; a root-level
     * search would return the first row's view every time.
     */
    @JvmField val row1Time: TextView = row1Root.bind(R.id.home_record_time)
    @JvmField val row2Time: TextView = row2Root.bind(R.id.home_record_time)
    @JvmField val row3Time: TextView = row3Root.bind(R.id.home_record_time)
    @JvmField val row4Time: TextView = row4Root.bind(R.id.home_record_time)
    @JvmField val row5Time: TextView = row5Root.bind(R.id.home_record_time)
    @JvmField val row1Icon: ImageView = row1Root.bind(R.id.home_record_icon)
    @JvmField val row2Icon: ImageView = row2Root.bind(R.id.home_record_icon)
    @JvmField val row3Icon: ImageView = row3Root.bind(R.id.home_record_icon)
    @JvmField val row4Icon: ImageView = row4Root.bind(R.id.home_record_icon)
    @JvmField val row5Icon: ImageView = row5Root.bind(R.id.home_record_icon)
    @JvmField val row1Title: TextView = row1Root.bind(R.id.home_record_title)
    @JvmField val row2Title: TextView = row2Root.bind(R.id.home_record_title)
    @JvmField val row3Title: TextView = row3Root.bind(R.id.home_record_title)
    @JvmField val row4Title: TextView = row4Root.bind(R.id.home_record_title)
    @JvmField val row5Title: TextView = row5Root.bind(R.id.home_record_title)
    @JvmField val row1Desc: TextView = row1Root.bind(R.id.home_record_desc)
    @JvmField val row2Desc: TextView = row2Root.bind(R.id.home_record_desc)
    @JvmField val row3Desc: TextView = row3Root.bind(R.id.home_record_desc)
    @JvmField val row4Desc: TextView = row4Root.bind(R.id.home_record_desc)
    @JvmField val row5Desc: TextView = row5Root.bind(R.id.home_record_desc)
}

/** One recent-record row's views; the first row is drawn as featured. */
class RowData(
    @JvmField val root: View,
    @JvmField val timeView: TextView,
    @JvmField val iconView: ImageView,
    @JvmField val titleView: TextView,
    @JvmField val descView: TextView,
    @JvmField val featured: Boolean,
)

/**
 * requireNotNull throws IllegalArgumentException when findViewById returns null, so a missing id
 * fails fast; T comes from the call site's declared type, and a view of another class fails with
 * ClassCastException when the result is used.
 */
private fun <T : View> View.bind(id: Int): T = requireNotNull(findViewById(id))
