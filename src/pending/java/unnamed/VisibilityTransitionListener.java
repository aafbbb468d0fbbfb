/*
 * Suppresses layout of a scene root when the transition resumes and lifts the suppression on
 * pause, cancel or end, then detaches itself at the end.
 */
package unnamed;

import android.view.ViewGroup;

public final class VisibilityTransitionListener extends TransitionListenerBase {
   public final ViewGroup sceneRoot;
   /**
    * Set by cancel, so the end callback skips the unsuppress that cancel already did.
    */
   public boolean wasSuspended = false;

   public VisibilityTransitionListener(ViewGroup sceneRoot) {
      this.sceneRoot = sceneRoot;
   }

   @Override
   public final void onTransitionPause() {
      ViewGroupLayouts.setLayoutSuppressed(this.sceneRoot, false);
   }

   @Override
   public final void onTransitionEnd(SceneTransition transition) {
      if(!this.wasSuspended) {
         ViewGroupLayouts.setLayoutSuppressed(this.sceneRoot, false);
      }

      // Removed at every end so that a reused transition does not call this listener again.
      transition.removeListener(this);
   }

   @Override
   public final void onTransitionResume() {
      ViewGroupLayouts.setLayoutSuppressed(this.sceneRoot, true);
   }

   @Override
   public final void onTransitionCancel(SceneTransition transition) {
      ViewGroupLayouts.setLayoutSuppressed(this.sceneRoot, false);
      this.wasSuspended = true;
   }
}
