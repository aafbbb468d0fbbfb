/*
 * Immutable value holder for a challenge-data load result: a success flag, the latest and original
 * Lesson, a raw challenge list and an optional padding resource id. It follows value semantics:
 * equals and hashCode use all five fields, and toString prints each of them. Any field except
 * success may be null; equals and hashCode treat null as a value in its own right.
 */
package unnamed;

import com.bravelio.sprk.model.lesson.Lesson;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoadChallengeDataResponse {
   public final boolean success;
   public final Lesson latestLesson;
   public final Lesson originalLesson;
   /**
    * Raw List, so the element type is not checked here; equality and hashing rely on the list's
    * own equals and hashCode.
    */
   public final List challenges;
   /**
    * Boxed Integer, so "no padding" is null rather than a sentinel int.
    */
   public final Integer finalPaddingResId;

   public LoadChallengeDataResponse(boolean success, Lesson latestLesson, Lesson originalLesson, List challenges, Integer finalPaddingResId) {
      this.success = success;
      this.latestLesson = latestLesson;
      this.originalLesson = originalLesson;
      this.challenges = challenges;
      this.finalPaddingResId = finalPaddingResId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadChallengeDataResponse)) {
         return false;
      } else {
         LoadChallengeDataResponse response = (LoadChallengeDataResponse)other;
         // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
         // argument, so null fields compare without throwing.
         return this.success == response.success && Intrinsics.areEqual(this.latestLesson, response.latestLesson) && Intrinsics.areEqual(this.originalLesson, response.originalLesson) && Intrinsics.areEqual(this.challenges, response.challenges) && Intrinsics.areEqual(this.finalPaddingResId, response.finalPaddingResId);
      }
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      int successHash = Boolean.hashCode(this.success);
      int paddingHash = 0;
      // Each field is added and then multiplied by 31, so success ends up scaled by 31^4. With
      // success false and every other field null the result is 1237 * 923521 = 1142395477.
      int result = successHash * 31;
      Lesson latest = this.latestLesson;
      int partHash;
      if (latest == null) {
         partHash = 0;
      } else {
         partHash = latest.hashCode();
      }

      result = (result + partHash) * 31;
      Lesson original = this.originalLesson;
      if (original == null) {
         partHash = 0;
      } else {
         partHash = original.hashCode();
      }

      result = (result + partHash) * 31;
      List challengeList = this.challenges;
      if (challengeList == null) {
         partHash = 0;
      } else {
         partHash = challengeList.hashCode();
      }

      result = (result + partHash) * 31;
      Integer padding = this.finalPaddingResId;
      if (padding != null) {
         paddingHash = padding.hashCode();
      }

      // The last field is added without a further multiply, matching the usual 31-based hash.
      return result + paddingHash;
   }

   @Override
   public String toString() {
      boolean successValue = this.success;
      Lesson latest = this.latestLesson;
      Lesson original = this.originalLesson;
      List challengeList = this.challenges;
      Integer padding = this.finalPaddingResId;
      StringBuilder builder = new StringBuilder();
      // StringBuilder.append prints a null reference as "null", so null fields still appear in the
      // output.
      builder.append("LoadChallengeDataResponse(success=");
      builder.append(successValue);
      builder.append(", latestLesson=");
      builder.append(latest);
      builder.append(", originalLesson=");
      builder.append(original);
      builder.append(", challenges=");
      builder.append(challengeList);
      builder.append(", finalPaddingResId=");
      builder.append(padding);
      builder.append(")");
      return builder.toString();
   }
}
