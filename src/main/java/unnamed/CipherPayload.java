/*
 * Holds a MAC, an IV and a ciphertext, built either from raw byte arrays or by parsing text of the
 * form iv:ciphertext:mac whose parts are Base64 without line wrapping (flag 2). toString writes
 * the parts back in the same order, so parsing its output gives an equal object. Equality and
 * hashing compare the contents of the arrays, not their identity.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class CipherPayload {
    public final byte[] mac;
    public final byte[] iv;
    public final byte[] ciphertext;

    /**
     * Each input array is copied, so later changes by the caller do not reach this payload.
     */
    public CipherPayload(final byte[] macBytes, final byte[] ivBytes, final byte[] ciphertextBytes) {
        this.mac = new byte[macBytes.length];
        System.arraycopy(macBytes, 0, this.mac, 0, macBytes.length);
        this.iv = new byte[ivBytes.length];
        System.arraycopy(ivBytes, 0, this.iv, 0, ivBytes.length);
        this.ciphertext = new byte[ciphertextBytes.length];
        System.arraycopy(ciphertextBytes, 0, this.ciphertext, 0, ciphertextBytes.length);
    }

    public CipherPayload(final String s) {
        // Text with too few or too many colons fails here. So does text ending in a colon, because
        // split drops trailing empty parts and "a:b:" yields only two.
        final String[] split = s.split(":");
        if (split.length != 3) {
            Intrinsics.throwIllegalState("Cannot parse iv:ciphertext:mac");
            throw null;
        }
        // The decoded arrays are stored as they are, so the field order differs from the text
        // order: the text holds iv first, but mac is the first constructor argument.
        this.iv = Base64.decode(split[0], 2);
        this.ciphertext = Base64.decode(split[1], 2);
        this.mac = Base64.decode(split[2], 2);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (this.getClass() != o.getClass()) {
            return false;
        }
        final CipherPayload cipherPayload = (CipherPayload)o;
        return Arrays.equals(this.mac, cipherPayload.mac) && Arrays.equals(this.iv, cipherPayload.iv) && Arrays.equals(this.ciphertext, cipherPayload.ciphertext);
    }

    @Override
    public final int hashCode() {
        // Combines the three content hashes with multiplier 31 in the order mac, iv, ciphertext,
        // covering the same fields that equals compares.
        return 31 * (31 * (31 + Arrays.hashCode(this.mac)) + Arrays.hashCode(this.iv)) + Arrays.hashCode(this.ciphertext);
    }

    @Override
    public final String toString() {
        final String ivText = Base64.encodeToString(this.iv, 2);
        final String macText = Base64.encodeToString(this.mac, 2);
        return String.format(ivText + ":" + Base64.encodeToString(this.ciphertext, 2) + ":" + macText, new Object[0]);
    }
}
