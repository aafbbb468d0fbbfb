/*
 * Defines the analytics event names as compile-time string constants, grouped by app area under
 * short comments. The string, not the Kotlin identifier, is the name that gets recorded, and
 * several identifiers differ from their values. Renaming a constant therefore changes nothing in
 * reports, while editing a value starts a new event name. Values are lowercase words separated by
 * spaces. If one goes through AnalyticsService, the worker job receives it as written and Firebase
 * receives it with each space replaced by an underscore, so "app launched" is logged there as
 * "app_launched".
 */
package com.bravelio.sprk.util.analytics

object EventName {
    //app-related events
    const val appLaunched = "app launched"

    //account management related events
    const val signUpTapped = "sign up tapped"
    const val signInTapped = "sign in tapped"
    /**
     * Unlike the other account events, these values carry an "account management - " prefix. Only
     * spaces are replaced for Firebase, so this one becomes
     * "account_management_-_sign_in_with_class_code" with the hyphen kept.
     */
    const val signInWithClassCode = "account management - sign in with class code"
    const val signInWithAccount = "account management - sign in with account"
    const val forgotPasswordTapped = "forgot password tapped"
    const val editProfileTapped = "edit profile tapped"
    const val manageClassesTapped = "manage classes tapped"

    //account creation related events
    const val instructorRegistered = "instructor registered"
    const val parentRegistered = "parent registered"
    const val studentRegistered = "student registered"
    const val instructorRegistrationCompleted = "instructor registration completed"
    const val parentRegistrationCompleted = "parent registration completed"
    const val studentRegistrationCompleted = "student registration completed"
    /**
     * "signed in" and "sign in tapped" are separate names, so tapping the button and completing
     * sign-in are counted apart.
     */
    const val signedIn = "signed in"
    const val signedOut = "signed out"

    //activity-related events
    const val activityProgramReset = "activity program reset"
    const val activityProgramRemoved = "activity program removed"
    const val activityCommentAdded = "activity comment added"
    const val activityCommentFlagged = "activity comment flagged"
    const val stepCompleted = "step completed"
    /**
     * Paired with stepCompleted above, these are separate names, logged in Firebase as
     * "step_completed" and "activity_completed".
     */
    const val activityCompleted = "activity completed"
    const val activityLiked = "activity liked"
    const val activityFlagged = "activity flagged"
    const val activityProgramAttached = "activity program attached"
    const val activityProgramReplaced = "activity program replaced"
    const val activityStarted = "activity started"
    const val activityCanceled = "activity canceled"
    const val activityContinued = "activity continued"
    const val activityCode = "activity code"
    const val activityFilterApplied = "activity filter applied"
    const val activitySortApplied = "activity sort applied"
    const val activityBravelioViewed = "activity bravelio viewed"
    const val activityPremiumViewed = "activity premium viewed"
    const val activityCommunityViewed = "activity community viewed"
    const val disableCommunityActivitiesTabToggle = "disable community activities tab toggle"
    const val multipleChoiceAssessment = "multiple choice assessment"
    /**
     * Both text-to-speech values add an "activity" prefix that the identifiers lack. The second
     * also says "settings" where its identifier says "Setting", so it is logged to Firebase as
     * "activity_text_to_speech_settings_toggle".
     */
    const val textToSpeechButton = "activity text to speech button"
    const val textToSpeechSettingToggle = "activity text to speech settings toggle"

    //program-related events
    const val programSaved = "program saved"
    const val programStarted = "program started"
    const val programShared = "program shared"
    const val programDuplicated = "program duplicated"
    const val programDeleted = "program deleted"
    const val programCommentAdded = "program comment added"
    const val programCommentFlagged = "program comment flagged"
    const val programImported = "program imported"
    const val programLiked = "program liked"
    const val programFlagged = "program flagged"
    const val newProgramCreated = "new program created"
    const val openProgram = "open program"
    const val programFilterApplied = "program filter applied"
    const val programSortApplied = "program sort applied"
    const val mediaAttached = "media attached"
    const val mediaCommentAdded = "media comment added"
    const val mediaCommentFlagged = "media comment flagged"
    const val mediaLiked = "media liked"
    const val mediaFlagged = "media flagged"

    //assignment-related events
    const val assignmentViewed = "assignment viewed"
    const val assignmentApproved = "assignment approved"
    const val classAssignmentCanceled = "class assignment canceled"

    //page world events
    const val communityProgramViewed = "community program viewed"
    const val bravelioProgramViewed = "bravelio program viewed"
    const val myProgramViewed = "my program viewed"
    const val pageDrivingViewed = "page driving viewed"
    /**
     * Grouped with page world events, although its value describes an upload rather than a view.
     */
    const val recordingUploaded = "recording uploaded"

