package com.bravelio.platform;

import org.robolectric.annotation.internal.DoNotInstrument;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in (host side, tests only): the packet framing of the robot API, which the native library
 * "Core" does in the real product. Written for this project: both stand-ins use it, the native
 * core (NativeCore) and the robot (com.bravelio.sprk.host.RobotDevice).
 * <pre>
 * 0x8D | length (2 bytes, big-endian: payload bytes) | flags | target | device id | command id |
 * sequence | payload | checksum (0xFF minus the low byte of the sum of every byte before it but 0x8D)
 * </pre>
 * flags: RESPONSE (answers a command), NOTIFY (sent by the robot on its own), ERROR (the payload is
 * one status code). A command carries flags 0; its target comes back as the source of the answer.
 */
@DoNotInstrument
public final class Frame {
    public static final int SOP = 0x8D, RESPONSE = 1, NOTIFY = 2, ERROR = 4;
    /** The GATT service of the robot API, which robots advertise and discovery filters on. */
    public static final String SERVICE = "5b1e0001-7a3c-4d2e-9f60-2c8b4d7e1a90";

    public final int flags, target, did, cid, seq;
    public final byte[] payload;

    public Frame(int flags, int target, int did, int cid, int seq, byte[] payload) {
        this.flags = flags;
        this.target = target;
        this.did = did;
        this.cid = cid;
        this.seq = seq;
        this.payload = payload == null ? new byte[0] : payload;
    }

    public byte[] encode() {
        int n = payload.length;
        byte[] b = new byte[n + 9];
        b[0] = (byte) SOP;
        b[1] = (byte) (n >> 8);
        b[2] = (byte) n;
        b[3] = (byte) flags;
        b[4] = (byte) target;
        b[5] = (byte) did;
        b[6] = (byte) cid;
        b[7] = (byte) seq;
        System.arraycopy(payload, 0, b, 8, n);
        b[n + 8] = checksum(b, n + 8);
        return b;
    }

    private static byte checksum(byte[] b, int end) {
        int sum = 0;
        for (int i = 1; i < end; i++) sum += b[i] & 0xFF;
        return (byte) (0xFF - (sum & 0xFF));
    }

    /** Collects bytes as they arrive and hands back each whole frame; a frame with a bad checksum is skipped. */
    public static final class Reader {
        private byte[] buf = new byte[0];

        public synchronized List<Frame> add(byte[] data, int len) {
            buf = Arrays.copyOf(buf, buf.length + len);
            System.arraycopy(data, 0, buf, buf.length - len, len);
            List<Frame> frames = new ArrayList<>();
            int i = 0;
            while (buf.length - i >= 9) {
                if ((buf[i] & 0xFF) != SOP) { i++; continue; }
                int n = ((buf[i + 1] & 0xFF) << 8) | (buf[i + 2] & 0xFF);
                if (buf.length - i < n + 9) break;
                byte[] f = Arrays.copyOfRange(buf, i, i + n + 9);
                if (checksum(f, n + 8) != f[n + 8]) { i++; continue; }
                frames.add(new Frame(f[3] & 0xFF, f[4] & 0xFF, f[5] & 0xFF, f[6] & 0xFF, f[7] & 0xFF,
                        Arrays.copyOfRange(f, 8, n + 8)));
                i += n + 9;
            }
            buf = Arrays.copyOfRange(buf, i, buf.length);
            return frames;
        }
    }
}
