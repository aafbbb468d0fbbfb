/*
 * Value object pairing a filename with raw bytes, compared and hashed by filename plus array
 * content rather than by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class FileContents extends FileBase {
    public final byte[] contents;
    public final String filename;

    /**
     * Keeps the caller's array reference, so later writes to that array change equality and hash.
     */
    public FileContents(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else if (o instanceof FileBase) {
            FileContents other = (FileContents) ((FileBase) o);
            if (this.filename.equals(other.filename)) {
                result = Arrays.equals(this.contents, this instanceof FileContents ? ((FileContents) other).contents : ((FileContents) other).contents);
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Mixes the filename hash with the multiplier 1000003 before XOR with the content hash, so
        // equal names and equal bytes always give equal hashes.
        return (Arrays.hashCode(this.contents) ^ (this.filename.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        return "File{filename=" + this.filename + ", contents=" + Arrays.toString(this.contents) + "}";
    }
}
