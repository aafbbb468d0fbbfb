/*
 * Converts model values that Room cannot store directly into single column values and back. Most
 * pairs write an object or list as JSON with the Gson instance from Util.buildGson, then read it
 * back through a TypeToken that carries the generic element type. Status-like values are stored by
 * constant name and read back by exact string match, with null or unknown text mapped to a fixed
 * default. ProgramRequestType is stored as an Int ordinal, and dates as epoch milliseconds. Each
 * from/to pair must stay inverse, since a row written by one method is decoded by its partner.
 */
package com.bravelio.sprk.dataaccess

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.Duration
import com.bravelio.sprk.model.Image
import com.bravelio.sprk.model.SyncState
import com.bravelio.sprk.model.Tag
import com.bravelio.sprk.model.config.CSFoundationsCategory
import com.bravelio.sprk.model.config.CSFoundationsTag
import com.bravelio.sprk.model.config.PlatformConfig
import com.bravelio.sprk.model.config.PlatformVersion
import com.bravelio.sprk.model.config.Version
import com.bravelio.sprk.model.lesson.Jurisdiction
import com.bravelio.sprk.model.lesson.Step
import com.bravelio.sprk.programs.CanvasType
import com.bravelio.sprk.programs.ProgramType
import com.bravelio.sprk.services.program.ProgramFamily
import com.bravelio.sprk.services.program.ProgramImage
import com.bravelio.sprk.services.program.ProgramImageDetail
import com.bravelio.sprk.services.program.ProgramRating
import com.bravelio.sprk.services.program.ProgramRobot
import com.bravelio.sprk.ui.classcode.programs.ProgramRequestType
import com.bravelio.sprk.util.Util
import java.util.Date
import com.google.firebase.crashlytics.FirebaseCrashlytics

// Room uses the concept of converters to provide complex types to encode/decode
// from the database
class Converters {

    @TypeConverter
    fun dateToLong(date: Date?): Long? {
        // A null Date stays a null column rather than becoming 0; fromDate reverses this.
        return date?.time
    }

    // type converters for List<Long>

    @TypeConverter
    fun longListToJsonString(list: List<Long>?): String {
        // Gson writes a null list as the text null, so this column always receives a string and
        // never a SQL NULL.
        return Util.buildGson().toJson(list)
    }

    @TypeConverter
    fun fromLongList(jsonString: String?): List<Long> {
        // A null, empty or whitespace-only column skips Gson and gives an empty list. For example,
        // "[3,5]" gives [3, 5], while "   " gives [].
        return if (jsonString?.isBlank() == false) {
            // The anonymous TypeToken subclass keeps List<Long> available at runtime, so Gson
            // knows to build Long elements rather than guessing a number type.
            val type = object : TypeToken<List<Long>?>() {}.type
            Util.buildGson().fromJson(jsonString, type)
        } else emptyList()
    }

    // type converters for List<String>

    @TypeConverter
    fun stringListToJsonString(list: List<String>?): String {
        return Util.buildGson().toJson(list)
    }

    @TypeConverter
    fun fromStringList(jsonString: String?): List<String> {
        // This is the only reader that records a parse failure before letting it propagate.
        return try {
             if (jsonString?.isBlank() == false) {
                val type = object : TypeToken<List<String>?>() {}.type
                Util.buildGson().fromJson(jsonString, type)
            } else emptyList()
        } catch (e:Exception) {
            // The raw JSON text is added to the Crashlytics log, so a later crash report shows
            // which stored value failed to parse.
            FirebaseCrashlytics.getInstance().log("E/Converters fromStringList: (" + jsonString + ") ErrorMessage: " + e.message)
            // Rethrowing makes the Room read fail instead of returning a partial or empty list for
            // bad data.
            throw e
        }

    }

    // type converters for List<Step>

    @TypeConverter
    fun fromStepList(steps: List<Step>?): String {
        return Util.buildGson().toJson(steps)
    }

