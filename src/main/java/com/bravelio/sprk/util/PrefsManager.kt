/*
 * Reads and writes the app's settings in two Android SharedPreferences stores: a private plain
 * file and an encrypted SecurePreferences file, picked by the secure flag passed to getPreferences
 * and getEditor. Most values sit in the plain file, while the user token, class code and the
 * community-tab, no-data-user and ignored-expiry flags, plus the drive animation manifest, sit in
 * the encrypted one. Settings that belong to one user are keyed as identifier + "/" + key. The
 * identifier comes from AccountManager, either synchronously or through a callback, and the
 * callback methods hand their result to their own callback and call nothing when the context is
 * null. Each write opens a fresh editor and commits it, and structured values such as the
 * animation library version and the Find My Robot list are stored as Gson JSON strings.
 */
package com.bravelio.sprk.util

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.R
import com.bravelio.sprk.account.AccountManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.CMSAssetVersion
import com.bravelio.sprk.model.DayNightMode
import com.bravelio.sprk.model.DisplayCategoryManifest
import com.bravelio.sprk.model.PlatformMode
import com.bravelio.sprk.model.ProgramLanguage
import com.bravelio.sprk.model.UserMode
import com.bravelio.sprk.model.findmyrobot.FindMyRobotData
import com.bravelio.sprk.repositories.home.HomeRepository
import com.bravelio.sprk.repositories.program.MyProgramRepository
import com.bravelio.sprk.robot.RobotData
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.ui.classcode.programs.StudentsProgramsViewModel
import com.bravelio.sprk.ui.classcode.programs.TeachersProgramsViewModel

import java.util.ArrayList
import java.util.Date

import com.securepreferences.SecurePreferences
import timber.log.Timber

/**
 * An object that eases access to the shared preference files of the app.
 *
 *
 * Insecure access reads the plain preferences file; secure access reads values that are stored encrypted.
 */
object PrefsManager {

    /**
     * File name of the plain store, opened with MODE_PRIVATE by getPreferences whenever secure is
     * false.
     */
    private const val PREFS_NAME = "com.bravelio.sprk.PREFS"

    /**
     * Use this to refer to the key in the app preferences that stores whether the "Getting Started"
     * guide is shown.
     */
    const val KEY_SHOW_GETTING_STARTED = "key-show-getting-started"

    /**
     * Global key, not prefixed with a user identifier, read by getShowTextToSpeech with a default
     * of false.
     */
    const val KEY_SHOW_TEXT_TO_SPEECH = "key-show-text-to-speech"

    /**
     * Use this to refer to the key in the app preferences that stores the "Find My Robot" list.
     */
    const val KEY_SHOW_FIND_MY_ROBOT = "key-show-find-my-robot"

    /**
     * Both flags are global and read as false until setFirstsOpenApp or setAcceptedTermsOfUse
     * store true. clearTermsOfUse removes the terms flag, so it reads false again.
     */
    private const val KEY_USER_FIRST_OPEN_APP = "user-first-open-app"
    private const val KEY_USER_TERMS_OF_USE = "user-terms-of-use-key"

    /**
     * Holds a UserMode constant name, written by setUserMode and parsed back by getUserMode.
     */
    private const val KEY_USER_MODE = "key-user-mode"
    /**
     * Separator between a user identifier and a key, so identifier "abc" with KEY_SPEED gives the
     * stored key "abc/key-speed".
     */
    private const val SLASH = "/"

    /**
     * These keys are stored per user, behind the identifier prefix, except
     * KEY_HAS_SENSOR_DATA_ONBOARDING_ALREADY_BEEN_SHOWN, which is read and written as a global
     * key.
     */
    private const val KEY_SPEED = "key-speed"
    private const val KEY_ROBOT_BRIGHTNESS = "key-robot-brightness"
    private const val KEY_COLOUR_RED = "key-colour-red"
    private const val KEY_COLOUR_GREEN = "key-colour-green"
    private const val KEY_COLOUR_BLUE = "key-colour-blue"
    private const val KEY_AIM_HINT = "key-aim-hint"
    private const val KEY_HAS_PROGRAMS_ONBOARDING_RUN = "key-has-programs-onboarding-run"
    private const val KEY_HAS_SENSOR_DATA_ONBOARDING_ALREADY_BEEN_SHOWN = "key-has-sensor-data-onboarding-already-been-shown"
    private const val KEY_LAST_CONNECTED_ROBOT_TYPE = "key-last-connected-robot-type"

    /**
     * Per-user speaker volume, read with a default of 255 when nothing has been stored.
     */
    private const val KEY_ROBOT_SPEAKER_VOLUME = "key-robot-speaker-volume"
    /**
     * Public keys in the plain store: the language is kept as a ProgramLanguage name and the
     * platform as a PlatformMode id.
     */
    const val KEY_PROGRAM_LANGUAGE = "KEY_PROGRAM_LANGUAGE"
    const val KEY_PLATFORM_MODE = "KEY_PLATFORM_MODE"
    private const val KEY_BT_PROMPT = "key-bt-prompt"
    private const val KEY_IS_FIRST_EXPLORE_ACTIVITY_VISIT = "key-is-explore-activity-visit"
    private const val KEY_IS_FIRST_BUILD_ACTIVITY_VISIT = "key-is-first-build-activity-visit"
    private const val KEY_FEEDBACK_REQUEST_SHOWN = "key-feedback-request-shown"
    private const val KEY_CAMERA_OVERLAY_SHOWN = "key-camera-overlay_shown"
    private const val KEY_PROGRAM_GET_STARTED = "key-program-get-started"
    private const val KEY_TEXT_CANVAS_FIRST_TIME_MODAL_SHOWN = "key-text-canvas-first-time-modal-shown"
    private const val KEY_QR_CODE_HELP_FIRST_TIME_MODAL_SHOWN = "key-qr-code-help-first-time-modal-shown"

    /**
     * The token itself goes to the encrypted store, while its expiry in epoch milliseconds and the
     * instructor flag go to the plain store, all written together by setUserTokenSync.
     */
    private const val KEY_TOKEN = "key-token"
    private const val KEY_TOKEN_EXPIRY = "key-token-expiry"
    private const val KEY_IS_INSTRUCTOR = "key-is-instructor"
    private const val KEY_CLASS_CODE = "key-class-code"

    private const val KEY_LIVE_SENSOR_CARD_COLLAPSED = "key-live-sensor-card-collapsed"
    private const val KEY_NO_DATA_USER_MODE = "key-no-data-user-mode"
    private const val KEY_IGNORED_EXPIRED_AUTHENTICATION = "key-ignored-expired-authentication"
    private const val KEY_DISPLAY_ANIMATION_DRIVE = "key-display-animation-drive"
    private const val KEY_STATUS_DRIVE_UI = "key-status-drive-ui"
    private const val KEY_SPEN_MOUSE_ENABLED = "key-spen-mouse-enabled"
    /**
     * Bolt Plus defaults to full white, 255 in every channel.
     */
    private const val COLOUR_DEFAULT_BLUE_BOLT_PLUS = 255
    private const val COLOUR_DEFAULT_GREEN_BOLT_PLUS = 255
    private const val COLOUR_DEFAULT_RED_BOLT_PLUS = 255

    /**
     * Defaults for every other robot type, also repeated as literals in
     * copyGuestPreferencesToUser.
     */
    private const val COLOUR_DEFAULT_BLUE = 202
    private const val COLOUR_DEFAULT_GREEN = 133
    private const val COLOUR_DEFAULT_RED = 0

