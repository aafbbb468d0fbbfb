/*
 * Serves three roles, each picked by the constructor: a program-identity holder that registers
 * itself in a shared registry cache, a record of a loaded program, and a queue of sample bytes
 * stored in linked nodes. In the queue role, each node covers a byte range and carries a 64 KiB
 * segment borrowed from a pooled allocator. ensureWritable attaches segments at the tail, the
 * static copy helpers read across node boundaries, and discardUpTo and recycle return segments to
 * the pool. Pool changes happen while holding the allocator's lock, and notifyAll wakes threads
 * waiting on it. The same untyped fields hold different types in each role, so a method works only
 * on an instance built by the matching constructor.
 */
package unnamed;

import android.media.MediaCodec;

import com.bravelio.sprk.model.Program2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SampleQueue {
    public final Object bufferPool;
    public long version;
    public Object name;
    public Object label;
    public Object model;
    public Object tail;

    /**
     * Identity role: bufferPool is the shared registry, and registerInCache casts it to that type.
     */
    public SampleQueue() {
        SharedRegistry opener = SharedRegistry.instance;
        opener.getClass();
        this.bufferPool = opener;
    }

    public SampleQueue(long loadedProgramVersion, String loadedFileIdentifier, LiveSubscription loadedProgramId, ArrayList loadedSensorId, SensorMlFunction loadedSensorMlModelData, AtomicBoolean isDeleted) {
        loadedFileIdentifier.getClass();
        loadedSensorId.getClass();
        this.version = loadedProgramVersion;
        this.name = loadedFileIdentifier;
        this.bufferPool = loadedProgramId;
        this.label = loadedSensorId;
        this.model = loadedSensorMlModelData;
        this.tail = isDeleted;
    }

    /**
     * Queue role: label (the head node), model (the read node) and tail (the write node) all start
     * at one node at position 0, and name holds a 32-byte scratch array.
     */
    public SampleQueue(MessageSink allocator) {
        this.bufferPool = allocator;
        this.name = new ParsableByteArray(32);
        EngagementTimer initialNode = new EngagementTimer(0L);
        this.label = initialNode;
        this.model = initialNode;
        this.tail = initialNode;
    }

    /**
     * Combines the model id hash and the data hash the way a two-field hashCode would, with null
     * counting as 0. A null program gives (0 + 31) * 31 + 0 = 961.
     */
    public static int hashModel(Program2 program2) {
        int hashCode = 0;
        String modelId;
        int modelIdHash = (program2 == null || (modelId = program2.getSensorMlModelId()) == null) ? 0 : modelId.hashCode();
        if (program2 != null) {
            String data = program2.getData();
            if (data != null) {
                hashCode = data.hashCode();
            }
        }
        return (modelIdHash + 31) * 31 + hashCode;
    }

    /**
     * Skips nodes whose end is at or before offset, then copies in chunks that never cross a
     * node's end. For example, with offset 65530 and length 10 in a node ending at 65536, it
     * copies 6 bytes, moves to the next node and copies 4 more. It returns the node where reading
     * stopped, so the next read can start there.
     */
    public static EngagementTimer copyToBuffer(EngagementTimer node, long offset, ByteBuffer out, int length) {
        while (offset >= node.lastEventTime) {
            node = (EngagementTimer) node.analytics;
        }
        while (length > 0) {
            int min = Math.min(length, (int) (node.lastEventTime - offset));
            DataSegment sessionTracker = (DataSegment) node.sessionTracker;
            // The index into the segment is the offset within the node plus the segment's own
            // start inside its backing array.
            out.put(sessionTracker.data, (int) ((offset - node.lastStartTime) + sessionTracker.offset), min);
            length -= min;
            offset += (long) min;
            if (offset == node.lastEventTime) {
                node = (EngagementTimer) node.analytics;
            }
        }
        return node;
    }

    /**
     * Works like copyToBuffer but writes into a byte array starting at index 0. length minus
     * remaining is the write index inside out.
     */
    public static EngagementTimer copyToArray(EngagementTimer node, long offset, byte[] out, int length) {
        while (offset >= node.lastEventTime) {
            node = (EngagementTimer) node.analytics;
        }
        int remaining = length;
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (node.lastEventTime - offset));
            DataSegment sessionTracker = (DataSegment) node.sessionTracker;
            System.arraycopy(sessionTracker.data, (int) ((offset - node.lastStartTime) + sessionTracker.offset), out, length - remaining, min);
            remaining -= min;
            offset += (long) min;
            if (offset == node.lastEventTime) {
                node = (EngagementTimer) node.analytics;
            }
        }
        return node;
    }

    // Reads the encryption data (when flagged) and then the sample payload from the node chain.
    public static EngagementTimer readSampleData(EngagementTimer cursor, BaseCounter sampleEncryptionData, ReadResult readResult, ParsableByteArray scratchBytes) {
        // Encryption header layout: one signal byte, whose high bit marks subsample encryption and
        // whose low 7 bits give the IV size, then the IV, then, when subsamples are used, a 2-byte
        // count followed by 6-byte entries. position3 tracks how far the header has been read.
        if (sampleEncryptionData.hasFlag(1073741824)) {
            long position = readResult.offset;
            int subsampleCount = 1;
            scratchBytes.reset(1);
            EngagementTimer cursor3 = copyToArray(cursor, position, scratchBytes.data, 1);
            long position2 = position + 1;
            byte signalByte = scratchBytes.data[0];
            boolean subsampleEncryption = (signalByte & 128) != 0;
            int ivSize = signalByte & 127;
            CryptoInfo cryptoInfo = sampleEncryptionData.cryptoInfo;
            byte[] iv = cryptoInfo.iv;
            // The IV array is reused and zeroed when present, otherwise allocated at 16 bytes, so
            // an IV shorter than 16 bytes is padded with zeros.
            if (iv == null) {
                cryptoInfo.iv = new byte[16];
            } else {
                Arrays.fill(iv, (byte) 0);
            }
            cursor = copyToArray(cursor3, position2, cryptoInfo.iv, ivSize);
            long position3 = position2 + ((long) ivSize);
            if (subsampleEncryption) {
                scratchBytes.reset(2);
                cursor = copyToArray(cursor, position3, scratchBytes.data, 2);
                position3 += 2;
                subsampleCount = scratchBytes.readUnsignedShort();
            }
            int[] clearDataSizes = cryptoInfo.numBytesOfClearData;
            // The size arrays are reused when long enough and replaced when not; the replacements
            // are stored back into cryptoInfo further down.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfo.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                int subsampleDataLength = subsampleCount * 6;
                scratchBytes.reset(subsampleDataLength);
                cursor = copyToArray(cursor, position3, scratchBytes.data, subsampleDataLength);
                position3 += (long) subsampleDataLength;
                scratchBytes.setPosition(0);
                for (int i = 0; i < subsampleCount; i++) {
                    // Each 6-byte entry is a 2-byte clear size followed by a 4-byte encrypted
                    // size.
                    clearDataSizes[i] = scratchBytes.readUnsignedShort();
                    encryptedDataSizes[i] = scratchBytes.readUnsignedIntToInt();
                }
            } else {
                clearDataSizes[0] = 0;
                // Without subsamples there is one entry with no clear bytes, and everything after
                // the header is encrypted. For example, size 100 with a 1-byte signal and an
                // 8-byte IV gives 91.
                encryptedDataSizes[0] = readResult.size - ((int) (position3 - readResult.offset));
            }
            SampleMetadata metadata = (SampleMetadata) readResult.metadata;
            byte[] key = metadata.key;
            byte[] ivData = cryptoInfo.iv;
            byte mode = metadata.mode;
            int encryptBlocks = metadata.encryptBlocks;
            int skipBlocks = metadata.skipBlocks;
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = key;
            cryptoInfo.iv = ivData;
            cryptoInfo.mode = mode;
            cryptoInfo.encryptedBlocks = encryptBlocks;
            cryptoInfo.clearBlocks = skipBlocks;
            MediaCodec.CryptoInfo info = cryptoInfo.frameworkCryptoInfo;
            info.numSubSamples = subsampleCount;
            info.numBytesOfClearData = clearDataSizes;
            info.numBytesOfEncryptedData = encryptedDataSizes;
            info.key = key;
            info.iv = ivData;
            info.mode = mode;
            // The block pattern is set only on API 24 and later; older platforms get just mode,
            // key, IV and subsample sizes.
            if (Handlers.sdkInt >= 24) {
                NameRepository patternHolder = cryptoInfo.patternHolder;
                patternHolder.getClass();
                MediaCodec.CryptoInfo.Pattern pattern = (MediaCodec.CryptoInfo.Pattern) patternHolder.pattern;
                pattern.set(encryptBlocks, skipBlocks);
                ((MediaCodec.CryptoInfo) patternHolder.cryptoInfo).setPattern(pattern);
            }
            // Consumes the header from readResult so that the code below sees only the payload.
            int bytesRead = (int) (position3 - readResult.offset);
            readResult.offset += bytesRead;
            readResult.size -= bytesRead;
        }
        // When this flag is set, a 4-byte length prefix splits the data: that many bytes go to
        // sampleBuffer and the rest go to auxBuffer.
        if (sampleEncryptionData.hasFlag(268435456)) {
            scratchBytes.reset(4);
            EngagementTimer cursor7 = copyToArray(cursor, readResult.offset, scratchBytes.data, 4);
            int sampleSize = scratchBytes.readUnsignedIntToInt();
            readResult.offset += 4;
            readResult.size -= 4;
            sampleEncryptionData.ensureCapacity(sampleSize);
            EngagementTimer cursor8 = copyToBuffer(cursor7, readResult.offset, sampleEncryptionData.sampleBuffer, sampleSize);
            readResult.offset += (long) sampleSize;
            int remaining = readResult.size - sampleSize;
            readResult.size = remaining;
            Buffer buffer = sampleEncryptionData.auxBuffer;
            // auxBuffer is reused when its capacity covers the remainder; otherwise it is replaced
            // with one of exactly that size.
            if (buffer != null && buffer.capacity() >= remaining) {
                ((Buffer) sampleEncryptionData.auxBuffer).clear();
            } else {
                sampleEncryptionData.auxBuffer = ByteBuffer.allocate(remaining);
            }
            return copyToBuffer(cursor8, readResult.offset, sampleEncryptionData.auxBuffer, readResult.size);
        }
        sampleEncryptionData.ensureCapacity(readResult.size);
        return copyToBuffer(cursor, readResult.offset, sampleEncryptionData.sampleBuffer, readResult.size);
    }

    /**
     * Each call increments version and clears tail, so a snapshot taken earlier can be told apart
     * by its version. The program must be non-null.
     */
    public final synchronized void setModel(Program2 program2) {
        program2.getClass();
        this.version++;
        this.model = program2;
        this.name = program2.getIdentifier();
        this.label = program2.getSensorMlModelId();
        this.tail = null;
        registerInCache();
    }

    /**
     * Returns the segment of node, and of each following node, to the pool. It stops at the end of
     * the chain or at the first node with no segment, then detaches node so the chain can be
     * collected.
     */
    public final void recycle(EngagementTimer node) {
        if (((DataSegment) node.sessionTracker) == null) {
            return;
        }
        MessageSink allocator = (MessageSink) this.bufferPool;
        synchronized (allocator) {
            EngagementTimer current = node;
            do {
                DataSegment[] pool = (DataSegment[]) allocator.pool;
                int index = allocator.pooledCount;
                allocator.pooledCount = index + 1;
                DataSegment allocation = (DataSegment) current.sessionTracker;
                allocation.getClass();
                // Writing at pooledCount assumes the pool array has room; ensureWritable grows the
                // array when the allocated count exceeds its length.
                pool[index] = allocation;
                --allocator.allocated;
                current = (EngagementTimer) current.analytics;
                if (current == null || ((DataSegment) current.sessionTracker) == null) {
                    current = null;
                }
            }
            while (current != null);
            ((Object) allocator).notifyAll();
        }
        node.sessionTracker = null;
        node.analytics = null;
    }

    /**
     * Reads all identity fields under the same lock as setModel, so a snapshot never mixes two
     * programs.
     */
    public final synchronized ProgramIdentity snapshot() {
        return new ProgramIdentity(this.version, (String) this.name, (String) this.label, (Program2) this.model, SampleQueue.hashModel(((Program2) this.model)));
    }

    /**
     * Position -1 discards nothing. Otherwise, every head node whose end is at or before the
     * position is released. For example, with nodes ending at 65536 and 131072, position 70000
     * frees only the first.
     */
    public final void discardUpTo(long absolutePosition) {
        if (absolutePosition != -1) {
            EngagementTimer head;
            while (true) {
                head = (EngagementTimer) this.label;
                if (absolutePosition < head.lastEventTime) {
                    break;
                }
                MessageSink allocator = (MessageSink) this.bufferPool;
                DataSegment allocation = (DataSegment) head.sessionTracker;
                synchronized (allocator) {
                    DataSegment[] pool = (DataSegment[]) allocator.pool;
                    int index = allocator.pooledCount;
                    allocator.pooledCount = index + 1;
                    pool[index] = allocation;
                    --allocator.allocated;
                    ((Object) allocator).notifyAll();
                }
                EngagementTimer released = (EngagementTimer) this.label;
                released.sessionTracker = null;
                EngagementTimer next = (EngagementTimer) released.analytics;
                released.analytics = null;
                this.label = next;
            }
            // Moves the read node forward when it still points at a node that was just released.
            if (((EngagementTimer) this.model).lastStartTime < head.lastStartTime) {
                this.model = head;
            }
        }
    }

    /**
     * Attaches a segment to the tail lazily, taking the most recently pooled one or creating a new
     * 65536-byte one, and links a new empty node that starts where the tail ends. It returns how
     * many of the requested bytes fit before the tail's end, measured from the position held in
     * version.
     */
    public final int ensureWritable(int length) {
        EngagementTimer node = (EngagementTimer) this.tail;
        if (((DataSegment) node.sessionTracker) == null) {
            MessageSink allocator = (MessageSink) this.bufferPool;
            DataSegment allocation;
            synchronized (allocator) {
                ++allocator.allocated;
                int pooled = allocator.pooledCount;
                if (pooled > 0) {
                    DataSegment[] pool = (DataSegment[]) allocator.pool;
                    int last = pooled - 1;
                    allocator.pooledCount = last;
                    allocation = pool[last];
                    allocation.getClass();
                    ((DataSegment[]) allocator.pool)[allocator.pooledCount] = null;
                }
                else {
                    DataSegment created = new DataSegment(new byte[0x10000], 0);
                    DataSegment[] pool = (DataSegment[]) allocator.pool;
                    // The pool array doubles once more segments are out than it can hold, so that
                    // returning all of them later still fits.
                    if (allocator.allocated > pool.length) {
                        allocator.pool = (DataSegment[]) Arrays.copyOf(pool, pool.length * 2);
                    }
                    allocation = created;
                }
            }
            EngagementTimer nextNode = new EngagementTimer(((EngagementTimer) this.tail).lastEventTime);
            node.sessionTracker = allocation;
            node.analytics = nextNode;
        }
        return Math.min(length, (int) (((EngagementTimer) this.tail).lastEventTime - this.version));
    }

    /**
     * A null or blank label removes this instance from the registry cache; any other label
     * replaces its entry. The instance itself is the key.
     */
    public final void registerInCache() {
        SharedRegistry registry = (SharedRegistry) this.bufferPool;
        String s = (String) this.label;
        ConcurrentHashMap cache = registry.cache;
        if (s == null || CharSequenceSearchKt.isBlankText(s)) {
            cache.remove(this);
            return;
        }
        cache.put(this, s);
    }
}