    //linked drive display events
    const val driveDisplayLinkedSelected = "drive display linked selected"
    const val driveDisplayUnlinkedSelected = "drive display unlinked selected"
    const val driveDisplayAssetSelected = "drive display asset selected"

    //camera program events
    const val cameraPhotoTapped = "camera photo tapped"
    const val cameraVideoTapped = "camera video tapped"
    const val previewUploadTapped = "preview upload tapped"
    const val cameraProgramStarted = "camera program started"
    const val cameraUploadTapped = "camera upload tapped"

    //blockly editor events
    const val downloadProgram = "download program"
    const val convertLanguage = "convert language"
    const val displayLibrary = "display library"
    const val canvasTutorialFinished = "canvas tutorial finished"
    const val homeButtonClicked = "home button clicked"
    const val noUserDataModeToggle = "no user data mode toggle"
    /**
     * Both virtual values insert "button" before "clicked", which the identifiers leave out.
     */
    const val virtualCloseClicked = "virtual close button clicked"
    const val virtualReloadClicked = "virtual reload button clicked"

    //tutorial-related events
    const val tutorialProgramNamed = "tutorial program named"
    const val tutorialProgramOpened = "tutorial program opened"
    const val tutorialProgramShown = "tutorial program shown"
    const val tutorialProgramTapped = "tutorial program tapped"

    //workbook/classroom events
    const val classroomButtonClicked = "classroom button clicked"
    const val classroomSharedProgram = "classroom shared program"
    const val workUploaded = "work uploaded"
    /**
     * "appstore" is one word in the value, so Firebase receives "prompt_review_appstore_accepted"
     * with no underscore inside it.
     */
    const val promptReviewAppStoreAccepted = "prompt review appstore accepted"
    const val promptReviewEmailAccepted = "prompt review email accepted"

    //event-related events
    const val shareButtonTapped = "share button tapped"

    //connection-related events
    const val qrcodeScanFail = "qrcode scan failed"
    const val qrcodeScanSuccess = "qrcode scan success"
    const val qrcodeTapped = "qrcode tapped"
    const val connectRobotRetry = "connect robot retry"
    const val connectRobotSucceeded = "connect robot succeeded"
    const val connectRobotTapped = "connect robot tapped"
    const val connectRobotFailed = "connect robot failed"
    const val qrcodeHelpTapped = "qrcode help tapped"
    const val findMyRobotOnConnection = "find my robot on connection"
    /**
     * Differs from findMyRobotOnConnection only by the trailing " reset", so the two are logged as
     * separate names.
     */
    const val findMyRobotOnConnectionReset = "find my robot on connection reset"
    const val findMyRobotPopup = "find my robot popup"

    //update-related events
    const val firmwareUpdateStarted = "firmware update started"
    const val firmwareUpdateFailed = "firmware update failed"
    const val firmwareUpdateSucceeded = "firmware update succeeded"
    /**
     * Adds "critical" and "offline" to the firmware wording, giving
     * "firmware_critical_update_offline" in Firebase, the longest name in this group.
     */
    const val firmwareCriticalUpdateOffline = "firmware critical update offline"
    const val firmwareUpdateChecked = "firmware update checked"
    const val appUpdateTapped = "app update tapped"

    //error-related events
    const val error = "error"
    const val motorFaultOccurred = "motor fault occurred"
    const val motorStallOccurred = "motor stall occurred"
    const val motorThermalCriticalOccurred = "motor thermal critical occurred"
    const val motorThermalWarningOccurred = "motor thermal warning occurred"
    /**
     * The three notify-fail identifiers all log "failed"; this one reaches Firebase as
     * "enable_motor_fault_notify_failed".
     */
    const val enableMotorFaultNotifyFail = "enable motor fault notify failed"
    const val enableMotorStallNotifyFail = "enable motor stall notify failed"
    const val enableMotorThermalNotifyFail = "enable motor thermal notify failed"
    const val motorFaultStatusTripped = "motor fault status tripped"
    const val efuseFaultOccurred = "efuse fault occurred"
    const val efuseCommandEnable = "efuse command enable"
    /**
     * The value reads "efuse enabled command failed", with "enabled" where the identifier has
     * "Enable", so its wording does not match efuseCommandEnable's "efuse command enable".
     */
    const val efuseEnableCommandFail = "efuse enabled command failed"
    const val efuseStatusTripped = "efuse status tripped"
}
