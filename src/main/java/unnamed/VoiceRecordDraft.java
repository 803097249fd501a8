/*
 * Immutable value holding a voice-entered record draft: its type and transcript, an optional time,
 * optional fields for each record kind, and a note. copy derives a variant whose fields come
 * either from its arguments or from the source, as chosen by a bit mask. toString, hashCode and
 * equals all cover every field in declaration order, in the Kotlin data-class manner.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceRecordDraft {
   /**
    * Must be non-null: hashCode calls its hashCode directly, and equals compares it by reference.
    */
   public final RecordType type;
   /**
    * Also required to be non-null, since equals calls transcript.equals; every field after it may
    * be null and is compared null-safely.
    */
   public final String transcript;
   public final Long occurredAtMillis;
   public final Integer amountMl;
   public final String feedingType;
   public final String poopColor;
   public final String poopTexture;
   public final String solidFoodName;
   public final String solidFoodAmountText;
   public final String supplementName;
   public final String supplementDoseText;
   /**
    * heightCm and weightKg are boxed Doubles, so equals falls back to Double.equals, under which
    * NaN equals NaN and 0.0 differs from -0.0.
    */
   public final Double heightCm;
   public final Double weightKg;
   public final String note;

   /**
    * Stores each argument as given with no checks, so supplying a non-null type and transcript is
    * the caller's duty.
    */
   public VoiceRecordDraft(
      RecordType type,
      String transcript,
      Long occurredAtMillis,
      Integer amountMl,
      String feedingType,
      String poopColor,
      String poopTexture,
      String solidFoodName,
      String solidFoodAmountText,
      String supplementName,
      String supplementDoseText,
      Double heightCm,
      Double weightKg,
      String note
   ) {
      super();
      this.type = type;
      this.transcript = transcript;
      this.occurredAtMillis = occurredAtMillis;
      this.amountMl = amountMl;
      this.feedingType = feedingType;
      this.poopColor = poopColor;
      this.poopTexture = poopTexture;
      this.solidFoodName = solidFoodName;
      this.solidFoodAmountText = solidFoodAmountText;
      this.supplementName = supplementName;
      this.supplementDoseText = supplementDoseText;
      this.heightCm = heightCm;
      this.weightKg = weightKg;
      this.note = note;
   }

   // A set bit in mask keeps the source's value for that field; type, transcript and note always come from the source.
   public static VoiceRecordDraft copy(
      VoiceRecordDraft source,
      Long occurredAtMillis,
      Integer amountMl,
      String feedingType,
      String poopColor,
      String poopTexture,
      String solidFoodName,
      String solidFoodAmountText,
      String supplementName,
      String supplementDoseText,
      Double heightCm,
      Double weightKg,
      int mask
   ) {
      // Mask bits go up in field order, from 4 for occurredAtMillis to 4096 for weightKg, and
      // other bits are ignored. For example, mask 6144 (2048 + 4096) keeps the source's height and
      // weight and uses every other argument as passed, including nulls.
      if ((mask & 4) != 0) {
         occurredAtMillis = source.occurredAtMillis;
      }

      if ((mask & 8) != 0) {
         amountMl = source.amountMl;
      }

      if ((mask & 16) != 0) {
         feedingType = source.feedingType;
      }

      if ((mask & 32) != 0) {
         poopColor = source.poopColor;
      }

      if ((mask & 64) != 0) {
         poopTexture = source.poopTexture;
      }

      if ((mask & 128) != 0) {
         solidFoodName = source.solidFoodName;
      }

      if ((mask & 256) != 0) {
         solidFoodAmountText = source.solidFoodAmountText;
      }

      if ((mask & 512) != 0) {
         supplementName = source.supplementName;
      }

      if ((mask & 1024) != 0) {
         supplementDoseText = source.supplementDoseText;
      }

      if ((mask & 2048) != 0) {
         heightCm = source.heightCm;
      }

      if ((mask & 4096) != 0) {
         weightKg = source.weightKg;
      }

      return new VoiceRecordDraft(
         source.type, source.transcript, occurredAtMillis, amountMl, feedingType, poopColor, poopTexture, solidFoodName, solidFoodAmountText, supplementName, supplementDoseText, heightCm, weightKg, source.note
      );
   }

   @Override
   public final String toString() {
      // Produces text like VoiceRecordDraft(type=X, transcript=..., occurredAtMillis=null, ...),
      // because StringBuilder prints a null field as null.
      StringBuilder builder = new StringBuilder("VoiceRecordDraft(type=");
      builder.append(this.type);
      builder.append(", transcript=");
      builder.append(this.transcript);
      builder.append(", occurredAtMillis=");
      builder.append(this.occurredAtMillis);
      builder.append(", amountMl=");
      builder.append(this.amountMl);
      builder.append(", feedingType=");
      // The helper is passed a value, the next label, the following value and the label after it,
      // so the three calls carry the field sequence on to supplementDoseText.
      DataClassHelpers.appendFields(builder, this.feedingType, ", poopColor=", this.poopColor, ", poopTexture=");
      DataClassHelpers.appendFields(builder, this.poopTexture, ", solidFoodName=", this.solidFoodName, ", solidFoodAmountText=");
      DataClassHelpers.appendFields(builder, this.solidFoodAmountText, ", supplementName=", this.supplementName, ", supplementDoseText=");
      return builder.append(this.supplementDoseText)
         .append(", heightCm=")
         .append(this.heightCm)
         .append(", weightKg=")
         .append(this.weightKg)
         .append(", note=")
         .append(this.note)
         .append(")")
         .toString();
   }

   @Override
   public final int hashCode() {
      // Builds the hash with the 31-multiplier scheme. The helper is passed type's hash times 31,
      // the multiplier and transcript. Each nullable field then adds its hash or 0 and the sum is
      // multiplied by 31, and note is added last without multiplying. With every nullable field
      // null, the result is the helper's value times 31 to the 11th, wrapping on int overflow.
      int result = DataClassHelpers.hashString(this.type.hashCode() * 31, 31, this.transcript);
      result = (result + (this.occurredAtMillis == null ? 0 : this.occurredAtMillis.hashCode())) * 31;
      result = (result + (this.amountMl == null ? 0 : this.amountMl.hashCode())) * 31;
      result = (result + (this.feedingType == null ? 0 : this.feedingType.hashCode())) * 31;
      result = (result + (this.poopColor == null ? 0 : this.poopColor.hashCode())) * 31;
      result = (result + (this.poopTexture == null ? 0 : this.poopTexture.hashCode())) * 31;
      result = (result + (this.solidFoodName == null ? 0 : this.solidFoodName.hashCode())) * 31;
      result = (result + (this.solidFoodAmountText == null ? 0 : this.solidFoodAmountText.hashCode())) * 31;
      result = (result + (this.supplementName == null ? 0 : this.supplementName.hashCode())) * 31;
      result = (result + (this.supplementDoseText == null ? 0 : this.supplementDoseText.hashCode())) * 31;
      result = (result + (this.heightCm == null ? 0 : this.heightCm.hashCode())) * 31;
      result = (result + (this.weightKg == null ? 0 : this.weightKg.hashCode())) * 31;
      return result + (this.note != null ? this.note.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      // Compares fields in declaration order and stops at the first difference; it uses the same
      // fields as hashCode, so equal drafts hash alike.
      if (this == other) {
         return true;
      } else if (!(other instanceof VoiceRecordDraft)) {
         return false;
      } else {
         VoiceRecordDraft draft = (VoiceRecordDraft)other;
         if (this.type != draft.type) {
            return false;
         } else if (!this.transcript.equals(draft.transcript)) {
            return false;
         } else if (!Intrinsics.areEqual(this.occurredAtMillis, draft.occurredAtMillis)) {
            return false;
         } else if (!Intrinsics.areEqual(this.amountMl, draft.amountMl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.feedingType, draft.feedingType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.poopColor, draft.poopColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.poopTexture, draft.poopTexture)) {
            return false;
         } else if (!Intrinsics.areEqual(this.solidFoodName, draft.solidFoodName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.solidFoodAmountText, draft.solidFoodAmountText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.supplementName, draft.supplementName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.supplementDoseText, draft.supplementDoseText)) {
            return false;
         } else if (!Intrinsics.areEqual(this.heightCm, draft.heightCm)) {
            return false;
         } else if (!Intrinsics.areEqual(this.weightKg, draft.weightKg)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.note, draft.note);
         }
      }
   }
}
