package unnamed

import com.bravelio.sprk.ui.dialogs.ProgramDetailsDialogFragment

/**
 * Sets the cached entry's flag for the given id and reports the id to the lesson state.
 */
suspend fun markProgramEntry(manager: MetadataCacheManager, long: Long, selected: Boolean) {
    val entry = manager.answerCache[long]
    // An id with no cached entry changes nothing and leaves the lesson state untouched.
    if (entry != null) {
        entry.selected = selected
        // The lesson state is set only after the entry's flag has been updated.
        manager.lessonState.setValue(long)
    }
}

/**
 * Loads the program for the given id and shows it; without a program the overflow button is clicked.
 */
suspend fun showProgramDetails(fragment: ProgramDetailsDialogFragment, long: Long) {
    val programDetails = fragment.getViewModel().prepareLessonDetails(long)
    if (programDetails != null) {
        fragment.setProgram(programDetails)
    } else {
        val overflowButton = fragment.overflowButton
        overflowButton.performClick()
    }
}

/**
 * Passes the id to the holder's request sink and returns its result.
 */
suspend fun requestSinkForId(programItemHolder: ProgramItemHolder, long: Long): Any? {
    return programItemHolder.requestSink(long)
}

/**
 * Passes the id to the progress source.
 */
suspend fun acquireProgressSlot(source: ProgressSource, long: Long) {
    // The result of tryAcquireSlot is discarded.
    source.tryAcquireSlot(long)
}
