/*
 * An immutable value holding one growth record's height in centimetres and weight in kilograms,
 * either of which may be null. Equality and hashing are value-based over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GrowthDetailEntity {

  public final String recordId;

  public final Double heightCm;

  public final Double weightKg;

  public GrowthDetailEntity(
      String recordId,
      Double heightCm,
      Double weightKg) {
    this.recordId = recordId;
    this.heightCm = heightCm;
    this.weightKg = weightKg;
  }

  @Override
  public String toString() {
    return "GrowthDetailEntity(recordId=" + recordId + ", heightCm=" + heightCm + ", weightKg=" + weightKg + ")";
  }

  @Override
  public int hashCode() {
    // recordId must be non-null for hashing, while a null height or weight contributes 0.
    int result = recordId.hashCode();
    result = 31 * result + (heightCm == null ? 0 : heightCm.hashCode());
    result = 31 * result + (weightKg == null ? 0 : weightKg.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof GrowthDetailEntity)) {
      return false;
    }
    GrowthDetailEntity that = (GrowthDetailEntity) other;
    // areEqual is null-safe, so two records that both have a null height or weight still compare
    // equal on that field.
    if (!Intrinsics.areEqual(this.recordId, that.recordId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.heightCm, that.heightCm)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.weightKg, that.weightKg)) {
      return false;
    }
    return true;
  }
}
