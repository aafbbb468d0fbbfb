/*
 * Decides once, when the class loads, which SQL date and time adapter factories are available. It
 * looks up java.sql.Date by name, and if the class exists TYPES holds three factories in a fixed
 * order in an unmodifiable list, otherwise an empty list.
 */
package unnamed;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class SqlDateTypeRegistry {
    public static List<LoaderFactory> TYPES;

    static {
        boolean hasSqlTimestampSupport;
        try {
            Class.forName("java.sql.Date");
            hasSqlTimestampSupport = true;
        } catch (ClassNotFoundException e) {
            hasSqlTimestampSupport = false;
        }
        if (hasSqlTimestampSupport) {
            new SqlTypeAdapterFactory(Date.class, (byte) 0);
            new SqlTypeAdapterFactory(Timestamp.class, (byte) 1);
            TYPES = Collections.unmodifiableList(Arrays.asList(new LoaderFactory[]{
                    SqlTimeAdapter.FACTORY, TimestampAdapterFactory.FACTORY, TimestampAdapter.DATE_ADAPTER}));
        } else {
            TYPES = Collections.emptyList();
        }
    }
}