    private const val KEY_APP_LAUNCH_COUNT = "key-app-launch-count"
    private const val KEY_APP_THEME = "key-app-theme"
    /**
     * The library is stored as the raw text passed in, and its version as Gson JSON of a
     * CMSAssetVersion.
     */
    private const val KEY_MATRIX_ANIMATION_LIBRARY = "key-matrix-animation-library"
    private const val KEY_MATRIX_ANIMATION_LIBRARY_VERSION = "key-matrix-animation-library-version"

    private const val KEY_IS_ONBOARDING_RUN = "key-is-onboarding-run"

    private const val KEY_DISABLE_COMMUNITY_TAB = "key-disable-community-tab"

    /**
     * Per-user key read by shouldShowNoInternetProgramHint with a default of true.
     */
    private const val KEY_PROGRAM_NO_INTERNET_HINT = "key_program_no_internet_hint"
    /**
     * Holds a DayNightMode id as an Int, written by setDarkMode.
     */
    const val KEY_DARK_MODE = "DARK_MODE"

    // region Getters
    fun getLastUsedRobotTypeSync(context: Context?, defaultType: RobotType = if (context.isBluetoothLESupported()) RobotType.BOLT else RobotType.BRAVELIO): RobotType {
        // The default comes from whether the context supports Bluetooth LE: BOLT if it does,
        // BRAVELIO if not. That default is returned when the context is null, the key is missing,
        // the stored name is null or the name matches no RobotType constant; the last case is also
        // logged.
        var robotType = defaultType
        if (context == null) return robotType

        // Blocking lookup of the identifier, so the per-user key can be built and read on the
        // calling thread.
        val userIdentifier = AccountManager.getUserIdentifierSync(context)
        val prefs = getPreferences(context, false)
        if (prefs != null && prefs.contains(userIdentifier + SLASH + KEY_LAST_CONNECTED_ROBOT_TYPE)) {
            var robotTypeName = prefs.getString(userIdentifier + SLASH + KEY_LAST_CONNECTED_ROBOT_TYPE, robotType.name)
            if (robotTypeName == null) robotTypeName = robotType.name
            try {
                robotType = RobotType.valueOf(robotTypeName)
            } catch (ex: IllegalArgumentException) {
                Timber.e(ex, "Error converting RobotType: $robotTypeName")
            }

        }
        return robotType
    }

    @JvmStatic
    fun getSpeed(context: Context?, defaultVal: Float, callback: (Float) -> Unit) {
        if (context == null) return
        // The result arrives only through the callback, once the identifier has been delivered; a
        // null context returns at once without calling it.
        AccountManager.getUserIdentifier(context) { userIdentifier ->
            val prefs = getPreferences(context, false)
            callback(prefs?.getFloat(userIdentifier + SLASH + KEY_SPEED, defaultVal) ?: defaultVal)
        }
    }

    @JvmStatic
    fun getSpeedSync(defaultVal: Float): Float {
        // Uses the application instance rather than a caller context, so it needs no context
        // argument, and it returns defaultVal when the store is unavailable.
        val userId = AccountManager.getUserIdentifierSync(SprkApplication.instance)
        val sharedPreferences = getPreferences(SprkApplication.instance, false)
        return sharedPreferences?.getFloat("$userId/$KEY_SPEED", defaultVal) ?: defaultVal
    }

    @JvmStatic
    fun getRobotBrightness(context: Context?, callback: (Int) -> Unit) {
        if (context == null) return
        // The default 100 acts as a factor of 1.0 in getColour, which multiplies the stored
        // brightness by 0.01.
        AccountManager.getUserIdentifier(context) { userIdentifier ->
            val prefs = getPreferences(context, false)
            callback((prefs?.getInt(userIdentifier + SLASH + KEY_ROBOT_BRIGHTNESS, 100) ?: 100))
        }
    }

    @JvmStatic
    fun getRobotBrightnessSync(defaultVal: Int): Int {
        val userId = AccountManager.getUserIdentifierSync(SprkApplication.instance)
        val sharedPreferences = getPreferences(SprkApplication.instance, false)
        return sharedPreferences?.getInt("$userId/$KEY_ROBOT_BRIGHTNESS", defaultVal)
                ?: defaultVal
    }

    /**
     * The version JSON and the library text are written in one commit, so they are saved together;
     * a null context makes every call a no-op.
     */
    fun saveBoltMatrixAnimationLibrary(context: Context?, version: CMSAssetVersion, data: String) {
        val editor = getEditor(context, false)
        editor?.putString(KEY_MATRIX_ANIMATION_LIBRARY_VERSION,
                Util.buildGson().toJson(version))
        editor?.putString(KEY_MATRIX_ANIMATION_LIBRARY, data)
        editor?.commit()
    }

    /**
     * Returns null both when the store is unavailable and when nothing has been saved yet.
     */
    fun getBoltMatrixAnimationLibrary(context: Context?): String? {
        val prefs = getPreferences(context, false)
        return if (prefs != null && prefs.contains(KEY_MATRIX_ANIMATION_LIBRARY)) {
            prefs.getString(KEY_MATRIX_ANIMATION_LIBRARY, null)
        } else {
            null
        }
    }

    /**
     * Null until saveBoltMatrixAnimationLibrary has run; otherwise the JSON is parsed with the
     * same Util.buildGson setup that wrote it.
     */
    fun getCurrentBoltMatrixAnimationLibraryVersion(context: Context?): CMSAssetVersion? {
        val prefs = getPreferences(context, false)
        return if (prefs != null && prefs.contains(KEY_MATRIX_ANIMATION_LIBRARY_VERSION)) {
            Util.buildGson().fromJson(
                    prefs.getString(KEY_MATRIX_ANIMATION_LIBRARY_VERSION, ""),
                    object : TypeToken<CMSAssetVersion>() {}.type)
        } else {
            null
        }
    }

    @JvmStatic
    fun getUserMode(context: Context?): UserMode? {

        // Global key, not per user, so every account on the device shares one user mode.
        val prefs = getPreferences(context, false)

        val userModeName: String? = if (prefs != null) {
            prefs.getString(KEY_USER_MODE, null)
        } else {
            null
        }

        var userMode: UserMode? = null

        // A blank or missing name leaves the result null. The stored name "GUEST" maps to
        // GUEST_HOME and is written back, so later reads take the valueOf path.
        if (userModeName != null && !userModeName.isBlank()) {
            if (userModeName == "GUEST") {
                userMode = UserMode.GUEST_HOME
                setUserMode(context, userMode)
            } else {
                userMode = UserMode.valueOf(userModeName)
            }
        }

        return userMode
    }

    @JvmStatic
    fun getProgramGetStarted(context: Context?): Boolean {

        // Reads true until setProgramGetStarted stores otherwise.
        val prefs = getPreferences(context, false)
        return prefs?.getBoolean(KEY_PROGRAM_GET_STARTED, true) ?: false

    }

    fun isLiveSensorCardCollapsed(context: Context?, callback: (Boolean) -> Unit) {
        if (context == null) return
        // Per-user flag, false until setLiveSensorCardCollapsed stores true for that identifier.
        AccountManager.getUserIdentifier(context) { userIdentifier ->
            val prefs = getPreferences(context, false)
            callback(prefs?.getBoolean(userIdentifier + SLASH + KEY_LIVE_SENSOR_CARD_COLLAPSED, false) ?: false)
        }
    }

