/*
 * Suspending source of one value, fetched through a continuation, with a shared default constant.
 */
package unnamed;

public interface SuspendSupplier {
    public static final ProgramUtil defaults = ProgramUtil.UriTag;

    Object fetch(Continuation continuation) throws Exception;
}
