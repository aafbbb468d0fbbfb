package com.bravelio.sprk.util

import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * Return a String for the property [key] from the JSONObject if it exists and is not null
 */

fun JsonObject.asNonNullString(key: String): String {
    // A missing key and a JSON null both give an empty string.
    return if (!this.has(key) || this.get(key) is JsonNull) {
        ""
    } else {
        this.get(key).asString
    }
}
