package unnamed;

/** The records tab's type filter chips, in their order; ALL has no type. */
public enum FilterState {
    ALL("全部", null),
    FEEDING("喂奶", CareRecordType.FEEDING),
    POOP("排便", CareRecordType.POOP),
    SOLID_FOOD("辅食", CareRecordType.SOLID_FOOD),
    SUPPLEMENT("补剂", CareRecordType.SUPPLEMENT),
    GROWTH("身高体重", CareRecordType.GROWTH);

    public final String label;
    public final CareRecordType type;

    FilterState(String label, CareRecordType type) {
        this.label = label;
        this.type = type;
    }
}
