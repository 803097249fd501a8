package unnamed

/** One row of care_records. recordDate is the record's day (yyyy-MM-dd); deletedAt marks a soft delete. */
data class CareRecordEntity(
    @JvmField val id: String,
    @JvmField val babyId: String,
    @JvmField val type: CareRecordType,
    @JvmField val occurredAt: Long,
    @JvmField val recordDate: String,
    @JvmField val note: String?,
    @JvmField val source: Author,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val deletedAt: Long? = null,
    @JvmField val syncStatus: SyncStatus = SyncStatus.PENDING,
    @JvmField val createdByDeviceId: String? = null,
)

/** One row of baby_profiles. */
data class BabyProfileEntity(
    @JvmField val id: String,
    @JvmField val nickname: String,
    @JvmField val birthday: String,
    @JvmField val gender: BabyGender,
    @JvmField val avatarUri: String?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val deletedAt: Long?,
)

/** One row of supplement_items: a supplement a baby takes, such as the built-in vitamin AD. */
data class SupplementItemEntity(
    @JvmField val id: String,
    @JvmField val babyId: String,
    @JvmField val name: String,
    @JvmField val enabled: Boolean,
    @JvmField val builtIn: Boolean,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val deletedAt: Long?,
)

/** One row of solid_food_details. */
data class SolidFoodDetail(
    @JvmField val recordId: String,
    @JvmField val foodName: String,
    @JvmField val amountText: String?,
    @JvmField val acceptance: String?,
)

/** One row of supplement_details; supplementId points at supplement_items. */
data class SupplementDetail(
    @JvmField val recordId: String,
    @JvmField val supplementId: String,
    @JvmField val doseText: String?,
    @JvmField val completed: Boolean,
)

/** One row of voice_asr_diagnostics. */
data class VoiceAsrDiagnosticEntity(
    @JvmField val id: String,
    @JvmField val createdAt: Long,
    @JvmField val asrStatus: String,
    @JvmField val parserOutcome: String,
    @JvmField val transcript: String?,
    @JvmField val failureReason: String?,
    @JvmField val draftType: String?,
    @JvmField val missingFields: String?,
)
