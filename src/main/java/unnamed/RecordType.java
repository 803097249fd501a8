package unnamed;

/** The kinds of record a voice sentence can hold; growth comes as separate height and weight. */
public enum RecordType {
    FEEDING,
    POOP,
    SOLID_FOOD,
    SUPPLEMENT,
    HEIGHT,
    WEIGHT
}
