/*
 * Loads edu_grade_levels.json once, when the object is first accessed, and parses it with Gson
 * into the EduTag list that eduGradeLevels exposes. Malformed JSON is logged locally and to
 * Crashlytics, which leaves the list null.
 */
package com.bravelio.sprk.util

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.EduTag
import com.bravelio.sprk.util.Util.buildGson
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * A cache of json data that holds the grade level tags of the EDU Platform
 */

object EduPlatformTags {
    /**
     * Stays null if parsing fails; nothing here reloads it.
     */
    private var eduTags: List<EduTag>? = null

    init {
        val json = SprkApplication.instance.readTextFile("edu_grade_levels.json")
        try {
            val listType = object : TypeToken<List<EduTag>>() {}.type
            eduTags = buildGson().fromJson(json, listType)
        } catch (e: JsonSyntaxException) {
            Timber.e(e, "Error parsing EDU languages")
            FirebaseCrashlytics.getInstance().log("E/Util Malformed EDU Grade Level JSON: $json")
        }
    }

    val eduGradeLevels: List<EduTag>? get() {
        return eduTags
    }
}
