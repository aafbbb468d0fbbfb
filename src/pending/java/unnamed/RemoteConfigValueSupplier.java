/*
 * Supplies one remote configuration flag value chosen by kind, and also acts as a mapper that
 * hands its argument to the analytics connector registrar's component lambda. Before each read,
 * the matching flag group loader's SUPPLIER.get() is called, and then the flag is read. Results
 * come back as Object. Long flags are narrowed to Integer, one Double flag is unboxed and boxed
 * again, and the remaining flags are returned as read, some cast to String.
 */
package unnamed;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

public final class RemoteConfigValueSupplier implements Mapper2, ValueSupplier {
   /**
    * Selects the flag: only 1 to 28 have their own branches, and 0, negatives or anything above 28
    * read the default string flag.
    */
   public final byte kind;

   public RemoteConfigValueSupplier(byte kind) {
      this.kind = kind;
   }

   // Loads the flag group, then reads the flag selected by kind; unknown kinds fall back to a string flag.
   @Override
   public final Object getValue() {
      byte selected = this.kind;
      Object value;
      switch(selected) {
      case 1:
         // The get() result is discarded; the call is made only so the loader runs before the flag
         // read.
         GeneralFlagsLoader.SUPPLIER.get();
         value = GeneralFlags.kind1Flag.read();
         break;
      case 2:
         GeneralFlagsLoader.SUPPLIER.get();
         // The int cast keeps the low 32 bits: a stored 5 returns Integer 5, and 4294967301 would
         // also return 5.
         value = (int)((Long)GeneralFlags.kind2Flag.read()).longValue();
         break;
      case 3:
         BooleanFlagsLoader.SUPPLIER.get();
         value = BooleanFlags.kind3Flag.read();
         break;
      case 4:
         ToggleFlagsLoader.SUPPLIER.get();
         value = ToggleFlags.kind4Flag.read();
         break;
      case 5:
         GeneralFlagsLoader.SUPPLIER.get();
         value = (int)((Long)GeneralFlags.kind5Flag.read()).longValue();
         break;
      case 6:
         GeneralFlagsLoader.SUPPLIER.get();
         // The String cast throws ClassCastException if the flag holds another type.
         value = (String)GeneralFlags.kind6Flag.read();
         break;
      case 7:
         GeneralFlagsLoader.SUPPLIER.get();
         value = GeneralFlags.kind7Flag.read();
         break;
      case 8:
         GeneralFlagsLoader.SUPPLIER.get();
         value = GeneralFlags.kind8Flag.read();
         break;
      case 9:
         GeneralFlagsLoader.SUPPLIER.get();
         value = GeneralFlags.kind9Flag.read();
         break;
      case 10:
         GeneralFlagsLoader.SUPPLIER.get();
         value = GeneralFlags.kind10Flag.read();
         break;
      case 11:
         GeneralFlagsLoader.SUPPLIER.get();
         value = GeneralFlags.kind11Flag.read();
         break;
      case 12:
         GeneralFlagsLoader.SUPPLIER.get();
         value = GeneralFlags.kind12Flag.read();
         break;
      case 13:
         GeneralFlagsLoader.SUPPLIER.get();
         value = (int)((Long)GeneralFlags.kind13Flag.read()).longValue();
         break;
      case 14:
         GeneralFlagsLoader.SUPPLIER.get();
         value = GeneralFlags.kind14Flag.read();
         break;
      case 15:
         ToggleFlagsLoader.SUPPLIER.get();
         value = ToggleFlags.kind15Flag.read();
         break;
      case 16:
         GeneralFlagsLoader.SUPPLIER.get();
         value = GeneralFlags.kind16Flag.read();
         break;
      case 17:
         MixedFlagsLoader.SUPPLIER.get();
         value = (String)MixedFlags.kind17Flag.read();
         break;
      case 18:
         MixedFlagsLoader.SUPPLIER.get();
         value = MixedFlags.kind18Flag.read();
         break;
      case 19:
         MixedFlagsLoader.SUPPLIER.get();
         // The Double is unboxed and boxed again, giving the same numeric value.
         value = (double)((Double)MixedFlags.kind19Flag.read()).doubleValue();
         break;
      case 20:
         GeneralFlagsLoader.SUPPLIER.get();
         value = (int)((Long)GeneralFlags.kind20Flag.read()).longValue();
         break;
      case 21:
         GeneralFlagsLoader.SUPPLIER.get();
         value = (int)((Long)GeneralFlags.kind21Flag.read()).longValue();
         break;
      case 22:
         GeneralFlagsLoader.SUPPLIER.get();
         value = (int)((Long)GeneralFlags.kind22Flag.read()).longValue();
         break;
      case 23:
         GeneralFlagsLoader.SUPPLIER.get();
         value = GeneralFlags.kind23Flag.read();
         break;
      case 24:
         GeneralFlagsLoader.SUPPLIER.get();
         value = (int)((Long)GeneralFlags.kind24Flag.read()).longValue();
         break;
      case 25:
         GeneralFlagsLoader.SUPPLIER.get();
         value = (String)GeneralFlags.kind25Flag.read();
         break;
      case 26:
         SwitchFlagsLoader.SUPPLIER.get();
         value = SwitchFlags.kind26Flag.read();
         break;
      case 27:
         GeneralFlagsLoader.SUPPLIER.get();
         value = GeneralFlags.kind27Flag.read();
         break;
      case 28:
         GeneralFlagsLoader.SUPPLIER.get();
         value = (String)GeneralFlags.kind28Flag.read();
         break;
      default:
         GeneralFlagsLoader.SUPPLIER.get();
         value = (String)GeneralFlags.defaultKindFlag.read();
      }

      return value;
   }

   @Override
   public final Object map(ActivitiesTabViews container) {
      // kind plays no part here; the container goes straight to the registrar's lambda and its
      // result is returned.
      return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
   }
}
