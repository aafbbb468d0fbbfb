package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/** A type adapter which has one or more cyclic dependencies on other type adapters. These
 * cyclic dependencies must be resolved before this delegate can be used. */
public class CyclicTypeAdapter extends ModeDelegate {

    /**
     * The child type adapter, which is set after all possible adapters have been created.
     */
    public kj5 delegate = null;

    /**
     * Reads through the resolved delegate. Before the cycle is resolved it logs an error and
     * returns null instead of throwing.
     */
    @Override
    public final Object b(JsonReader2 reader) throws CyclicDependencyException, MalformedURLException,
            UnknownHostException {
        if(delegate != null) {
            return delegate.b(reader);
        }
        else {
            logger6.error("Adapter for type with cyclic dependency has been used before dependency has " +
                    "been resolved");
            return null;
        }
    }

    /**
     * Before resolution the error is logged and nothing is written.
     */
    @Override
    public final void c(JsonWriter2 writer, Object obj) throws IOException {
        if(delegate!= null) {
            delegate.c(writer, obj);
        }
        else {
            logger6.error("Adapter for type with cyclic dependency has been used before dependency has " +
                    "been resolved");
        }
    }

    /**
     * Returns null, with an error logged, while the dependency is unresolved.
     */
    @Override
    public final kj5 getDelegate() {
        if(delegate!= null) {
            return delegate;
        }
        else {
            logger6.error("Adapter for type with cyclic dependency has been used before dependency has " +
                    "been resolved");
            return null;
        }
    }
}
