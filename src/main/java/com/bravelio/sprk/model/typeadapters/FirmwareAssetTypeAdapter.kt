/*
 * Converts FirmwareAsset to and from a Gson JSON object keyed by the names in the companion
 * object. Reading requires path and version, fills minVersion and filename with defaults, and
 * leaves the optional-update version null when it is absent. Writing emits every field, so a read
 * after a write gives back the same values.
 */
package com.bravelio.sprk.model.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.bravelio.android.convenience.enums.FirmwareUpdatePath
import com.bravelio.sprk.model.FirmwareAsset
import java.lang.reflect.Type

class FirmwareAssetTypeAdapter : JsonDeserializer<FirmwareAsset>, JsonSerializer<FirmwareAsset> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): FirmwareAsset {
        if (json == null) {
            throw JsonParseException("FirmwareAsset json was null")
        }

        val jsonObject = json.asJsonObject

        // Only path and version are required; a missing one throws instead of building a partly
        // filled asset.
        if (!jsonObject.has(PATH_PROPERTY) || !jsonObject.has(VERSION_PROPERTY)) {
            throw JsonParseException("FirmwareAsset did not have all the required fields")
        }

        // Defaults apply: an absent minVersion becomes "0.0.0" and an absent filename becomes the
        // empty string.
        val minVersion = if (jsonObject.has(MIN_VERSION_PROPERTY)) jsonObject.get(MIN_VERSION_PROPERTY).asString else "0.0.0"
        val filename = if (jsonObject.has(FILENAME_PROPERTY)) jsonObject.get(FILENAME_PROPERTY).asString else ""
        val versionAtWhichUpdateIsOptional = if (jsonObject.has(VERSION_AT_WHICH_UPDATE_IS_OPTIONAL)) jsonObject.get(VERSION_AT_WHICH_UPDATE_IS_OPTIONAL).asString else null
        val path = FirmwareUpdatePath.valueFrom(jsonObject.get(PATH_PROPERTY).asString)
        val version = jsonObject.get(VERSION_PROPERTY).asString

        return FirmwareAsset(path, version, minVersion, filename, versionAtWhichUpdateIsOptional)
    }

    override fun serialize(src: FirmwareAsset?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val json = JsonObject()

        // A null asset serializes to an empty object rather than to JSON null.
        if (src == null) {
            return json
        }

        json.addProperty(PATH_PROPERTY, src.path.value)
        json.addProperty(VERSION_PROPERTY, src.version)
        json.addProperty(MIN_VERSION_PROPERTY, src.minVersion)
        json.addProperty(FILENAME_PROPERTY, src.filename)

        // Skipped when null, so the key is absent and a later read yields null again.
        src.versionAtWhichUpdateIsOptional?.let {
            json.addProperty(VERSION_AT_WHICH_UPDATE_IS_OPTIONAL, src.versionAtWhichUpdateIsOptional)
        }

        return json
    }


    companion object {

        private const val PATH_PROPERTY = "path"
        private const val VERSION_PROPERTY = "version"
        private const val MIN_VERSION_PROPERTY = "minVersion"
        private const val FILENAME_PROPERTY = "filename"
        private const val VERSION_AT_WHICH_UPDATE_IS_OPTIONAL = "versionAtWhichUpdateIsOptional"
    }
}
