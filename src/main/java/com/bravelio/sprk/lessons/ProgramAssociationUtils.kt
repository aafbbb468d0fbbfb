/*
 * Builds default name and description strings for a program attached to a lesson. It also attaches
 * or detaches a program identifier on a Challenge, keeping the server and the local database in
 * step. The Lesson and AttachedProgramDetailItem overloads pass the lesson name to the String
 * overloads, which return "" when the Context is null. addProgramSync and removeProgramSync make
 * their server request and the database save inside the call, and reach the server only when the
 * account is signed in with usable ids.
 */
@file:JvmName("ProgramAssociationUtils")

package com.bravelio.sprk.lessons

import android.content.Context
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Pair

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.Challenge
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.ServerResponse
import com.bravelio.sprk.model.interfaces.AttachedProgramDetailItem
import com.bravelio.sprk.model.lesson.Lesson
import com.bravelio.sprk.util.ServerManager

import java.util.Date

import timber.log.Timber

fun Context?.getAttachedProgramDefaultDescription(lesson: Lesson): String {
    return this.getAttachedProgramDefaultDescription(lesson.name)
}

fun Context?.getAttachedProgramDefaultName(lesson: Lesson): String {
    return this.getAttachedProgramDefaultName(lesson.name)
}

fun Context?.getAttachedProgramDefaultDescription(detailItem: AttachedProgramDetailItem): String {
    return this.getAttachedProgramDefaultDescription(detailItem.getLessonName())
}

fun Context?.getAttachedProgramDefaultName(detailItem: AttachedProgramDetailItem): String {
    return this.getAttachedProgramDefaultName(detailItem.getLessonName())
}

/**
 * The resource is formatted with the lesson name and today's date in the device's medium date
 * format, so the text changes from day to day.
 */
fun Context?.getAttachedProgramDefaultDescription(lessonName: String): String {
    if (this != null)
        return this.getString(
            R.string.attached_program_default_description,
            lessonName,
            DateFormat.getMediumDateFormat(this).format(Date())
        ) ?: ""
    return ""
}

/**
 * Private to this file, so callers elsewhere get default names through the Lesson or
 * AttachedProgramDetailItem overloads.
 */
private fun Context?.getAttachedProgramDefaultName(lessonName: String): String {
    if (this != null)
        return this.getString(
            R.string.attached_program_default_name,
            lessonName
        ) ?: ""
    return ""
}

/**
 * when signed in, this saves to the database only if the server request succeeds;
 * otherwise it always saves to the database
 * returns the server Response object and the Challenge object
 * it's up to the caller to decide how to handle this
 */
fun Context.addProgramSync(challenge: Challenge, programCwistId: String):Pair<ServerResponse<Any>,Challenge> {
    // A null cwistId counts as 0 and fails the > 0 test. Such a challenge, or any challenge while
    // signed out, takes the local-only branch even when signed in.
    if (AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance) &&
        (challenge.cwistId ?: 0L) > 0L
    ) {
        // For example, cwistId 12 and programCwistId "34" give baseUrl +
        // "/api/v1/challenges/12/add_program/34/".
        val response = ServerManager.INSTANCE.post<Any>(this, SprkApplication.baseUrl + "/api/v1/challenges/" +
                    (challenge.cwistId ?: 0L) +
                    "/add_program/" + programCwistId + "/", null, null,
            object : TypeToken<Any>() {}.type
        )

        // On failure the challenge is neither changed nor saved, and the caller gets the failing
        // response to handle.
        if(response.isSuccessful){
            challenge.attachedProgramIdentifier = programCwistId
            ContentManager.INSTANCE.saveToDbSync(challenge)
        }
        return Pair(response as ServerResponse<Any>,challenge)
    } else {
        challenge.attachedProgramIdentifier = programCwistId

        ContentManager.INSTANCE.saveToDbSync(challenge)
        // The local-only path builds a 200 response with a null body, so callers can treat it like
        // a server success.
        return Pair(ServerResponse(200, null),challenge)
    }
}

/// This removes a program from the challenge on the server (when signed in), clears the local
/// attachedProgramIdentifier and saves the challenge into the DB
fun Context?.removeProgramSync(challenge: Challenge) {
    if (AccountManager.INSTANCE.isSignedInSync(SprkApplication.instance)) {
        // The identifier must be digits only, because it is put straight into the server path.
        if (challenge.cwistId != null && challenge.attachedProgramIdentifier != null && TextUtils
                .isDigitsOnly(challenge.attachedProgramIdentifier)
        ) {

            val requestString = SprkApplication.baseUrl +
                    "/api/v1/challenges/" + challenge.cwistId +
                    "/add_program/" + challenge.attachedProgramIdentifier + "/"
            // With a null context it returns without calling the server or changing the challenge.
            if (this == null)
                return
            val response =
                ServerManager.INSTANCE.delete(this, requestString, null)

            // A 404 counts as already removed, so local state is cleared too. Any other failure
            // leaves the identifier and database untouched.
            if (response.isSuccessful || response.httpCode == 404) {
                challenge.attachedProgramIdentifier = null
                ContentManager.INSTANCE.saveToDbSync(challenge)
            }
        } else {
            // Bad ids are only logged, and the challenge keeps its identifier.
            Timber.e("Error in removeProgramSync - bad request cwistId: " + (challenge.cwistId ?: 0L) +
                    " attachedProgramIdentifier: " + (challenge.attachedProgramIdentifier ?: "")
            )
        }
    } else {
        // Signed out, the identifier is cleared and saved locally even when the context is null.
        challenge.attachedProgramIdentifier = null
        ContentManager.INSTANCE.saveToDbSync(challenge)
    }
}
