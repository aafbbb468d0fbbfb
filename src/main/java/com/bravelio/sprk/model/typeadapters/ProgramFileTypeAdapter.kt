/*
 * Converts between the JSON form of a program file and ProgramFile, in both directions, for Gson.
 * deserialize fills a new ProgramFile key by key. When keys are missing it falls back to a block
 * canvas, an empty image list, the current time and an empty robot list. serialize writes the same
 * keys back, so its output can be read again. Both methods read and write dates through
 * dateFormat, which uses one fixed pattern.
 */
package com.bravelio.sprk.model.typeadapters

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.Image
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.model.ProgramRobot
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.util.asNonNullString
import com.bravelio.sprk.util.Util

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

class ProgramFileTypeAdapter : JsonDeserializer<ProgramFile>, JsonSerializer<ProgramFile> {
    companion object {
        /**
         * Z writes the zone as a signed four-digit offset such as +0000; the pattern is used only
         * through dateFormat.
         */
        private const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
    }

    override fun deserialize(jsonElement: JsonElement?, type: Type, jsonDeserializationContext: JsonDeserializationContext): ProgramFile {
        val programFile = ProgramFile()

        // Any exception below is logged by the outer catch, and the partly filled object is still
        // returned. Fields set before the failure keep their values, and the later ones keep
        // ProgramFile's own defaults.
        try {
            // Set before anything else, so a null element, or a failure before program_type is
            // read, still yields a block canvas.
            programFile.canvasType = CanvasType.BLOCK

            if (jsonElement == null) {
                return programFile
            }

            val jsonObject = jsonElement.asJsonObject

            programFile.identifier = jsonObject.asNonNullString("identifier")
            programFile.name = jsonObject.asNonNullString("name")
            programFile.summary = jsonObject.asNonNullString("summary")
            programFile.challengeCwistId = jsonObject.asNonNullString("challengeId")
            // A missing key gives 0.
            programFile.localChallengeId = if (jsonObject.has("localChallengeId")) jsonObject["localChallengeId"].asLong else 0L

            val canvasTypeElement = jsonObject["program_type"]

            // An unknown name that makes fromString return null falls back to BLOCK, and so does
            // one that throws; the inner catch keeps that failure from stopping the rest of the
            // parse.
            if (canvasTypeElement != null) {
                try {
                    val canvasType = CanvasType.fromString(canvasTypeElement.asString)

                    programFile.canvasType = canvasType ?: CanvasType.BLOCK
                } catch (e: Exception) {
                    Timber.w(e, "Error parsing program file canvasType: ${canvasTypeElement.asString}")
                    programFile.canvasType = CanvasType.BLOCK
                }
            }

            programFile.data = jsonObject.asNonNullString("data")
            programFile.mediaContentType = jsonObject.asNonNullString("media_content_type")

            if (jsonObject.has("images"))
                // The array is decoded into a list of Image by a separate Gson from
                // Util.buildGson, not by the passed context.
                programFile.images = Util.buildGson().fromJson<MutableList<Image>>(jsonObject["images"].asJsonArray, object : TypeToken<List<Image>>() {}.type)
            else
                programFile.images = mutableListOf()

            programFile.mediaUrl = jsonObject.asNonNullString("media")

            // A missing key, a JSON null or a string that doesn't match DATE_PATTERN all give the
            // current time.
            if (jsonObject.has("modified_on") && !jsonObject["modified_on"].isJsonNull) {
                try {
                    val modifiedDate = dateFormat.parse(jsonObject["modified_on"].asString)
                    programFile.modifiedOn = modifiedDate

                } catch (e: ParseException) {
                    Timber.w(e, "Error parsing program file modified date")

                    programFile.modifiedOn = Date()
                }

            } else {
                programFile.modifiedOn = Date()
            }

            if (jsonObject.has("robots")) {
                // Each array entry becomes one ProgramRobot, so the list keeps the array's length
                // and order; a null entry, or an object without id, maps to RobotType.NONE.
                programFile.robotTypes = jsonObject["robots"].asJsonArray.map {
                    if (it == null || it.isJsonNull)
                        ProgramRobot.RobotType.NONE.toProgramRobot()
                    else {
                        it.asJsonObject.let {
                            if (it.has("id")) ProgramRobot.RobotType.findByRobotId(it["id"].asInt).toProgramRobot() else ProgramRobot.RobotType.NONE.toProgramRobot()
                        }
                    }
                }

            } else {
                programFile.robotTypes = emptyList<ProgramRobot>()
            }

        } catch (e: Exception) {
            Timber.e(e, "Error in ProgramFileTypeAdapter")
        }

        return programFile
    }

    override fun serialize(program: ProgramFile?, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        val jsonObject = JsonObject()

        // A null program gives an empty object rather than a JSON null.
        if (program == null) {
            return jsonObject
        }

        jsonObject.addProperty("identifier", program.identifier)
        jsonObject.addProperty("name", program.name)
        jsonObject.addProperty("summary", program.summary)
        jsonObject.addProperty("data", program.data)

        program.modifiedOn.let {
            // A null date is written as a JSON null, which deserialize replaces with the current
            // time.
            jsonObject.addProperty("modified_on", if (it != null) dateFormat.format(it) else null)
        }

        jsonObject.addProperty("challengeId", program.challengeCwistId)
        // Written with toString so that deserialize can read it back through
        // CanvasType.fromString.
        jsonObject.addProperty("program_type", program.canvasType.toString())
        jsonObject.add("images", Util.buildGson().toJsonTree(program.images))
        jsonObject.addProperty("media", program.mediaUrl)
        jsonObject.addProperty("media_content_type", program.mediaContentType)
        jsonObject.addProperty("localChallengeId", program.localChallengeId)

        // Each robot is written with both id and name, but deserialize reads only id.
        val robotsJsonArray = JsonArray().apply {
            program.robotTypes.map {
                JsonObject().apply {
                    addProperty("id", it.robotId)
                    addProperty("name", it.name)
                }
            }.forEach { add(it) }
        }

        jsonObject.add("robots", robotsJsonArray)

        return jsonObject
    }

    /**
     * A getter rather than a stored field, so each access builds a new formatter and no parse or
     * format state is shared between calls.
     */
    private val dateFormat: SimpleDateFormat
        get() = SimpleDateFormat(DATE_PATTERN, Locale.US)
}
