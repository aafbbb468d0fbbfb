/*
 * Wraps a Task behind FunctionAdapter. getFunctionDelegate returns the task, equals accepts
 * another ComparableWrapper whose delegate equals this task, and hashCode is the task's hash,
 * which keeps equal wrappers hashing alike.
 */
package unnamed;

public final class ComparableWrapper implements FunctionAdapter {
    public final byte type;
    public final Task holder;

    public ComparableWrapper(Task holder, byte type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final Value getFunctionDelegate() {
        byte type = this.type;
        Task holder = this.holder;

        return holder;
    }

    @Override
    public final boolean equals(Object obj) {
        byte type = this.type;
        Task holder = this.holder;

        switch (type) {
            case 0: {
                // The other wrapper's type byte is not compared, only the delegates, so wrappers
                // of the same task built with types 0 and 3 are equal.
                if (obj instanceof ComparableWrapper && (obj instanceof FunctionAdapter))
                    return holder.equals(((FunctionAdapter) obj).getFunctionDelegate());
                break;
            }
            default: {
                if (obj instanceof ComparableWrapper && (obj instanceof FunctionAdapter))
                    return holder.equals(((FunctionAdapter) obj).getFunctionDelegate());
                break;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        byte type = this.type;
        Task holder = this.holder;

        switch (type) {
            case 0: {
                return holder.hashCode();
            }
            default: {
                return holder.hashCode();
            }
        }
    }
}
