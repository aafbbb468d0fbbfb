package com.bravelio.sprk.ui.classcode.activities

import android.view.View
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.ui.ContentGridListener
import com.bravelio.sprk.ui.classcode.programs.TeachersProgramViewHolder

/**
 * Click on a teacher's program card: reports the program to the grid listener through the holder.
 * The kind tells the card type apart; 3 is the teacher's program card.
 */
class ActivityItemClickListener(
    private val listener: ContentGridListener<Program>?,
    private val kind: Int,
    private val program: Program,
    private val holder: TeachersProgramViewHolder
) : View.OnClickListener {
    override fun onClick(view: View) {
        TeachersProgramViewHolder.dispatchContentClick(listener, program, holder, view)
    }
}
