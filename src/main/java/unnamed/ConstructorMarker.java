package unnamed;

/** Marks the synthetic default-arguments constructor (kotlin DefaultConstructorMarker). */
public final class ConstructorMarker {
}
