/*
 * Applies an edit to one care record: it loads the record, rewrites its occurred-at time, then
 * validates the type-specific input and writes the matching detail row. It ends by rereading the
 * whole bundle. The stored record's type picks the branch, and the input must be the matching
 * subclass. Every DAO write must touch exactly one row, or check throws IllegalStateException.
 * Invalid field values throw IllegalArgumentException through require.
 */
package unnamed

internal class CareRecordDetailUpdater(
    private val store: RecordRepository,
    private val careRecordId: String,
    private val update: RecordUpdateInput,
) {
    /**
     * Errors are thrown rather than returned: a missing record, a mismatched input type, invalid
     * fields or an unexpected row count all reach the caller as exceptions.
     */
    suspend fun updateDetail(): RecordBundle {
        // A null from the DAO makes requireNotNull throw with the id; the loaded record supplies
        // babyId and type for every later step.
        val record = requireNotNull(
            store.recordDao.selectActiveCareRecordById(careRecordId),
        ) { "Active care record not found: $careRecordId" }

        // One timestamp is shared by the timing write and, for supplements, the item lookup, so
        // both carry the same time.
        val nowMillis = System.currentTimeMillis()

        // The time is written first, for every record type, using the babyId stored on the record
        // rather than anything from the input.
        val timingUpdated = store.recordDao.updateCareRecordTiming(
            occurredAtMillis = update.occurredAt,
            babyId = record.babyId,
            updatedAtMillis = nowMillis,
            recordId = careRecordId,
        )
        check(timingUpdated == 1) { "Failed to update active care record timing: $careRecordId" }

        when (record.type) {
            CareRecordType.FEEDING -> {
                // as? yields null on a mismatch, so a FEEDING record given a PoopRecordUpdateInput
                // throws here via error.
                val feedingUpdate = update as? FeedingRecordUpdateInput ?: error("Feeding update requires FeedingRecordUpdateInput.")
                val feedingType = feedingUpdate.feedingType.trim()
                require(feedingType.isNotEmpty()) { "Feeding type must not be blank." }
                // The amount may be null or 0; -1 fails require.
                feedingUpdate.amountMl?.let { require(it >= 0) }

                val updated = store.recordDao.updateFeedingRecordDetail(
                    feedingType,
                    feedingUpdate.amountMl,
                    null,
                    careRecordId,
                )
                check(updated == 1) { "Failed to update feeding detail: $careRecordId" }
            }

            CareRecordType.POOP -> {
                val poopUpdate = update as? PoopRecordUpdateInput ?: error("Poop update requires PoopRecordUpdateInput.")
                // Trimming and takeIf turn "" and "   " into null, so blank text is stored as
                // absent; " soft " is stored as "soft".
                val poopColor = poopUpdate.poopColor?.trim()?.takeIf { it.isNotEmpty() }
                val poopTexture = poopUpdate.poopTexture?.trim()?.takeIf { it.isNotEmpty() }

                val updated = store.recordDao.updatePoopRecordDetail(
                    poopColor = poopColor,
                    poopTexture = poopTexture,
                    recordId = careRecordId,
                )
                check(updated == 1) { "Failed to update poop detail: $careRecordId" }
            }

            CareRecordType.SOLID_FOOD -> {
                val solidFoodUpdate = update as? SolidFoodRecordUpdateInput ?: error("Solid food update requires SolidFoodRecordUpdateInput.")
                val foodName = solidFoodUpdate.foodName.trim()
                require(foodName.isNotEmpty()) { "Solid food name must not be blank." }
                // The food name is mandatory after trimming, while the amount text follows the
                // same blank-to-null rule as the poop fields.
                val amountText = solidFoodUpdate.amountText?.trim()?.takeIf { it.isNotEmpty() }

                val updated = store.recordDao.updateSolidFoodRecordDetail(
                    foodName,
                    amountText,
                    null,
                    careRecordId,
                )
                check(updated == 1) { "Failed to update solid food detail: $careRecordId" }
            }

            CareRecordType.SUPPLEMENT -> {
                val supplementUpdate = update as? SupplementRecordUpdateInput ?: error("Supplement update requires SupplementRecordUpdateInput.")
                // The detail row stores the id of the supplement item returned here, which is found
                // or created from the input name.
                val supplement = store.resolveSupplementItem(
                    babyId = record.babyId,
                    supplementName = supplementUpdate.supplementName,
                    timestamp = nowMillis,
                )
                // Only non-blank, trimmed text reaches normalizeDecimal; null or blank dose text
                // is stored as null.
                val doseAmount = supplementUpdate.doseText?.trim()?.takeIf { it.isNotEmpty() }?.normalizeDecimal()

                val updated = store.recordDao.updateSupplementRecordDetail(
                    supplementId = supplement.id,
                    doseAmount = doseAmount,
                    recordId = careRecordId,
                )
                check(updated == 1) { "Failed to update supplement detail: $careRecordId" }
            }

            CareRecordType.GROWTH -> {
                val growthUpdate = update as? GrowthRecordUpdateInput ?: error("Growth update requires GrowthRecordUpdateInput.")
                val heightCm = growthUpdate.heightCm
                val weightKg = growthUpdate.weightKg
                // One measurement is enough: height 70.5 with weight null passes, 0.0 is allowed,
                // and any negative value fails.
                require(heightCm != null || weightKg != null) { "Growth record must include height or weight." }
                heightCm?.let { require(it >= 0.0) }
                weightKg?.let { require(it >= 0.0) }

                val updated = store.recordDao.updateGrowthRecordDetail(
                    heightCm = heightCm,
                    weightKg = weightKg,
                    recordId = careRecordId,
                )
                check(updated == 1) { "Failed to update growth detail: $careRecordId" }
            }
        }

        // The bundle is reread from the store, so the caller gets stored values rather than an
        // echo of the input.
        return requireNotNull(store.getRecord(careRecordId)) { "Updated care record detail not found: $careRecordId" }
    }
}
