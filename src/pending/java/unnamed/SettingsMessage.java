/*
 * Message class holding three int settings with defaults and a bit field. The static block builds
 * one default instance and passes it with the class to GeneratedMessageLite.i. Method d maps its
 * argument through MethodSwitchMap.cases to one of several answers: a new instance, a
 * DefaultMessageLite wrapper, a RawMessageInfo, the shared default instance, or a lazily created
 * parser.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite {
   private static final SettingsMessage DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   private int bitField0_;
   private int initialDelay_;
   private int maxRetries_;
   private int timeoutSeconds_;

   static {
      SettingsMessage defaultInstance = new SettingsMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.i(SettingsMessage.class, defaultInstance);
   }

   /**
    * Each new instance starts from these defaults: initialDelay_ 14, maxRetries_ 11,
    * timeoutSeconds_ 60.
    */
   public SettingsMessage() {
      this.initialDelay_ = 14;
      this.maxRetries_ = 11;
      this.timeoutSeconds_ = 60;
   }

   @Override
   public final Object d(int methodToInvoke) {
      // The argument is a one-based index into cases, so 0 or a value past its length throws
      // ArrayIndexOutOfBoundsException.
      switch (MethodSwitchMap.cases[methodToInvoke - 1]) {
         case 1:
            return new SettingsMessage();
         case 2:
            return new DefaultMessageLite(DEFAULT_INSTANCE);
         case 3:
            Object[] objects = new Object[]{"", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
            // Double-checked locking: PARSER is volatile, and it is re-read under the class lock,
            // so concurrent callers share a single parser.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (SettingsMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new LazyParser((byte) 28);
                     PARSER = parser;
                  }
               }

               return parser;
            }

            return parser;
         case 6:
            return (byte)1;
         case 7:
            return null;
         default:
            Errors.throwUnsupported();
            break;
      }
      return null;
   }
}
