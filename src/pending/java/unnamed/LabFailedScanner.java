/*
 * Scans a list of files for lab-failed-<hash>.lab names and checks each name against the real
 * SHA-256 of the file's contents. The constructor strips the prefix and suffix, tests the rest
 * against HASH_PATTERN, then calls sha256Hex. It records the name's hash in labFailedHashes only
 * on an exact match, and the set keeps first-seen order and drops duplicate hashes.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.io.CloseableKt;

public final class LabFailedScanner {
    /**
     * The pattern is 64 lowercase hex digits, the length of a SHA-256 digest written as two digits
     * per byte; uppercase digits do not fit it.
     */
    public static final SerializableRegex HASH_PATTERN = new SerializableRegex("[0-9a-f]{64}");

    public final LinkedHashSet labFailedHashes = new LinkedHashSet();
    public final LinkedHashSet pendingNames = new LinkedHashSet();

    // Keeps the hashes of "lab-failed-<sha256>.lab" files whose content matches the hash in their name.
    public LabFailedScanner(List files) {
        for (File file : (List<File>) files) {

            String name = file.getName();
            name.getClass();
            // A name lacking either the prefix or the .lab suffix gives null and is skipped
            // without the file being read.
            String nameTrimmed = StringExtensions.startsWithText(name, "lab-failed-", false) && name.endsWith(".lab") ? name : null;
            String hash = null;
            if(nameTrimmed != null) {
                // For lab-failed-<64 hex>.lab this leaves the 64 hex digits; lab-failed-x.lab
                // leaves x, which fails the pattern.
                String hashCandidate = CharSequenceSearchKt.removePrefix(nameTrimmed, "lab-failed-");
                if (CharSequenceSearchKt.endsWithText(hashCandidate, ".lab")) {
                    hashCandidate = hashCandidate.substring(0, hashCandidate.length() - ".lab".length());
                }
                if(HASH_PATTERN.matches(hashCandidate))
                    hash = hashCandidate;
            }
            // The file is read only after its name passes the pattern; sha256Hex returns null when
            // reading fails.
            if(hash != null && Checks.areEqual(sha256Hex(file), hash))
                labFailedHashes.add(hash);
        }
    }

    /**
     * Streams the file in 8192-byte chunks into a SHA-256 digest and writes each of the 32 digest
     * bytes as two lowercase hex digits, 64 characters in all. Any Throwable, such as one from a
     * missing file, becomes a Failure, which turns into a null result.
     */
    public static String sha256Hex(File file) {
        Object outcome = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            BufferedInputStream is = new BufferedInputStream(new FileInputStream(file), 8192);

            try {
                byte[] bytes = new byte[8192];
                while (true) {
                    int paddyCount = is.read(bytes);
                    if(paddyCount < 0)
                        break;
                    messageDigest.update(bytes, 0, paddyCount);
                }
            } catch(Throwable throwable) {
                try {
                    throw throwable;
                } catch(Throwable e) {
                    CloseableKt.closeFinally(is, throwable);
                    throw e;
                }
            }
            // Reached only after the whole file is read; closes the stream before the digest is
            // taken.
            is.close();
            byte[] digest = messageDigest.digest();
            digest.getClass();
            StringBuilder strBuilder = new StringBuilder();
            StringBuilder stratOpt = strBuilder;
            stratOpt.append((CharSequence)"");
            byte[] digestBuf = digest;
            int length = digestBuf.length;
            int index = 0;
            for(int i = 0; index < length; ++index) {
                byte b = digestBuf[index];
                if(++i > 1)
                    stratOpt.append((CharSequence)"");
                // Formats the signed byte as unsigned: -1 prints as ff and 10 as 0a.
                stratOpt.append((CharSequence)String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
            }
            stratOpt.append((CharSequence)"");
            outcome = strBuilder.toString();
        } catch(Throwable throwable) {
            outcome = new Failure(throwable);
        }
        if(outcome instanceof Failure)
            outcome = null;
        return (String)outcome;
    }
}
