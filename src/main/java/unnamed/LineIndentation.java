package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LineIndentation {
   /**
    * Output with no line breaks and no indent.
    */
   public static final LineIndentation EMPTY = new LineIndentation("", "", false);
   public final String indent;
   public final boolean pretty;
   public final String newline;

   static {
      new LineIndentation("\n", "  ", true);
   }

   /**
    * newline may hold only \r and \n, and indent only spaces and tabs. Anything else goes to
    * Intrinsics.throwIllegalState, and if that returns, throw null raises a NullPointerException.
    */
   public LineIndentation(String newline, String indent, boolean pretty) {
      if (!newline.matches("[\r\n]*")) {
         Intrinsics.throwIllegalState("Only combinations of \\n and \\r are allowed in newline.");
         throw null;
      } else if (!indent.matches("[ \t]*")) {
         Intrinsics.throwIllegalState("Only combinations of spaces and tabs are allowed in indent.");
         throw null;
      } else {
         this.newline = newline;
         this.indent = indent;
         this.pretty = pretty;
      }
   }
}
