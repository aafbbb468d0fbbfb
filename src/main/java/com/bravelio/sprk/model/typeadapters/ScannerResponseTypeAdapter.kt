/*
 * Decodes a scan result by checking its url. A remix API path yields the whole object parsed as
 * Content, and an activity API path yields it parsed as Lesson. Anything else returns a
 * ScannerResponse whose data is never assigned.
 */
package com.bravelio.sprk.model.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.ScannerResponse
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.util.Util
import java.lang.reflect.Type

class ScannerResponseTypeAdapter : JsonDeserializer<ScannerResponse> {

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): ScannerResponse {
        val sr = ScannerResponse()
        if (json == null || !json.isJsonObject) {
            throw JsonParseException("ScanResult not a JsonObject")
        }

        val jsonObject = json.asJsonObject

        val url = if (jsonObject.has(URL_KEY)) {
            // toString() gives the raw JSON text, quotes included, which the substring checks
            // below still match.
            jsonObject.get(URL_KEY).toString()
        } else {
            null
        }

        // The remix path is tested first, so a url containing both paths decodes as Content; for a
        // url ending in /api/v1/activities/42, the second branch runs.
        if (url != null && url.contains(API_REMIX)) {
            val remix = Util.buildGson().fromJson(json, Content::class.java)
            sr.data = remix
        } else if (url != null && url.contains(API_LESSON)) {
            val lesson = Util.buildGson().fromJson(json, Lesson::class.java)
            sr.data = lesson
        }

        return sr
    }

    companion object {

        private const val URL_KEY = "url"

        private const val API_REMIX = "/api/v1/remixes/"

        private const val API_LESSON = "/api/v1/activities/"
    }
}
