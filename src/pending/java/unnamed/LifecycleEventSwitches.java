/*
 * Maps each LifecycleEvent ordinal to a case number from 1 to 4 for use in switch statements,
 * leaving all other events at 0.
 */
package unnamed;

public abstract class LifecycleEventSwitches {
   public static final int[] $SwitchMap$unnamed$LifecycleEvent;

   static {
      // Sized by values() so every ordinal has a slot; unlisted events keep the default 0.
      int[] map = new int[LifecycleEvent.values().length];
      try {
         // Each assignment is wrapped so a constant missing at runtime is skipped instead of
         // failing class initialization.
         map[LifecycleEvent.ON_CREATE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleEvent.ON_RESUME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleEvent.ON_STOP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$LifecycleEvent = map;
   }
}
