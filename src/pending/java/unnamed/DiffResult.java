/*
 * Turns the diagonal runs (snakes) that match an old list to a new list into per-item status maps,
 * then into insert, remove, move and change calls. The constructor marks every item inside a
 * snake, then pairs leftover old and new items that the callback calls the same item as moves.
 * dispatchUpdatesTo replays the result backward, from the last snake to the first, through a
 * batching wrapper. Each map entry packs the partner position above four flag bits, and zero means
 * the item has no partner.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class DiffResult {
    /**
     * Set to true in the constructor, so the move search always runs.
     */
    public final boolean detectMoves;
    /**
     * Indexed by new position, with entries of (old position << 4) | flag; an entry still 0 after
     * construction is an insertion. oldItemMap mirrors this by old position, where 0 means a
     * removal.
     */
    public final int[] newItemMap;
    public final int newListSize;
    public final int[] oldItemMap;
    public final DiffCallback oldCallback;
    public final int oldListSize;
    /**
     * This is the caller's own list, changed in place: it gains a leading run at (0, 0) when
     * needed and a trailing zero-size run at the two list ends.
     */
    public final ArrayList snakes;

    public DiffResult(DiffCallback oldCallback, ArrayList snakes, int[] oldItemMap, int[] newItemMap) {
        this.snakes = snakes;
        this.oldItemMap = oldItemMap;
        this.newItemMap = newItemMap;
        // Zero means unmatched, so both maps are cleared before any pairing; they must be at least
        // as long as the old and new lists.
        Arrays.fill(oldItemMap, 0);
        Arrays.fill(newItemMap, 0);
        this.oldCallback = oldCallback;
        this.oldListSize = oldCallback.getOldListSize();
        this.newListSize = oldCallback.getNewListSize();
        this.detectMoves = true;
        Snake firstSnake = snakes.isEmpty() ? null : (Snake) snakes.get(0);
        // A run starting at (0, 0) lets the backward walk in dispatchUpdatesTo end on it, so the
        // gap before the first real run is still handled.
        if (firstSnake == null || firstSnake.startOld != 0 || firstSnake.startNew != 0) {
            snakes.add(0, new Snake(0, 0, 0));
        }
        // This zero-size run closes the last gap, so each gap walk reaches the end of both lists.
        snakes.add(new Snake(this.oldListSize, this.newListSize, 0));
        Iterator it = snakes.iterator();
        while (it.hasNext()) {
            Snake snake = (Snake) it.next();
            for (int offset = 0; offset < snake.size; offset++) {
                int oldPos = snake.startOld + offset;
                int newPos = snake.startNew + offset;
                int flag;
                // Flag 1 means the contents are unchanged and 2 means they changed; for example,
                // old 2 paired with new 3 and changed gives oldItemMap[2] = (3 << 4) | 2 = 50.
                if (oldCallback.areContentsTheSame(oldPos, newPos)) {
                    flag = 1;
                } else {
                    flag = 2;
                }
                this.oldItemMap[oldPos] = (newPos << 4) | flag;
                this.newItemMap[newPos] = (oldPos << 4) | flag;
            }
        }
        if (this.detectMoves) {
            // Visits only old positions in the gaps between runs, jumping past each run to its
            // end.
            Iterator it2 = this.snakes.iterator();
            int oldPos = 0;
            while (it2.hasNext()) {
                Snake snake = (Snake) it2.next();
                while (oldPos < snake.startOld) {
                    if (this.oldItemMap[oldPos] == 0) {
                        findMatchingItem(oldPos);
                    }
                    oldPos++;
                }
                oldPos = snake.startOld + snake.size;
            }
        }
    }

    // Pairs an unmatched old item with the first unmatched new item that is the same item
    private final void findMatchingItem(int oldPos) {
        Iterator it = this.snakes.iterator();
        int newPos = 0;
        while (it.hasNext()) {
            Snake snake = (Snake) it.next();
            while (newPos < snake.startNew) {
                if (this.newItemMap[newPos] == 0) {
                    DiffCallback callback = this.oldCallback;
                    if (callback.areItemsTheSame(oldPos, newPos)) {
                        // Moves use 8 for unchanged contents and 4 for changed ones, so dispatch
                        // detects moves with mask 12 and move-with-change with mask 4.
                        int flag = callback.areContentsTheSame(oldPos, newPos) ? 8 : 4;
                        this.oldItemMap[oldPos] = (newPos << 4) | flag;
                        this.newItemMap[newPos] = (oldPos << 4) | flag;
                        return;
                    }
                }
                newPos++;
            }
            // Skipping the run means only gap positions are tried, and the trailing run makes the
            // last gap reach newListSize.
            newPos = snake.size + snake.startNew;
        }
    }

    public final void dispatchUpdatesTo(ListUpdateCallback listUpdateCallback) {
        // A callback that is already a BatchingUpdates is used as is, and any other one is
        // wrapped.
        BatchingUpdates batchingUpdates = listUpdateCallback instanceof BatchingUpdates
                ? (BatchingUpdates) listUpdateCallback
                : new BatchingUpdates(listUpdateCallback);
        ArrayDeque postponedUpdates = new ArrayDeque();
        ArrayList snakes = this.snakes;
        int snakeIndex = snakes.size() - 1;
        // Tracks the list length as events are replayed: it starts at the old size, drops by one
        // per removal and grows by one per insertion.
        int currentListSize = this.oldListSize;
        int newEnd = this.newListSize;
        int oldEnd = currentListSize;
        // Working backward leaves every position before the cursor untouched by events already
        // sent, so oldEnd can go to the callback unchanged.
        while (snakeIndex >= 0) {
            Snake snake = (Snake) snakes.get(snakeIndex);
            int startOld = snake.startOld;
            int size = snake.size;
            int endOld = startOld + size;
            int startNew = snake.startNew;
            int endNew = startNew + size;
            while (oldEnd > endOld) {
                oldEnd--;
                int status = this.oldItemMap[oldEnd];
                if ((status & 12) != 0) {
                    int newPos = status >> 4;
                    PostponedUpdate postponedUpdate = DiffResult.findPostponedUpdate(postponedUpdates, newPos, false);
                    if (postponedUpdate != null) {
                        // currentPos counts places from the list's end, and subtraction turns it
                        // back into an index; with size 10 and currentPos 2 the target is 7.
                        int target = currentListSize - postponedUpdate.currentPos - 1;
                        batchingUpdates.onMoved(oldEnd, target);
                        if ((status & 4) != 0) {
                            this.oldCallback.getChangePayload(oldEnd, newPos);
                            batchingUpdates.onChanged(target, 1, null);
                        }
                    } else {
                        // No queued insertion exists for this item yet, so its removal is queued
                        // by distance from the end; a later insertion of the same item turns it
                        // into a move.
                        postponedUpdates.add(new PostponedUpdate(oldEnd, currentListSize - oldEnd - 1, true));
                    }
                } else {
                    // An old item with no partner is a plain removal.
                    batchingUpdates.onRemoved(oldEnd, 1);
                    currentListSize--;
                }
            }
            while (newEnd > endNew) {
                newEnd--;
                int status = this.newItemMap[newEnd];
                if ((status & 12) != 0) {
                    int oldPos = status >> 4;
                    PostponedUpdate postponedUpdate = DiffResult.findPostponedUpdate(postponedUpdates, oldPos, true);
                    if (postponedUpdate == null) {
                        // Stores currentListSize - oldEnd, the number of items from the cursor to
                        // the end, so a later removal of the source item can become a move.
                        postponedUpdates.add(new PostponedUpdate(newEnd, currentListSize - oldEnd, false));
                    } else {
                        // The matching old item was queued earlier and now moves from its recorded
                        // place to the cursor, plus a change event when flag 4 is set.
                        batchingUpdates.onMoved(currentListSize - postponedUpdate.currentPos - 1, oldEnd);
                        if ((status & 4) != 0) {
                            this.oldCallback.getChangePayload(oldPos, newEnd);
                            batchingUpdates.onChanged(oldEnd, 1, null);
                        }
                    }
                } else {
                    // A new item with no partner is inserted at the cursor, just before everything
                    // already processed.
                    batchingUpdates.onInserted(oldEnd, 1);
                    currentListSize++;
                }
            }
            int newPos = startNew;
            int oldPos = startOld;
            for (int offset = 0; offset < size; offset++) {
                // Inside a run only flag 2 (changed contents) produces an event.
                if ((this.oldItemMap[oldPos] & 15) == 2) {
                    this.oldCallback.getChangePayload(oldPos, newPos);
                    batchingUpdates.onChanged(oldPos, 1, null);
                }
                oldPos++;
                newPos++;
            }
            snakeIndex--;
            // The next gap ends where this run starts in both lists.
            newEnd = startNew;
            oldEnd = startOld;
        }
        batchingUpdates.dispatchLastEvent();
    }

    public static PostponedUpdate findPostponedUpdate(ArrayDeque arrayDeque, int position, boolean removal) {
        Iterator it = arrayDeque.iterator();
        PostponedUpdate postponedUpdate = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            PostponedUpdate next = (PostponedUpdate) it.next();
            // Takes the first queued update with this position and kind out of the deque.
            if (next.posInOwnerList == position && next.removedOrInserted == removal) {
                it.remove();
                postponedUpdate = next;
                break;
            }
        }
        // Every currentPos counts places from the list's end. For the entries queued after the
        // match, that count moves by one once the match is resolved: down when removal is true, up
        // otherwise.
        while (it.hasNext()) {
            PostponedUpdate remaining = (PostponedUpdate) it.next();
            if (removal) {
                remaining.currentPos--;
            } else {
                remaining.currentPos++;
            }
        }
        return postponedUpdate;
    }
}
