/*
 * Builds an uppercase hex id from the current time in seconds, the millisecond remainder, a
 * process-wide counter and the process id. It appends the first 12 characters of a hex digest of
 * the app id and stores the result in a static field that toString returns. Each construction
 * overwrites that field, so every instance reports the newest id.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {
    public static final AtomicLong counter = new AtomicLong(0);
    public static String generatedId;


    public UniqueIdGenerator(AppInfo appInfo) {
        String appIdHex = BundleCompat2.hexDigest(appInfo.getConfig().appId);
        long l = new Date().getTime();
        long timeSeconds = l / 1000;
        // The remainder from 0 to 999 fits in two bytes.
        l = l % 1000L;
        // ByteBuffer writes big-endian by default, so bytes[0] is the most significant byte of the
        // seconds count cast to int.
        byte[] bytes = ByteBuffer.allocate(4).putInt((int)timeSeconds).order(ByteOrder.BIG_ENDIAN).array();
        byte int1 = bytes[0];
        byte int2 = bytes[1];
        byte int3 = bytes[2];
        byte int4 = bytes[3];
        bytes = toShortBytes(l);
        byte short1 = bytes[0];
        byte short2 = bytes[1];
        // Only the counter's low 16 bits are kept, so 65537 gives the bytes 0x00 and 0x01.
        bytes = toShortBytes(counter.incrementAndGet());
        byte count1 = bytes[0];
        byte count2 = bytes[1];
        bytes = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
        byte pid1 = bytes[0];
        byte pid2 = bytes[1];
        byte[] idBytes = new byte[]{int1, int2, int3, int4, short1, short2, count1, count2, pid1, pid2};
        String uniqueId = BundleCompat2.toHexString(idBytes);
        Locale locale = Locale.US;
        // The three slices together are the first 20 characters of uniqueId, with nothing placed
        // between them.
        String unique = String.format(
                locale,
                "%s%s%s%s",
                new Object[]{
                        uniqueId.substring(0, 12),
                        uniqueId.substring(12, 16),
                        uniqueId.subSequence(16, 20),
                        appIdHex.substring(0, 12)
                }
        );
        generatedId = unique.toUpperCase(locale);
    }

    @Override
    public final String toString() {
        return generatedId;
    }

    /**
     * Keeps the low 16 bits in big-endian order; 1234 (0x04D2) gives {0x04, 0xD2}.
     */
    public static byte[] toShortBytes(long value) {
        return ByteBuffer.allocate(2)
                .putShort((short)((int)value))
                .order(ByteOrder.BIG_ENDIAN).array();
    }
}
