/*
 * Reads and writes baby care records through Room DAOs, pairing each base record with the detail
 * row for its type and posting an event for every create, update and delete. Each add method
 * builds a CareRecordEntity with a fresh UUID and a business date taken from the time the event
 * happened. It validates the input, inserts the record and its detail in one DAO call, and then
 * posts a CREATED event. Deletes and updates run inside a Room transaction and post their event
 * only after it returns. Reads fetch base entries first, then loadBundles attaches the details,
 * and getRecordsGroupedByDay turns the bundles into per-day summaries and display lines with
 * Chinese labels.
 */
package unnamed

import androidx.room.withTransaction
import com.lorvoria.core.database.LorvoRiaDatabase
import java.text.DecimalFormat
import java.util.UUID

/**
 * Keeps no mutable state of its own. All persistence goes through the two DAOs it takes from the
 * database once, at construction.
 */
class RecordRepository(
    private val database: LorvoRiaDatabase,
    private val eventBus: RecordEventBus
) {
    internal val recordDao = database.recordDao()
    private val supplementItemDao = database.supplementItemDao()

    /**
     * Splits the entry ids by type and loads each type's detail rows in one DAO call, keyed by
     * recordId. A type with no entries skips its call and gives an empty map, so a list needs at
     * most one query per detail table plus one for supplement items. The result keeps the input
     * order and length, with one bundle per entry. Example: entries [feeding A, poop B] run two
     * queries and give bundle A with only feeding set and bundle B with only poop set.
     */
    suspend fun loadBundles(entries: List<CareRecordEntity>): List<RecordBundle> {
        val feedings = entries.filter { it.type == CareRecordType.FEEDING }
            .map { it.id }
            .takeIf { it.isNotEmpty() }
            ?.let { recordDao.getFeedingDetails(it) }
            ?.associateBy { it.recordId }.orEmpty()
        val poops = entries.filter { it.type == CareRecordType.POOP }
            .map { it.id }
            .takeIf { it.isNotEmpty() }
            ?.let { recordDao.getPoopDetails(it) }
            ?.associateBy { it.recordId }.orEmpty()
        val solidFoods = entries.filter { it.type == CareRecordType.SOLID_FOOD }
            .map { it.id }
            .takeIf { it.isNotEmpty() }
            ?.let { recordDao.getSolidFoodDetails(it) }
            ?.associateBy { it.recordId }.orEmpty()
        val supplements = entries.filter { it.type == CareRecordType.SUPPLEMENT }
            .map { it.id }
            .takeIf { it.isNotEmpty() }
            ?.let { recordDao.getSupplementDetails(it) }
            ?.associateBy { it.recordId }.orEmpty()
        // Supplement items are a second lookup keyed by the loaded details. The ids are
        // deduplicated, so ten records of the same item query it once. The call is skipped when
        // there are no supplements.
        val doseIds = supplements.values.map { it.supplementId }.distinct()
        val doses = doseIds.takeIf { it.isNotEmpty() }
            ?.let { supplementItemDao.querySupplementItems(it) }
            ?.associateBy { it.id }.orEmpty()
        val growths = entries.filter { it.type == CareRecordType.GROWTH }
            .map { it.id }
            .takeIf { it.isNotEmpty() }
            ?.let { recordDao.getGrowthDetails(it) }
            ?.associateBy { it.recordId }.orEmpty()

        return entries.map { entry ->
            val supplement = supplements[entry.id]
            RecordBundle(
                entry = entry,
                feeding = feedings[entry.id],
                poop = poops[entry.id],
                solidFood = solidFoods[entry.id],
                supplement = supplement,
                supplementItem = supplement?.let { doses[it.supplementId] },
                growth = growths[entry.id]
            )
        }
    }

    /**
     * Reads the active row before the soft delete so the event can carry its baby, date and type.
     * checkNotNull throws IllegalStateException when no active row exists, which ends the
     * transaction before softDelete runs. The event is posted only after the transaction returns.
     */
    suspend fun deleteRecord(recordId: String) {
        val deleted = database.withTransaction {
            val existing = checkNotNull(recordDao.selectActiveCareRecordById(recordId))
            recordDao.softDelete(recordId, System.currentTimeMillis())
            existing
        }
        publishChange(deleted, ChangeStatus.DELETED)
    }

    /**
     * Runs two separate reads for one baby and business date, the count and the latest time, with
     * no transaction around them. Poop, supplement and growth stats follow the same shape and also
     * return a SupplementOverview.
     */
    suspend fun getFeedingStats(babyId: String, date: String): SupplementOverview {
        val count = recordDao.countFeedings(babyId, date)
        val latest = recordDao.latestFeedingTime(babyId, date)
        return SupplementOverview(count, latest)
    }

    /**
     * Each field comes from the most recent row of its own type, so the values can come from
     * different records. Blank strings become null through trimmedOrNull. The supplement name is
     * not trimmed, and the item name "AD" is shown as "维D", as in the day list.
     */
    suspend fun getLatestRecordValues(babyId: String): LatestRecordValues {
        val latestFeeding = recordDao.latestFeeding(babyId)
        val latestPoop = recordDao.latestPoop(babyId)
        val latestSolidFood = recordDao.latestSolidFood(babyId)
        val latestSupplement = recordDao.latestSupplement(babyId)
        val latestSupplementItem = latestSupplement
            ?.let { supplementItemDao.querySupplementItems(listOf(it.supplementId)).firstOrNull() }
        return LatestRecordValues(
            feedingAmount = latestFeeding?.amountMl,
            feedingType = trimmedOrNull(latestFeeding?.feedingType),
            poopTexture = trimmedOrNull(latestPoop?.texture),
            poopColor = trimmedOrNull(latestPoop?.color),
            foodName = trimmedOrNull(latestSolidFood?.foodName),
            foodAmountText = trimmedOrNull(latestSolidFood?.amountText),
            supplementName = latestSupplementItem?.let { if (it.name == "AD") "维D" else it.name },
            doseText = trimmedOrNull(latestSupplement?.doseText)
        )
    }

    suspend fun getPoopStats(babyId: String, date: String): SupplementOverview {
        val count = recordDao.countPoops(babyId, date)
        val latest = recordDao.latestPoopTime(babyId, date)
        return SupplementOverview(count, latest)
    }

    /**
     * This method only attaches details. Ordering and the limit come from the DAO query.
     */
    suspend fun getRecentRecords(babyId: String, date: String, limit: Int): List<RecordBundle> {
        val entries = recordDao.recentRecords(babyId, date, limit)
        return loadBundles(entries)
    }

    suspend fun getRecord(recordId: String): RecordBundle? {
        // Returns null without calling loadBundles when the DAO finds no active row.
        val entry = recordDao.selectActiveCareRecordById(recordId) ?: return null
        return loadBundles(listOf(entry)).firstOrNull()
    }

    /** The record detail screen's names for getRecord and deleteRecord. */
    suspend fun load(recordId: String): RecordBundle? = getRecord(recordId)

    suspend fun delete(recordId: String) = deleteRecord(recordId)

    /**
     * A null type loads every type for the day. groupBy keeps the order in which keys first
     * appear, so groups follow the DAO's ordering. Each group gets summaries only for types it
     * contains, always in the order feeding, poop, solid food, supplement, growth, plus one list
     * item per bundle.
     */
    suspend fun getRecordsGroupedByDay(babyId: String, date: String, type: CareRecordType?): List<RecordDayGroup> {
        val entries = if (type != null) {
            recordDao.recordsForDayByType(babyId, date, type)
        } else {
            recordDao.recordsForDay(babyId, date)
        }
        val bundles = loadBundles(entries)
        return bundles.groupBy { it.entry.recordDate }.map { (day, dayBundles) ->
            val summaries = ArrayList<TypeSummary>()

            val feedings = dayBundles.filter { it.entry.type == CareRecordType.FEEDING }
            if (feedings.isNotEmpty()) {
                // A missing amount counts as 0. Amounts 120, null and 90 give "210ml". Three
                // feedings with no amounts give "3次".
                val totalMl = feedings.sumOf { it.feeding?.amountMl ?: 0 }
                // Falls back to a count when no amounts were entered
                val value = if (totalMl > 0) "${totalMl}ml" else "${feedings.size}次"
                summaries.add(TypeSummary(CareRecordType.FEEDING, "奶量", value))
            }
            val poopCount = dayBundles.count { it.entry.type == CareRecordType.POOP }
            if (poopCount > 0) {
                summaries.add(TypeSummary(CareRecordType.POOP, "排便", "${poopCount}次"))
            }
            val solidFoodCount = dayBundles.count { it.entry.type == CareRecordType.SOLID_FOOD }
            if (solidFoodCount > 0) {
                summaries.add(TypeSummary(CareRecordType.SOLID_FOOD, "辅食", "${solidFoodCount}次"))
            }
            val supplementCount = dayBundles.count { it.entry.type == CareRecordType.SUPPLEMENT }
            if (supplementCount > 0) {
                summaries.add(TypeSummary(CareRecordType.SUPPLEMENT, "补剂", "${supplementCount}次"))
            }
            val growthCount = dayBundles.count { it.entry.type == CareRecordType.GROWTH }
            if (growthCount > 0) {
                summaries.add(TypeSummary(CareRecordType.GROWTH, "身高体重", "${growthCount}次"))
            }

            val items = dayBundles.map { bundle ->
                val entry = bundle.entry
                // The when covers every enum value without an else. A new CareRecordType will not
                // compile until it is handled here and in detail.
                val title = when (entry.type) {
                    CareRecordType.FEEDING -> "喂奶"
                    CareRecordType.POOP -> "排便"
                    CareRecordType.SOLID_FOOD -> "辅食"
                    CareRecordType.SUPPLEMENT -> "补剂"
                    CareRecordType.GROWTH -> "身高体重"
                }
                val fallback = "已记录"
                // For each type, picks the first description it can build, falling back to "已记录".
                val detail = when (entry.type) {
                    CareRecordType.FEEDING -> {
                        val feeding = bundle.feeding
                        // Checks a positive amount first, then a positive duration, then the
                        // trimmed feeding type. An amount of 0 is skipped, so 0ml with 15 minutes
                        // shows "15分钟".
                        feeding?.amountMl?.takeIf { it > 0 }?.let { "${it}ml" }
                            ?: feeding?.durationMinutes?.takeIf { it > 0 }?.let { "${it}分钟" }
                            ?: trimmedOrNull(feeding?.feedingType)
                            ?: fallback
                    }
                    CareRecordType.POOP -> {
                        val poop = bundle.poop
                        // The "不记录" colour is dropped. Colour and texture are joined with no
                        // separator.
                        val texture = trimmedOrNull(poop?.texture)
                        val color = trimmedOrNull(poop?.color)?.takeIf { it != "不记录" }
                        // Colour comes before texture. If the colour is "不记录" and there is no
                        // texture, the list is empty and the fallback is shown.
                        val text = listOfNotNull(color, texture).joinToString("")
                        if (text.isBlank()) fallback else text
                    }
                    CareRecordType.SOLID_FOOD -> {
                        val solidFood = bundle.solidFood
                        val name = trimmedOrNull(solidFood?.foodName)
                        val note = trimmedOrNull(solidFood?.amountText)
                        // Either part may be absent. With only the amount note, the text is just
                        // that note with no extra space.
                        val text = listOfNotNull(name, note).joinToString(" ")
                        if (text.isBlank()) fallback else text
                    }
                    CareRecordType.SUPPLEMENT -> {
                        val supplement = bundle.supplement
                        // Uses the same "AD" to "维D" display mapping as getLatestRecordValues.
                        val doseName = bundle.supplementItem?.name?.let { if (it == "AD") "维D" else it }
                        val dosage = trimmedOrNull(supplement?.doseText)
                        val text = listOfNotNull(doseName, dosage).joinToString(" ")
                        // "已完成" appears only when neither a name nor a dose is available and the
                        // detail row exists with completed set.
                        if (text.isBlank()) {
                            if (supplement != null && supplement.completed) "已完成" else fallback
                        } else {
                            text
                        }
                    }
                    CareRecordType.GROWTH -> {
                        val growth = bundle.growth
                        // Whole numbers lose their decimals. A height of 70.0 and a weight of 8.26
                        // give "70cm / 8.3kg", and a lone weight gives just "8.3kg".
                        val height = growth?.heightCm?.let { formatNumber(it) + "cm" }
                        val weight = growth?.weightKg?.let { formatNumber(it) + "kg" }
                        val text = listOfNotNull(height, weight).joinToString(" / ")
                        if (text.isBlank()) fallback else text
                    }
                }
                // Arguments are positional, so their order must match the RecordListItem
                // constructor.
                RecordListItem(
                    entry.id,
                    entry.type,
                    entry.occurredAt,
                    entry.recordDate,
                    entry.source,
                    entry.note,
                    title,
                    detail
                )
            }
            RecordDayGroup(day, summaries, items)
        }
    }

    suspend fun getSupplementStats(babyId: String, date: String): SupplementOverview {
        val count = recordDao.countSupplements(babyId, date)
        val latest = recordDao.latestSupplementTime(babyId, date)
        return SupplementOverview(count, latest)
    }

    suspend fun countRecords(babyId: String, date: String): Int = recordDao.countRecords(babyId, date)

    suspend fun getGrowthStats(babyId: String, date: String): SupplementOverview {
        val count = recordDao.countGrowths(babyId, date)
        val latest = recordDao.latestGrowthTime(babyId, date)
        return SupplementOverview(count, latest)
    }

    /**
     * The event carries identifiers, date, type and status, with no detail values. Every write
     * method calls this only after its insert, delete or transaction has returned.
     */
    fun publishChange(record: CareRecordEntity, status: ChangeStatus) {
        eventBus.post(
            RecordChanged(
                babyId = record.babyId,
                recordId = record.id,
                recordDate = record.recordDate,
                type = record.type,
                status = status
            )
        )
    }

    /**
     * Returns an existing item or creates one. Any other name is trimmed and looked up by exact
     * match for the baby. When nothing matches, a new item is inserted with a fresh UUID and
     * returned. addSupplement calls this before its own record insert, outside any transaction of
     * its own.
     */
    suspend fun resolveSupplementItem(babyId: String, supplementName: String?, timestamp: Long): SupplementItemEntity {
        val name = supplementName?.trim().orEmpty()
        // Blank, "维D" and "AD" all resolve to the baby's default vitamin D item
        if (name.isEmpty() || name == "维D" || name == "AD") {
            return supplementItemDao.findDefaultSupplement(babyId)
                ?: SupplementItemDao.insertDefaultAdItem(supplementItemDao, babyId, timestamp)
        }
        val existing = supplementItemDao.findSupplementByName(babyId, name)
        if (existing != null) {
            return existing
        }
        // Both timestamp arguments take the same value, the caller's timestamp.
        val created = SupplementItemEntity(
            UUID.randomUUID().toString(),
            babyId,
            name,
            true,
            false,
            timestamp,
            timestamp,
            null
        )
        supplementItemDao.insertSupplementItem(created)
        return created
    }

    /**
     * occurredAt defaults to now. The business date comes from the occurrence time, not the insert
     * time, so a back-dated entry lands on its own day. The require checks run before any write,
     * so an IllegalArgumentException leaves the database untouched. A blank type or a negative
     * amount is rejected, while 0 or null amounts are accepted and stored with unit "ml".
     */
    suspend fun addFeeding(babyId: String, input: FeedingInput): String {
        val timestamp = System.currentTimeMillis()
        val id = UUID.randomUUID().toString()
        val at = input.occurredAt ?: timestamp
        val date = DateBoundary.businessDate(at)
        val record = CareRecordEntity(
            id,
            babyId,
            CareRecordType.FEEDING,
            at,
            date,
            null,
            input.source,
            timestamp,
            timestamp
        )
        val normalizedType = input.feedingType.trim()
        require(normalizedType.isNotEmpty()) { "Feeding type must not be blank." }
        val amountMl = input.amountMl
        require(amountMl == null || amountMl >= 0)
        val detail = FeedingDetailEntity(id, normalizedType, amountMl, "ml", null)
        recordDao.insertRecordWithFeeding(record, detail)
        publishChange(record, ChangeStatus.CREATED)
        return id
    }

    /**
     * Both values may be zero, but negatives are rejected and at least one must be present. Height
     * 70.5 with no weight passes. Both null throws before the insert.
     */
    suspend fun addGrowth(babyId: String, input: GrowthInput): String {
        val now = System.currentTimeMillis()
        val id = UUID.randomUUID().toString()
        val at = input.occurredAt ?: now
        val entry = CareRecordEntity(
            id,
            babyId,
            CareRecordType.GROWTH,
            at,
            DateBoundary.businessDate(at),
            null,
            input.source,
            now,
            now
        )
        val heightCm = input.heightCm
        val weightKg = input.weightKg
        require(heightCm == null || heightCm >= 0.0)
        require(weightKg == null || weightKg >= 0.0)
        val detail = GrowthDetailEntity(id, heightCm, weightKg)
        require(heightCm != null || weightKg != null) { "Growth record must include height or weight." }
        recordDao.insertRecordWithGrowth(entry, detail)
        publishChange(entry, ChangeStatus.CREATED)
        return id
    }

    /**
     * Runs no validation. Texture and colour may both be absent, and blank values are stored as
     * null.
     */
    suspend fun addPoop(babyId: String, input: PoopInput): String {
        val timestamp = System.currentTimeMillis()
        val id = UUID.randomUUID().toString()
        val at = input.occurredAt ?: timestamp
        val entry = CareRecordEntity(
            id,
            babyId,
            CareRecordType.POOP,
            at,
            DateBoundary.businessDate(at),
            null,
            input.source,
            timestamp,
            timestamp
        )
        recordDao.insertRecordWithPoop(
            entry,
            PoopDetail(
                id,
                trimmedOrNull(input.texture),
                trimmedOrNull(input.color)
            )
        )
        publishChange(entry, ChangeStatus.CREATED)
        return id
    }

    /**
     * The trimmed name is required. The amount text is optional and stored as null when blank.
     */
    suspend fun addSolidFood(babyId: String, input: SolidFoodInput): String {
        val timestamp = System.currentTimeMillis()
        val id = UUID.randomUUID().toString()
        val at = input.occurredAt ?: timestamp
        val entry = CareRecordEntity(
            id,
            babyId,
            CareRecordType.SOLID_FOOD,
            at,
            DateBoundary.businessDate(at),
            null,
            input.source,
            timestamp,
            timestamp
        )
        val normalizedName = input.name.trim()
        require(normalizedName.isNotEmpty()) { "Solid food name must not be blank." }
        recordDao.insertRecordWithSolidFood(
            entry,
            SolidFoodDetail(
                id,
                normalizedName,
                trimmedOrNull(input.amountText),
                null
            )
        )
        publishChange(entry, ChangeStatus.CREATED)
        return id
    }

    /**
     * Resolves, and may create, the supplement item first so the detail can store its id.
     * normalizeDecimal is applied only to a non-blank, trimmed dosage.
     */
    suspend fun addSupplement(babyId: String, input: SupplementInput): String {
        val timestamp = System.currentTimeMillis()
        val dose = resolveSupplementItem(babyId, input.name, timestamp)
        val id = UUID.randomUUID().toString()
        val at = input.occurredAt ?: timestamp
        val entry = CareRecordEntity(
            id,
            babyId,
            CareRecordType.SUPPLEMENT,
            at,
            DateBoundary.businessDate(at),
            null,
            input.source,
            timestamp,
            timestamp
        )
        val dosage = trimmedOrNull(input.dosage)?.normalizeDecimal()
        val detail = SupplementDetail(id, dose.id, dosage, input.completed)
        recordDao.insertRecordWithSupplement(entry, detail)
        publishChange(entry, ChangeStatus.CREATED)
        return id
    }

    suspend fun updateRecord(recordId: String, update: RecordUpdateInput): RecordBundle {
        // The reload happens inside the transaction, so it returns the row as updated. A missing
        // id throws IllegalArgumentException, and the transaction rolls back.
        val updated = database.withTransaction {
            CareRecordDetailUpdater(this, recordId, update).updateDetail()
        }
        // The event uses the reloaded entry, so its date and type reflect the update, and it is
        // posted only after the transaction commits.
        publishChange(updated.entry, ChangeStatus.UPDATED)
        return updated
    }

    /**
     * Values with no fractional part print through toInt with no decimal point, for example 70.0
     * gives "70". All other values go through DECIMAL_FORMAT.
     */
    private fun formatNumber(value: Double): String {
        return if (value % 1.0 == 0.0) {
            value.toInt().toString()
        } else {
            DECIMAL_FORMAT.format(value)
        }
    }

    /**
     * Null, the empty string and whitespace-only input all give null. Otherwise the trimmed text
     * is returned, so " abc " gives "abc".
     */
    private fun trimmedOrNull(value: String?): String? {
        val trimmed = value?.trim().orEmpty()
        return trimmed.ifEmpty { null }
    }

    private companion object {
        /**
         * The pattern "0.#" keeps at least one integer digit and at most one fractional digit,
         * with DecimalFormat's default half-even rounding, so 0.26 gives "0.3".
         */
        val DECIMAL_FORMAT: DecimalFormat = DecimalFormat("0.#")

        val CHINESE_NUMERAL_MAP = linkedMapOf(
            "一" to "1",
            "二" to "2",
            "两" to "2",
            "三" to "3",
            "四" to "4",
            "五" to "5",
            "六" to "6",
            "七" to "7",
            "八" to "8",
            "九" to "9",
            "十" to "10"
        )
    }
}
