/*
 * Defines screen names as compile-time string constants, aligned in columns and loosely grouped by
 * feature. As with event names, the value is what gets recorded, and a few values differ from
 * their identifiers; qrcode, for example, has the value "qrcode scanning". If a value goes through
 * AnalyticsService as a screen name, the worker gets it as written and Firebase gets it with
 * spaces turned into underscores, so "sensor location" becomes "sensor_location".
 */
package com.bravelio.sprk.util.analytics

object PageName {

    const val blank = ""

    const val splashScreen = "splash screen"

    /**
     * These three are single words rather than full page names; with no space in them, Firebase
     * receives them unchanged.
     */
    const val viewed = "viewed"
    const val page = "page"
    const val reveal = "reveal"

    const val dashboard                 = "dashboard"

    /**
     * The sensor names share a "sensor " prefix, so in Firebase they all start with "sensor_", for
     * example "sensor_gyroscope".
     */
    const val sensorLocation            = "sensor location"
    const val sensorGyroscope           = "sensor gyroscope"
    const val sensorOrientation         = "sensor orientation"
    const val sensorAccelerometer       = "sensor accelerometer"
    const val sensorVelocity            = "sensor velocity"
    const val sensorAmbient             = "sensor ambient"
    const val sensorDistance            = "sensor distance"
    const val sensorColor               = "sensor color"

    const val cameraRollPreview         = "camera roll preview"
    const val cameraRoll                = "camera roll"
    const val blockCanvas               = "block canvas"
    const val textCanvas                = "text canvas"
    /**
     * The only value that starts with a digit; the identifier spells the number out as threeD.
     */
    const val threeDModels              = "3d models"
    const val driving                   = "driving"
    const val videoRecorder             = "video recorder"
    const val camera                    = "camera"
    const val drawCanvas                = "draw canvas"
    const val editProgram               = "edit program"
    const val autoAim                   = "auto aim"
    const val virtualCanvas             = "virtual canvas"

    const val programDetails            = "program details"
    const val addMedia                  = "add media"

    const val instructorVerify          = "instructor verify"
    const val instructorDetails         = "instructor details"

    /**
     * Registration screens are split by age and role; "over 13 verify" is logged in Firebase as
     * "over_13_verify", with the digits kept.
     */
    const val over13Verify              = "over 13 verify"
    const val studentDetails            = "student details"
    const val classList                 = "class list"

    const val under13Verify             = "under 13 verify"
    const val under13Details            = "under 13 details"

    const val parentVerify              = "parent verify"
    const val studentAgeCheck           = "student age check"
    const val parentDetails             = "parent details"
    const val studentList               = "student list"

    // parent & student registration PageName constants
    const val subscribeToEmailUpdates       = "subscribe to email updates"
    const val cleverLogin                   = "clever login"
    /**
     * "sso" is lowercase in the value, although the identifier writes SSO.
     */
    const val googleSSOAboveAgeOfConsent    = "google sso above age of consent"
    const val enterParentEmail              = "enter parent email"

    const val chooseAccountProvider     = "choose account provider"
    /**
     * The value "sign in" matches EventName's "sign in tapped" only in part, so the screen name
     * and the event name stay distinct.
     */
    const val signIn                    = "sign in"
    const val onboarding                = "onboarding"
    const val chooseType                = "choose type"

    const val robotOptions              = "robot options"
    const val robotScanning             = "robot scanning"

    const val updateFirmware            = "update firmware"

    const val activitySteps             = "activity steps"
    const val assignments               = "assignments"

    const val troubleshooting           = "troubleshooting"
    const val connectRobotHelp          = "connect robot help"

    const val workbookActivities    = "workbook activities"
    const val bravelioActivities      = "bravelio activities"
    const val communityActivities   = "community activities"
    const val premiumActivities     = "premium activities"

    const val blog                      = "blog"
    const val writeComment              = "write comment"
    const val activityDetails           = "activity details"
    const val myFeed                    = "my feed"
    const val profile                   = "profile"
    const val editDetails               = "edit details"
    const val myPrograms                = "my programs"

    const val gallery                   = "gallery"
    const val mediaDetails              = "media details"

    const val about                     = "about"
    const val settings                  = "settings"
    const val robotSensorData           = "robot sensor data"
    const val chooseRobot               = "choose robot"
    /**
     * The value adds "scanning" to the identifier's wording.
     */
    const val qrcode                    = "qrcode scanning"

    /**
     * The classroom names share a "classroom " prefix and are logged as, for example,
     * "classroom_my_activities" in Firebase, which keeps them apart from the plain myPrograms
     * value "my programs".
     */
    const val classroomMyActivities         = "classroom my activities"
    const val classroomMyPrograms           = "classroom my programs"
    const val classroomClassmates           = "classroom classmates"
    const val classroomResources            = "classroom resources"
    const val communityPrograms             = "community programs"
    const val bravelioPrograms                = "bravelio programs"

    const val webBrowser                = "web browser"

    const val javascriptWiki                = "javascript wiki"
    /**
     * With underscores, Firebase gets "location_requirement_explanation", the longest screen name
     * here.
     */
    const val locationRequirementExplanation       = "location requirement explanation"

    const val assignmentAnswers             = "assignment answers"
    /**
     * The assignment names share an "assignment " prefix, so both appear under "assignment_" in
     * Firebase.
     */
    const val assignmentNoProgramUploaded   = "assignment no program uploaded"
}
