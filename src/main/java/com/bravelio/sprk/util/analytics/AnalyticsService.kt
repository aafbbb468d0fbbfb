/*
 * Reports each event, screen and error along two paths. One path is a background worker job that
 * receives the name and a lowercased property map with robot and online extras. The other is a
 * Firebase Analytics call in which spaces in the name and in property strings become underscores.
 * Every track overload returns without doing anything when its context is null. The robot type
 * stored by setRobotType is shared state that every later call reads, so it should be set before
 * the tracking it is meant to tag.
 */
package com.bravelio.sprk.util.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.util.isDataAvailable
import timber.log.Timber
import java.util.HashMap
import java.util.Locale

object AnalyticsService {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(SprkApplication.instance)

    @JvmStatic
    fun track(event: AnalyticsEvent) {
        val context = event.context ?: return

        AnalyticsEventWorker.enqueueWork(context, event.eventName, getPropertiesWithExtras(event.context, event.properties))

        Timber.d("Firebase Event: ${firebaseCompatible(event.eventName)}")
        // Firebase gets the caller's own properties without the extras and without lowercasing, so
        // {"Screen Mode": "Full"} arrives as Screen_Mode=Full.
        firebaseAnalytics.logEvent(firebaseCompatible(event.eventName), event.properties?.let { firebaseCampatible(it) })
    }

    @JvmStatic
    fun track(screen: AnalyticsScreen) {
        val context = screen.context ?: return

        AnalyticsScreenWorker.enqueueWork(context, screen.screenName, getPropertiesWithExtras(screen.context, screen.properties))

        Timber.d("Firebase Screen: ${firebaseCompatible(screen.screenName)}")
        // The context must be an Activity; any other Context makes this cast throw.
        firebaseAnalytics.setCurrentScreen(
            context as Activity,
            firebaseCompatible(screen.screenName),
            null
        )
    }

    @JvmStatic
    fun track(error: AnalyticsError) {
        val context = error.context ?: return

        AnalyticsErrorWorker.enqueueWork(context, error.errorId, getPropertiesWithExtras(error.context, error.properties))

        Timber.d("Firebase Error: ${firebaseCompatible(error.errorId)}")
        firebaseAnalytics.logEvent(firebaseCompatible(error.errorId), error.properties?.let { firebaseCampatible(it) })
    }

    // Firebase keys and values may not contain spaces
    private fun firebaseCampatible(map: HashMap<String, String>) = Bundle().apply {
        map.forEach { key, value ->
            putString(key.replace(" ", "_"), value.replace(" ", "_"))
        }
    }

    private fun firebaseCompatible(text: String) = text.replace(" ", "_")

    // region Screen Tracking Utils

    private var mRobotType = "None"

    private fun getPropertiesWithExtras(context: Context?, properties: HashMap<String, String>?): HashMap<String, String> {

        val props = if (properties == null) {
            HashMap<String, String>(2)
        } else {
            HashMap<String, String>(properties.size + 2)
        }

        // Extras go in first, so a caller key that lowercases to "robot" or "online" overwrites
        // them; for example, {"Online": "No"} ends as online=no.
        props["robot"] = mRobotType.lowercase(Locale.US)
        props["online"] = if (context.isDataAvailable()) "true" else "false"

        properties?.let {
            for ((k, v) in properties) {
                props[k.lowercase(Locale.US)] = v.lowercase(Locale.US)
            }
        }

        return props
    }

    @JvmStatic
    fun setRobotType(robotType: String?) {
        mRobotType = robotType ?: "None"
    }

    // endregion Screen Tracking Utils
}
