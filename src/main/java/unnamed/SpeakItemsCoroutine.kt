package unnamed

import java.util.ArrayList

class SpeakItemsCoroutine(
    private val items: ArrayList<VoiceRecordDraft>,
    private val viewModel: HomeViewModel,
    private val requestTemplate: ProfileKey,
    private val defaultDuration: Long,
) {
    suspend operator fun invoke() {
        for (item in items) {
            val currentDuration = item.occurredAtMillis
            // Drafts without occurredAtMillis fall back to defaultDuration. Items are saved one at
            // a time in list order.
            val useDefault = if (currentDuration == null) defaultDuration else currentDuration
            viewModel.saveEntry(requestTemplate.value, item, useDefault, Author.VOICE_AUTO)
        }
    }
}
