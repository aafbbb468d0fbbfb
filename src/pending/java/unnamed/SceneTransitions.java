/*
 * Begins a transition on a scene root. It marks the root as pending, clones the given transition
 * or the default one, pauses transitions already running on that root, captures the starting
 * values, and registers a listener for attach-state changes and the next pre-draw. Running
 * transitions are held per thread in an AnimatorList behind a weak reference.
 */
package unnamed;

import android.view.ViewGroup;

import com.bravelio.sprk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class SceneTransitions {
   public static final DefaultTransition DEFAULT_TRANSITION = new DefaultTransition();
   public static final ThreadLocal runningTransitions = new ThreadLocal();
   public static final ArrayList pendingScenes = new ArrayList();

   public static void beginTransition(ViewGroup sceneRoot, AnimatorHost transition) {
      ArrayList pending = pendingScenes;
      // A root that is already pending, or not yet laid out, is ignored, so repeated calls before
      // the listener runs add nothing.
      if (!pending.contains(sceneRoot)) {
         if (sceneRoot.isLaidOut()) {
            pending.add(sceneRoot);
            AnimatorHost source = transition;
            if (transition == null) {
               source = DEFAULT_TRANSITION;
            }

            // Working on a clone keeps the caller's transition, and the shared default, free of
            // this root's captured values.
            AnimatorHost copy = source.clone();
            ArrayList running = (ArrayList)getRunningTransitions().get(sceneRoot);
            int index;
            int size;
            if (running != null && running.size() > 0) {
               index = 0;

               for(size = running.size(); index < size; ++index) {
                  ((AnimatorHost)running.get(index)).pause(sceneRoot);
               }
            }

            copy.captureValues(sceneRoot, true);
            // Setup continues only when the root has no current-scene tag. Otherwise
            // SceneErrors.report is called and no listener is registered.
            if (sceneRoot.getTag(R.id.transition_current_scene) == null) {
               sceneRoot.setTag(R.id.transition_current_scene, (Object)null);
               SceneChangeListener listener = new SceneChangeListener();
               listener.transition = copy;
               listener.sceneRoot = sceneRoot;
               sceneRoot.addOnAttachStateChangeListener(listener);
               sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
               return;
            }
            SceneErrors.report();
         }
      }
   }

   public static AnimatorList getRunningTransitions() {
      WeakReference reference = (WeakReference)runningTransitions.get();
      AnimatorList transitions;
      // A new empty list is created and stored whenever there is no reference yet or its target
      // has been collected.
      if (reference != null && (transitions = (AnimatorList)reference.get()) != null) {
         return transitions;
      } else {
         transitions = new AnimatorList(0);
         runningTransitions.set(new WeakReference(transitions));
         return transitions;
      }
   }
}
