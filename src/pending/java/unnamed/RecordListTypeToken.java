package unnamed;

import java.util.List;

/**
 * Type token for a list of RemoteRecord.
 */
public final class RecordListTypeToken extends TypeToken<List<? extends RemoteRecord>> {}
