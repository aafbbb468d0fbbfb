package unnamed;

import java.io.IOException;

/**
 * Writer methods return the writer, so calls can be chained.
 */
public interface ChainedValueWriter {
    ChainedValueWriter name(String str) throws IOException;

    ChainedValueWriter value(boolean z) throws IOException;
}
