/*
 * Converts a Challenge to and from a JSON object tree, using the keys in the companion object.
 * convert writes the scalar fields directly, formats the three dates as minute-precision UTC text,
 * and serializes the lesson and image lists through a separately created Gson into tree writers.
 * deserialize reads each key only when it is present and not a JSON null, and otherwise uses a
 * default for that field. It passes date text to dateFromString, which tries the shared
 * dateFormats in order. Because writing keeps only minutes, reading and then writing a challenge
 * drops its seconds.
 */
package unnamed

import com.bravelio.sprk.model.Challenge
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import timber.log.Timber

class ChallengeTypeAdapter : ObjectDeserializer, ValueConverter {
    /**
     * Tried in this order by dateFromString. DateFormat.parse(String) may stop before the end of
     * the text, so a shorter pattern placed earlier would accept a longer timestamp and silently
     * drop its seconds; keep the most detailed pattern first. These instances belong to the
     * adapter and are set to UTC on every parse.
     */
    private val dateFormats: Array<SimpleDateFormat> = arrayOf(
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US),
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US),
        SimpleDateFormat(DATE_PATTERN, Locale.US)
    )

    /**
     * A null src gives an empty JSON object rather than null; null is returned only when a list
     * write leaves unfinished elements.
     */
    override fun convert(src: Any?, type: Type, context: ComponentA): JsonElement? {
        val json = JsonObject()
        if (src != null) {
            val challenge = src as Challenge?
            json.putNumber(challenge!!.cwistId, ID)
            // Each date gets a fresh UTC formatter with DATE_PATTERN, so only year through minute
            // survive; an absent date is passed on as a null string.
            json.putString(
                STARTED_DATE,
                challenge.started?.let { SimpleDateFormat(DATE_PATTERN, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it) })
            json.putString(
                MODIFIED_DATE,
                challenge.modified?.let { SimpleDateFormat(DATE_PATTERN, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it) })
            json.putString(
                APPROVED_DATE,
                challenge.approved?.let { SimpleDateFormat(DATE_PATTERN, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it) })
            json.putString(
                NAME,
                challenge.rawName
            )
            json.putString(
                DESCRIPTION,
                challenge.description
            )
            json.putBoolean(
                IS_MYSELF, challenge.isSelfAssigned
            )
            json.putNumber(
                challenge.progression,
                PROGRESSION
            )
            json.putString(
                STATUS,
                challenge.status?.name
            )
            json.putNumber(
                challenge.likeCount,
                LIKE_COUNT
            )
            // The lesson list is written through its own Gson into a JsonTreeWriter, whose result
            // is the tree for the whole list.
            val lessonsGson = CoroutineLauncher.createGson(null, false)

            val lessons = challenge.challengeLessons
            val lessonsType = ItemListTypeToken().type
            val writer = JsonTreeWriter()
            lessonsGson.toJson(lessons, lessonsType, writer)
            val elementarray = writer.elements
            // Leftover pending elements mean the writer did not close every array or object; the
            // message and those elements go to illegalStateWithValue, and null is returned if that
            // call comes back.
            if (elementarray.isNotEmpty()) {
                illegalStateWithValue("Expected one JSON element but was ", elementarray)
                return null
            }
            json.put(writer.result,
                ACTIVITIES
            )

            // Images follow the same tree-writer steps as lessons, with their own list type token.
            val imagesGson = CoroutineLauncher.createGson(null, false)

            val images = challenge.images
            val imagesType = ModelListTypeToken().type
            val imagesWriter = JsonTreeWriter()
            imagesGson.toJson(images, imagesType, imagesWriter)
            val imagesElementarray = imagesWriter.elements
            if (imagesElementarray.isNotEmpty()) {
                illegalStateWithValue("Expected one JSON element but was ", imagesElementarray)
                return null
            }
            json.put(imagesWriter.result, IMAGES)
        }
        return json
    }

    /**
     * A null json gives a default Challenge, while an object without an id key gives null.
     */
    override fun deserialize(json: JsonElement?, type: Type, context: ComponentA): Challenge? {
        val challenge = Challenge()
        if (json != null) {
            val jsonObject = json.asJsonObject
            val members = jsonObject.members
            if (!members.containsKey(ID)) {
                return null
            }

            challenge.cwistId =
                if (members.containsKey(
                        ID
                    ) && jsonObject.get(
                        ID
                    ) !is ConfigNull
                ) jsonObject.get(
                    ID
                ).asLong else 0L
            // Started and modified fall back to the current time when they are absent or JSON
            // null.
            challenge.started =
                if (members.containsKey(STARTED_DATE)
                    && jsonObject.get(STARTED_DATE) !is ConfigNull
                ) {
                    try {
                        dateFromString(jsonObject.get(STARTED_DATE).asString)
                    } catch (e: ParseException) {
                        Timber.e(e, "Error parsing challenge started date")
                        Date()
                    }
                } else {
                    Date()
                }

            challenge.modified =
                if (members.containsKey(MODIFIED_DATE)
                    && jsonObject.get(MODIFIED_DATE) !is ConfigNull
                ) {
                    try {
                        dateFromString(jsonObject.get(MODIFIED_DATE).asString)
                    } catch (e: ParseException) {
                        Timber.e(e, "Error parsing challenge modified date")
                        Date()
                    }
                } else {
                    Date()
                }

            // Unlike the other two dates, approved stays null when it is absent or JSON null.
            challenge.approved =
                if (members.containsKey(APPROVED_DATE)
                    && jsonObject.get(APPROVED_DATE) !is ConfigNull
                ) {
                    try {
                        dateFromString(jsonObject.get(APPROVED_DATE).asString)
                    } catch (e: ParseException) {
                        Timber.e(e, "Error parsing approved modified date")
                        Date()
                    }
                } else {
                    null
                }
            // Name and description default to empty text when they are absent or JSON null.
            challenge.rawName =
                if (members.containsKey(NAME)
                    && jsonObject.get(NAME) !is ConfigNull
                ) jsonObject.get(NAME).asString else ""

            challenge.description =
                if (members.containsKey(DESCRIPTION)
                    && jsonObject.get(DESCRIPTION) !is ConfigNull
                ) {
                    jsonObject.get(DESCRIPTION).asString
                } else {
                    ""
                }

            challenge.isSelfAssigned =
                if (members.containsKey(IS_MYSELF) && jsonObject.get(IS_MYSELF) !is ConfigNull) jsonObject.get(
                    IS_MYSELF
                ).asBoolean else false
            challenge.progression =
                if (members.containsKey(PROGRESSION) && jsonObject.get(PROGRESSION) !is ConfigNull) jsonObject.get(
                    PROGRESSION
                ).asInt else 0
            // Status text is upper-cased with Locale.ROOT so the match does not depend on the
            // device locale, e.g. in_progress becomes IN_PROGRESS. It is then read by a fresh Gson
            // with the RobotModelList type. An absent or JSON null status means IN_PROGRESS.
            challenge.status =
                if (members.containsKey(STATUS) && jsonObject.get(STATUS) !is ConfigNull) CoroutineLauncher.createGson(
                    null,
                    false
                ).fromJson<Challenge.Status2>(
                    jsonObject.get(STATUS).asString.toUpperCase(Locale.ROOT), RobotModelList().type
                ) else Challenge.Status2.IN_PROGRESS
            challenge.likeCount =
                if (members.containsKey(LIKE_COUNT) && jsonObject.get(LIKE_COUNT) !is ConfigNull) jsonObject.get(
                    LIKE_COUNT
                ).asInt else 0

            // Lessons and images are assigned only when present, so otherwise the values
            // Challenge() starts with are kept.
            if (members.containsKey(ACTIVITIES) && jsonObject.get(ACTIVITIES) !is ConfigNull) {
                val gson = CoroutineLauncher.createGson(null, false)
                val elements: MutableList<ChallengeLesson> =
                    gson.fromJson(jsonObject.get(ACTIVITIES), ActivityListTypeToken().type)
                challenge.challengeLessons = elements
            }


            if (members.containsKey(IMAGES) && jsonObject.get(IMAGES) !is ConfigNull) {
                val gson = CoroutineLauncher.createGson(null, false)
                val elements: MutableList<ChallengeModel> = gson.fromJson(jsonObject.get(IMAGES), ImageListTypeToken().type)
                challenge.images = elements
            }
        }
        return challenge
    }

    /**
     * Returns the first successful parse, trying the formats in array order. Null, or text that no
     * format accepts, gives the current time, so callers cannot tell a bad date from the present
     * moment.
     */
    fun dateFromString(dateString: String?): Date {
        if (dateString == null) return Date()
        for (dateFormat in dateFormats) dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        for (format in dateFormats) {
            try {
                // Fractional seconds are cut to three digits before parsing, e.g. .123456 becomes
                // .123, because SimpleDateFormat reads S as milliseconds and would otherwise count
                // every digit.
                return format.parse(dateString.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
            } catch (t: Throwable) {
                // expected checks, to figure out which are valid date formats
            }
        }
        Timber.d("dateFromString - error converting date: $dateString")
        return Date()
    }

    /**
     * Keys shared by convert and deserialize; DATE_PATTERN is both the write format and the last
     * pattern tried on read.
     */
    companion object {
        const val ID = "id"
        const val STARTED_DATE = "started"
        const val MODIFIED_DATE = "modified"
        const val APPROVED_DATE = "approved"
        const val DESCRIPTION = "description"
        const val IS_MYSELF = "is_myself"
        const val NAME = "name"
        const val PROGRESSION = "progression"
        const val STATUS = "status"
        const val LIKE_COUNT = "like_count"
        const val ACTIVITIES = "activities"
        const val IMAGES = "images"
        private const val DATE_PATTERN = "yyyy-MM-dd HH:mm"
    }
}
