/*
 * Converts Program to and from JSON. ContentTypeAdapter handles the fields shared with Content,
 * and Program's own keys are added on top. deserialize wraps the decoded Content in a Program and
 * then fills in the optional Program keys, using defaults for any that are absent. serialize adds
 * Program's keys to the object that ContentTypeAdapter produced.
 */
package com.bravelio.sprk.model.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.SyncState

import java.lang.reflect.Type

class ProgramTypeAdapter : JsonDeserializer<Program>, JsonSerializer<Program> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Program {
        val contentTypeAdapter = ContentTypeAdapter()
        val content: Content = contentTypeAdapter.deserialize(json, typeOfT, context)
        val program = Program(content)

        // Each key that is missing or JSON null gets a default: false for the flags,
        // PENDING_UPLOAD for the sync state, 0 for rank and 0f for search rank. local_id is the
        // exception: it leaves id as Program(content) set it.
        json?.asJsonObject?.apply {
            if (has("local_id") && !get("local_id").isJsonNull)
                program.id = get("local_id").asNumber.toLong()

            program.isTutorial = if (has("is_tutorial") && !get("is_tutorial").isJsonNull)
                get("is_tutorial").asBoolean

            else
                false

            program.syncState = if (has("sync_state") && !get("sync_state").isJsonNull)
                SyncState.fromString(get("sync_state").asString)

            else
                SyncState.PENDING_UPLOAD

            program.sampleProgram = if (has("is_sample") && !get("is_sample").isJsonNull)
                get("is_sample").asBoolean

            else
                false

            program.rank = if (has("rank") && !get("rank").isJsonNull) get("rank").asInt
            else
                0

            program.searchRank = if (has("search_rank") && !get("search_rank").isJsonNull)
                get("search_rank").asFloat
            else
                0f
        }

        return program
    }

    /**
     * A null src is still passed to ContentTypeAdapter, and whatever it returns comes back
     * unchanged.
     */
    override fun serialize(src: Program?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val contentTypeAdapter = ContentTypeAdapter()
        val contentJsonElement = contentTypeAdapter.serialize(src, typeOfSrc, context)

        src?.apply {
            // If the content adapter returns anything other than a JsonObject, the Program keys
            // are skipped and that element is returned as it is.
            val jsonObject = contentJsonElement as? JsonObject

            jsonObject?.apply {
                addProperty("local_id", localId)
                addProperty("is_tutorial", isTutorial)
                addProperty("sync_state", "$syncState")
                addProperty("is_sample", "$sampleProgram")
                addProperty("sample_program_id", id)
                addProperty("rank", rank)
                addProperty("is_sample", sampleProgram)
            }
        }

        return contentJsonElement
    }
}