    @TypeConverter
    fun toStepList(jsonString: String?): List<Step>? {
        // There is no blank check here, so the text goes straight to Gson, which returns null for
        // a null column.
        val type = object : TypeToken<List<Step>?>() {}.type
        return Util.buildGson().fromJson(jsonString, type)
    }

    // type converters for Jurisdiction

    @TypeConverter
    fun fromJurisdictionList(jurisdictions: List<Jurisdiction>?): String {
        return Util.buildGson().toJson(jurisdictions)
    }

    @TypeConverter
    fun toJurisdictionList(jsonString: String?): List<Jurisdiction>? {
        val type = object : TypeToken<List<Jurisdiction>?>() {}.type
        return Util.buildGson().fromJson(jsonString, type)
    }

    // type converters for CSFoundationsCategory

    @TypeConverter
    fun fromCSFoundationsCategoryList(csFoundationsCategoryList: List<CSFoundationsCategory>?) = Util.buildGson().toJson(csFoundationsCategoryList)


    @TypeConverter
    fun toCSFoundationsCategoryList(csFoundationsCategoryListJsonString: String?): List<CSFoundationsCategory>? {
        val type = object:TypeToken<List<CSFoundationsCategory>?>(){}.type
        return Util.buildGson().fromJson(csFoundationsCategoryListJsonString, type)
    }

    // type converters for CSFoundationsTag

    @TypeConverter
    fun fromCSFoundationsTag(csFoundationsTag: CSFoundationsTag?) = Util.buildGson().toJson(csFoundationsTag)

    @TypeConverter
    fun toCSFoundationsTag(csFoundationsTagJsonString: String?): CSFoundationsTag? {
        val type = object:TypeToken<CSFoundationsTag?>(){}.type
        return Util.buildGson().fromJson(csFoundationsTagJsonString, type)
    }

    // type converters for Version

    @TypeConverter
    fun fromVersion(version: Version?) = Util.buildGson().toJson(version)


    /**
     * Version, PlatformVersion and PlatformConfig all store JSON built from their serialized
     * fields. Renaming or retyping those fields changes how rows already in the database decode.
     */
    @TypeConverter
    fun toVersion(versionJsonString: String?): Version? {
        val type = object:TypeToken<Version?>(){}.type
        return Util.buildGson().fromJson(versionJsonString, type)
    }

    // type converters for PlatformVersion

    @TypeConverter
    fun fromPlatformVersion(platformVersion: PlatformVersion?) = Util.buildGson().toJson(platformVersion)

    @TypeConverter
    fun toPlatformVersion(versionJsonString: String?): PlatformVersion? {
        val type = object:TypeToken<PlatformVersion?>(){}.type
        return Util.buildGson().fromJson(versionJsonString, type)
    }

    // type converters for PlatformConfig

    @TypeConverter
    fun fromPlatformConfig(version: PlatformConfig?) = Util.buildGson().toJson(version)

    @TypeConverter
    fun toPlatformConfig(versionJsonString: String?): PlatformConfig? {
        val type = object:TypeToken<PlatformConfig?>(){}.type
        return Util.buildGson().fromJson(versionJsonString, type)
    }

    // type converters for Duration

    @TypeConverter
    fun fromDuration(duration: Duration?) = Util.buildGson().toJson(duration)

    @TypeConverter
    fun toDuration(durationJsonString: String?): Duration? {
        val type = object:TypeToken<Duration?>(){}.type
        return Util.buildGson().fromJson(durationJsonString, type)
    }

    // type converters for Challenge
    @TypeConverter
    fun fromDate(time: Long?): Date? {
        // A stored null comes back as a null Date, not as the epoch.
        return time?.let { Date(it) }
    }

