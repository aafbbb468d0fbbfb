/*
 * Converts firmware assets to and from JSON objects whose fields are all strings. Serializing
 * writes path, version, minimum version and filename, and writes the optional-update version only
 * when it is set. Deserializing needs path and version. It fills a missing minVersion with "0.0.0"
 * and a missing filename with an empty string, and leaves the optional-update version null when
 * absent.
 */
package unnamed;

import com.bravelio.android.convenience.enums.FirmwareUpdatePath;

import java.lang.reflect.Type;
import java.util.Objects;

public final class FirmwareAssetAdapter implements ObjectDeserializer, ValueConverter {
    @Override
    public final JsonElement convert(Object obj, Type type, JsonContext context) {
        FirmwareAsset firmwareAsset = (FirmwareAsset) obj;
        JsonObject jsonObject = new JsonObject();
        // A null asset still yields an empty JSON object rather than null.
        if (firmwareAsset != null) {
            jsonObject.putString("path", firmwareAsset.getPath().getValue());
            jsonObject.putString("version", firmwareAsset.getVersion());
            jsonObject.putString("minVersion", firmwareAsset.getMinVersion());
            jsonObject.putString("filename", firmwareAsset.getFilename());
            if (firmwareAsset.getVersionAtWhichUpdateIsOptional() != null) {
                jsonObject.putString("versionAtWhichUpdateIsOptional",
                        firmwareAsset.getVersionAtWhichUpdateIsOptional());
            }
        }
        return jsonObject;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonContext context) {
        // A null element is rejected before any field is read.
        if (jsonElement == null) {
            throw new JsonParseException("FirmwareAsset json was null");
        }
        JsonObject jsonAssetObject = jsonElement.getAsJsonObject();
        // Missing path or version falls through to the exception at the end; for example, {"path":
        // …} alone throws.
        if (jsonAssetObject.members.containsKey("path")
                && jsonAssetObject.members.containsKey("version")) {
            // Example: {"path": …, "version": "2.1.0"} produces minVersion "0.0.0", an empty
            // filename, and a null optional-update version.
            String minVersion = "0.0.0";
            if (jsonAssetObject.members.containsKey("minVersion")) {
                minVersion = jsonAssetObject.get("minVersion").getAsString();
            }
            String filename = "";
            if (jsonAssetObject.members.containsKey("filename")) {
                filename = jsonAssetObject.get("filename").getAsString();
            }
            String versionAtWhichUpdateIsOptional = null;
            if (jsonAssetObject.members.containsKey("versionAtWhichUpdateIsOptional")) {
                versionAtWhichUpdateIsOptional = jsonAssetObject.get("versionAtWhichUpdateIsOptional").getAsString();
            }
            // requireNonNull throws NullPointerException if valueFrom finds no update path for the
            // path string.
            return new FirmwareAsset(
                    Objects.requireNonNull(FirmwareUpdatePath.valueFrom(jsonAssetObject.get("path").getAsString())),
                    Objects.requireNonNull(jsonAssetObject.get("version").getAsString()),
                    Objects.requireNonNull(minVersion),
                    Objects.requireNonNull(filename),
                    versionAtWhichUpdateIsOptional);
        }
        throw new JsonParseException("FirmwareAsset did not have all the required fields");
    }
}
