/*
 * Keeps one navigator's back stack and its set of entries in transition as observable state
 * values, working against a shared NavigationController that owns the global back stack, the
 * save-state flags and the per-entry stores. A pop starts in requestPop or setPopSaveState, which
 * mark the entry and its neighbour as transitioning. The work then goes through dispatchPop or
 * popEntry, and each of these hands the entry to the NavigatorBackStack of the navigator that owns
 * its destination. removeEntry later drops the entry from the transition set and, once it is no
 * longer on the controller's stack, destroys it and may release its stored state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NavigatorBackStack {
    /**
     * A fair lock, so waiting threads get it in arrival order; only addToBackStack, replaceEntry
     * and removeEntriesAbove take it, and it is reentrant, so popEntry can call removeEntriesAbove
     * safely.
     */
    public final ReentrantLock lock;
    public final NavigatorKey navigatorKey;
    public final NavigationController navigatorStore;
    public final StateValue backStackFlow = MaybeValue.wrap(kotlin.collections.EmptyList.INSTANCE);
    public final StateValue transitionsFlow = MaybeValue.wrap(EmptySets.INSTANCE);
    public final StateFlowHolder backStackState = new StateFlowHolder(backStackFlow);
    public final StateFlowHolder transitionsState = new StateFlowHolder(transitionsFlow);

    /**
     * When true, removeEntry skips republishing the visible and current entries for an entry still
     * on the controller's stack.
     */
    public boolean suppressUpdates;

    public NavigatorBackStack(NavigationController navigatorStore, NavigatorKey fragmentNavigator) {
        this.navigatorStore = navigatorStore;
        this.lock = new ReentrantLock(true);
        this.navigatorKey = fragmentNavigator;
    }

    public final void addToBackStack(BackStackEntry backStackEntry) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            StateValue backStack = this.backStackFlow;
            // Publishes a new list with the entry appended instead of mutating the current one.
            backStack.updateState(null, ListUtils2.plus((Collection) backStack.getValue(), backStackEntry));
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void removeEntry(BackStackEntry backStackEntry) {
        String entryId = backStackEntry.entryId;
        NavigationController navController = this.navigatorStore;
        StateValue entriesFlow = navController.entriesFlow;
        LinkedHashMap saveStates = navController.saveStates;
        // Read before the flag is removed two lines below, because that removal would lose it.
        boolean savedState = Intrinsics.areEqual(saveStates.get(backStackEntry), Boolean.TRUE);
        StateValue transitions = this.transitionsFlow;
        transitions.updateState(null, SetOperations.withoutFirst((Set) transitions.getValue(), backStackEntry));
        saveStates.remove(backStackEntry);
        EntryDeque backStack = navController.backStack;
        // An entry still on the controller's stack is not torn down; only the published lists are
        // refreshed, unless updates are suppressed.
        if (backStack.contains(backStackEntry)) {
            if (!this.suppressUpdates) {
                navController.updateCurrent();
                StateValue visibleFlow = navController.visibleFlow;
                ArrayList arrayList = ListUtils2.toMutableList(backStack);
                visibleFlow.updateState(null, arrayList);
                ArrayList currentEntries = navController.currentEntries();
                entriesFlow.updateState(null, currentEntries);
                return;
            }
            return;
        }
        navController.detachEntry(backStackEntry);
        // Entries that reached at least CREATED are marked DESTROYED and destroyed; entries that
        // never got that far are only detached.
        if (backStackEntry.lifecycle.currentState.compareTo(LifecycleState.CREATED) >= 0) {
            backStackEntry.state = LifecycleState.DESTROYED;
            backStackEntry.destroy();
        }
        boolean idStillOnStack = false;
        if (backStack == null || !backStack.isEmpty()) {
            Iterator it = backStack.iterator();
            while (it.hasNext()) {
                if (((BackStackEntry) it.next()).entryId.equals(entryId)) {
                    idStillOnStack = true;
                    break;
                }
            }
        }
        // Stored state is released only when no entry with this id remains and its state is not being saved
        if (!idStillOnStack && !savedState) {
            NavViewModelStore navViewModelStore = navController.viewModelStores;
            if (navViewModelStore != null) {
                // Removing the store by id and releasing its loaders frees the entry's stored
                // state for good.
                LoaderRegistry loaderRegistry = (LoaderRegistry) navViewModelStore.stores.remove(entryId);
                if (loaderRegistry != null) {
                    loaderRegistry.releaseAll();
                }
            }
        }
        // Refreshes the current entry and the entries list, but not the visible list, after a real
        // removal.
        navController.updateCurrent();
        ArrayList currentEntries = navController.currentEntries();
        entriesFlow.updateState(null, currentEntries);
    }

    public final void replaceEntry(BackStackEntry backStackEntry) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Precondition: an entry with the same id must already be on this stack, otherwise i
            // stays -1 and List.set throws IndexOutOfBoundsException.
            List entries = ListUtils2.toMutableList((Collection) this.backStackState.flow.getValue());
            ListIterator listIterator = entries.listIterator(entries.size());
            int i = -1;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    break;
                }
                if (((BackStackEntry) listIterator.previous()).entryId.equals(backStackEntry.entryId)) {
                    // After previous() returns a match, nextIndex() is that match's index; e.g.
                    // for [A, B, C] with B matching, i becomes 1, so the newest entry with that id
                    // is replaced.
                    i = listIterator.nextIndex();
                    break;
                }
            }
            entries.set(i, backStackEntry);
            this.backStackFlow.updateState(null, entries);
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void popEntry(BackStackEntry backStackEntry) {
        NavigationController navController = this.navigatorStore;
        NavigatorKey navigator = navController.navigatorProvider.getNavigator(backStackEntry.destination.navigatorName);
        // Entries whose destination uses another navigator are handed to that navigator's own back
        // stack.
        if (!navigator.equals(this.navigatorKey)) {
            Object obj = navController.navigatorStores.get(navigator);
            ((NavigatorBackStack) obj).popEntry(backStackEntry);
            return;
        }
        ChangeCallbackAction changeCallbackAction = navController.popCallback;
        // With a pop callback installed, the callback does the popping and this stack is only
        // trimmed.
        if (changeCallbackAction != null) {
            changeCallbackAction.invoke(backStackEntry);
            removeEntriesAbove(backStackEntry);
            return;
        }
        EntryDeque backStack = navController.backStack;
        int index = backStack.indexOf(backStackEntry);
        if (index < 0) {
            return;
        }
        int nextIndex = index + 1;
        // If entries sit above this one, the controller first pops back to the destination of the
        // entry directly above; e.g. popping B from [A, B, C] pops to C's destination, while
        // popping C skips this step.
        if (nextIndex != backStack.size) {
            int id = ((BackStackEntry) backStack.get(nextIndex)).destination.id;
            navController.popTo(id, true, false);
        }
        NavigationController.removeFromStack(navController, backStackEntry);
        removeEntriesAbove(backStackEntry);
        navController.updateOnBack();
        navController.dispatchOnBackChanged();
    }

    /**
     * Keeps only the entries before the first one equal to the argument, so the entry and
     * everything after it are dropped; e.g. [A, B, C] with B gives [A]. If there is no match, the
     * list is republished unchanged.
     */
    public final void removeEntriesAbove(BackStackEntry backStackEntry) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            StateValue backStack = this.backStackFlow;
            Iterable entries = (Iterable) backStack.getValue();
            ArrayList arrayList = new ArrayList();
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!Intrinsics.areEqual((BackStackEntry) next, backStackEntry)) {
                    arrayList.add(next);
                } else {
                    break;
                }
            }
            backStack.updateState(null, arrayList);
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void setPopSaveState(BackStackEntry backStackEntry, boolean z) {
        StateValue backStack = this.backStackState.flow;
        StateValue transitions = this.transitionsFlow;
        Iterable transitionEntries = (Iterable) transitions.getValue();
        // An entry that is already transitioning but has left this stack has been popped, so only
        // its save flag is recorded.
        if (!(transitionEntries instanceof Collection) || !((Collection) transitionEntries).isEmpty()) {
            boolean inTransition = false;
            Iterator it = transitionEntries.iterator();
            while (it.hasNext()) {
                if (((BackStackEntry) it.next()) == backStackEntry) {
                    inTransition = true;
                    break;
                }
            }
            if (inTransition) {
                Iterable backStackEntries = (Iterable) backStack.getValue();
                boolean onBackStack = false;
                if (!(backStackEntries instanceof Collection) || !((Collection) backStackEntries).isEmpty()) {
                    Iterator it2 = backStackEntries.iterator();
                    while (it2.hasNext()) {
                        if (((BackStackEntry) it2.next()) == backStackEntry) {
                            onBackStack = true;
                            break;
                        }
                    }
                }
                // Already transitioning and no longer on the back stack: only record the save flag
                if (!onBackStack) {
                    this.navigatorStore.saveStates.put(backStackEntry, Boolean.valueOf(z));
                    return;
                }
            }
        }
        // Both the popped entry and the entry below it are marked as transitioning before the pop,
        // so both take part in the change.
        transitions.updateState(null, SetOperations.plusElement((Set) transitions.getValue(), backStackEntry));
        List list = (List) backStack.getValue();
        ListIterator listIterator = list.listIterator(list.size());
        // Find the nearest entry below the popped one
        BackStackEntry previousEntry = null;
        while (listIterator.hasPrevious()) {
            BackStackEntry candidate = (BackStackEntry) listIterator.previous();
            if (!Intrinsics.areEqual(candidate, backStackEntry)
                    && ((List) backStack.getValue()).lastIndexOf(candidate) < ((List) backStack.getValue()).lastIndexOf(backStackEntry)) {
                previousEntry = candidate;
                break;
            }
        }
        if (previousEntry != null) {
            transitions.updateState(null, SetOperations.plusElement((Set) transitions.getValue(), previousEntry));
        }
        popEntry(backStackEntry);
        // Written after popEntry, so removeEntry later sees whether the entry's state should be
        // kept.
        this.navigatorStore.saveStates.put(backStackEntry, Boolean.valueOf(z));
    }

    public final void dispatchPop(BackStackEntry backStackEntry) {
        NavigationController navController = this.navigatorStore;
        NavigatorKey navigator = navController.navigatorProvider.getNavigator(backStackEntry.destination.navigatorName);
        if (!navigator.equals(this.navigatorKey)) {
            Object obj = navController.navigatorStores.get(navigator);
            if (obj != null) {
                ((NavigatorBackStack) obj).dispatchPop(backStackEntry);
                return;
            }
            // A foreign navigator's back stack must already exist; otherwise this throws
            // IllegalStateException.
            throw new IllegalStateException(SensorGroupSteps.append(new StringBuilder("NavigatorBackStack for "), backStackEntry.destination.navigatorName, " should already be created"));
        }
        ResultCallback2 resultCallback2 = navController.dispatchCallback;
        // Without a dispatch callback nothing happens; with one, the entry is appended to this
        // stack after the callback runs.
        if (resultCallback2 != null) {
            resultCallback2.invoke(backStackEntry);
            addToBackStack(backStackEntry);
        }
    }

    public final void requestPop(BackStackEntry backStackEntry) {
        StateValue backStack = this.backStackState.flow;
        StateValue transitions = this.transitionsFlow;
        Iterable transitionEntries = (Iterable) transitions.getValue();
        if (!(transitionEntries instanceof Collection) || !((Collection) transitionEntries).isEmpty()) {
            boolean inTransition = false;
            Iterator it = transitionEntries.iterator();
            while (it.hasNext()) {
                if (((BackStackEntry) it.next()) == backStackEntry) {
                    inTransition = true;
                    break;
                }
            }
            // Returns without doing anything when the entry is already transitioning and still on
            // this stack, so a repeated request is ignored.
            if (inTransition) {
                Iterable backStackEntries = (Iterable) backStack.getValue();
                if (!(backStackEntries instanceof Collection) || !((Collection) backStackEntries).isEmpty()) {
                    Iterator it2 = backStackEntries.iterator();
                    while (it2.hasNext()) {
                        if (((BackStackEntry) it2.next()) == backStackEntry) {
                            return;
                        }
                    }
                }
            }
        }
        // The current top entry, if any, is marked as transitioning along with the requested one
        // before dispatching.
        BackStackEntry lastEntry = (BackStackEntry) CollectionsKt.lastOrNull((List) backStack.getValue());
        if (lastEntry != null) {
            transitions.updateState(null, SetOperations.plusElement((Set) transitions.getValue(), lastEntry));
        }
        transitions.updateState(null, SetOperations.plusElement((Set) transitions.getValue(), backStackEntry));
        dispatchPop(backStackEntry);
    }
}
