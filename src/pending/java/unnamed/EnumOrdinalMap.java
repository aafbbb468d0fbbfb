/*
 * Static table that maps ValueKind ordinals to switch case numbers: 1→1, 3→2, 2→3, 0→4. Slots
 * without an entry keep 0, and each store is guarded separately.
 */
package unnamed;

public abstract class EnumOrdinalMap {
   public static final int[] $SwitchMap$unnamed$ValueKind = new int[ValueKind.values().length];

   static {
      try {
         $SwitchMap$unnamed$ValueKind[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$ValueKind[3] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$ValueKind[2] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$unnamed$ValueKind[0] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
