/*
 * Converts a Content model to and from its JSON form, acting as both the Gson deserializer and
 * serializer. Deserialize reads each snake_case key and uses a default (empty string, false, 0,
 * PRIVATE status or BLOCK canvas type) when the key is absent or JSON null. Serialize writes every
 * field back under the same keys. Dates go through one shared GsonUTCDateAdapter instance. The
 * nested robot and image lists are handled by a Gson from Util.buildGson rather than by the
 * supplied context, and robots are written back holding only id and name.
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
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.Image
import com.bravelio.sprk.model.ProgramRobotGson
import com.bravelio.sprk.model.asDomain
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.util.GsonUTCDateAdapter
import com.bravelio.sprk.util.Util
import java.lang.reflect.Type
import java.util.Date
import java.util.UUID

class ContentTypeAdapter : JsonDeserializer<Content>, JsonSerializer<Content> {

    /**
     * One instance serves both directions, so deserialize and serialize format dates the same way.
     */
    private val dateAdapter = GsonUTCDateAdapter()

    /**
     * A null json returns a Content that still has its constructor defaults. A non-object element
     * makes asJsonObject throw.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Content {
        val content = Content()
        if (json != null) {
            val jsonObject = json.asJsonObject
            // A missing or null id gets a random UUID string, so the result never has an empty id.
            // A numeric id such as 42 becomes the string "42".
            content.cwistId = if (jsonObject.has("id") && !jsonObject.get("id").isJsonNull) jsonObject.get("id").asNumber.toString() else UUID.randomUUID().toString()
            content.kidOrParent = if (jsonObject.has("kid_or_parent") && !jsonObject.get("kid_or_parent").isJsonNull) jsonObject.get("kid_or_parent").asString else ""
            content.isPublic = if (jsonObject.has("public") && !jsonObject.get("public").isJsonNull) jsonObject.get("public").asBoolean else false

            // Unlike the other keys, this one only checks that the key exists, so an explicit null
            // is still handed to the date adapter. A missing key stamps the current time.
            if (jsonObject.has("created_date")) {
                content.createdDate = dateAdapter.deserialize(jsonObject.get("created_date"), object : TypeToken<Date>() {}.type, context)
            } else {
                content.createdDate = Date()
            }

            // There is no else branch, so a missing modified_date keeps whatever value the Content
            // constructor set.
            if (jsonObject.has("modified_date")) {
                content.modifiedDate = dateAdapter.deserialize(jsonObject.get("modified_date"), object : TypeToken<Date>() {}.type, context)
            }

            content.parentImageUrl = if (jsonObject.has("parent_image_url") && !jsonObject.get("parent_image_url").isJsonNull) jsonObject.get("parent_image_url").asString else ""
            content.title = if (jsonObject.has("title") && !jsonObject.get("title").isJsonNull) jsonObject.get("title").asString else ""
            content.description = if (jsonObject.has("description") && !jsonObject.get("description").isJsonNull) jsonObject.get("description").asString else ""
            content.media = if (jsonObject.has("media") && !jsonObject.get("media").isJsonNull) jsonObject.get("media").asString else ""
            content.mediaContentType = if (jsonObject.has("media_content_type") && !jsonObject.get("media_content_type").isJsonNull) jsonObject.get("media_content_type").asString else ""
            // The JSON key is_liked feeds isFavourite, and serialize writes it back under the same
            // key.
            content.isFavourite = if (jsonObject.has("is_liked") && !jsonObject.get("is_liked").isJsonNull) jsonObject.get("is_liked").asBoolean else false
            content.isFeatured = if (jsonObject.has("is_featured") && !jsonObject.get("is_featured").isJsonNull) jsonObject.get("is_featured").asBoolean else false
            content.program = if (jsonObject.has("program") && !jsonObject.get("program").isJsonNull) jsonObject.get("program").asString else ""
            content.youtubeId = if (jsonObject.has("youtube_id") && !jsonObject.get("youtube_id").isJsonNull) jsonObject.get("youtube_id").asString else ""
            content.externalMediaUrl = if (jsonObject.has("external_media_url") && !jsonObject.get("external_media_url").isJsonNull) jsonObject.get("external_media_url").asString else ""

            // Unknown status values fall back to PUBLIC; a missing status means PRIVATE
            content.status = if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull) {
                // Matching is exact and case-sensitive, so values like "Private" or "in_review"
                // land in the PUBLIC branch.
                when (jsonObject.get("status").asString) {
                    "in review" -> Content.Status.IN_REVIEW
                    "private" -> Content.Status.PRIVATE
                    "rejected" -> Content.Status.REJECTED
                    else -> Content.Status.PUBLIC
                }
            } else {
                Content.Status.PRIVATE
            }

            content.isFlagged = if (jsonObject.has("is_flagged") && !jsonObject.get("is_flagged").isJsonNull) jsonObject.get("is_flagged").asBoolean else false

            content.creatorName = if (jsonObject.has("creator_name") && !jsonObject.get("creator_name").isJsonNull) jsonObject.get("creator_name").asString else ""
            // asInt throws if like_count is present but not numeric.
            content.likeCount = if (jsonObject.has("like_count") && !jsonObject.get("like_count").isJsonNull) jsonObject.get("like_count").asInt else 0

            content.canvasType = if (jsonObject.has("program_type") && !jsonObject.get("program_type").isJsonNull) {
                // An unrecognised program_type makes fromString return null, which falls back to
                // BLOCK, the same as a missing key.
                CanvasType.fromString(jsonObject.get("program_type").asString) ?: CanvasType.BLOCK
            } else {
                CanvasType.BLOCK
            }

            content.isByPartner = if (jsonObject.has("by_partner") && !jsonObject.get("by_partner").isJsonNull) jsonObject.get("by_partner").asBoolean else false

            if (jsonObject.has("robots") && !jsonObject.get("robots").isJsonNull) {
                // The robots are parsed as ProgramRobotGson with a freshly built Gson and then
                // converted to domain robots with asDomain.
                val robots = Util.buildGson().fromJson<List<ProgramRobotGson>>(jsonObject.get("robots"), object : TypeToken<List<ProgramRobotGson>>() {}.type)
                content.robots = robots.asDomain()
            }

            // A missing or null images key leaves the images list Content starts with.
            if (jsonObject.has("images") && !jsonObject.get("images").isJsonNull) {
                val images = Util.buildGson().fromJson<List<Image>>(jsonObject.get("images"), object : TypeToken<List<Image>>() {}.type)
                content.images = images
            }
        }
        return content
    }

    /**
     * A null src produces an empty JSON object. Otherwise every key is written, including empty
     * strings and false flags, so no field is omitted.
     */
    override fun serialize(src: Content?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val json = JsonObject()
        src?.run {
            json.addProperty("id", cwistId)
            json.addProperty("kid_or_parent", kidOrParent)
            json.addProperty("public", isPublic)
            // Both dates use the same adapter as deserialize, so the written format is the one it
            // reads back.
            json.add("created_date", dateAdapter.serialize(createdDate, object : TypeToken<Date>() {}.type, context))
            json.add("modified_date", dateAdapter.serialize(modifiedDate, object : TypeToken<Date>() {}.type, context))
            json.addProperty("parent_image_url", parentImageUrl)
            json.addProperty("title", title)
            json.addProperty("description", description)
            json.addProperty("media", media)
            json.addProperty("media_content_type", mediaContentType)
            json.addProperty("is_liked", isFavourite)
            json.addProperty("is_featured", isFeatured)
            json.addProperty("program", program)
            json.addProperty("youtube_id", youtubeId)
            json.addProperty("external_media_url", externalMediaUrl)
            // This mirrors the mapping in deserialize. PUBLIC, and any status not listed here, is
            // written as "public".
            json.addProperty("status", when (status) {
                Content.Status.IN_REVIEW -> "in review"
                Content.Status.PRIVATE -> "private"
                Content.Status.REJECTED -> "rejected"
                else -> "public"
            })
            json.addProperty("is_flagged", isFlagged)
            json.addProperty("creator_name", creatorName)
            json.addProperty("like_count", likeCount)
            // For the type to survive a round trip, this string must be one that
            // CanvasType.fromString accepts. Otherwise reading it back yields BLOCK.
            json.addProperty("program_type", canvasType.toString())
            json.addProperty("by_partner", isByPartner)

            // Each robot is reduced to its robotId (written as "id") and its name, with all other
            // robot fields dropped.
            val robotArray = JsonArray()
            val transformedRobots = robots.map {
                JsonObject().apply {
                    addProperty("id", it.robotId)
                    addProperty("name", it.name)
                }
            }
            transformedRobots.forEach { robotArray.add(it) }
            json.add("robots", robotArray)

            // The list is serialized against the explicit List<Image> type, so its elements are
            // treated as Image.
            val imagesJson = Util.buildGson().toJsonTree(images, object : TypeToken<List<Image>>() {}.type)
            json.add("images", imagesJson)
        }
        return json
    }
}
