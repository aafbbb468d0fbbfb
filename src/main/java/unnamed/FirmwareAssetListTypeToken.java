/*
 * Gson type token that captures List<? extends FirmwareAsset> for generic deserialization.
 */
package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class FirmwareAssetListTypeToken extends TypeToken<List<? extends FirmwareAsset>> {

    public FirmwareAssetListTypeToken() {}
}
