/*
 * Converts an Image's four size slots (large, regular, small and thumbnail) to and from JSON.
 * Serialize writes only the slots that are set, each through a Gson from Util.buildGson.
 * Deserialize accepts each slot either as an object mapped onto ImageSize or as a primitive taken
 * as that size's url, and a JSON null resets the slot to null. A key absent from the JSON leaves
 * the slot as the Image constructor set it.
 */
package com.bravelio.sprk.model.typeadapters

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.Image
import com.bravelio.sprk.model.Image.ImageSize
import com.bravelio.sprk.util.Util
import java.lang.reflect.Type

class ImageTypeAdapter : JsonDeserializer<Image>, JsonSerializer<Image> {
    /**
     * A null src yields an empty object. Null slots are skipped rather than written as JSON null.
     */
    override fun serialize(src: Image?, type: Type, context: JsonSerializationContext): JsonElement {
        val imageObject = JsonObject()
        src?.let { image ->
            val gson = Util.buildGson()
            image.large?.let {
                imageObject.add("large", gson.toJsonTree(it))
            }
            image.regular?.let {
                imageObject.add("regular", gson.toJsonTree(it))
            }
            image.small?.let {
                imageObject.add("small", gson.toJsonTree(it))
            }
            image.thumbnail?.let {
                imageObject.add("thumbnail", gson.toJsonTree(it))
            }
        }
        return imageObject
    }

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Image {
        val image = Image()
        // A plain Gson maps ImageSize objects here, so their fields follow Gson's default naming
        // rather than the configuration from Util.buildGson.
        val gson = Gson()
        val jsonObject = json.asJsonObject

        // For a non-object value, asJsonObject throws IllegalStateException and the catch reads
        // the value as a string instead. For example, "large": "a.png" yields an ImageSize whose
        // url is "a.png". A JSON null makes asString throw UnsupportedOperationException, so the
        // slot becomes null.
        if (jsonObject.has("large")) {
            try {
                val largeObject = jsonObject.get("large").asJsonObject
                image.large = gson.fromJson(largeObject, object : TypeToken<ImageSize>() {}.type)
            } catch (exception: IllegalStateException) {
                try {
                    image.large = ImageSize()
                    image.large!!.url = jsonObject.get("large").asString
                } catch (unsupportedOperationException: UnsupportedOperationException) {
                    image.large = null
                }

            }

        }

        // Same object-or-string fallback as for large, applied to the regular slot.
        if (jsonObject.has("regular")) {
            try {
                val regularObject = jsonObject.get("regular").asJsonObject
                image.regular = gson.fromJson(regularObject, object : TypeToken<ImageSize>() {}.type)
            } catch (exception: IllegalStateException) {
                try {
                    image.regular = ImageSize()
                    image.regular!!.url = jsonObject.get("regular").asString
                } catch (unsupportedOperationException: UnsupportedOperationException) {
                    image.regular = null
                }

            }

        }

        // Same fallback, applied to the small slot.
        if (jsonObject.has("small")) {
            try {
                val smallObject = jsonObject.get("small").asJsonObject
                image.small = gson.fromJson(smallObject, object : TypeToken<ImageSize>() {}.type)
            } catch (exception: IllegalStateException) {
                try {
                    image.small = ImageSize()
                    image.small!!.url = jsonObject.get("small").asString
                } catch (unsupportedOperationException: UnsupportedOperationException) {
                    image.small = null
                }

            }

        }

        // Same fallback, applied to the thumbnail slot.
        if (jsonObject.has("thumbnail")) {
            try {
                val thumbnailObject = jsonObject.get("thumbnail").asJsonObject
                image.thumbnail = gson.fromJson(thumbnailObject, object : TypeToken<ImageSize>() {}.type)
            } catch (exception: IllegalStateException) {
                try {
                    image.thumbnail = ImageSize()
                    image.thumbnail!!.url = jsonObject.get("thumbnail").asString
                } catch (unsupportedOperationException: UnsupportedOperationException) {
                    image.thumbnail = null
                }

            }

        }

        // Each slot was parsed independently, so a bad value in one does not affect the others.
        return image
    }
}
