package unnamed;

/** Filters stack traces. */
public interface StackTraceFilter {
    /**
     * Returns the filtered form of the given stack trace.
     */
    StackTraceElement[] filterFrames(StackTraceElement[] stackTraceElements);
}
