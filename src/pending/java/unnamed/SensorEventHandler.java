/*
 * Acts as a Kotlin one-argument function reference whose behaviour depends on a stored byte: value
 * 2 looks a string up in the receiver's StringMapper mappings, and any other value checks whether
 * the receiver's SharedRegistry cache holds the string as a value.
 */
package unnamed;




import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SensorEventHandler extends FunctionReferenceImpl implements Function1 {

    /**
     * Picks the branch in invoke; it is separate from the first constructor argument passed to the
     * superclass.
     */
    public final byte caseIndex;

    public SensorEventHandler(int caseIndex, Object receiver, Class owner, String name, String signature, int flags, byte caseIndexValue) {
        super(caseIndex, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndexValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 2:
                String text = (String) obj;
                // Calling getClass on a null input throws NullPointerException before any lookup.
                text.getClass();
                StringMapper stringMapper = (StringMapper) this.receiver;
                String replacement = (String) stringMapper.mappings.get(text);
                // A string with no mapping, or one mapped to null, is returned unchanged.
                return replacement != null ? replacement : text;
            default:
                String str8 = (String) obj;
                str8.getClass();
                // Matches cache values, not keys, so the lookup scans entries.
                return Boolean.valueOf(((SharedRegistry) this.receiver).cache.containsValue(str8));
        }
    }
}
