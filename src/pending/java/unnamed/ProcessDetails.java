/*
 * Immutable value that describes a process by name, pid, importance and whether it is the default
 * process, with equality and hashing over all four fields.
 */
package unnamed;

public final class ProcessDetails extends mm0 {

    public final String processName;

    public final int pid;

    public final int importance;

    public final boolean defaultProcess;

    public ProcessDetails(int pid, int importance, String processName, boolean isDefaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance             = importance;
        this.defaultProcess         = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProcessDetails) {
            ProcessDetails that = (ProcessDetails) o;
            // processName must be non-null, here and in hashCode, or these calls throw
            // NullPointerException.
            return this.processName.equals(that.processName)
                    && this.pid == that.pid
                    && this.importance == that.importance
                    && this.defaultProcess == that.defaultProcess;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 1000003 before folding in each field, in the same field order as equals. A
        // boolean adds 1231 for true or 1237 for false, as Boolean.hashCode does.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= processName.hashCode();
        h$ *= 1000003;
        h$ ^= pid;
        h$ *= 1000003;
        h$ ^= importance;
        h$ *= 1000003;
        h$ ^= defaultProcess ? 1231 : 1237;
        return h$;
    }

    @Override
    public final String toString() {
        return "ProcessDetails{"
                + "processName=" + processName + ", "
                + "pid=" + pid + ", "
                + "importance=" + importance + ", "
                + "defaultProcess=" + defaultProcess
                + "}";
    }
}
