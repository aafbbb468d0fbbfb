/*
 * One class plays several unrelated roles that share the value and source fields, with the
 * constructor choosing the role and kind recording it. As a bit set, each node keeps 64 bits in
 * value and chains higher indexes into a child OverflowBitSet held in source, so index i >= 64 is
 * delegated as i - 64. Other methods treat source as a processor list, a message callback, a
 * pending exception, a preferences host, a wrapped input with a start offset, an indexed table, or
 * a program name with value as a counter, timestamp, deadline, showcase id, offset or run id. Each
 * method casts source to what its role needs, so calling one meant for another role throws
 * ClassCastException.
 */
package unnamed;

import android.os.SystemClock;

import com.bravelio.sprk.messaging.models.Message;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import com.bravelio.sprk.robot.RobotStateMachine;

public final class OverflowBitSet implements ar0, Releasable, cl1, dl1 {
    public final byte kind;
    /**
     * For the bit set, bits 0 to 63 of this node; index i maps to bit i.
     */
    public long value;
    public Object source;

    public OverflowBitSet(Object source, long value, byte kind) {
        this.kind = kind;
        this.source = source;
        this.value = value;
    }

    public OverflowBitSet(Function1 resultCallback2) {
        this.kind = (byte) 4;
        this.source = resultCallback2;
    }

    public OverflowBitSet(gv3 stream) {
        this.kind = (byte) 3;
        this.source = stream;
        this.value = 262144L;
    }

    public OverflowBitSet(sx0 input, long startOffset) {
        this.kind = (byte) 10;
        this.source = input;
        rk5.k(input.G >= startOffset);
        this.value = startOffset;
    }

    public OverflowBitSet(ComponentHost component) {
        this.kind = (byte) 9;
        // -1 marks that no showcase id is set; hasShownShowcase then returns false without reading
        // preferences.
        this.value = -1L;
        this.source = component;
    }

    public OverflowBitSet(long value, Object source, byte kind) {
        this.kind = kind;
        this.value = value;
        this.source = source;
    }

    public OverflowBitSet(byte kind) {
        this.kind = kind;
        // Kind 2 keeps the defaults (0 and null); kind 6 gets a synchronized list for
        // startProcessor; every other kind starts with value 0 and a null source, which for a
        // bit-set node means no child yet.
        if (kind != 2) {
            if (kind != 6) {
                this.value = 0L;
            } else {
                this.source = Collections.synchronizedList(new ArrayList());
            }
        }
    }

    @Override
    public final void A(rc4 wrapped) {
        ((dl1) this.source).A(new w25(this, wrapped, wrapped));
    }

    // Runs the handler on a new daemon thread and keeps track of it.
    public final void startProcessor(r53 handler) {
        // Incremented before naming, so the first thread is called #1.
        this.value++;
        Thread thread = new Thread(handler);
        // Daemon threads do not keep the process alive once other threads finish.
        thread.setDaemon(true);
        thread.setName("NanoHttpd Request Processor (#" + this.value + ")");
        ((List) this.source).add(handler);
        thread.start();
    }

    @Override
    public final long C() {
        return 0L;
    }

    public final boolean getBit(int index) {
        // Even a read of a high index creates the missing child, so getBit(200) grows the chain to
        // four nodes.
        if (index >= 64) {
            ensureChild();
            return ((OverflowBitSet) this.source).getBit(index - 64);
        }
        return (this.value & (1L << index)) != 0;
    }

    @Override
    public final long E(long j) {
        return ((n80) this.source).a;
    }

    @Override
    public final long F(long j, long j2) {
        return ((n80) this.source).a;
    }

    public final boolean hasShownShowcase() {
        // Preference key is "hasShot" followed by the id, e.g. id 3 reads "hasShot3" in
        // "showcase_internal", defaulting to false.
        return this.value != -1 && ((ComponentHost) this.source).getSharedPreferences("showcase_internal", 0).getBoolean("hasShot" + this.value, false);
    }

    // Shifts the bits at and above index up by one; the top bit moves into the child.
    public final void insertBit(int index, boolean isSet) {
        if (index >= 64) {
            ensureChild();
            ((OverflowBitSet) this.source).insertBit(index - 64, isSet);
            return;
        }
        long bits = this.value;
        // Bit 63 is pushed out by the shift below, so it is saved to carry into the child's bit 0.
        boolean carry = ((Long.MIN_VALUE & bits) != 0 ? (char) 1 : (char) 0) != 0;
        long lowMask = (1L << index) - 1;
        // Keeps the bits below index and moves the rest up one; e.g. index 2 and bits 1011 give
        // 10011, then bit 2 is set or cleared.
        long shifted = ((bits & (~lowMask)) << 1) | (bits & lowMask);
        this.value = shifted;
        if (isSet) {
            setBit(index);
        } else {
            clearBit(index);
        }
        // An existing child is always shifted too, even with no carry, so every higher index moves
        // up by one across the whole chain.
        if (carry || this.source != null) {
            ensureChild();
            ((OverflowBitSet) this.source).insertBit(0, carry);
        }
    }

