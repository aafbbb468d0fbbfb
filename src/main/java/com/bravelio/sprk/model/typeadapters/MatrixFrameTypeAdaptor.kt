/*
 * Reads an 8x8 grid of bytes from a JSON array of row arrays into a Frame, or returns null for a
 * null element.
 */
package com.bravelio.sprk.model.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.bravelio.android.convenience.Frame
import java.lang.reflect.Type

class MatrixFrameTypeAdaptor : JsonDeserializer<Frame> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, type: Type, context: JsonDeserializationContext): Frame? {
        var frame: Frame? = null
        if (json != null) {
            val jsonArray = json.asJsonArray

            // Exactly 8 rows of 8 values are read; extra rows or columns are ignored, and fewer
            // makes the index lookup throw.
            val rowsList = Array(8, { ByteArray(8) })

            (0 until 8).forEach { row ->
                val columnArray = jsonArray[row].asJsonArray
                val columnsList = rowsList[row]
                (columnsList.indices).forEach { col ->
                    columnsList[col] = columnArray[col].asByte
                }
            }
            frame = Frame(rowsList)
        }
        return frame
    }


}
