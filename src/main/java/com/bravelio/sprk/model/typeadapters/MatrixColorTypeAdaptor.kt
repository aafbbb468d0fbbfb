/*
 * Turns an object with r, g and b keys into a Color, returning null when the element is null or
 * any channel key is missing.
 */
package com.bravelio.sprk.model.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.bravelio.android.convenience.Color
import java.lang.reflect.Type

class MatrixColorTypeAdaptor : JsonDeserializer<Color> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, type: Type, context: JsonDeserializationContext) =
            json?.asJsonObject?.let {
                if (it.has(RED_KEY).not()) {
                    return@let null
                }

                if (it.has(GREEN_KEY).not()) {
                    return@let null
                }

                if (it.has(BLUE_KEY).not()) {
                    return@let null
                }

                // Channels are read as Short, so a value such as 255 keeps its value instead of
                // wrapping to -1 as a signed Byte would.
                val r = it.get(RED_KEY).asShort
                val g = it.get(GREEN_KEY).asShort
                val b = it.get(BLUE_KEY).asShort

                Color(r, g, b)
            }

    companion object {
        private const val RED_KEY = "r"
        private const val GREEN_KEY = "g"
        private const val BLUE_KEY = "b"
    }
}
