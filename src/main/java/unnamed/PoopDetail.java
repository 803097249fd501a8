/*
 * Value object for a poop record's detail: a required record id plus optional texture and color.
 * equals, hashCode and toString all derive from these three fields, so instances with equal values
 * compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PoopDetail {
    public final String recordId;
    public final String texture;
    public final String color;

    public PoopDetail(String str, String str2, String str3) {
        // getClass() throws NullPointerException when recordId is null; texture and color may be
        // null.
        str.getClass();
        this.recordId = str;
        this.texture = str2;
        this.color = str3;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PoopDetail)) {
                return false;
            }
            PoopDetail poopDetail = (PoopDetail) obj;
            if (!Intrinsics.areEqual(this.recordId, poopDetail.recordId) || !Intrinsics.areEqual(this.texture, poopDetail.texture) || !Intrinsics.areEqual(this.color, poopDetail.color)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Uses a multiplier of 31, and a null texture or color adds 0. For example, with both
        // optional fields null the result is recordId.hashCode() * 961.
        int hashCode = this.recordId.hashCode() * 31;
        String str = this.texture;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.color;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return StringBuilders.finish(StringBuilders.start("PoopDetailEntity(recordId=", this.recordId, ", texture=", this.texture, ", color="), this.color, ")");
    }
}