    // Sends the message unless one was sent less than a second ago.
    public final void sendThrottledMessage(Message message) {
        // Example: a send at 5000 ms drops a call at 5600 but allows one at 6000, since 1000 is
        // not below 1000; with value starting at 0, nothing is sent before 1000 ms of uptime.
        if (SystemClock.elapsedRealtime() - this.value < 1000) {
            return;
        }
        this.value = SystemClock.elapsedRealtime();
        ((Function1) this.source).invoke(message);
    }

    // Removes the bit at index and shifts the higher bits down, pulling one in from the child.
    public final boolean removeBit(int index) {
        if (index >= 64) {
            ensureChild();
            return ((OverflowBitSet) this.source).removeBit(index - 64);
        }
        long mask = 1L << index;
        long bits = this.value;
        boolean wasSet = (bits & mask) != 0;
        long cleared = bits & ~mask;
        this.value = cleared;
        long lowMask = mask - 1;
        // Bit index was cleared, so rotating the high part right by one shifts the higher bits
        // down and leaves bit 63 as 0; e.g. removing index 1 from 1011 gives 101.
        this.value = (cleared & lowMask) | Long.rotateRight(cleared & ~lowMask, 1);
        OverflowBitSet overflowBitSet = (OverflowBitSet) this.source;
        if (overflowBitSet != null) {
            // The child's lowest bit fills bit 63, then is removed from the child so its bits also
            // shift down.
            if (overflowBitSet.getBit(0)) {
                setBit(63);
            }
            ((OverflowBitSet) this.source).removeBit(0);
        }
        return wasSet;
    }

    public final void reset() {
        // Zeroes every node but keeps the child nodes allocated.
        this.value = 0L;
        OverflowBitSet overflowBitSet = (OverflowBitSet) this.source;
        if (overflowBitSet != null) {
            overflowBitSet.reset();
        }
    }

    public final void setBit(int index) {
        if (index >= 64) {
            ensureChild();
            ((OverflowBitSet) this.source).setBit(index - 64);
            return;
        }
        this.value = (1L << index) | this.value;
    }

    // Keeps the first exception and throws it, with later ones suppressed, once 100 ms have passed.
    public final void throwDeferredException(Exception exc) {
        long now = SystemClock.elapsedRealtime();
        Exception pending = (Exception) this.source;
        // The first exception opens a 100 ms window; calls before the deadline return without
        // keeping their exception, e.g. first at 1000 ms, a call at 1050 returns, a call at 1120
        // throws the first with the 1120 one suppressed.
        if (pending == null) {
            this.source = exc;
            this.value = now + 100;
            pending = exc;
        }
        if (now >= this.value) {
            if (pending != exc) {
                pending.addSuppressed(exc);
            }
            Exception toThrow = (Exception) this.source;
            // Clearing source lets the next exception open a new window, whose deadline overwrites
            // value.
            this.source = null;
            // sneakyThrow itself throws, so this outer throw never runs; it only gives the method
            // an end after the call.
            throw sneakyThrow(toThrow);
        }
    }

    @Override
    public final long a(long j) {
        return ((n80) this.source).e[(int) j] - this.value;
    }

    @Override
    public final void b(int i, int i2, byte[] bArr) throws IOException {
        ((sx0) this.source).i(bArr, i, i2, false);
    }

    @Override
    public final boolean c(byte[] bArr, int i, int i2, boolean z) throws IOException {
        return ((sx0) this.source).c(bArr, i, i2, z);
    }

    @Override
    public final void release() {
        RobotTask robotTask = RobotManager.stateLock;
        long runId = this.value;
        String programName = (String) this.source;
        synchronized (robotTask.lock) {
            // Only acts when the stored run id still matches the current one and the machine is in
            // PROGRAM_STARTING; checking both under the lock keeps holders of that lock from
            // changing the id between check and post.
            if (runId == ((AtomicLong) robotTask.state).get()) {
                RobotManager robotManager = RobotManager.instance;
                if (RobotManager.getStateMachine().isIn(RobotConnectionState.PROGRAM_STARTING)) {
                    RobotManager robotManager2 = RobotManager.instance;
                    RobotStateMachine stateMachine = RobotManager.getStateMachine();
                    ToyEvent event = ToyEvent.ON_START_PROGRAM_SUCCESS;
                    stateMachine.post(event, new Object[]{programName});
                }
            }
        }
    }

