/*
 * Immutable value describing one stack frame by program counter, symbol, optional file, offset and
 * importance, with field-by-field equality, matching hashing and a readable string.
 */
package unnamed;

public final class StackFrame extends Frame {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    /**
     * All five fields must match. file may be null on either side, but symbol is dereferenced
     * directly and must be non-null.
     */
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof StackFrame) {
                StackFrame other = (StackFrame) obj;
                if (this.pc == other.pc && this.symbol.equals(other.symbol)) {
                    String str = other.file;
                    String str2 = this.file;
                    if (str2 == null ? str == null : str2.equals(str)) {
                        if (this.offset == other.offset && this.importance == other.importance) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long j = this.pc;
        // Each long is folded to an int as (int)(v ^ v >>> 32), so pc 0x100000002 contributes 2 ^
        // 1 = 3. The fields are then combined by alternating xor and multiplication by 1000003.
        int hashCode = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.symbol.hashCode()) * 1000003;
        String str = this.file;
        // A null file contributes 0, which matches equals treating two null files as equal.
        int hashCode2 = str == null ? 0 : str.hashCode();
        long j2 = this.offset;
        return ((((hashCode ^ hashCode2) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.importance;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Frame{pc=");
        sb.append(this.pc);
        sb.append(", symbol=");
        sb.append(this.symbol);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(", importance=");
        return SensorGroupSteps.finish(sb, this.importance, "}");
    }
}
