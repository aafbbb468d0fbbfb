package com.bravelio.sprk.model

import com.bravelio.sprk.BuildConfig

/**
 * The platform the app runs for, stored by id in PrefsManager. UNDEFINED marks "not set". The
 * sign-in client ids and the CMS key are not part of the source, so they are empty here; Google
 * Sign-In refuses an empty client id, so EDU names a placeholder one (the account chooser and the
 * backend that would check it are stand-ins). The analytics key is the build's (BuildConfig).
 */
enum class PlatformMode(val id: Int, val cmsKey: String, val cleverClientId: String,
                        val cleverDistrictId: String, val googleSsoClientId: String, val apiKey: String) {
    UNDEFINED(-1, "", "", "", "", ""),
    EDU(0, "", "", "", "edu-placeholder.apps.googleusercontent.com", BuildConfig.ANALYTICS_API_KEY);

    companion object {
        fun default() = EDU

        fun get(id: Int) = values().firstOrNull { it.id == id } ?: default()
    }
}
