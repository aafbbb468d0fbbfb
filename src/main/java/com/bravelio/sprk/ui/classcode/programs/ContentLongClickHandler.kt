package com.bravelio.sprk.ui.classcode.programs

import android.view.View
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.ui.ContentGridListener

/**
 * Long click on a teacher's program card: reports the program and its position to the grid
 * listener through the holder. The kind tells the card type apart; 2 is the teacher's card.
 */
class ContentLongClickHandler(
    private val listener: ContentGridListener<Program>?,
    private val program: Program,
    private val holder: TeachersProgramViewHolder,
    private val position: Int,
    private val kind: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean =
        TeachersProgramViewHolder.dispatchContentLongClick(listener, program, holder, position, view)
}
