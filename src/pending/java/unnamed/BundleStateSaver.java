/*
 * Builds a saved-state Bundle from one of four kinds of target, choosing the target type by kind.
 * Kind 1 walks a NavController's navigators, back stack, per-destination back-stack ids and saved
 * back-stack states, writing each into a Bundle created only once something needs saving. Kind 2
 * writes a single graph id entry, kind 0 forwards to the target, and any other kind pushes flow
 * and saver values into a handle before bundling its extras map. Empty results come back as
 * Bundle.EMPTY rather than null.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavBackStackEntryState;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Selects the save routine from kind, so the constructor's target must be of the type that kind's
 * branch casts to, or saveState throws ClassCastException.
 */
public final class BundleStateSaver implements StateSaver {
   /**
    * 0, 1 and 2 have their own branches; every other value falls to the default branch.
    */
   public final byte kind;
   public final Object target;

   /**
    * Unlike the field order, target comes first and kind second.
    */
   public BundleStateSaver(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Kind 1 returns from inside its case; every other kind breaks out and returns result at the
    * end.
    */
   @Override
   public final Bundle saveState() {
      byte kind = this.kind;
      Object target = this.target;
      Bundle result;
      Bundle state;
      switch(kind) {
      case 0:
         // Kind 0 adds nothing and returns whatever the target's W() returns.
         result = ((androidx.fragment.app.e)target).W();
         break;
      case 1:
         NavController controller = (NavController)target;
         LinkedHashMap backStackStates = controller.backStackStates;
         LinkedHashMap backStackIdsByDest = controller.backStackIdsByDest;
         ArrayDeque backStack = controller.backStack;
         ArrayList navigatorNames = new ArrayList();
         Bundle navigatorState = new Bundle();
         // Iterates the map returned by toMap rather than the live navigators map.
         Map navigators = MapsKt.toMap(controller.navigatorProvider.navigators);
         Iterator navigatorIterator = navigators.entrySet().iterator();

         while(true) {
            boolean hasMoreNavigators = navigatorIterator.hasNext();
            if(!hasMoreNavigators) {
               // The names list goes inside navigatorState, so a reader first looks up the names
               // and then each navigator's bundle by name.
               if(!navigatorNames.isEmpty()) {
                  state = new Bundle();
                  navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", navigatorNames);
                  state.putBundle("android-support-nav:controller:navigatorState", navigatorState);
               } else {
                  state = null;
               }

               // Entries go into the array in iteration order, so index 0 is the first element of
               // the back stack.
               if(!backStack.isEmpty()) {
                  if(state == null) {
                     state = new Bundle();
                  }

                  int backStackSize = backStack.size;
                  Parcelable[] entryStates = new Parcelable[backStackSize];
                  int entryIndex = 0;
                  Iterator entryIterator = backStack.iterator();

                  while(true) {
                     boolean hasMoreEntries = entryIterator.hasNext();
                     if(!hasMoreEntries) {
                        state.putParcelableArray("android-support-nav:controller:backStack", entryStates);
                        break;
                     }

                     Object next = entryIterator.next();
                     BackStackEntry entry = (BackStackEntry)next;
                     NavBackStackEntryState entryState = new NavBackStackEntryState(entry);
                     entryStates[entryIndex] = entryState;
                     entryIndex = entryIndex + 1;
                  }
               }

               // Destination ids and back-stack ids are stored as two parallel lists filled in the
               // same pass, so index i of one matches index i of the other; for example {5 to "a",
               // 9 to "b"} becomes [5, 9] and ["a", "b"].
               if(!backStackIdsByDest.isEmpty()) {
                  if(state == null) {
                     state = new Bundle();
                  }

                  int destCount = backStackIdsByDest.size();
                  int[] destIds = new int[destCount];
                  ArrayList backStackIds = new ArrayList();
                  int destIndex = 0;
                  Set destEntries = backStackIdsByDest.entrySet();
                  Iterator destIterator = destEntries.iterator();

                  while(true) {
                     boolean hasMoreDests = destIterator.hasNext();
                     if(!hasMoreDests) {
                        state.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
                        state.putStringArrayList("android-support-nav:controller:backStackIds", backStackIds);
                        break;
                     }

                     Map.Entry destEntry = (Map.Entry)destIterator.next();
                     int destId = ((Number)destEntry.getKey()).intValue();
                     String backStackId = (String)destEntry.getValue();
                     destIds[destIndex] = destId;
                     backStackIds.add(backStackId);
                     destIndex = destIndex + 1;
                  }
               }

               // Stores the list of state ids, plus one parcelable array per id under a key built
               // from the prefix and that id.
               if(!backStackStates.isEmpty()) {
                  if(state == null) {
                     state = new Bundle();
                  }

                  ArrayList stateIds = new ArrayList();
                  Set stateEntries = backStackStates.entrySet();
                  Iterator stateIterator = stateEntries.iterator();

                  while(true) {
                     boolean hasMoreStates = stateIterator.hasNext();
                     if(!hasMoreStates) {
                        state.putStringArrayList("android-support-nav:controller:backStackStates", stateIds);
                        break;
                     }

                     Map.Entry stateEntry = (Map.Entry)stateIterator.next();
                     String stateId = (String)stateEntry.getKey();
                     ArrayDeque savedStates = (ArrayDeque)stateEntry.getValue();
                     stateIds.add(stateId);
                     int savedCount = savedStates.size;
                     // The array is sized from savedStates.size before iterating, so the iteration
                     // must yield exactly that many entries.
                     Parcelable[] savedParcelables = new Parcelable[savedCount];
                     int savedIndex = 0;
                     Iterator savedIterator = savedStates.iterator();

                     while(true) {
                        boolean hasMoreSaved = savedIterator.hasNext();
                        if(!hasMoreSaved) {
                           String prefix = "android-support-nav:controller:backStackStates:";
                           String stateKey = SensorGroupSteps.concat(prefix, stateId);
                           state.putParcelableArray(stateKey, savedParcelables);
                           break;
                        }

                        Object saved = savedIterator.next();
                        int nextIndex = savedIndex + 1;
                        // Guards the running index against wrapping negative past Int.MAX_VALUE;
                        // throwIndexOverflow throws, so the store below is skipped in that case.
                        if(savedIndex < 0) {
                           CollectionsKt.throwIndexOverflow();
                           throw null;
                        }

                        savedParcelables[savedIndex] = (NavBackStackEntryState)saved;
                        savedIndex = nextIndex;
                     }
                  }
               }

               // Only a true flag is written; when it is false the key is left out.
               boolean deepLinkHandled = controller.deepLinkHandled;
               if(deepLinkHandled) {
                  if(state == null) {
                     state = new Bundle();
                  }

                  boolean handled = controller.deepLinkHandled;
                  String deepLinkKey = "android-support-nav:controller:deepLinkHandled";
                  state.putBoolean(deepLinkKey, handled);
               }

               // When nothing was saved in any section the caller gets Bundle.EMPTY, never null.
               if(state == null) {
                  state = Bundle.EMPTY;
                  state.getClass();
               }

               result = state;
               break;
            }

            Map.Entry navigatorEntry = (Map.Entry)navigatorIterator.next();
            String navigatorName = (String)navigatorEntry.getKey();
            NavigatorKey navigator = (NavigatorKey)navigatorEntry.getValue();
            // A navigator whose saveState returns null gets no name in the list and no bundle, so
            // only navigators with state are restored by name.
            Bundle navigatorBundle = navigator.saveState();
            if(navigatorBundle != null) {
               navigatorNames.add(navigatorName);
               navigatorState.putBundle(navigatorName, navigatorBundle);
            }
         }

         return result;
      case 2:
         NavHostFragment hostFragment = (NavHostFragment)target;
         int graphId = hostFragment.E0;
         // A zero E0 value saves nothing; any other value is boxed and stored as the only entry
         // under the graphId key.
         if(graphId != 0) {
            ObjectPair[] pairs = new ObjectPair[1];
            Integer graphIdValue = Integer.valueOf(graphId);
            ObjectPair pair = new ObjectPair("android-support-nav:fragment:graphId", graphIdValue);
            pairs[0] = pair;
            result = ListUtils.bundleOf(pairs);
         } else {
            result = Bundle.EMPTY;
            result.getClass();
         }
         break;
      default:
         LocalBroadcastManager handle = (LocalBroadcastManager)target;
         // Each flow's current value is passed to set under its key before any saver runs.
         Map flows = MapsKt.toMap((LinkedHashMap)handle.stateFlows);
         Iterator flowIterator = flows.entrySet().iterator();

         while(true) {
            boolean hasMoreFlows = flowIterator.hasNext();
            if(!hasMoreFlows) {
               // The saver pass runs after the flow pass, so if a key appears in both, the saver's
               // call to set comes last.
               Map savers = MapsKt.toMap((LinkedHashMap)handle.savers);
               Iterator saverIterator = savers.entrySet().iterator();

               while(true) {
                  boolean hasMoreSavers = saverIterator.hasNext();
                  if(!hasMoreSavers) {
                     // Both write passes have finished before extras is read here, so the pairs
                     // reflect whatever they recorded.
                     LinkedHashMap values = (LinkedHashMap)handle.extras;
                     ObjectPair[] valuePairs;
                     // An empty extras map gives zero pairs, which bundleOf turns into a Bundle
                     // with no entries.
                     if(values.isEmpty()) {
                        valuePairs = new ObjectPair[0];
                     } else {
                        int valueCount = values.size();
                        // Sized from the map before iterating and filled in iteration order; a map
                        // holding {"a" to 1} yields one pair at index 0.
                        ObjectPair[] collected = new ObjectPair[valueCount];
                        Set valueEntries = values.entrySet();
                        Iterator valueIterator = valueEntries.iterator();
                        int valueIndex = 0;

                        while(true) {
                           boolean hasMoreValues = valueIterator.hasNext();
                           if(!hasMoreValues) {
                              break;
                           }

                           Map.Entry valueEntry = (Map.Entry)valueIterator.next();
                           String valueKey = (String)valueEntry.getKey();
                           Object value = valueEntry.getValue();
                           ObjectPair valuePair = new ObjectPair(valueKey, value);
                           collected[valueIndex] = valuePair;
                           ++valueIndex;
                        }

                        valuePairs = collected;
                     }

                     // Arrays.copyOf passes a same-length copy of the pairs as the varargs
                     // argument.
                     result = ListUtils.bundleOf(Arrays.copyOf(valuePairs, valuePairs.length));
                     break;
                  }

                  Map.Entry saverEntry = (Map.Entry)saverIterator.next();
                  String saverKey = (String)saverEntry.getKey();
                  // Each saver is asked for its state at save time, and that result is what set
                  // receives.
                  Object savedValue = ((StateSaver)saverEntry.getValue()).saveState();
                  handle.set(saverKey, savedValue);
               }

               break;
            }

            Map.Entry flowEntry = (Map.Entry)flowIterator.next();
            String flowKey = (String)flowEntry.getKey();
            Object flowValue = ((StateFlowImpl)flowEntry.getValue()).getValue();
            handle.set(flowKey, flowValue);
         }
      }

      return result;
   }
}
