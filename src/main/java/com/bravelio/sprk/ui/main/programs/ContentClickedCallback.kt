/*
 * Handles a tap on one of the user's programs. It prepares the program through the fragment's view
 * model as a user program. When the first flag is set, it first records a "my program viewed"
 * event carrying the program's cwistId.
 */
package com.bravelio.sprk.ui.main.programs

import android.view.View
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.programs.ProgramType
import com.bravelio.sprk.util.analytics.AnalyticsEvent
import com.bravelio.sprk.util.analytics.AnalyticsService

internal class ContentClickedCallback(
    private val item: Program,
    private val fragment: ProgramsMineFragment,
    private val itemView: View?
) : (Boolean, Boolean, Boolean) -> Unit {

    override fun invoke(p1: Boolean, p2: Boolean, p3: Boolean) {
        if (p1) {
            val params = HashMap<String, String>()
            params["program id"] = item.cwistId
            AnalyticsService.track(
                AnalyticsEvent(
                    fragment.activity,
                    "my program viewed",
                    params
                )
            )

            fragment.programsMineViewModel.readyProgram(item, ProgramType.USER_PROGRAM, false)
        } else {
            // When the first flag is false, the program is prepared only if a view was supplied; a
            // null itemView makes this a no-op.
            itemView ?: return
            fragment.programsMineViewModel.readyProgram(item, ProgramType.USER_PROGRAM, false)
        }
    }

}
