/*
 * Runs on the caller's thread with no coroutine. A null program returns at once. Otherwise the
 * program is written through ContentManager under a title chosen with the view model's
 * application, and then a local broadcast is sent.
 */
package com.bravelio.sprk.ui.main.programs

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile

// Stores the program (and its file, if any) under a unique title and notifies listeners.
internal fun ProgramsMineViewModel.saveProgramFileToDb(
      program: Program?,
      programFile: ProgramFile?,
      programName: String
) {
      if (program == null) return
      // The file is saved first, and the program is pointed at what saveToDbSync returns before
      // the program itself is saved.
      programFile?.let { program.programFile = ContentManager.INSTANCE.saveToDbSync(it) }
      val uniqueName = ContentManager.getUniqueProgramName(
            getApplication(),
            programName,
            program.cwistId
      )
      program.title = uniqueName!!
      ContentManager.INSTANCE.saveToDbSync(program)
      val intent = Intent(ContentManager.INTENT_USER_PROGRAMS_UPDATED)
      LocalBroadcastManager.getInstance(SprkApplication.instance).sendBroadcast(intent)
}
