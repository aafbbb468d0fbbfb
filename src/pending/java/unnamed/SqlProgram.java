/*
 * A reusable, pooled SQL program that records typed arguments in parallel arrays and replays them
 * onto another binder. Each bind method stores a value with a type code: 1 null, 2 long, 3 double,
 * 4 string, 5 blob. bindTo walks positions 1 through argCount and dispatches on that code.
 * copyFrom copies another program's arrays, and release puts the instance into a static TreeMap
 * keyed by capacity. getSql, and so toStatement, report an error through
 * Intrinsics.throwIllegalState while sql is null.
 */
package unnamed;

import java.util.Iterator;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

public final class SqlProgram implements SqlStatement, SqlBinder {
    /**
     * volatile makes a value set on one thread visible to getSql on another.
     */
    public volatile String sql;

    /**
     * bindTo replays only positions up to argCount, which none of the bind methods change.
     */
    public int argCount;
    public final int capacity;
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public static final TreeMap POOL = new TreeMap<>();

    public SqlProgram(int capacity) {
        this.capacity = capacity;
        // Arrays get capacity + 1 slots because bindTo counts positions from 1: capacity 3 gives
        // indices 0 to 3, with 1 to 3 replayed.
        int size = capacity + 1;
        this.types = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }

    @Override
    public final String getSql() {
        String sql = this.sql;
        if (sql != null) {
            return sql;
        }
        Intrinsics.throwIllegalState("Required value was null.");
        return null;
    }

    @Override
    public final void bindTo(SqlBinder binder) {
        int itemCount = this.argCount;
        // Nothing is bound when argCount is below 1.
        if (1 <= itemCount) {
            int position = 1;
            while (true) {
                // A code outside 1 to 5, such as 0 in a slot never bound, binds nothing for that
                // position.
                int type = this.types[position];
                if (type != 1) {
                    if (type != 2) {
                        if (type != 3) {
                            if (type != 4) {
                                if (type == 5) {
                                    byte[] blob = this.blobs[position];
                                    if (blob != null) {
                                        binder.bindBlob(blob, position);
                                    } else {
                                        // A null stored blob is reported through
                                        // Intrinsics.throwIllegalState; the break ends the loop if
                                        // that call returns, so later positions are not bound.
                                        Intrinsics.throwIllegalState("Required value was null.");
                                        break;
                                    }
                                }

                            } else {
                                String str = this.strings[position];
                                if (str != null) {
                                    binder.bindString(position, str);
                                } else {
                                    // A null stored string is handled the same way as a null blob
                                    // above.
                                    Intrinsics.throwIllegalState("Required value was null.");
                                    break;
                                }
                            }
                        } else {
                            binder.bindDouble(position, this.doubles[position]);
                        }
                    } else {
                        binder.bindLong(position, this.longs[position]);
                    }
                } else {
                    binder.bindNull(position);
                }

                // The check follows the binding, so position argCount itself is bound before the
                // loop ends.
                if (position == itemCount) {
                    break;
                }
                ++position;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.argCount;
    }

    @Override
    public final void bindBlob(byte[] value, int index) {
        this.types[index] = 5;
        this.blobs[index] = value;
    }

    @Override
    public final void bindDouble(int index, double value) {
        this.types[index] = 3;
        this.doubles[index] = value;
    }

    @Override
    public final void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    @Override
    public final void bindNull(int index) {
        // Only the type code changes; any old value in the other arrays stays but is skipped,
        // since bindTo dispatches on the code.
        this.types[index] = 1;
    }

    @Override
    public final void bindString(int index, String value) {
        this.types[index] = 4;
        this.strings[index] = value;
    }

    @Override
    public final void close() {
    }

    public final TaggedHolder toStatement() {
        // Fails like getSql when sql is unset; ActionLambda receives this program and selector 1.
        return new TaggedHolder(this.getSql(), new ActionLambda(this, (byte)1));
    }

    public final void copyFrom(SqlProgram other) {
        other.getClass();
        // Copies slots 0 through other.argCount. This program's arrays need at least that many
        // slots, or arraycopy throws IndexOutOfBoundsException. For example, other.argCount 4
        // copies 5 slots and needs capacity 4 or more.
        int count = other.argCount + 1;

        System.arraycopy(other.types, 0, this.types, 0, count);
        System.arraycopy(other.longs, 0, this.longs, 0, count);
        System.arraycopy(other.strings, 0, this.strings, 0, count);
        System.arraycopy(other.blobs, 0, this.blobs, 0, count);
        System.arraycopy(other.doubles, 0, this.doubles, 0, count);
    }

    // Returns this program to the shared pool, trimming the pool when it grows past 15 entries
    public final void release() {
        TreeMap pool = SqlProgram.POOL;
        // Locks the shared pool so concurrent releases do not modify the TreeMap at the same time.
        synchronized (pool) {
            // Keyed by capacity, so releasing a second program with a capacity already present
            // replaces the first.
            pool.put(this.capacity, this);
            if (pool.size() > 15) {
                // Cuts back to 10 by removing the largest capacities first: with 16 entries, 6
                // keys are removed starting from the highest.
                int toRemove = pool.size() - 10;
                Iterator iterator = pool.descendingKeySet().iterator();
                iterator.getClass();
                while (true) {
                    // next is taken before the check, so the loop removes exactly toRemove keys.
                    int next = toRemove - 1;
                    if (toRemove <= 0) {
                        break;
                    }
                    iterator.next();
                    iterator.remove();
                    toRemove = next;
                }
            }
        }
    }
}
