/*
 * Converts a Program2 to and from a tree of ConfigValue nodes. deserialize reads keys leniently
 * and falls back to defaults: a BLOCK canvas type, the current time, an empty robot list. On an
 * unexpected exception it logs the error and returns the partly filled program. Only
 * WrappedArgumentException escapes. convert writes the same keys back, formatting dates with the
 * same DATE_PATTERN so they can be parsed again.
 */
package unnamed

import com.bravelio.sprk.model.Program2
import com.bravelio.sprk.model.ProgramRobot
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.programs.CanvasType

class ProgramFileTypeAdapter : ObjectDeserializer, ValueConverter {

    override fun deserialize(ce: ConfigValue?, type: Type, tz: AdapterContext): Program2 {
        // The program is created before the try block, so a failure part-way still returns
        // whatever fields were already set. A null input returns this default with a BLOCK canvas.
        val r = Program2().apply {
            canvasType = CanvasType.BLOCK
        }
        try {
            if (ce == null) {
                return r
            }
            val ge = ce.asMap()
            r.sensorMlWireAssociation = MediaUtils.parseModelId(ge)
            r.identifier = ge.stringField("identifier")
            r.name = ge.stringField("name")
            r.summary = ge.stringField("summary")
            r.challengeCwistId = ge.stringField("challengeId")
            // A missing localChallengeId becomes 0.
            r.localChallengeId = if (ge.has("localChallengeId")) {
                ge["localChallengeId"].asLong()
            } else {
                0
            }
            // program_type may be missing; the canvasType then stays CanvasType.BLOCK.
            ge["program_type"]?.let {
                // A value that makes fromValue throw, or return null, falls back to BLOCK.
                r.canvasType = try {
                    CanvasType.fromValue(it.asString())
                } catch (e: Exception) {
                    Timber.w(e, "Error parsing program file canvasType: ${it.asString()}")
                    CanvasType.BLOCK
                } ?: CanvasType.BLOCK
            }

            r.data = ge.stringField("data")
            r.mediaContentType = ge.stringField("media_content_type")
            r.images = if (ge.has("images")) {
                // images are parsed by Gson into the list type given by ImageListTypeToken; when
                // the key is absent the list is empty and mutable.
                val gs = Json.createGson(null, false)
                gs.fromJson(ge["images"].asArray(), ImageListTypeToken().type)
            } else {
                mutableListOf()
            }
            r.mediaUrl = ge.stringField("media")
            if (ge.has("modified_on")) {
                try {
                    // A new SimpleDateFormat is made on each call because that class is not
                    // thread-safe. The Z in the pattern expects a numeric offset such as +0000.
                    r.modifiedOn =
                        SimpleDateFormat(DATE_PATTERN, Locale.US).parse(ge["modified_on"].asString())
                } catch (e: ParseException) {
                    Timber.w(e, "Error parsing program file modified date")
                    r.modifiedOn = Date()
                }

            } else {
                r.modifiedOn = Date()
            }

            if (ge.has("robots")) {
                val jr = ge["robots"].asArray()
                val robots = mutableListOf<ProgramRobot>().apply {
                    for (ce in jr) {
                        // A null entry, or one without an id, becomes a NONE robot instead of
                        // being skipped, so the list keeps the array's length and order.
                        if (ce == null || ce.isNull) {
                            add(ProgramRobot.RobotType.NONE.toProgramRobot())
                        } else {
                            val rj = ce.asMap()
                            if (rj.has("id")) {
                                val id = rj["id"].asInt()
                                val rt = ProgramRobot.RobotType.findByRobotId(id)
                                add(rt.toProgramRobot())
                            } else {
                                add(ProgramRobot.RobotType.NONE.toProgramRobot())
                            }
                        }
                    }
                }
                r.replaceRobots(robots)
            } else {
                r.replaceRobots(emptyList())
            }
            val id = ge["modelId"]
            // Only a string primitive is accepted as modelId; numbers, objects and JSON null all
            // give null.
            r.sensorMlModelId = if (id == null || id.isNull) {
                null
            } else if (id.isPrimitive && id.asPrimitive().value is String) {
                id.asString()
            } else {
                null
            }
            val mpj = ge["ml_model"]
            val mp = if (mpj == null || mpj.isNull) {
                null
            } else {
                mpj.mlModel()
            }
            r.sensorMlModelPayload = mp
            return r
        } catch (ce: WrappedArgumentException) {
            throw ce
        } catch (e: Exception) {
            Timber.e(e, "Error in ProgramFileTypeAdapter")
            return r
        }
    }

    override fun convert(o: Any?, type: Type, tz: AdapterContext): ConfigValue {
        // A null program is written as an empty map.
        val p = (o as Program2?) ?: return ConfigMap()
        val ge = ConfigMap()
        ge.putString("identifier", p.identifier)
        ge.putString("name", p.name)
        ge.putString("summary", p.summary)
        ge.putString("data", p.data)
        ge.putString(
            "modified_on",
            if (p.modifiedOn != null) {
                SimpleDateFormat(DATE_PATTERN, Locale.US).format(p.modifiedOn!!)
            } else {
                null as String?
            }
        )
        ge.putString("challengeId", p.challengeCwistId)
        // Written with toString and read back with CanvasType.fromValue under the same
        // program_type key.
        ge.putString("program_type", p.canvasType.toString())
        ge.put(Json.createGson(null, false).toJsonTree(p.images), "images")
        ge.putString("media", p.mediaUrl)
        ge.putString("media_content_type", p.mediaContentType)
        // putNumber and put take the value first and the key second, the reverse of putString.
        ge.putNumber(p.localChallengeId, "localChallengeId")
        ge.putString("modelId", p.sensorMlModelId)
        // ml_model is written only when a payload exists; deserialize treats the missing key as a
        // null payload.
        p.sensorMlModelPayload?.let {
            ge.put(it.toJsonElement(), "ml_model")
        }
        // Each robot is written with both id and name, but deserialize reads back only the id.
        ge.put(ConfigArray().apply {
            p.robotTypes.map {
                ConfigMap().apply {
                    putNumber(it.robotId, "id")
                    putString("name", it.robotName)
                }
            }.forEach { add(it) }
        }, "robots")
        return ge
    }

    companion object {
        private const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ"
    }

}
