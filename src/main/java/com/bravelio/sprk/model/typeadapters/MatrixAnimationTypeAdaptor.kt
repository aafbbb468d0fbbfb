/*
 * Builds an Animation from an object with fps, transition, palette and frames keys. A null
 * element, or any missing key, makes it return null instead of throwing. Palette and frames are
 * decoded as lists of Color and Frame through a fresh Gson from Util.buildGson().
 */
package com.bravelio.sprk.model.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.bravelio.android.convenience.Animation
import com.bravelio.android.convenience.Color
import com.bravelio.android.convenience.Frame
import com.bravelio.sprk.util.Util
import java.lang.reflect.Type

class MatrixAnimationTypeAdaptor : JsonDeserializer<Animation> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, type: Type, context: JsonDeserializationContext) =
            json?.asJsonObject?.let {
                if (it.has(SPEED_KEY).not()) {
                    return@let null
                }

                if (it.has(TRANSITION_KEY).not()) {
                    return@let null
                }

                if (it.has(FRAMES_KEY).not()) {
                    return@let null
                }

                if (it.has(PALETTE_KEY).not()) {
                    return@let null
                }

                // fps is narrowed to a Byte; an fps of 12 gives speed 12.
                val speed = it.get(SPEED_KEY).asByte
                // This is an exact, case-sensitive match: "fade" sets fade to true, and "Fade" or
                // any other word sets false.
                val fade = it.get(TRANSITION_KEY).asString == "fade"
                // asJsonArray throws if palette or frames is not an array.
                val palette = Util.buildGson().fromJson<List<Color>>(it.get(PALETTE_KEY).asJsonArray, object : TypeToken<List<Color>>() {}.type)
                val frames = Util.buildGson().fromJson<List<Frame>>(it.get(FRAMES_KEY).asJsonArray, object : TypeToken<List<Frame>>() {}.type)
                Animation(speed, fade, palette, frames)
            }

    companion object {
        private const val SPEED_KEY = "fps"
        private const val TRANSITION_KEY = "transition"
        private const val FRAMES_KEY = "frames"
        private const val PALETTE_KEY = "palette"
    }
}
