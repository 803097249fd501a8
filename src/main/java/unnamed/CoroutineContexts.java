package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The database's type converters: each enum is stored as its value string and read back from it.
 * An unknown string throws IllegalArgumentException.
 */
public final class CoroutineContexts {
    /** The context key of a coroutine exception handler, under which AndroidExceptionHandler is kept. */
    public static final CoroutineExceptionHandler.Key DEFAULT = CoroutineExceptionHandler.Key;

    public static CareRecordType parseCareRecordType(String value) {
        for (CareRecordType type : CareRecordType.values()) {
            if (type.storageName.equals(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown care record type: " + value);
    }

    public static Author parseAuthor(String value) {
        for (Author author : Author.values()) {
            if (author.value.equals(value)) {
                return author;
            }
        }
        throw new IllegalArgumentException("Unknown record source: " + value);
    }

    public static SyncStatus parseSyncStatus(String value) {
        for (SyncStatus status : SyncStatus.values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }
        throw new IllegalArgumentException("Unknown sync status: " + value);
    }

    public static BabyGender parseGender(String value) {
        for (BabyGender gender : BabyGender.values()) {
            if (gender.value.equals(value)) {
                return gender;
            }
        }
        throw new IllegalArgumentException("Unknown gender: " + value);
    }
}
