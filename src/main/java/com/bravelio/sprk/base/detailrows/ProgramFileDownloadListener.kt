/*
 * Callback pair telling a listener that a Program or a Content item is ready, each along with its
 * ProgramType.
 */
package com.bravelio.sprk.base.detailrows

import com.bravelio.sprk.model.Content
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.programs.ProgramType

interface ProgramFileDownloadListener {
    fun onProgramReady(program: Program, type: ProgramType)
    fun onContentReady(content: Content, type: ProgramType)
}
