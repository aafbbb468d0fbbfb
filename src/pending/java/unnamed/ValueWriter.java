/*
 * Writes a value to an uo5 target: kind 0 passes a String to b, and any other kind passes a
 * Boolean to c.
 */
package unnamed;

import java.io.IOException;

public final class ValueWriter implements to5 {
    public final byte kind;

    public ValueWriter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Object param1, Object param2) throws IOException {
        // param1 must match the type expected for the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                String str = (String) param1;
                ((uo5) param2).b(str);
                return;
            default:
                Boolean bool = (Boolean) param1;
                ((uo5) param2).c(bool);
                return;
        }
    }
}
