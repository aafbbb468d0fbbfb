/*
 * Wraps a token reply that Gson reads from the server. From it the code derives which Profile
 * class to build, a key that is never null and a parsed expiry date.
 */
package com.bravelio.sprk.account.serverresponses

import com.google.gson.annotations.SerializedName
import com.bravelio.sprk.account.model.Instructor
import com.bravelio.sprk.account.model.Profile
import com.bravelio.sprk.account.model.Student
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TokenResponse {
    @SerializedName("key")
    var token: String? = null

    @SerializedName("expiration_date")
    var expires: String? = null

    @SerializedName("kind")
    var kind: String? = null

    @SerializedName("privacy_accepted")
    var privacyPolicyAccepted: Boolean = false

    fun typeClass(): Class<out Profile> {
        val studentClass = Student::class.java
        // Only the exact lowercase text "instructor" picks Instructor; a null or empty kind, or
        // any other text such as "student", picks Student.
        return if (kind.isNullOrEmpty().not() && kind == "instructor") Instructor::class.java else studentClass
    }

    val key: String
        get() = token.orEmpty()

    val expirationDate: Date
        get() {
            // Reads the expiry as UTC time in the form yyyy-MM-dd HH:mm:ss, and builds a new
            // formatter on each read.
            val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            return try {
                // A null or unparseable expiry gives Date(0), the epoch, so callers always get a
                // Date back.
                expires?.let { sdf.parse(it) } ?: Date(0)
            } catch (e: ParseException) {
                Date(0)
            } catch (e: NullPointerException) {
                Date(0)
            }
        }
}