    @JvmStatic
    fun getAnimationDisplayDrive(context: Context?, callback: (DisplayCategoryManifest?) -> Unit) {
        if(context == null) return

        // Reads from the encrypted store under one key with no identifier prefix, so the lookup
        // only delays the read. Gson returns null for a missing value, so the callback then
        // receives null.
        AccountManager.getUserIdentifier(context) {
            val prefs = getPreferences(context, true)
            val gson = Gson()
            callback(gson.fromJson(prefs?.getString(KEY_DISPLAY_ANIMATION_DRIVE, null), DisplayCategoryManifest::class.java))
        }
    }

    fun getStatusDriveUI(context: Context?, callback: (Boolean) -> Unit) {
        if(context == null) return

        // Per-user flag written by setStatusDriveUI, false by default.
        AccountManager.getUserIdentifier(context) { userId ->
            val prefs = getPreferences(context, false)
            callback(prefs?.getBoolean(userId + SLASH + KEY_STATUS_DRIVE_UI, false) ?: false)
        }
    }

    fun getAppTheme(context: Context?): Int {
        val prefs = getPreferences(context, false)
        // Stores a style resource id, so R.style.AppTheme is the result when nothing has been set
        // or the store is unavailable.
        return prefs?.getInt(KEY_APP_THEME, R.style.AppTheme) ?: R.style.AppTheme
    }

    @JvmStatic
    fun getIgnoredExpiredAuthentication(context: Context?): Boolean {
        // Read from the encrypted store; clearUserToken removes it together with the token.
        val prefs = getPreferences(context, true)
        return prefs?.getBoolean(KEY_IGNORED_EXPIRED_AUTHENTICATION, false) ?: false
    }

    @JvmStatic
    fun isSavedTokenForAnInstructor(context: Context?): Boolean {

        // Read from the plain store, where setUserTokenSync writes it beside the expiry.
        val prefs = getPreferences(context, false)

        return prefs?.getBoolean(KEY_IS_INSTRUCTOR, false) ?: false

    }

    /** Loads the stored Find My Robot list, falling back to (and saving) the default list.  */
    fun getShowFindMyRobot(): ArrayList<FindMyRobotData> {
        // Besides a missing or empty value, any exception while reading or parsing the JSON also
        // resets the stored list to the seven-entry default from defaultValueListFMR and returns
        // that list.
        val prefs = getPreferences(SprkApplication.instance, false)
        return try {
            val data = prefs?.getString(KEY_SHOW_FIND_MY_ROBOT, "")
            if (data == null || data.isEmpty()) {
                val dataTest = defaultValueListFMR()
                setShowFindMyRobot(dataTest)
                dataTest
            } else {
                Util.buildGson().fromJson(data, object : TypeToken<ArrayList<FindMyRobotData>>() {}.type)
            }
        } catch (ex: Exception) {
            val data = defaultValueListFMR()
            setShowFindMyRobot(data)
            data
        }
    }


    @JvmStatic
    fun shouldShowAimHint(context: Context?, callback: (Boolean) -> Unit) {
        if (context == null) return
        AccountManager.getUserIdentifier(context) { userId ->
            val sharedPreferences = getPreferences(context, false)
            // The hint shows (true) when the store is unavailable or the per-user key has never
            // been written.
            val default = true
            callback(sharedPreferences == null || sharedPreferences.getBoolean(userId + SLASH + KEY_AIM_HINT, default))
        }
    }

    fun getRobotSpeakerVolume(context: Context?, callback: (Int) -> Unit) {
        if (context == null) return
        AccountManager.getUserIdentifier(context) { userId ->
            val sharedPreferences = getPreferences(context, false)
            // 255 when the store is unavailable or no per-user volume has been stored.
            callback(sharedPreferences?.getInt(userId + SLASH + KEY_ROBOT_SPEAKER_VOLUME, 255) ?: 255)
        }
    }

    @JvmStatic
    fun hasProgramsOnboardingRun(context: Context?, callback: (Boolean) -> Unit) {
        if (context == null) return
        AccountManager.getUserIdentifier(context) { userId ->
            val sharedPreferences = getPreferences(context, false)
            // False when the store is unavailable or the per-user flag is missing, so onboarding
            // counts as not yet run.
            callback(sharedPreferences != null
                    && sharedPreferences.getBoolean(userId + SLASH + KEY_HAS_PROGRAMS_ONBOARDING_RUN, false))
        }
    }

    /**
     * Global flag, not per user, written by setSensorDataOnboardingShown.
     */
    fun hasSensorDataOnboardingAlreadyBeenShown(context: Context?): Boolean {
        val prefs = getPreferences(context, false)
        return prefs?.getBoolean(KEY_HAS_SENSOR_DATA_ONBOARDING_ALREADY_BEEN_SHOWN, false) ?: false
    }


    /**
     * Shortcut that always applies the stored robot brightness to the colour.
     */
    fun getColour(robotType: RobotType, callback: (Int, Int, Int) -> Unit) = getColour(robotType, true, callback)

    /** Passes the user's colour to [callback], scaled by the robot brightness if [brightnessFactor] is set.  */
    @JvmStatic
    fun getColour(robotType: RobotType, brightnessFactor: Boolean, callback: (Int, Int, Int) -> Unit) {
        // Defaults are picked by robot type before the store is read, so they apply both when the
        // store is unavailable and when a channel key is missing.
        var red = COLOUR_DEFAULT_RED
        var green = COLOUR_DEFAULT_GREEN
        var blue = COLOUR_DEFAULT_BLUE
        if (robotType == RobotType.BOLT_PLUS) {
            red = COLOUR_DEFAULT_RED_BOLT_PLUS
            green = COLOUR_DEFAULT_GREEN_BOLT_PLUS
            blue = COLOUR_DEFAULT_BLUE_BOLT_PLUS
        }

        // The application instance is used for both the identifier lookup and the store, so the
        // result does not depend on any caller context.
        AccountManager.getUserIdentifier(SprkApplication.instance) { userId ->
            val sharedPreferences = getPreferences(SprkApplication.instance, false)
            if (sharedPreferences == null) {
                callback(red, green, blue)
                return@getUserIdentifier
            }
            if (brightnessFactor) {
                // The stored brightness is a percentage. For example, 50 gives a factor of 0.5,
                // and a stored red of 200 comes out as 100.
                val brightness = sharedPreferences.getInt(userId + SLASH + KEY_ROBOT_BRIGHTNESS, 100) * 0.01f
                callback(getColour(KEY_COLOUR_RED, red, sharedPreferences, userId, brightness),
                        getColour(KEY_COLOUR_GREEN, green, sharedPreferences, userId, brightness),
                        getColour(KEY_COLOUR_BLUE, blue, sharedPreferences, userId, brightness))

            } else {
                // Factor 1.0 passes the stored channel values through unchanged.
                val brightness = 1.0f
                callback(getColour(KEY_COLOUR_RED, red, sharedPreferences, userId, brightness),
                        getColour(KEY_COLOUR_GREEN, green, sharedPreferences, userId, brightness),
                        getColour(KEY_COLOUR_BLUE, blue, sharedPreferences, userId, brightness))
            }
        }
    }

