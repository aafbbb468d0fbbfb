/*
 * Reacts to lifecycle events in one of three ways, chosen by kind, each with its own target type.
 * Kind 0 pops a fragment navigator's back stack entry when its fragment is destroyed. Kind 1
 * pushes the event's target state into a navigation controller and all of its entries. Kind 2
 * turns a holder's active flag on at ON_START and off at ON_STOP.
 */
package unnamed;

import androidx.navigation.fragment.FragmentNavigator;

public final class FragmentLifecycleObserver implements ResultCallback5 {
   public final byte kind;
   public final Object target;

   public FragmentLifecycleObserver(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onResult(SessionProvider owner, LifecycleEvent2 event) {
      switch (this.kind) {
         case 0: {
            NavigatorBase navigator = (FragmentNavigator) this.target;
            // Only ON_DESTROY leads to a pop; every other event is ignored for kind 0.
            if (event == LifecycleEvent2.ON_DESTROY) {
               androidx.fragment.app.b fragment = (androidx.fragment.app.b) owner;
               // keeps the last matching entry
               Object match = null;
               for (Object element : (Iterable) navigator.getState().backStack.flow.getValue()) {
                  // Compares each entry's fragmentId with the owner's c0 field; because the loop
                  // does not break, a later match replaces an earlier one.
                  if (((BackStackEntry) element).fragmentId.equals(fragment.c0)) {
                     match = element;
                  }
               }

               BackStackEntry entry = (BackStackEntry) match;
               if (entry != null) {
                  if (androidx.fragment.app.e.I(2)) {
                     entry.toString();
                     owner.toString();
                  }

                  // Nothing is popped when no entry matches.
                  navigator.getState().pop(entry);
               }
            }
            return;
         }
         case 1: {
            NavigationController controller = (NavigationController) this.target;
            // The controller's state is updated even when there is no graph; entries are refreshed
            // only when a graph is set.
            controller.currentState = event.getTargetState();
            if (controller.graph != null) {
               for (BackStackEntry entry : (Iterable<BackStackEntry>) controller.backStack) {
                  // Each entry gets the same target state before refreshState, so all entries move
                  // together.
                  entry.state = event.getTargetState();
                  entry.refreshState();
               }
            }
            return;
         }
         default: {
            SavedStateHolder holder = (SavedStateHolder) this.target;
            // Events other than ON_START and ON_STOP leave the flag as it was.
            if (event == LifecycleEvent2.ON_START) {
               holder.active = true;
            } else if (event == LifecycleEvent2.ON_STOP) {
               holder.active = false;
            }
            return;
         }
      }
   }
}
