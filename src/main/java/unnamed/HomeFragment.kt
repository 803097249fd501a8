/*
 * Inflates HomeBinding and wires day navigation, quick-add buttons, the more-records link and
 * voice input to one HomeViewModel, then renders the view model's state while the view is at least
 * started. A quick-add tap loads the child's latest values in a coroutine on the view's lifecycle
 * scope and opens a RecordBottomSheetDialog prefilled with them. The view model must come from
 * getViewModel, which caches the first instance it obtains.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvoria.LorvoRiaApp
import com.lorvoria.MainActivity
import com.lorvoria.R
import com.lorvoria.RecordDetailActivity
import com.lorvoria.VoiceExamplesActivity
import java.text.DecimalFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/** The Home tab: the selected day's overview (HomeRenderer kind 2), day navigation, quick add, recent records and voice entry. */
class HomeFragment : BaseFragment(), ScrollTopTarget {
    lateinit var binding: HomeBinding
    private var viewModel: HomeViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeBinding(inflater.inflate(R.layout.fragment_home, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listeners below capture this one view model rather than calling getViewModel each
        // time.
        val viewModel = getViewModel()
        val hero = binding.hero
        hero.prevDayButton.setOnClickListener { viewModel.setSelectedDate(getSelectedDate().minusDays(1)) }
        hero.nextDayButton.setOnClickListener { viewModel.setSelectedDate(getSelectedDate().plusDays(1)) }
        hero.backToTodayButton.setOnClickListener { viewModel.setSelectedDate(LocalDate.now()) }
        // Index i opens RecordKind.values()[i], relying on HomeQuickBinding's ids following the
        // enum's order.
        binding.quick.buttons.forEachIndexed { index, button -> button.setOnClickListener { openRecordSheet(RecordKind.values()[index]) } }
        // The safe cast makes the link do nothing when the host activity is not MainActivity.
        binding.records.moreButton.setOnClickListener {
            (activity as? MainActivity)?.switchTab(Tab.RECORDS)
        }
        val controller = VoiceInputController(this)
        // Errors are routed to the view model's logVoiceEvent and results to this fragment's
        // onVoiceResult, each named by reference.
        controller.errorListener = VoiceRecordHandler(1, viewModel, HomeViewModel::class.java, "logVoiceEvent", "", 0, 0, 1)
        controller.resultListener = VoiceRecordHandler(1, this, HomeFragment::class.java, "onVoiceResult", "", 0, 0, 0)
        binding.voiceInput.setVoiceInteractionListener(VoiceRecordingHelper(controller))
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so state is only rendered while started.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(HomeRenderer(2, this@HomeFragment))
            }
        }
    }

    /**
     * Returns the cached view model, or builds the factory from the application's repositories and
     * caches the provider's result; requireContext throws if the fragment is not attached.
     */
    fun getViewModel(): HomeViewModel = viewModel ?: run {
        val app = requireContext().applicationContext as LorvoRiaApp
        val factory = AppViewModelFactory(
            app.getProfileRepository(),
            app.recordRepository.value as RecordRepository,
            app.recordEventBus.value as RecordEventBus,
            app.voiceDiagnosticsRepository.value as VoiceDiagnosticsRepository,
        )
        ViewModelProvider(this, factory)[HomeViewModel::class.java].also { viewModel = it }
    }

    fun getSelectedDate(): LocalDate = getViewModel().selectedDate

    fun openVoiceExamples() {
        startActivity(Intent(requireContext(), VoiceExamplesActivity::class.java))
    }

    fun openRecord(record: HomeRecord) {
        startActivity(Intent(requireContext(), RecordDetailActivity::class.java).putExtra(RecordDetailActivity.EXTRA_RECORD_ID, record.id))
    }

    /** Opens the record sheet for one kind, filled with the baby's latest values of that kind. */
    fun openRecordSheet(kind: RecordKind) {
        val viewModel = getViewModel()
        val child = viewModel.child ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            // This suspends on the repository, so the fragment may be detached by the time it
            // resumes.
            val latest = viewModel.recordRepository.getLatestRecordValues(child.id)
            val defaults = RecordSheetDraft(
                latest.feedingAmount, latest.feedingType, latest.poopColor, latest.poopTexture,
                latest.foodName, latest.foodAmountText, latest.supplementName, latest.doseText,
            )
            // isAdded guards requireContext below, which would throw once the fragment has left
            // its activity.
            if (!isAdded) return@launch
            // Growth kinds get the taller minimum sheet height; the date is the home screen's
            // selected day, not today.
            val state = RecordSheetUiState(
                RecordSheetMode.MANUAL_CREATE, kind, kind.titleRes, null, null, null, kind.labelRes, kind.layoutRes,
                if (kind.growthTracked) R.dimen.record_sheet_growth_min_height else R.dimen.record_sheet_min_height,
                getSelectedDate(), null, true, kind.growthTracked, defaults, null, 0x20020,
            )
            // The sheet's action is picked by kind.ordinal, so QUICK_ACTIONS must hold one entry
            // per RecordKind in enum order.
            RecordBottomSheetDialog(requireContext(), state, VoiceRecordAction(this@HomeFragment, QUICK_ACTIONS[kind.ordinal])).show()
        }
    }

    override fun scrollToTop() {
        binding.scroll.smoothScrollTo(0, 0)
    }

    companion object {
        // VoiceRecordAction's kind for each RecordKind: feeding 3, poop 4, solid food 1, supplement 2, growth 0.
        private val QUICK_ACTIONS = intArrayOf(3, 4, 1, 2, 0)

        @JvmField
        val WEEKDAY_LABELS: List<String> = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

        /**
         * Pattern 0.# keeps at most one decimal, so 3.26 shows as 3.3 and 4.0 as 4.
         */
        @JvmField
        val DECIMAL_FORMAT = DecimalFormat("0.#")

        @JvmField
        val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        /**
         * Converts epoch millis in the device's current time zone, so the same record shows a
         * different HH:mm after a zone change.
         */
        @JvmStatic
        fun formatTime(epochMillis: Long): String =
            Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()).toLocalTime().format(timeFormatter)

        /** Fills one overview card; a type the last voice entry added shows the highlight and its added text. */
        @JvmStatic
        fun bindOverviewItem(
            ids: Set<*>,
            card: LinearLayout,
            valueView: TextView,
            hintView: TextView,
            type: CareRecordType,
            backgroundRes: Int,
            value: String,
            hint: String,
            addedText: String?,
        ) {
            // The highlight needs both added text and the type among the ids; with null addedText
            // the plain hint shows even for a listed type.
            val added = addedText != null && type in ids
            card.setBackgroundResource(if (added) R.drawable.bg_home_success_highlight else backgroundRes)
            valueView.text = value
            hintView.text = if (added) addedText else hint
        }
    }
}