    /**
     * Reads one channel for the user and scales it, truncating with toInt. For example, blue 202
     * at brightness 33 gives 202 × 0.33 = 66.66, which becomes 66.
     */
    private fun getColour(colour: String, defaultValue: Int, sharedPreferences: SharedPreferences, userId: String, brightness: Float): Int {
        return try {
            val colourColor = sharedPreferences.getInt(userId + SLASH + colour, defaultValue)
            (colourColor * brightness).toInt()
        } catch (ex: ClassCastException) {
            // Older values may have been stored as floats
            (sharedPreferences.getFloat(userId + SLASH + colour, defaultValue.toFloat()) * brightness).toInt()
        }

    }

    @JvmStatic
    fun getColourSync(robotType: RobotType, brightnessFactor: Boolean): ColorPreference {
        // Blocking version of getColour with the same defaults and scaling, returning the three
        // channels as a ColorPreference instead of passing them to a callback.
        val red: Int
        val green: Int
        val blue: Int
        if (robotType == RobotType.BOLT_PLUS) {
            red = COLOUR_DEFAULT_RED_BOLT_PLUS
            green = COLOUR_DEFAULT_GREEN_BOLT_PLUS
            blue = COLOUR_DEFAULT_BLUE_BOLT_PLUS
        } else {
            red = COLOUR_DEFAULT_RED
            green = COLOUR_DEFAULT_GREEN
            blue = COLOUR_DEFAULT_BLUE
        }

        val userId = AccountManager.getUserIdentifierSync(SprkApplication.instance)
        val sharedPreferences = getPreferences(SprkApplication.instance, false)
        if (sharedPreferences == null) {
            return ColorPreference(red, green, blue)
        }
        if (brightnessFactor) {
            // Same percentage-to-factor conversion as the callback version, with 100 read when no
            // brightness is stored.
            val brightness = sharedPreferences.getInt(userId + SLASH + KEY_ROBOT_BRIGHTNESS, 100) * 0.01f
            return ColorPreference(getColour(KEY_COLOUR_RED, red, sharedPreferences, userId, brightness),
                    getColour(KEY_COLOUR_GREEN, green, sharedPreferences, userId, brightness),
                    getColour(KEY_COLOUR_BLUE, blue, sharedPreferences, userId, brightness))

        } else {
            val brightness = 1.0f
            return ColorPreference(getColour(KEY_COLOUR_RED, red, sharedPreferences, userId, brightness),
                    getColour(KEY_COLOUR_GREEN, green, sharedPreferences, userId, brightness),
                    getColour(KEY_COLOUR_BLUE, blue, sharedPreferences, userId, brightness))
        }
    }

    fun shouldShowBluetoothPrompt(context: Context?): Boolean {
        // Don't display the Bluetooth prompt on an emulator
        if (isEmulator()) return false
        // Global key; the prompt shows (true) until setShowBluetoothPrompt stores false.
        val prefs = getPreferences(context, false)
        val default = true
        return prefs?.getBoolean(KEY_BT_PROMPT, default) ?: default
    }

    fun userHasPreferencesOnDevice(context: Context?, userIdentifier: String): Boolean {
        val prefs = getPreferences(context, false)
        // The per-user first-build-visit key is written by copyGuestPreferencesToUser, so its
        // presence is used as the sign that this identifier has settings saved on the device.
        return prefs?.contains("$userIdentifier/$KEY_IS_FIRST_BUILD_ACTIVITY_VISIT") ?: false
    }

    @JvmStatic
    fun getClassCode(context: Context?): String {
        // Class code from the encrypted store, or an empty string when it is absent or the context
        // is null.
        val prefs = getPreferences(context, true)
        return prefs?.getString(KEY_CLASS_CODE, "") ?: ""
    }

    @JvmStatic
    fun getUserToken(context: Context?): String {
        // Token from the encrypted store, or an empty string when it is absent or the context is
        // null.
        val prefs = getPreferences(context, true)
        return prefs?.getString(KEY_TOKEN, "") ?: ""
    }

    @JvmStatic
    fun getValidUserToken(context: Context?): String {
        // Passes true as the fallback, so when the store is unavailable the token counts as
        // expired and the result is an empty string.
        return if (isUserTokenExpired(context, true)) "" else getUserToken(context)
    }

    @JvmStatic
    fun getAppLaunchCount(context: Context?): Int {
        // Zero until incrementAppLaunchCount has run at least once.
        val prefs = getPreferences(context, false)
        return if (prefs != null) {
            prefs.getInt(KEY_APP_LAUNCH_COUNT, 0)
        } else 0
    }

    @JvmStatic
    fun getLastServerUpdate(key: String): Long {
        // Timestamp stored under a key chosen by the caller; 0 when it was never set, which is
        // also the value clearLastServerUpdate writes.
        val sharedPreferences = getPreferences(SprkApplication.instance, false)
        return sharedPreferences?.getLong(key, 0) ?: 0
    }

    /**
     * Global flag, set only by setAcceptedTermsOfUse.
     */
    fun getAcceptedTermsOfUse(): Boolean {
        val sharedPreferences = getPreferences(SprkApplication.instance, false)
        return sharedPreferences?.getBoolean(KEY_USER_TERMS_OF_USE, false) ?: false
    }

    @JvmStatic
    fun getDisableCommunityTab(context: Context?): Boolean {
        // Read from the encrypted store and false until setDisableCommunityTab writes it.
        val prefs = getPreferences(context, true)
        return prefs?.getBoolean(KEY_DISABLE_COMMUNITY_TAB, false) ?: false
    }

    fun isSpenAndMouseEnabled(context: Context?): Boolean {

        val prefs = getPreferences(context, false)
        // Plain-store flag flipped by toggleMouseAndSpenSupport.
        return prefs?.getBoolean(KEY_SPEN_MOUSE_ENABLED, false) ?: false
    }

    @JvmStatic
    fun getNoDataUser(context: Context?): Boolean {
        // Encrypted-store flag written by setNoDataUser.
        val prefs = getPreferences(context, true)
        return prefs?.getBoolean(KEY_NO_DATA_USER_MODE, false) ?: false
    }

    /**
     * Global flag, true until setShowGettingStarted stores false.
     */
    fun getShowGettingStarted() = getPreferences(SprkApplication.instance, false)?.getBoolean(KEY_SHOW_GETTING_STARTED, true)
            ?: true

    fun getShowTextToSpeech(): Boolean {
        return getPreferences(SprkApplication.instance, false)?.getBoolean(KEY_SHOW_TEXT_TO_SPEECH, false)
                ?: false
    }

    /**
     * False until setFirstsOpenApp writes true; nothing here writes false back.
     */
    fun getFirstsOpenApp() = getPreferences(SprkApplication.instance, false)?.getBoolean(KEY_USER_FIRST_OPEN_APP, false)
            ?: false

    /**
     * Page number stored under a caller key; clearPagingToken removes the key, so the next read
     * returns 0 again.
     */
    fun getPagingToken(key: String) = getPreferences(SprkApplication.instance, false)?.getInt(key, 0)
            ?: 0

    fun getDarkMode() : DayNightMode {
        // Falls back to the SYSTEM id when the key is missing, then maps the id back through
        // DayNightMode.valueOf.
        var value =  getPreferences(SprkApplication.instance, false)?.getInt(KEY_DARK_MODE, DayNightMode.SYSTEM.id)
            ?: DayNightMode.SYSTEM.id
        return DayNightMode.valueOf(value)
    }

