package com.bravelio.sprk.util.analytics

/**
 * Collects lowercase string constants named as analytics property values, covering account roles,
 * sign-in providers, operating systems, robot names, editor kinds and screen sections. As const
 * val, each is inlined into its callers.
 */
object PropertyValue {
    /**
     * yes and no give boolean answers as strings, so any map carrying them stays String to String.
     */
    const val yes = "yes"
    const val no = "no"
    const val video = "video"
    const val verification = "verification"
    const val bravelio = "bravelio"
    const val guest = "guest"
    const val educator = "educator"
    const val learner = "learner"
    const val parent = "parent"
    const val teacher = "teacher"
    const val signIn = "sign in"
    const val convertToPython = "convert to python"
    const val convertToJavascript = "convert to javascript"
    const val google = "google"
    const val clever = "clever"
    const val classcode = "classcode"
    const val onboarding = "onboarding"
    const val addButton = "add button"
    const val myLikes = "my likes"
    const val myPrograms = "my programs"
    const val byMe = "by me"
    const val profileDetails = "profile details"
    const val programDetails = "program details"
    const val addButtonDemo = "add button demo"
    const val signInGate = "sign in gate"
    /**
     * The three operating system strings join the system name into one word, such as chromeos.
     */
    const val chromeos = "chromeos"
    const val androidos = "androidos"
    const val fireos = "fireos"
    /**
     * Robot names mostly carry a "bravelio " prefix, but ollie and the character robots (bb-8,
     * r2-d2, r2-q5, bb-9e) do not.
     */
    const val mini = "bravelio mini"
    const val bolt = "bravelio bolt"
    /**
     * bolt_plus keeps a spelled-out plus, bravelio bolt plus, whereas sprk and rvr_plus use a plus
     * sign.
     */
    const val bolt_plus = "bravelio bolt plus"
    const val sprk = "bravelio sprk+"
    const val ollie = "ollie"
    const val rvr = "bravelio rvr"
    const val rvr_plus = "bravelio rvr+"
    const val bb8 = "bb-8"
    const val r2q5 = "r2-q5"
    const val r2d2 = "r2-d2"
    const val bb9e = "bb-9e"
    const val activitySteps = "activity steps"
    const val program = "program"
    const val activity = "activity"
    const val programStartFailed = "program start failed"
    const val unknown = "unknown"
    const val none = "none"
    const val virtual = "virtual"
    const val photo = "photo"
    const val text = "text"
    const val draw = "draw"
    const val canvas = "canvas"
    const val block = "block"
    /**
     * python and javascript name languages alone, while convertToPython and convertToJavascript
     * prefix them with convert to.
     */
    const val python = "python"
    const val javascript = "javascript"
    const val media = "media"
    const val newMedia = "new media"
    const val listView = "list view"
    const val home = "home"
    const val classroom = "classroom"
    const val assignments = "assignments"
    const val classmates = "classmates"
    /**
     * rvr_unknown is bravelio rvr followed by a question mark, one character away from both rvr
     * and rvr_plus.
     */
    const val rvr_unknown = "bravelio rvr?"
}
