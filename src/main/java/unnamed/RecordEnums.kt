package unnamed

/** The kind of a care record; storageName is the value kept in care_records.type. */
enum class CareRecordType(@JvmField val storageName: String) {
    FEEDING("feeding"),
    POOP("poop"),
    SOLID_FOOD("solid_food"),
    SUPPLEMENT("supplement"),
    GROWTH("growth"),
}

/** Who entered a care record: by hand, from a reminder, by voice, or by voice saved without review. */
enum class Author(@JvmField val value: String) {
    MANUAL("manual"),
    REMINDER("reminder"),
    VOICE("voice"),
    VOICE_AUTO("voice_auto"),
}

/** Whether a care record has been synced; records are only kept on the device, so they stay pending. */
enum class SyncStatus(@JvmField val value: String) {
    PENDING("pending"),
}

/** A baby's gender as the profile stores it; PRIVATE means not given. */
enum class BabyGender(@JvmField val value: String) {
    PRIVATE("private"),
    FEMALE("female"),
    MALE("male"),
}
