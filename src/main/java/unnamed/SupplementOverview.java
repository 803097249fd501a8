/*
 * Immutable value pairing a supplement count with a latest occurrence time that may be null;
 * equality, hashing and text all use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SupplementOverview {
  public final int count;
  public final Long latestOccurredAt;

  public SupplementOverview(int count, Long latestOccurredAt) {
    this.count = count;
    this.latestOccurredAt = latestOccurredAt;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SupplementOverview)) {
      return false;
    }
    if (this.count != ((SupplementOverview) other).count) {
      return false;
    }
    if (!Intrinsics.areEqual(this.latestOccurredAt, ((SupplementOverview) other).latestOccurredAt)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines as 31 * count plus the time's hash, with null counting as 0; for example, count 2
    // with no time hashes to 62.
    int count = Integer.hashCode(this.count) * 31;
    Long latestoccurred = this.latestOccurredAt;
    return count + (latestoccurred == null ? 0 : latestoccurred.hashCode());
  }

  @Override
  public final String toString() {
    return "SupplementOverview(count=" + this.count + ", latestOccurredAt=" + this.latestOccurredAt + ")";
  }
}
