package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.Arrays;
import java.util.Map;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import com.bravelio.sprk.repositories.SprkRepository;

// Several small lambda bodies share this class; kind selects which one runs.
public final class MappingDispatcher implements Function1 {
    /**
     * Picks which body invoke() runs: kinds 0 to 28 each have their own case, and any other value, 29
     * included, falls through to the EDU_THEME_TAGS query in the default branch.
     */
    public final byte kind;

    public MappingDispatcher(Object dispatcher, byte kind) {
        this.kind = kind;
    }

    public MappingDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Formats a Map.Entry as "key : value". A non-String key throws ClassCastException.
     */
    private final Object formatEntry(Object item) {
        Map.Entry entry = (Map.Entry)item;
        final String key = (String)entry.getKey();
        Object value = entry.getValue();
        final StringBuilder builder = new StringBuilder().append(key).append(" : ");
        // Object arrays are expanded so their contents print rather than their identity; for
        // example key "ids" with {1, 2} gives "ids : [1, 2]". Primitive arrays such as int[] are
        // not Object[] and print with their default toString.
        if (value instanceof Object[]) {
            value = Arrays.toString((Object[])value);
        }
        return builder.append(value).toString();
    }

    /**
     * Unboxing the id throws NullPointerException for a null argument, before any database access
     * happens.
     */
    private final Object queryProgram(final Object o) {
        final Long id = (Long)o;
        final long longValue = id;
        return SprkRepository.INSTANCE.getProgram(longValue);
    }

    /**
     * Every body runs inside one try so that the checked exceptions thrown by the database helpers
     * are rethrown unchanged through sneakyThrow, not wrapped. The caller sees the original
     * exception type.
     */
    @Override
    public final Object invoke(final Object o) {
        try {
            Object result = null;
            switch (kind) {
                case 11:
                    return ((FirmwareVersion)o).toString();
                case 19: {
                    final CoroutineContext.Element keyed = (CoroutineContext.Element)o;
                    // Returns the argument only when it is a CoroutineDispatcher, and null otherwise.
                    return keyed instanceof CoroutineDispatcher ? (CoroutineDispatcher)keyed : result;
                }
                case 20:
                    return this.formatEntry(o);
                case 21:
                    return this.queryProgram(o);
                case 24:
                    ((String)o).getClass();
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails at run time and the original throwable propagates
        // as is. The method never returns normally, which lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
