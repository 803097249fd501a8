package unnamed;

/** A record's editable values (the record detail's RecordEntry). */
public final class DatabaseUtil {
    public static RecordEntry toEntryFields(RecordBundle bundle) {
        return DetailStateKt.toDetailModel(bundle);
    }
}
