/*
 * Collects stack-frame fields and builds a frame only when pc, offset and importance are all
 * marked set in initBits and symbol is non-null; file may stay null. Otherwise it passes a message
 * naming each missing property to throwIllegalState.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StackFrameBuilder {
    public byte initBits;
    public long pc;
    public long offset;
    public String symbol;
    public String file;
    public int importance;

    public final StackFrame build() {
        // Bits 1, 2 and 4 mark pc, offset and importance, so 7 means all three are set. For
        // example, initBits 5 with a null symbol collects " symbol offset".
        if (this.initBits == 7 && this.symbol != null) {
            return new StackFrame(this.pc, this.symbol, this.file, this.offset, this.importance);
        }
        StringBuilder sb = new StringBuilder();
        if ((this.initBits & 1) == 0) {
            sb.append(" pc");
        }
        if (this.symbol == null) {
            sb.append(" symbol");
        }
        if ((this.initBits & 2) == 0) {
            sb.append(" offset");
        }
        if ((this.initBits & 4) == 0) {
            sb.append(" importance");
        }
        Intrinsics.throwIllegalState(SensorGroupSteps.join("Missing required properties:", sb));
        return null;
    }
}
