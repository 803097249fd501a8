/*
 * Immutable value object for one feeding record's details, with value equality over all five
 * fields. recordId, feedingType and unit are required and are checked for null on construction.
 * amountMl and durationMinutes may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stores feeding record details. */
public final class FeedingDetailEntity {

  public final String recordId;
  public final String feedingType;
  public final Integer amountMl;
  public final String unit;
  public final Integer durationMinutes;

  public FeedingDetailEntity(String recordId, String feedingType, Integer amountMl,
      String unit, Integer durationMinutes) {
    // getClass() on each required argument throws NullPointerException if it is null, before any
    // field is assigned.
    recordId.getClass();
    feedingType.getClass();
    unit.getClass();
    this.recordId = recordId;
    this.feedingType = feedingType;
    this.amountMl = amountMl;
    this.unit = unit;
    this.durationMinutes = durationMinutes;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FeedingDetailEntity)) {
      return false;
    }
    FeedingDetailEntity that = (FeedingDetailEntity) other;
    // Intrinsics.areEqual is null-safe, so two null amounts or two null durations compare equal.
    if (!Intrinsics.areEqual(this.recordId, that.recordId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.feedingType, that.feedingType)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.amountMl, that.amountMl)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.unit, that.unit)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.durationMinutes, that.durationMinutes)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the 31-multiplier hash over the fields in declaration order. A null optional field
    // contributes 0, which keeps the hash consistent with equals treating two nulls as equal.
    int result = recordId.hashCode();
    result = result * 31 + feedingType.hashCode();
    result = result * 31 + (amountMl == null ? 0 : amountMl.hashCode());
    result = result * 31 + unit.hashCode();
    result = result * 31 + (durationMinutes == null ? 0 : durationMinutes.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return "FeedingDetailEntity(" + "recordId=" + recordId + ", feedingType=" + feedingType
        + ", amountMl=" + amountMl + ", unit=" + unit + ", durationMinutes=" + durationMinutes
        + ")";
  }
}
