/*
 * Produces values lazily in one of two modes fixed by the constructor. Mode 0 passes on each
 * element of a source iterator only the first time it appears. Mode 1 walks a file tree from a
 * start file using a stack of frames. hasNext and next share a state byte: 0 means nothing
 * computed, 1 means nextValue is ready, 2 means done, and 3 means advance is running. advance
 * fills nextValue and sets state 1, or sets 2 when the input is used up, so repeated hasNext calls
 * do not consume extra elements.
 */
package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class FileWalkIterator implements Iterator, IteratorBase
{
    public Object nextValue;
    public final byte mode;
    public final Object source;
    public final Object context;
    public byte state;

    /**
     * Mode 0 stores the input iterator as source and uses context as the set of values already
     * returned.
     */
    public FileWalkIterator(final Iterator iterator, final QueryDispatcher predicate)
    {
        this.mode = 0;
        this.source = iterator;
        this.context = new HashSet();
    }

    /**
     * Mode 1 keeps the walk settings in context and uses source as the frame stack; a start file
     * that is neither a directory nor a regular file leaves the iterator done from the outset.
     */
    public FileWalkIterator(final TransformSequence fileTreeWalk)
    {
        this.mode = 1;
        this.context = fileTreeWalk;
        this.source = new ArrayDeque();

        final File file = (File) fileTreeWalk.file;
        if (file.isDirectory()) {
            ((ArrayDeque) this.source).push(this.createNode(file));
        }
        else if (file.isFile()) {
            ((ArrayDeque) this.source).push(new FileLeafNode(file));

        }
        else {
            this.state = 2;
        }
    }

    public final void advance() {
        switch (this.mode)
        {
            case 0: while (((Iterator<Object>) this.source).hasNext()) {
                final Object next = ((Iterator<Object>) this.source).next();

                // HashSet.add returns false for an element seen before, so duplicates are skipped;
                // input a, b, a, c yields a, b, c.
                if (((HashSet<Object>) this.context).add(next)) {
                    this.nextValue = next;
                    this.state = 1;
                    return;
                }
            }

            this.state = 2;
            return;

            default:
                File nextFile;

                TOP: while (true) {
                    ArrayDeque deque = (ArrayDeque) this.source;
                    // peek leaves the top frame on the stack so it can be asked for further files
                    // on the next pass.
                    WalkFrame walkFrame = (WalkFrame) deque.peek();
                    if (walkFrame == null) {
                        nextFile = null;
                        break;
                    }
                    nextFile = walkFrame.next();
                    // A spent frame is popped and the walk resumes in the frame beneath it.
                    if (nextFile == null) {
                        deque.pop();
                        continue;
                    }

                    // The file is returned as is when it equals the frame's last, is not a
                    // directory, or the stack has reached its size limit; otherwise a frame for
                    // the directory is pushed and the loop asks it for its first file.
                    boolean b = nextFile.equals(walkFrame.last)
                            || !nextFile.isDirectory()
                            || deque.size() >= Integer.MAX_VALUE;

                    if (b) break TOP;

                    deque.push(this.createNode(nextFile));
                }

            if (nextFile != null) {
                this.nextValue = nextFile;
                this.state = 1;
                return;
            }

            this.state = 2;
        }
    }

    public final WalkNode createNode(final File file) {

        // Ordinal 0 of the walk order builds a DepthFirstNode and 1 a BreadthFirstNode; any other
        // ordinal reaches throwAbstract.
        final int ordinal = ((WalkOrder) ((TransformSequence) this.context).order).ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return new BreadthFirstNode(file);
            }
            TypedFactory.throwAbstract();
            return null;
        }

        return new DepthFirstNode(file);
    }

    @Override
    public final boolean hasNext() {
        switch (this.state) {
            
            case 0: {
                // State 3 is set before advance, so if advance throws it stays 3 and later hasNext
                // calls fail with IllegalStateException.
                this.state = 3;
                this.advance();

                final int state = this.state;
                return state == 1;
            }

            case 2: return false;

            case 1: return true;

            default: {
                Intrinsics.throwIllegalState("hasNext called when the iterator is in the FAILED state.");
                return false;
            }
        }
    }

    @Override
    public final Object next() {
        byte state;
        label_62:{
            state = this.state;

            if (state == 1)
            {
                // Resetting to 0 hands the value over, so the next hasNext or next call computes a
                // fresh one.
                this.state = 0;
                return this.nextValue;
            }
            else if (state != 2)
            {
                // Calling next without a prior hasNext advances here directly, using the same
                // state 3 guard.
                this.state = 3;
                this.advance();
                byte state2 = this.state;

                if (state2 == 1)
                {
                    this.state       = 0;
                    return this.nextValue;
                }
            }
        }

        // Reached when no element remains, whether the iterator was already done or this advance
        // found nothing.
        Unreachable.fail();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
    }
}
