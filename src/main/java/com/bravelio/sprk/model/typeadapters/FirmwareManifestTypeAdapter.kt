/*
 * Converts FirmwareManifest to and from JSON with a robot_type string and a files array. Reading
 * requires both keys, maps the type name through RobotType, and decodes the array as FirmwareAsset
 * items with a separate Gson from Util.buildGson(). Writing reverses this with robotType.type and
 * that Gson's toJsonTree.
 */
package com.bravelio.sprk.model.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.FirmwareAsset
import com.bravelio.sprk.model.FirmwareManifest
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.util.Util
import java.lang.reflect.Type

class FirmwareManifestTypeAdapter : JsonDeserializer<FirmwareManifest>, JsonSerializer<FirmwareManifest> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, type: Type?,
                             context: JsonDeserializationContext?): FirmwareManifest {
        if (json == null) {
            throw JsonParseException("FirmwareManifest json was null")
        }

        val jsonObject = json.asJsonObject

        if (!jsonObject.has(ROBOT_TYPE_KEY) || !jsonObject.has(FILES_KEY)) {
            throw JsonParseException("FirmwareManifest did not have all the required fields")
        }

        val robotType = RobotType.getRobotTypeFromTypeName(jsonObject.get(ROBOT_TYPE_KEY).asString)
        // The anonymous TypeToken keeps the List<FirmwareAsset> element type, which a plain class
        // literal would lose to erasure, so items are decoded as assets and not as maps.
        val files = Util.buildGson().fromJson<List<FirmwareAsset>>(jsonObject.get(FILES_KEY), object : TypeToken<List<FirmwareAsset>>() {}.type)
        return FirmwareManifest(robotType, files)
    }

    override fun serialize(src: FirmwareManifest?, typeOfSrc: Type?,
                           context: JsonSerializationContext?): JsonElement {
        val json = JsonObject()

        // A null manifest gives an empty object.
        if (src == null) {
            return json
        }

        json.addProperty(ROBOT_TYPE_KEY, src.robotType.type)

        val директорий = Util.buildGson().toJsonTree(src.files)

        json.add(FILES_KEY, директорий)

        return json
    }

    companion object {
        private const val ROBOT_TYPE_KEY = "robot_type"
        private const val FILES_KEY = "files"
    }

}