    fun getPlatformMode() : PlatformMode {
        // A missing key reads as the UNDEFINED id, and both that case and a stored UNDEFINED id
        // resolve to PlatformMode.default().
        val value =  getPreferences(SprkApplication.instance, false)?.getInt(KEY_PLATFORM_MODE, PlatformMode.UNDEFINED.id)
            ?: PlatformMode.UNDEFINED.id
        return if (value == PlatformMode.UNDEFINED.id) PlatformMode.default() else PlatformMode.get(value)
    }

    fun getProgramLanguage() : ProgramLanguage {
        // The stored value is a constant name written by setProgramLanguage; without one the
        // default language's name is used.
        val value =  getPreferences(SprkApplication.instance, false)?.getString(KEY_PROGRAM_LANGUAGE, ProgramLanguage.default().name)
            ?: ProgramLanguage.default().name
        return ProgramLanguage.valueOf(value)
    }

    /**
     * Check if the user OAuth token has expired.
     *
     *
     * If the expiry time isn't set but there's a token, the token is treated as non-expired.
     * @param context
     * @param defaultValue Returned when the preferences are not available.
     * @return If the token has expired or not.
     */
    @JvmStatic
    fun isUserTokenExpired(context: Context?, defaultValue: Boolean): Boolean {
        // defaultValue is returned only when the context is null; otherwise the plain store is
        // used.
        val prefs = getPreferences(context, false) ?: return defaultValue
        // The expiry comes from the plain store, while getUserToken reads the token from the
        // encrypted store.
        val expiry = prefs.getLong(KEY_TOKEN_EXPIRY, 0)
        if (expiry == 0L) {
            // With no expiry stored, an empty token counts as expired and any non-empty token
            // counts as valid.
            return getUserToken(context).isEmpty()
        }
        val now = System.currentTimeMillis()
            // An expiry exactly equal to the current time already counts as expired.
            Timber.d("isUserTokenExpired expiryLong: $expiry expired: ${expiry <= now}")
            return expiry <= now
    }

    /**
     * To check if the token is about to get expired.
     * @param defaultValue Returned when the preferences are not available.
     * @return True if the token expires within the next five minutes and false otherwise.
     */
    @JvmStatic
    fun isUserTokenAboutToExpire(context: Context?, defaultValue: Boolean): Boolean {
        val prefs = getPreferences(context, false) ?: return defaultValue
        // A missing expiry reads as 0, so this returns true whenever no expiry has been stored.
        val expiry = prefs.getLong(KEY_TOKEN_EXPIRY, 0)
        val now = System.currentTimeMillis()
        // 300000 ms is the five-minute window. For example, at now = 1,000,000 an expiry of
        // 1,200,000 is at most 1,300,000, so the result is true.
        return expiry <= (now + 300000)
    }

    @JvmStatic
    fun hasFirstTimeTextCanvasModalBeenShown(context: Context?): Boolean {
        // Global flag written by setHasFirstTimeTextCanvasModalBeenShown.
        val sharedPreferences = getPreferences(context, false)
        return sharedPreferences?.getBoolean(KEY_TEXT_CANVAS_FIRST_TIME_MODAL_SHOWN, false)
                ?: false
    }

    @JvmStatic
    fun hasFirstTimeQRCodeHelpBeenShown(context: Context?): Boolean {
        // Global flag written by setFirstTimeQRCodeHelpBeenShown.
        val sharedPreferences = getPreferences(context, false)
        return sharedPreferences?.getBoolean(KEY_QR_CODE_HELP_FIRST_TIME_MODAL_SHOWN, false)
            ?: false
    }

    @JvmStatic
    fun hasShownFeedbackRequest(context: Context?, callback: (Boolean) -> Unit){
        if (context == null) return
        AccountManager.getUserIdentifier(context) { userId ->
            val sharedPreferenceFeedback = getPreferences(context, false)
            // Per-user flag; false when the store is unavailable or the flag has never been
            // written.
            callback((sharedPreferenceFeedback?.getBoolean(userId + SLASH + KEY_FEEDBACK_REQUEST_SHOWN, false))
                    ?: false)

        }
    }

    @JvmStatic
    fun hasShownCameraOverlay(context: Context?, callback: (Boolean) -> Unit){
        if (context == null) return
        AccountManager.getUserIdentifier(context) { userId ->
            val sharedPreferenceFeedback = getPreferences(context, false)
            // Per-user flag written by setHasShownCameraOverlay, false by default.
            callback((sharedPreferenceFeedback?.getBoolean(userId + SLASH + KEY_CAMERA_OVERLAY_SHOWN, false))
                    ?: false)
        }
    }

    // endregion

    // region Setters

    @JvmStatic
    fun clearLastServerUpdate() {
        // Sets the four repository timestamps to 0 in one commit; getLastServerUpdate returns the
        // same 0 for a key that was never set.
        val editor = getEditor(SprkApplication.instance, false) ?: return
        editor.putLong(HomeRepository.UPDATE_KEY, 0)
        editor.putLong(MyProgramRepository.UPDATE_KEY, 0)
        editor.putLong(StudentsProgramsViewModel.UPDATE_KEY, 0)
        editor.putLong(TeachersProgramsViewModel.UPDATE_KEY, 0)
        editor.commit()
    }

    @JvmStatic
    fun setLastServerUpdate(key: String, value: Long) {
        // Stores the timestamp under the caller's key, the same key getLastServerUpdate reads.
        val editor = getEditor(SprkApplication.instance, false) ?: return
        editor.putLong(key, value)
        editor.commit()
    }

    fun setPagingToken(key: String, nextPage: Int) {
        // Writes the next page number under the caller's key; getPagingToken reads it.
        val editor = getEditor(SprkApplication.instance, false) ?: return
        editor.putInt(key, nextPage)
        editor.commit()
    }

    fun clearPagingToken(key: String) {
        val editor = getEditor(SprkApplication.instance, false) ?: return
        editor.remove(key)
        editor.commit()
    }

    /**
     * This should be called when the platform changes so it can be updated in preferences.
     * @param mode
     */
    fun setPlatformMode(mode: PlatformMode) {
        try{
            // Any exception from opening or writing the store is logged instead of thrown.
            val editor = getEditor(SprkApplication.instance, false) ?: return
            editor.putInt(KEY_PLATFORM_MODE, mode.id)
            editor.apply()
            editor.commit()
        }catch (ex: Exception){
            Timber.e(ex, "PrefsManager.setPlatformMode: ${mode.id}")
        }
    }

    /**
     * This should be called when the program language changes so it can be updated in preferences.
     * @param language
     */
    fun setProgramLanguage(language: ProgramLanguage) {
        try{
            // Any failure is logged and not thrown, as in setPlatformMode.
            val editor = getEditor(SprkApplication.instance, false) ?: return
            editor.putString(KEY_PROGRAM_LANGUAGE, language.name)
            editor.apply()
            editor.commit()
        }catch (ex: Exception){
            Timber.e(ex, "PrefsManager.setProgramLanguage: ${language.name}")
        }
    }

    @JvmStatic
    fun setOnBoardingRun(context: Context?, status: Boolean) {
        // Global onboarding flag; no getter in this object reads KEY_IS_ONBOARDING_RUN.
        val editor = getEditor(context, false) ?: return
        editor.putBoolean(KEY_IS_ONBOARDING_RUN, status)
        editor.commit()

    }

