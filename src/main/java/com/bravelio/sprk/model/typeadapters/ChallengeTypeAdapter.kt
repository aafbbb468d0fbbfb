/*
 * Converts Challenge objects to and from Gson JSON objects, using the key names in the companion
 * object. Deserializing reads each key with a fallback for missing or JSON null values, and sends
 * date text through dateFromString, which tries three patterns in UTC. Status, lessons and images
 * go to a separate Gson from Util.buildGson. Serializing writes the same keys, but always writes
 * dates in DATE_PATTERN, so seconds and milliseconds are lost on a round trip.
 */
package com.bravelio.sprk.model.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ChallengeLesson
import com.bravelio.sprk.model.Image
import com.bravelio.sprk.util.Util
import timber.log.Timber
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Deserializes JSON into a model [com.bravelio.sprk.model.Challenge]
 */
class ChallengeTypeAdapter : JsonDeserializer<Challenge>, JsonSerializer<Challenge> {
    /**
     * A fresh instance is built on every access. It writes in UTC, matching how dates are
     * read back.
     */
    private val dateFormat: SimpleDateFormat
        get() = SimpleDateFormat(DATE_PATTERN, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Tried in this order by dateFromString. The order matters because parse(String) may stop
     * before the end of the text: if the minutes-only pattern came first, it would accept text
     * with seconds and drop them.
     */
    private val dateFormats = arrayOf<SimpleDateFormat>(
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.US),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US),
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
    )

    /**
     * A null element yields a default Challenge rather than null, while an object lacking the id
     * key yields null.
     */
    override fun deserialize(jsonElement: JsonElement?, type: Type, jsonDeserializationContext: JsonDeserializationContext): Challenge? {
        val challenge = Challenge()
        if (jsonElement == null) {
            return challenge
        }
        // Gson throws IllegalStateException here if the element is not a JSON object.
        val jObject = jsonElement.asJsonObject
        // Only the key's presence is checked, so an id present as JSON null passes and becomes 0L
        // below.
        if (!jObject.has(ID)) {
            return null
        }

        challenge.cwistId = if (jObject.has(ID) && !jObject.get(ID).isJsonNull)
            jObject.get(ID).asLong
        else
            0L
        // Missing, null and unreadable dates all become the current time, because dateFromString
        // falls back to Date() instead of throwing.
        challenge.started = if (jObject.has(STARTED_DATE) && !jObject.get(STARTED_DATE).isJsonNull) {
            try {
                dateFromString(jObject.get(STARTED_DATE).asString)
            } catch (ex: ParseException) {
                Timber.w(ex, "Error parsing challenge started date")
                Date()
            }
        } else
            Date()
        challenge.modified = if (jObject.has(MODIFIED_DATE) && !jObject.get(MODIFIED_DATE).isJsonNull) {
            try {
                dateFromString(jObject.get(MODIFIED_DATE).asString)
            } catch (ex: ParseException) {
                Timber.w(ex, "Error parsing challenge modified date")
                Date()
            }
        } else
            Date()
        // Unlike started and modified, a missing or null approved date stays null.
        challenge.approved = if (jObject.has(APPROVED_DATE) && !jObject.get(APPROVED_DATE).isJsonNull) {
            try {
                dateFromString(jObject.get(APPROVED_DATE).asString)
            } catch (ex: ParseException) {
                Timber.w(ex, "Error parsing approved modified date")
                Date()
            }
        } else
            null
        challenge.rawName = if (jObject.has(NAME) && !jObject.get(NAME).isJsonNull)
            jObject.get(NAME).asString
        else
            ""
        challenge.description = if (jObject.has(DESCRIPTION) && !jObject.get(DESCRIPTION).isJsonNull)
            jObject.get(DESCRIPTION).asString
        else
            ""
        challenge.isSelfAssigned = if (jObject.has(IS_MYSELF) && !jObject.get(IS_MYSELF).isJsonNull)
            jObject.get(IS_MYSELF).asBoolean
        else
            false
        challenge.progression = if (jObject.has(PROGRESSION) && !jObject.get(PROGRESSION).isJsonNull)
            jObject.get(PROGRESSION).asInt
        else
            0
        challenge.status = if (jObject.has(STATUS) && !jObject.get(STATUS).isJsonNull)
            // The text is uppercased before Gson maps it onto Challenge.Status, so in_progress
            // becomes IN_PROGRESS. A missing status defaults to IN_PROGRESS.
            Util.buildGson().fromJson(jObject.get(STATUS).asString.uppercase(Locale.ROOT), object : TypeToken<Challenge.Status>() {

            }.type)
        else
            Challenge.Status.IN_PROGRESS
        challenge.likeCount = if (jObject.has(LIKE_COUNT) && !jObject.get(LIKE_COUNT).isJsonNull)
            jObject.get(LIKE_COUNT).asInt
        else
            0
        // When the key is missing or null, challengeLessons, and below it images, keep whatever
        // value Challenge() gave them.
        if (jObject.has(ACTIVITIES) && !jObject.get(ACTIVITIES).isJsonNull)
            challenge.challengeLessons = Util.buildGson().fromJson(jObject.get(ACTIVITIES), object : TypeToken<List<ChallengeLesson>>() {

            }.type)
        if (jObject.has(IMAGES) && !jObject.get(IMAGES).isJsonNull)
            challenge.images = Util.buildGson().fromJson(jObject.get(IMAGES), object : TypeToken<List<Image>>() {

            }.type)

        return challenge
    }

    /**
     * A null challenge serializes as an empty object with no keys.
     */
    override fun serialize(challenge: Challenge?, type: Type, jsonSerializationContext: JsonSerializationContext): JsonElement {
        val jObject = JsonObject()

        if (challenge != null) {
            jObject.addProperty(ID, challenge.cwistId)
            // addProperty stores a null string as JSON null, which deserialize treats as missing:
            // started and modified come back as the current time, and approved comes back as null.
            jObject.addProperty(STARTED_DATE, challenge.started?.let { dateFormat.format(it) })
            jObject.addProperty(MODIFIED_DATE, challenge.modified?.let { dateFormat.format(it) })
            jObject.addProperty(APPROVED_DATE, challenge.approved?.let { dateFormat.format(it) })
            // Writes name, while deserialize fills rawName from this key, so what reads back
            // depends on how Challenge's name relates to rawName.
            jObject.addProperty(NAME, challenge.name)
            jObject.addProperty(DESCRIPTION, challenge.description)
            jObject.addProperty(IS_MYSELF, challenge.isSelfAssigned)
            jObject.addProperty(PROGRESSION, challenge.progression)
            // Written by enum constant name, which deserialize's uppercasing leaves unchanged.
            jObject.addProperty(STATUS, challenge.status?.name)
            jObject.addProperty(LIKE_COUNT, challenge.likeCount)
            jObject.add(ACTIVITIES, Util.buildGson().toJsonTree(challenge.challengeLessons, object : TypeToken<List<ChallengeLesson>>() {

            }.type))
            jObject.add(IMAGES, Util.buildGson().toJsonTree(challenge.images, object : TypeToken<List<Image>>() {

            }.type))
        }

        return jObject
    }

    /**
     * Parses a date string from the JSON response
     *
     * @param dateString Date as given in the JSON response
     * @return The parsed date or current date if dateString is null or if there is anything wrong with the date parsing.
     */
    private fun dateFromString(dateString: String?): Date {
        if (dateString == null) {
            return Date()
        }
        // Every pattern's zone is set to UTC on each call. The Z in the first pattern is a quoted
        // literal, not a zone, so without this step the device's default zone would apply.
        dateFormats[0].timeZone = TimeZone.getTimeZone("UTC")
        dateFormats[1].timeZone = TimeZone.getTimeZone("UTC")
        dateFormats[2].timeZone = TimeZone.getTimeZone("UTC")
        // Fraction digits past the third are dropped so the rest is read as milliseconds.
        val normalized = dateString.replace(Regex("(\\.\\d{3})\\d+Z$"), "$1Z")
        // The first pattern that parses wins, and any exception moves on to the next one. Parsing
        // ignores the count of S letters, so a normalized .123 reads as 123 ms, whereas .123456
        // would be read as 123456 ms.
        for (format in dateFormats) {
            try {
                return format.parse(normalized)
            } catch (t: Throwable) {
            }
        }
        Timber.e("dateFromString - error converting date: $dateString")
        return Date()
    }

    companion object {

        /**
         * Matches the last entry of dateFormats, so serialized dates, kept to the minute, parse
         * back through it.
         */
        private const val DATE_PATTERN = "yyyy-MM-dd HH:mm"
        const val ID = "id"
        const val STARTED_DATE = "started"
        const val MODIFIED_DATE = "modified"
        const val APPROVED_DATE = "approved"
        const val NAME = "name"
        const val DESCRIPTION = "description"
        const val IS_MYSELF = "is_myself"
        const val IMAGES = "images"
        const val STATUS = "status"
        const val ACTIVITIES = "activities"
        const val PROGRESSION = "progression"
        const val LIKE_COUNT = "like_count"
    }

}
