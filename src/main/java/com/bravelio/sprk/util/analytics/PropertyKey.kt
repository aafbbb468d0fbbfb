/*
 * Collects compile-time string constants named as analytics property keys. Being const val, each
 * is inlined into the code that reads it, so callers must be recompiled when a string changes.
 */
package com.bravelio.sprk.util.analytics

object PropertyKey {
    /**
     * The names read as activity codes, but the strings are only the words invalid and valid.
     */
    const val inValidActivityCode = "invalid"
    const val validActivityCode = "valid"
    const val assignmentId = "assignment id"
    const val programId = "program id"
    const val os = "os"
    const val osVersion = "os version"
    const val loggedIn = "logged in"
    const val online = "online"
    const val scanned = "scanned"
    const val robot = "robot"
    const val response = "response"
    const val from = "from"
    const val conversionType = "conversion type"
    const val message = "message"
    const val robotConnectionCount = "robot connection count"
    const val status = "status"
    const val robotType = "robot type"
    const val activityId = "activity id"
    const val toggleSetting = "toggle setting"
    const val toggleOn = "on"
    const val toggleOff = "off"
    /**
     * type and driveScreenType both hold the string type, so a map keyed by one is also keyed by
     * the other.
     */
    const val type = "type"
    const val stepNumber = "step number"
    const val filterType = "filter type"
    const val leftMotorTemperature = "left motor temperature"
    const val rightMotorTemperature = "right motor temperature"
    const val leftMotorStatus = "left motor status"
    const val rightMotorStatus = "right motor status"
    const val assetsId = "asset id"
    const val contentId = "content id"
    const val totalSteps = "total steps"
    const val programTitle = "program title"
    const val programLanguage = "program language"
    const val percentComplete = "percent complete"
    /**
     * buttonTypeTextToSpeech holds the string button type, which differs in form from its
     * neighbours reset, play and pause.
     */
    const val buttonTypeReset = "reset"
    const val buttonTypeTextToSpeech = "button type"
    const val buttonTypePlay = "play"
    const val buttonTypePause = "pause"
    const val driveScreenType = "type"
    /**
     * Version keys come in current and latest pairs for st, nordic and boltplus, with boltplus
     * written as one word.
     */
    const val currentVersionST = "current version st"
    const val latestVersionST = "latest version st"
    const val currentVersionNordic = "current version nordic"
    const val latestVersionNordic = "latest version nordic"
    const val currentVersionBoltPlus = "current version boltplus"
    const val latestVersionBoltPlus = "latest version boltplus"
    const val connectionRobotScreen = "connection"
    const val connectedRobotScreen = "connected robot screen"
    const val driveType = "drive screen"
    const val aimType = "aim screen"
    const val duration = "duration"
    const val sourceRobotScreen = "source"
    const val category = "category"
    const val sortValue = "sort value"
    const val size = "size"
    const val needsVerification = "needs verification"
    const val needsUpdate = "needs update"
    /**
     * statusCode holds the words in the order code status, reversed from its name.
     */
    const val statusCode = "code status"
}
