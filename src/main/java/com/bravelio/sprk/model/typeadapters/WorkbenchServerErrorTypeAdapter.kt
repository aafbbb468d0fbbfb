/*
 * Reads a server error body into a WorkbenchServerError that holds a numeric code and a message.
 * Only the first entry of the errors array is used. A body that is not a JSON object is rejected
 * with a JsonParseException.
 */
package com.bravelio.sprk.model.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.bravelio.sprk.util.serverresponses.WorkbenchServerError

import java.lang.reflect.Type

import timber.log.Timber

open class WorkbenchServerErrorTypeAdapter : JsonDeserializer<WorkbenchServerError> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): WorkbenchServerError {
        if (json != null && json.isJsonObject)  {
            val jsonObject = json.asJsonObject

            // These defaults are kept when errors is absent or empty, or when its first entry
            // lacks the field: code 0 and an empty message.
            var errorMessage = ""
            var errorCode = 0

            if (jsonObject.has("errors")) {
                val errors = jsonObject.getAsJsonArray("errors")
                val error = errors.firstOrNull()

                if (error?.asJsonObject?.has("message") == true && !error.asJsonObject["message"].isJsonNull)
                    errorMessage = error.asJsonObject["message"].asString

                if (error?.asJsonObject != null) {
                    val code = error.asJsonObject["code"]

                    if (code != null) {
                        try {
                            // The code is read as a string first so that a blank value is skipped.
                            // For example, "42" gives 42, while "abc" makes asInt throw, which is
                            // logged and leaves the code at 0.
                            if (!code.isJsonNull && !code.asString.isNullOrBlank())
                                errorCode = code.asInt
                        } catch (e: Exception) {
                            Timber.e(e, "Error getting code from WorkbenchError: $code")
                        }
                    }
                }
            }

            return WorkbenchServerError(errorCode, errorMessage)
        }

        throw JsonParseException("WorkbenchServerError not a JsonObject")
    }
}
