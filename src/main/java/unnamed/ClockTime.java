/*
 * An immutable hour and minute pair. It rejects out-of-range parts when constructed and compares
 * equal only when both fields match.
 */
package unnamed;

public final class ClockTime implements TimeModel {
   public final int hour;
   public final int minute;

   public ClockTime(int hour, int minute) {
      this.hour = hour;
      this.minute = minute;
      // Hours must be 0..23 and minutes 0..59. The fields are assigned before the checks, but a
      // failing check ends construction. Each following throw null runs only if the helper returns
      // normally.
      if (hour < 0 || hour >= 24) {
         Failures.throwIllegalArgument("Voice example hour must be within 0..23.");
         throw null;
      }

      if (minute < 0 || minute >= 60) {
         Failures.throwIllegalArgument("Voice example minute must be within 0..59.");
         throw null;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ClockTime) {
            ClockTime that = (ClockTime)other;
            if (this.hour == that.hour && this.minute == that.minute) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields as hour * 31 + minute, because Integer.hashCode returns the value
      // itself. For example, 10:05 hashes to 315, which is consistent with equals comparing both
      // fields.
      return Integer.hashCode(this.hour) * 31 + Integer.hashCode(this.minute);
   }

   @Override
   public String toString() {
      return "ClockToday(hour=" + this.hour + ", minute=" + this.minute + ")";
   }
}