    @TypeConverter
    fun toStatusType(challengeStatus: String?): Challenge.Status {
        return when {
            // String?.equals is null-safe and case-sensitive. So null, "completed" or any text
            // other than the exact "COMPLETED" reads as IN_PROGRESS.
            challengeStatus.equals("COMPLETED") -> Challenge.Status.COMPLETED
            else -> Challenge.Status.IN_PROGRESS
        }
    }

    @TypeConverter
    fun fromStatusType(challengeStatus: Challenge.Status?): String {
        // A null status is written as IN_PROGRESS, the same value toStatusType returns for
        // unrecognised text.
        return challengeStatus?.name ?: Challenge.Status.IN_PROGRESS.name
    }

    /// Converter for ProgramFamily
    @TypeConverter
    fun fromProgramFamilyList(programFamilyList: List<ProgramFamily>?): String {
        return Util.buildGson().toJson(programFamilyList)
    }

    @TypeConverter
    fun toProgramFamilyList(programFamilyList: String?): List<ProgramFamily>? {
        // Blank text yields null here, not the empty list that fromLongList and fromStringList
        // return.
        return if (programFamilyList?.isBlank() == false)
            Util.buildGson().fromJson(programFamilyList, object : TypeToken<List<ProgramFamily>?>() {}.type)
        else
            null
    }

    // Converter for Content

    @TypeConverter
    fun fromContent(content: Content?): String {
        return Util.buildGson().toJson(content)
    }

    @TypeConverter
    fun toContent(contentString: String?): Content? {
        // Gson returns null for null input, so a null column gives a null Content.
        return Util.buildGson().fromJson(contentString, object : TypeToken<Content?>() {}.type)
    }

    @TypeConverter
    fun fromImageList(images: List<Image>?): String {
        return Util.buildGson().toJson(images)
    }

    @TypeConverter
    fun toImageList(imagesString: String?): List<Image>? {
        return Util.buildGson().fromJson(imagesString, object : TypeToken<List<Image>?>() {}.type)
    }

    // Converter for Content.Status

    @TypeConverter
    fun fromContentStatus(status: Content.Status?): String {
        // Null is stored as PUBLIC. toContentStatus also falls back to PUBLIC, so any name not
        // listed there reads back as PUBLIC, including a new Content.Status constant.
        return status?.name ?: Content.Status.PUBLIC.name
    }

    @TypeConverter
    fun toContentStatus(contentString: String?): Content.Status {
        return when {
            contentString.equals("IN_REVIEW") -> Content.Status.IN_REVIEW
            contentString.equals("REJECTED") -> Content.Status.REJECTED
            contentString.equals("PRIVATE") -> Content.Status.PRIVATE
            else -> Content.Status.PUBLIC
        }
    }

    // Converter for Tag
    @TypeConverter
    fun fromTagList(tags: List<Tag>?): String {
        return Util.buildGson().toJson(tags)
    }

    @TypeConverter
    fun toTagList(tagsString: String?): List<Tag>? {
        return Util.buildGson().fromJson(tagsString, object : TypeToken<List<Tag>?>() {}.type)
    }

    // Converter for ProgramImage
    @TypeConverter
    fun fromProgramImageList(programImageList: List<ProgramImage>?): String {
        return Util.buildGson().toJson(programImageList)
    }

    @TypeConverter
    fun toProgramImageList(programImageString: String?): List<ProgramImage>? {
        // As in the other program-related readers, blank text returns null without calling Gson.
        return if (programImageString?.isBlank() == false)
            Util.buildGson().fromJson(programImageString, object: TypeToken<List<ProgramImage>?>() {}.type)
        else
            null
    }

    // Converter for ProgramImageDetail
    @TypeConverter
    fun fromProgramImageDetail(programImageDetail: ProgramImageDetail?): String {
        return Util.buildGson().toJson(programImageDetail)
    }

    @TypeConverter
    fun toProgramImageDetail(programImageDetailString: String?): ProgramImageDetail? {
        return if (programImageDetailString?.isBlank() == false)
            Util.buildGson().fromJson(programImageDetailString, object: TypeToken<ProgramImageDetail?>() {}.type)
        else
            null
    }

