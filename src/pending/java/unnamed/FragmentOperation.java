/*
 * Mutable record of one fragment operation: a command code, the target fragment, old and new
 * lifecycle states, a replace flag, and four animation values that default to 0.
 */
package unnamed;

public final class FragmentOperation {

   public int command;
   public LifecycleState newState;
   public LifecycleState oldState;
   public androidx.fragment.app.b fragment;
   public boolean replace;

   public int enterAnim;
   public int exitAnim;
   public int popEnterAnim;
   public int popExitAnim;

   public FragmentOperation() {}

   /**
    * Both constructors start the old and new states at RESUMED; this one leaves replace false.
    */
   public FragmentOperation(int command, androidx.fragment.app.b fragment) {
      this.command = command;
      this.fragment = fragment;
      this.replace = false;
      this.newState = LifecycleState.RESUMED;
      this.oldState = LifecycleState.RESUMED;
   }

   /**
    * Same as the two-argument form, but with replace true.
    */
   public FragmentOperation(int command, androidx.fragment.app.b fragment, int unusedSteering) {
      this.command = command;
      this.fragment = fragment;
      this.replace = true;
      this.newState = LifecycleState.RESUMED;
      this.oldState = LifecycleState.RESUMED;
   }

}