    fun setUserMode(context: Context?, userMode: UserMode) {
        // Stores the enum name that getUserMode parses back with valueOf.
        val editor = getEditor(context, false) ?: return

        editor.putString(KEY_USER_MODE, userMode.name)
        editor.commit()
    }

    fun setAcceptedTermsOfUse() {
        // Writes true; only clearTermsOfUse removes it.
        val editor = getEditor(SprkApplication.instance, false) ?: return

        editor.putBoolean(KEY_USER_TERMS_OF_USE, true)
        editor.commit()
    }

    fun setFirstsOpenApp(){
        // Writes true only; this object never sets it back to false.
        val editor = getEditor(SprkApplication.instance, false) ?: return
        editor.putBoolean(KEY_USER_FIRST_OPEN_APP, true)
        editor.commit()
    }

    fun incrementAppLaunchCount(context: Context?) {
        // Reads the current count, then writes it plus one; for example, 4 becomes 5. Nothing is
        // written if either the store or the editor is unavailable.
        val prefs = getPreferences(context, false)
        val editor = getEditor(context, false)
        if (prefs != null && editor != null) {
            editor.putInt(KEY_APP_LAUNCH_COUNT, prefs.getInt(KEY_APP_LAUNCH_COUNT, 0) + 1)
            editor.commit()
        }
    }

    /** This should be called when the speed changes so it can be updated in preferences.  */
    @JvmStatic
    fun setSpeed(context: Context?, speed: Float) {

        if (context == null) return
        // Writes under the identifier delivered by the callback, so the speed belongs to that
        // user.
        AccountManager.getUserIdentifier(context) { userId ->
            val editor = getEditor(context, false)
            editor?.putFloat(userId + SLASH + KEY_SPEED, speed)
            editor?.commit()
        }
    }

    @JvmStatic
    fun setColour(context: Context?, red: Int, green: Int, blue: Int) {
        if (context == null) return
        // All three channels are saved unscaled in one commit; brightness is applied only when
        // getColour or getColourSync reads them.
        AccountManager.getUserIdentifier(context) { userId ->
            val editor = getEditor(context, false)
            editor?.putInt(userId + SLASH + KEY_COLOUR_RED, red)
            editor?.putInt(userId + SLASH + KEY_COLOUR_GREEN, green)
            editor?.putInt(userId + SLASH + KEY_COLOUR_BLUE, blue)
            editor?.commit()
        }
    }

    @JvmStatic
    fun setRobotBrightness(context: Context?, brightness: Int, callback: ((Int, Int, Int) -> Unit)? = null) {
        if (context == null) return
        AccountManager.getUserIdentifier(context) { userId ->
            val editor = getEditor(context, false)
            // After the commit, a given callback receives the colour for
            // RobotData.defaultRobotType() with the new brightness already applied.
            editor?.putInt(userId + SLASH + KEY_ROBOT_BRIGHTNESS, brightness)
            editor?.commit()
            callback?.let { getColour(RobotData.defaultRobotType(), it) }
        }
    }

    fun setAnimationDisplayDrive(context: Context?, animation: DisplayCategoryManifest) {
        if (context == null) return

        AccountManager.getUserIdentifier(context) {
            // Writes the manifest as Gson JSON to the encrypted store under a single key with no
            // identifier prefix, the key getAnimationDisplayDrive reads.
            val editor = getEditor(context, true)
            val gson = Gson()
            editor?.putString(KEY_DISPLAY_ANIMATION_DRIVE, gson.toJson(animation))
            editor?.commit()
        }
    }

    fun setStatusDriveUI(context: Context?, isLinked: Boolean) {
        if (context == null) return

        AccountManager.getUserIdentifier(context) { userId ->
            val editor = getEditor(context, false)
            // Per-user flag that getStatusDriveUI reads.
            editor?.putBoolean(userId + SLASH + KEY_STATUS_DRIVE_UI, isLinked)
            editor?.commit()
        }
    }

    @JvmStatic
    fun setHasFirstTimeTextCanvasModalBeenShown(context: Context?, hasBeenShown: Boolean) {
        // Global flag read by hasFirstTimeTextCanvasModalBeenShown.
        val editor = getEditor(context, false) ?: return
        editor.putBoolean(KEY_TEXT_CANVAS_FIRST_TIME_MODAL_SHOWN, hasBeenShown)
        editor.commit()
    }

    @JvmStatic
    fun setFirstTimeQRCodeHelpBeenShown(context: Context?, hasBeenShown: Boolean) {
        // Global flag read by hasFirstTimeQRCodeHelpBeenShown.
        val editor = getEditor(context, false) ?: return
        editor.putBoolean(KEY_QR_CODE_HELP_FIRST_TIME_MODAL_SHOWN, hasBeenShown)
        editor.commit()
    }

    @JvmStatic
    fun setHasShownFeedbackRequest(context: Context?, hasShown: Boolean) {
        if (context == null) return
        AccountManager.getUserIdentifier(context) { userId ->
            val editor = getEditor(context, false)
            // Per-user flag read by hasShownFeedbackRequest.
            editor?.putBoolean(userId + SLASH + KEY_FEEDBACK_REQUEST_SHOWN, hasShown)
            editor?.commit()
        }
    }

    fun setHasShownCameraOverlay(context: Context?, hasShown: Boolean) {
        if (context == null) return
        AccountManager.getUserIdentifier(context) { userId ->
            val editor = getEditor(context, false)
            // Per-user flag read by hasShownCameraOverlay.
            editor?.putBoolean(userId + SLASH + KEY_CAMERA_OVERLAY_SHOWN, hasShown)
            editor?.commit()
        }
    }

    @JvmStatic
    fun setHasProgramsOnboardingRun(context: Context?, hasRun: Boolean) {
        if (context == null) return
        AccountManager.getUserIdentifier(context) { userId ->
            val editor = getEditor(context, false)
            // Per-user flag read by hasProgramsOnboardingRun.
            editor?.putBoolean(userId + SLASH + KEY_HAS_PROGRAMS_ONBOARDING_RUN, hasRun)
            editor?.commit()
        }
    }

    fun setShowGettingStarted(show: Boolean) {
        // Global flag read by getShowGettingStarted.
        val editor = getEditor(SprkApplication.instance, false) ?: return
        editor.putBoolean(KEY_SHOW_GETTING_STARTED, show)
        editor.commit()
    }

    fun setShowTextToSpeech(show: Boolean) {
        // Global flag read by getShowTextToSpeech.
        val editor = getEditor(SprkApplication.instance, false) ?: return
        editor.putBoolean(KEY_SHOW_TEXT_TO_SPEECH, show)
        editor.commit()
    }

    fun resetUserPreferences(context: Context?, userIdentifier: String) {
        // Removes ten per-user keys in one commit. Brightness, speaker volume, live sensor card,
        // drive UI, feedback, camera overlay and no-internet-hint keys for that identifier are
        // kept.
        val editor = getEditor(context, false)
        editor?.remove(userIdentifier + SLASH + KEY_SPEED)
        editor?.remove(userIdentifier + SLASH + KEY_COLOUR_RED)
        editor?.remove(userIdentifier + SLASH + KEY_COLOUR_GREEN)
        editor?.remove(userIdentifier + SLASH + KEY_COLOUR_BLUE)
        editor?.remove(userIdentifier + SLASH + KEY_AIM_HINT)
        editor?.remove(userIdentifier + SLASH + KEY_BT_PROMPT)
        editor?.remove(userIdentifier + SLASH + KEY_HAS_PROGRAMS_ONBOARDING_RUN)
        editor?.remove(userIdentifier + SLASH + KEY_IS_FIRST_BUILD_ACTIVITY_VISIT)
        editor?.remove(userIdentifier + SLASH + KEY_IS_FIRST_EXPLORE_ACTIVITY_VISIT)
        editor?.remove(userIdentifier + SLASH + KEY_LAST_CONNECTED_ROBOT_TYPE)

        editor?.commit()
    }