    // Converter for SyncState
    @TypeConverter
    fun fromSyncState(syncState: SyncState?): String {
        return syncState?.name ?: SyncState.SYNCED.name
    }

    @TypeConverter
    fun toSyncState(syncStateString: String?): SyncState {
        // Only these three names are recognised. Null or any other text, including a new SyncState
        // constant, becomes SYNCED, the same default fromSyncState writes for null.
        return when {
            syncStateString.equals("PENDING_DELETE") -> SyncState.PENDING_DELETE
            syncStateString.equals("PENDING_UPLOAD") -> SyncState.PENDING_UPLOAD
            syncStateString.equals("UPLOADING") -> SyncState.UPLOADING
            else -> SyncState.SYNCED
        }
    }

    // Converter for ProgramType
    @TypeConverter
    fun fromProgramType(programType: ProgramType?): String {
        // ProgramType is written through Gson rather than by name, so toProgramType must decode it
        // with Gson as well.
        return Util.buildGson().toJson(programType)
    }

    @TypeConverter
    fun toProgramType(programTypeString: String?): ProgramType? {
        return if (programTypeString?.isBlank() == false)
            Util.buildGson().fromJson(programTypeString, object : TypeToken<ProgramType?>() {}.type)
        else
            null
    }

    // Converter for ProgramRobot
    @TypeConverter
    fun fromProgramRobotList(programRobots: List<ProgramRobot>?): String {
        return Util.buildGson().toJson(programRobots)
    }

    @TypeConverter
    fun toProgramRobotList(programRobotsString: String?): List<ProgramRobot>? {
        return if (programRobotsString?.isBlank() == false)
            Util.buildGson().fromJson(programRobotsString, object : TypeToken<List<ProgramRobot>?>() {}.type)
        else
            null
    }

    // Converter for ProgramRating
    @TypeConverter
    fun fromProgramRating(programRating: ProgramRating?): String {
        return Util.buildGson().toJson(programRating)
    }

    @TypeConverter
    fun toProgramRating(programRatingString: String?): ProgramRating? {
        return if (programRatingString?.isBlank() == false)
            Util.buildGson().fromJson(programRatingString, object : TypeToken<ProgramRating?>() {}.type)
        else
            null
    }

    @TypeConverter
    fun fromProgramRequestType(programRequestType: ProgramRequestType): Int {
        // The column holds the ordinal, so reordering or inserting ProgramRequestType constants
        // changes what existing rows mean. A number written for TEACHERS would read as whichever
        // constant then has that position.
        return programRequestType.ordinal
    }

    @TypeConverter
    fun toProgramRequestType(programRequestTypeInt: Int): ProgramRequestType {
        // Only CLASSMATES and TEACHERS are matched by ordinal. Every other value, such as MY's own
        // ordinal or an out-of-range number like -1, maps to MY.
        return when {
            programRequestTypeInt == ProgramRequestType.CLASSMATES.ordinal -> ProgramRequestType.CLASSMATES
            programRequestTypeInt == ProgramRequestType.TEACHERS.ordinal -> ProgramRequestType.TEACHERS
            else -> ProgramRequestType.MY
        }
    }

    @TypeConverter
    fun fromCanvasType(canvasType: CanvasType?): String {
        // Null is stored as BLOCK, so a null CanvasType comes back as BLOCK rather than null.
        return if (canvasType == null) {
            CanvasType.BLOCK.name
        } else canvasType.name
    }

    @TypeConverter
    fun toCanvasType(canvasType: String?): CanvasType {
        // Null or unrecognised text also reads as BLOCK. A new CanvasType constant needs its own
        // branch here, or it will load as BLOCK.
        return when  (canvasType) {
            "DRAW" -> CanvasType.DRAW
            "TEXT" -> CanvasType.TEXT
            else -> CanvasType.BLOCK
        }
    }

}
