package unnamed

import java.util.ArrayList

class SaveVoiceDraftsTask(
    private val drafts: ArrayList<VoiceRecordDraft>,
    private val viewModel: HomeViewModel,
    private val child: ProfileKey,
    private val fallbackOccurredAt: Long,
) {
    suspend operator fun invoke() {
        for (draft in drafts) {
            val draftOccurredAt = draft.occurredAtMillis
            // Drafts without occurredAtMillis fall back to fallbackOccurredAt. Drafts are saved one
            // at a time in list order.
            val occurredAt = if (draftOccurredAt == null) fallbackOccurredAt else draftOccurredAt
            viewModel.saveEntry(child.value, draft, occurredAt, Author.VOICE_AUTO)
        }
    }
}
