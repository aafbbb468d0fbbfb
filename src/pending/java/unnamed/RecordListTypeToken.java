package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for a list of RemoteRecord.
 */
public final class RecordListTypeToken extends TypeToken<List<? extends RemoteRecord>> {}
