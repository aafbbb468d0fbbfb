/*
 * Value record for a thread: its name, an importance number and a raw list of frames. equals,
 * hashCode and toString all use these three fields.
 */
package unnamed;

import java.util.List;

public final class ThreadInfo extends ThreadRecord {
   public final String name;
   public final int importance;
   public final List frames;

   /**
    * The importance comes first in the argument list but is stored alongside the name and frames
    * without any checks.
    */
   public ThreadInfo(int importance, String name, List frames) {
      this.name = name;
      this.importance = importance;
      this.frames = frames;
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof ThreadRecord) {
            ThreadInfo thread = (ThreadInfo)(ThreadRecord)other;
            // name and frames are dereferenced directly, so they are expected to be non-null.
            if (this.name.equals(thread.name) && this.importance == thread.importance && this.frames.equals(thread.frames)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      // The fields are folded in the order name, importance, frames, each step XOR-ing in the next
      // value and multiplying by 1000003 with int overflow.
      return ((this.name.hashCode() ^ 1000003) * 1000003 ^ this.importance) * 1000003 ^ this.frames.hashCode();
   }

   @Override
   public String toString() {
      String threadName = this.name;
      int threadImportance = this.importance;
      // String.valueOf turns a null list into "null" instead of throwing.
      String frameText = String.valueOf(this.frames);
      // The capacity is only a size hint; StringBuilder grows if the text is longer.
      StringBuilder builder = new StringBuilder(threadName.length() + 49 + frameText.length());
      builder.append("Thread{name=");
      builder.append(threadName);
      builder.append(", importance=");
      builder.append(threadImportance);
      builder.append(", frames=");
      builder.append(frameText);
      builder.append("}");
      return builder.toString();
   }
}