    @Override
    public final long f(long j, long j2) {
        return ((n80) this.source).d[(int) j];
    }

    @Override
    public final long g(long j, long j2) {
        return 0L;
    }

    @Override
    public final long getLength() {
        // Length, position and j() are all reported relative to the start offset by subtracting
        // value from the wrapped input's figures.
        return ((sx0) this.source).F - this.value;
    }

    @Override
    public final long getPosition() {
        return ((sx0) this.source).G - this.value;
    }

    @Override
    public final void onSourceChanged(String str) {
    }

    @Override
    public final boolean i(byte[] bArr, int i, int i2, boolean z) throws IOException {
        return ((sx0) this.source).i(bArr, i, i2, z);
    }

    @Override
    public final long j() {
        return ((sx0) this.source).j() - this.value;
    }

    @Override
    public final long k(long j, long j2) {
        return -9223372036854775807L;
    }

    @Override
    public final ou3 l(long j) {
        int i = (int) j;
        n80 chunkIndex = (n80) this.source;
        return new ou3(chunkIndex.c[i], chunkIndex.b[i], null);
    }

    @Override
    public final void m(int length) throws IOException {
        ((sx0) this.source).a(length, false);
    }

    @Override
    public final void n() {
        ((dl1) this.source).n();
    }

    @Override
    public final void reportError(int i, int i2, String str) {
        RobotManager.stateLock.updateIfStale(this.value, new RobotStateAction((byte) 23), new ProgramErrorTask(i, i2, str));
    }

    @Override
    public final long q(long j, long j2) {
        n80 chunkIndex = (n80) this.source;
        // Adds value to j before the lookup in the same e array that a() subtracts value from, so
        // the two stay consistent.
        return ko5.f(chunkIndex.e, j + this.value, true);
    }

    @Override
    public final void r() {
        ((sx0) this.source).I = 0;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        return ((sx0) this.source).read(bArr, i, i2);
    }

    @Override
    public final void readFully(byte[] bArr, int i, int i2) throws IOException {
        ((sx0) this.source).c(bArr, i, i2, false);
    }

    @Override
    public final void s(int i) throws IOException {
        ((sx0) this.source).s(i);
    }

    @Override
    public final String toString() {
        String binaryString;
        switch (this.kind) {
            // Prints the child first, then "xx", then this node, so higher indexes appear on the
            // left; leading zeros are dropped, e.g. child 1 and node 5 give "1xx101".
            case 0:
                if (((OverflowBitSet) this.source) == null) {
                    binaryString = Long.toBinaryString(this.value);
                    break;
                } else {
                    binaryString = ((OverflowBitSet) this.source).toString() + "xx" + Long.toBinaryString(this.value);
                    break;
                }
            default:
                return super.toString();
        }
        return binaryString;
    }

    public final void clearBit(int index) {
        // Clearing beyond the chain does nothing and, unlike setBit, never creates a child.
        if (index >= 64) {
            OverflowBitSet overflowBitSet = (OverflowBitSet) this.source;
            if (overflowBitSet != null) {
                overflowBitSet.clearBit(index - 64);
                return;
            }
            return;
        }
        this.value = (~(1L << index)) & this.value;
    }

    // Counts the set bits below index, including those held by children.
    public final int countBitsBefore(int index) {
        OverflowBitSet overflowBitSet = (OverflowBitSet) this.source;
        if (overflowBitSet == null) {
            long bits = this.value;
            // Indexes of 64 or more need their own branch because 1L << 64 is 1 in Java, which
            // would make the mask 0.
            return index >= 64 ? Long.bitCount(bits) : Long.bitCount(bits & ((1L << index) - 1));
        }
        if (index < 64) {
            return Long.bitCount(this.value & ((1L << index) - 1));
        }
        // Example: node 111, child 1010, index 66 gives 3 plus the child's count below 2, which is
        // 1, for 4.
        return Long.bitCount(this.value) + overflowBitSet.countBitsBefore(index - 64);
    }

    @Override
    public final ig5 x(int i, int i2) {
        return ((dl1) this.source).x(i, i2);
    }

    @Override
    public final boolean y() {
        return true;
    }

    public final void ensureChild() {
        if (((OverflowBitSet) this.source) == null) {
            // The new child is a kind 0 node with all bits clear.
            this.source = new OverflowBitSet((byte) 0);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the caller need not declare the
        // checked exception; the cast is unchecked, and the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
