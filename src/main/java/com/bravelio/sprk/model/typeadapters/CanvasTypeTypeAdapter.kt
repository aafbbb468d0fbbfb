/*
 * Lets Gson read and write CanvasType as a plain JSON string, leaving the conversion from text to
 * value to CanvasType.fromString.
 */
package com.bravelio.sprk.model.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.bravelio.sprk.programs.CanvasType
import java.lang.reflect.Type

class CanvasTypeTypeAdapter : JsonDeserializer<CanvasType>, JsonSerializer<CanvasType> {
    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): CanvasType? {
        return CanvasType.fromString(jsonElement.asString)
    }

    override fun serialize(src: CanvasType?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // A null value is written as an empty string, not JSON null, and reading text back relies
        // on CanvasType.fromString accepting what toString produces.
        return if (src == null) JsonPrimitive("") else JsonPrimitive(src.toString())
    }
}