    fun copyGuestPreferencesToUser(context: Context?, userIdentifier: String) {
        // Returns without writing unless both the store and the editor are available.
        val prefs = getPreferences(context, false) ?: return
        val editor = getEditor(context, false) ?: return

        // The guest brightness is scaled by 0.01 and back by 100, then truncated with toInt, so
        // the copy equals the guest value up to float rounding.
        val brightness = prefs.getInt("GUEST/$KEY_ROBOT_BRIGHTNESS", 100) * 0.01f
        val newBrightness = (brightness * 100).toInt()

        // Speed falls back to 1 when the guest never stored one.
        editor.putFloat(userIdentifier + SLASH + KEY_SPEED, prefs.getFloat("GUEST/$KEY_SPEED", 1f))
        editor.putInt(userIdentifier + SLASH + KEY_ROBOT_BRIGHTNESS, newBrightness)
        // The copied colours are stored unscaled, because the brightness is copied separately and
        // applied when the colour is read. The defaults 0, 133 and 202 match
        // COLOUR_DEFAULT_RED, _GREEN and _BLUE.
        editor.putInt(userIdentifier + SLASH + KEY_COLOUR_RED, getColour(KEY_COLOUR_RED, 0, prefs, "GUEST", 1.0f))
        editor.putInt(userIdentifier + SLASH + KEY_COLOUR_GREEN, getColour(KEY_COLOUR_GREEN, 133, prefs, "GUEST", 1.0f))
        editor.putInt(userIdentifier + SLASH + KEY_COLOUR_BLUE, getColour(KEY_COLOUR_BLUE, 202, prefs, "GUEST", 1.0f))
        // The guest flags are copied with the same defaults the per-user getters use; for example,
        // the aim hint defaults to true and programs onboarding to false.
        editor.putBoolean(userIdentifier + SLASH + KEY_AIM_HINT, prefs.getBoolean("GUEST/$KEY_AIM_HINT", true))
        editor.putBoolean(userIdentifier + SLASH + KEY_BT_PROMPT, prefs.getBoolean("GUEST/$KEY_BT_PROMPT", true))
        editor.putBoolean(userIdentifier + SLASH + KEY_HAS_PROGRAMS_ONBOARDING_RUN, prefs.getBoolean("GUEST/$KEY_HAS_PROGRAMS_ONBOARDING_RUN", false))
        editor.putBoolean(userIdentifier + SLASH + KEY_IS_FIRST_BUILD_ACTIVITY_VISIT, prefs.getBoolean("GUEST/$KEY_IS_FIRST_BUILD_ACTIVITY_VISIT", true))
        editor.putBoolean(userIdentifier + SLASH + KEY_IS_FIRST_EXPLORE_ACTIVITY_VISIT, prefs.getBoolean("GUEST/$KEY_IS_FIRST_EXPLORE_ACTIVITY_VISIT", true))
        // One commit writes every copied key, including the first-build-visit key that
        // userHasPreferencesOnDevice checks.
        editor.commit()
    }


    /** Stores the type of the robot last connected by the current user.  */
    fun setLastUsedRobotType(context: Context?, robotType: RobotType, callback: (() -> Unit)? = null) {
        if (context == null) return
        AccountManager.getUserIdentifier(context) { userId ->
            val editor = getEditor(context, false)
            if (editor != null) {
                editor.putString(userId + SLASH + KEY_LAST_CONNECTED_ROBOT_TYPE, robotType.name)
                editor.commit()
                callback?.invoke()
            }
        }
    }

    fun setLiveSensorCardCollapsed(context: Context?, collapsed: Boolean) {
        if (context == null) return
        AccountManager.getUserIdentifier(context) { userId ->
            val editor = getEditor(context, false)
            // Per-user flag read by isLiveSensorCardCollapsed.
            editor?.putBoolean(userId + SLASH + KEY_LIVE_SENSOR_CARD_COLLAPSED, collapsed)
            editor?.commit()
        }
    }

    @JvmStatic
    fun setShowAimHint(context: Context?, show: Boolean) {

        if (context == null) return
        AccountManager.getUserIdentifier(context) { userId ->
            val editor = getEditor(context, false)
            // Per-user flag read by shouldShowAimHint.
            editor?.putBoolean(userId + SLASH + KEY_AIM_HINT, show)
            editor?.commit()
        }
    }

    fun setSensorDataOnboardingShown(context: Context?, alreadyShown: Boolean) {
        // Global flag read by hasSensorDataOnboardingAlreadyBeenShown.
        val editor = getEditor(context, false)
        editor?.putBoolean(KEY_HAS_SENSOR_DATA_ONBOARDING_ALREADY_BEEN_SHOWN, alreadyShown)
        editor?.commit()
    }

    fun setShowBluetoothPrompt(context: Context?, show: Boolean) {
        val editor = getEditor(context, false)
        // Global key read by shouldShowBluetoothPrompt.
        editor?.putBoolean(KEY_BT_PROMPT, show)
        editor?.commit()
    }

    fun setShowFindMyRobot(data: ArrayList<FindMyRobotData>) {
        // Serialises the whole list with Util.buildGson, the same setup getShowFindMyRobot uses to
        // parse it.
        val editor = getEditor(SprkApplication.instance, false) ?: return
        editor.putString(KEY_SHOW_FIND_MY_ROBOT, Util.buildGson().toJson(data))
        editor.commit()
        return
    }

    fun setRobotSpeakerVolume(context: Context?, volume: Int) {
        if (context == null) return
        AccountManager.getUserIdentifier(context) { userId ->
            val editor = getEditor(context, false)
            // Per-user volume read by getRobotSpeakerVolume.
            editor?.putInt(userId + SLASH + KEY_ROBOT_SPEAKER_VOLUME, volume)
            editor?.commit()
        }
    }

    fun setClassCode(context: Context?, classCode: String) {
        // Stored in the encrypted store, where getClassCode reads it.
        val editor: SharedPreferences.Editor = getEditor(context, true) ?: return
        editor.putString(KEY_CLASS_CODE, classCode)
        editor.commit()
    }

    fun clearClassCode(context: Context?) {
        val editor: SharedPreferences.Editor = getEditor(context, true) ?: return
        // After removal, getClassCode returns an empty string.
        editor.remove(KEY_CLASS_CODE)
        editor.commit()
    }

    @JvmStatic
    fun setShowNoInternetProgramHint(context: Context?, show: Boolean) {
        if (context == null) return
        AccountManager.getUserIdentifier(context) { userId ->
            val editor = getEditor(context, false)
            // Per-user flag read by shouldShowNoInternetProgramHint.
            editor?.putBoolean(userId + SLASH + KEY_PROGRAM_NO_INTERNET_HINT, show)
            editor?.commit()
        }
    }

    @JvmStatic
    fun setProgramGetStarted(context: Context?, isProgramGetStarted: Boolean) {
        // Global flag read by getProgramGetStarted.
        val editor = getEditor(context, false) ?: return
        editor.putBoolean(KEY_PROGRAM_GET_STARTED, isProgramGetStarted)
        editor.commit()
    }

