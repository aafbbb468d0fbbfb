/*
 * Immutable acceleration reading tagged with a session index, a date and a program id, carrying x,
 * y and z components plus a magnitude. Equality and hashing cover all seven fields. The
 * TimedPlaybackData accessors return the session index as the offset, the program id as the label
 * and the date as the timestamp.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccelerationSample implements TimedPlaybackData {
   public final float accelerationX;
   public final float accelerationY;
   public final float accelerationZ;
   public int cachedHashCode;
   public final long date;
   public final float magnitude;
   public final String programId;
   public final long sessionIndex;

   public AccelerationSample(long sessionIndex, long date, String programId, float accelerationX, float accelerationY, float accelerationZ, float magnitude) {
      // The values are stored as given, with no range check. The magnitude is not recomputed from
      // x, y and z, so it can disagree with them.
      this.sessionIndex = sessionIndex;
      this.date = date;
      this.programId = programId;
      this.accelerationX = accelerationX;
      this.accelerationY = accelerationY;
      this.accelerationZ = accelerationZ;
      this.magnitude = magnitude;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccelerationSample)) {
         return false;
      } else {
         AccelerationSample sample = (AccelerationSample) other;
         if (this.sessionIndex != sample.sessionIndex) {
            return false;
         } else if (this.date != sample.date) {
            return false;
         } else if (!Intrinsics.areEqual(this.programId, sample.programId)) {
            return false;
         } else if (Float.compare(this.accelerationX, sample.accelerationX) != 0) {
            return false;
         } else if (Float.compare(this.accelerationY, sample.accelerationY) != 0) {
            return false;
         } else if (Float.compare(this.accelerationZ, sample.accelerationZ) != 0) {
            return false;
         } else {
            return Float.compare(this.magnitude, sample.magnitude) == 0;
         }
      }
   }

   @Override
   public final long getOffset() {
      return this.sessionIndex;
   }

   @Override
   public final String getLabel() {
      return this.programId;
   }

   @Override
   public final long getTimestamp() {
      return this.date;
   }

   @Override
   public final int hashCode() {
      // The hash is built in order with factor 31: the session index and date first, then the
      // program id, then x, y and z through the helper, and finally the magnitude.
      int hash = ViewsAndCloseables.combineLongHash(Long.hashCode(this.sessionIndex) * 31, 31, this.date);
      String programId = this.programId;
      // A null program id adds 0 here instead of throwing, matching the null-tolerant check in
      // equals.
      int result = (hash + (programId == null ? 0 : programId.hashCode())) * 31;
      int hashX = ViewsAndCloseables.combineFloatHash(this.accelerationX, result, 31);
      int hashY = ViewsAndCloseables.combineFloatHash(this.accelerationY, hashX, 31);
      int hashZ = ViewsAndCloseables.combineFloatHash(this.accelerationZ, hashY, 31);
      // The magnitude's Float.hashCode is added last with no further multiply by 31.
      return Float.hashCode(this.magnitude) + hashZ;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AccelerationSensor(sessionIndex=").append(this.sessionIndex).append(", date=");
      builder.append(this.date);
      builder.append(", programId=");
      builder.append(this.programId);
      builder.append(", x=");
      builder.append(this.accelerationX);
      builder.append(", y=");
      builder.append(this.accelerationY);
      builder.append(", z=");
      builder.append(this.accelerationZ);
      builder.append(", magnitude=");
      builder.append(this.magnitude);
      builder.append(")");
      return builder.toString();
   }
}