    @JvmStatic
    fun shouldShowNoInternetProgramHint(context: Context?, callback: (Boolean) -> Unit) {
        if (context == null) return
        AccountManager.getUserIdentifier(context) { userId ->
            val sharedPreferences = getPreferences(context, false)
            // The hint shows when the store is unavailable or the per-user flag was never written.
            callback(sharedPreferences == null || sharedPreferences.getBoolean(userId + SLASH + KEY_PROGRAM_NO_INTERNET_HINT, true))
        }
    }

    fun setDisableCommunityTab(context: Context?, isDisable: Boolean) {

        // Encrypted-store flag read by getDisableCommunityTab.
        val editor: SharedPreferences.Editor = getEditor(context, true) ?: return
        editor.putBoolean(KEY_DISABLE_COMMUNITY_TAB, isDisable)
        editor.commit()
    }

    fun setNoDataUser(context: Context?, isNoDataUser: Boolean) {

        // Encrypted-store flag read by getNoDataUser.
        val editor: SharedPreferences.Editor = getEditor(context, true) ?: return
        editor.putBoolean(KEY_NO_DATA_USER_MODE, isNoDataUser)
        editor.commit()
    }

    fun setIgnoredExpiredAuthentication(context: Context?, isIgnored: Boolean) {

        // Encrypted-store flag read by getIgnoredExpiredAuthentication and removed by
        // clearUserToken.
        val editor: SharedPreferences.Editor = getEditor(context, true) ?: return
        editor.putBoolean(KEY_IGNORED_EXPIRED_AUTHENTICATION, isIgnored)
        editor.commit()
    }

    fun setDarkMode(mode : DayNightMode){
        // Stores the mode's Int id, which getDarkMode maps back with DayNightMode.valueOf.
        val editor = getEditor(SprkApplication.instance, false) ?: return
        editor.putInt(KEY_DARK_MODE, mode.id)
        editor.commit()
    }

    fun toggleMouseAndSpenSupport(context: Context?) {
        // Reads the current value, false when missing, and writes its negation, so the first
        // toggle stores true.
        val prefs = getPreferences(context, false)
        val editor = getEditor(context, false)

        if (prefs == null || editor == null) return

        val spenMouse = prefs.getBoolean(KEY_SPEN_MOUSE_ENABLED, false)

        editor.putBoolean(KEY_SPEN_MOUSE_ENABLED, !spenMouse)
        editor.commit()
    }

    /**
     * Sets user token and expiry
     * @param context
     * @param token user token
     * @param expiry user token expiry
     * @param isInstructor is user an instructor
     */
    fun setUserTokenSync(context: Context?, token: String, expiry: Date, isInstructor: Boolean) {
        // Writes nothing unless both stores can be opened. The token goes to the encrypted store;
        // the expiry and instructor flag go to the plain store, each store committed on its own.
        val secureEditor = getEditor(context, true)
        val insecureEditor = getEditor(context, false)
        if (secureEditor == null || insecureEditor == null) return
        secureEditor.putString(KEY_TOKEN, token)
        secureEditor.commit()
        // Stored as epoch milliseconds, the unit isUserTokenExpired compares against
        // System.currentTimeMillis.
        insecureEditor.putLong(KEY_TOKEN_EXPIRY, expiry.time)
        insecureEditor.putBoolean(KEY_IS_INSTRUCTOR, isInstructor)
        insecureEditor.commit()
    }

    //endregion

    // region Clear
    fun setAppTheme(context: Context?, themeId: Int) {
        // Stores the style resource id that getAppTheme returns.
        val editor = getEditor(context, false) ?: return
        editor.putInt(KEY_APP_THEME, themeId)
        editor.commit()
    }

    /** Removes the stored user token, its expiry and the related flags.  */
    fun clearUserToken(context: Context?) {
        // Clears the plain-store expiry and instructor flag, then the encrypted-store token and
        // ignored-expiry flag. After this, isUserTokenExpired sees no expiry and an empty token
        // and reports true.
        val secureEditor = getEditor(context, true)
        val insecureEditor = getEditor(context, false)
        if (secureEditor == null || insecureEditor == null) return
        insecureEditor.remove(KEY_IS_INSTRUCTOR)
        insecureEditor.remove(KEY_TOKEN_EXPIRY)
        insecureEditor.commit()
        secureEditor.remove(KEY_TOKEN)
        secureEditor.remove(KEY_IGNORED_EXPIRED_AUTHENTICATION)
        secureEditor.commit()
    }

    fun clearTermsOfUse() {
        // After removal, getAcceptedTermsOfUse reads false again.
        val editor = getEditor(SprkApplication.instance, false) ?: return
        editor.remove(KEY_USER_TERMS_OF_USE)
        editor.commit()
    }

    fun clearUserMode(context: Context?) {
        // After removal, getUserMode returns null.
        val editor = getEditor(context, false) ?: return
        editor.remove(KEY_USER_MODE)
        editor.commit()
    }
    // endregion

    // region Private

    private fun getPreferences(context: Context?, secure: Boolean): SharedPreferences? {
        // Both branches return null for a null context. The secure branch builds a new
        // SecurePreferences instance on every call.
        return if (secure) {
            if (context != null) {
                // Encrypted preferences with a generated key, kept in their own file. Opened one at a time: the
                // first opening generates and stores the key, and one made alongside it would store another.
                synchronized(SecurePreferences::class.java) { SecurePreferences(context, "", "shared_prefs.xml") }
            } else null
        } else {
            // The same named private file on every call, so reads and writes from all methods
            // share one store.
            context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        }
    }

    fun getEditor(context: Context?, secure: Boolean): SharedPreferences.Editor? {
        // Each call hands out a new editor; its changes take effect only once that same editor is
        // committed.
        val preferences = getPreferences(context, secure)
        return preferences?.edit()
    }

    /** Builds the default Find My Robot list
     * @return The default list of robots and whether each is enabled
     * **/
    fun defaultValueListFMR(): ArrayList<FindMyRobotData> {
        // Seven robot types in a fixed order; BOLT, MINI, SPRK2 and BRAVELIO start enabled, and
        // BOLT_PLUS, RVR and OLLIE start disabled.
        val listData: ArrayList<FindMyRobotData> = ArrayList()
        listData.add(FindMyRobotData(RobotType.BOLT_PLUS, false))
        listData.add(FindMyRobotData(RobotType.BOLT, true))
        listData.add(FindMyRobotData(RobotType.RVR, false))
        listData.add(FindMyRobotData(RobotType.MINI, true))
        listData.add(FindMyRobotData(RobotType.SPRK2, true))
        listData.add(FindMyRobotData(RobotType.BRAVELIO, true))
        listData.add(FindMyRobotData(RobotType.OLLIE, false))
        return listData
    }

    fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // Only changes to the plain store are reported. Per-user settings arrive under their full
        // identifier + "/" + key names.
        val sharedPreferences = getPreferences(SprkApplication.instance, false)
        sharedPreferences?.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // The listener must be the same instance that was registered for it to be removed.
        val sharedPreferences = getPreferences(SprkApplication.instance, false)
        sharedPreferences?.unregisterOnSharedPreferenceChangeListener(listener)
    }

    //endregion

    data class ColorPreference(val red: Int, val green: Int, val blue: Int)
}
