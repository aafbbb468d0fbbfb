/*
 * When a broadcast names the loaded file's old identifier, looks up the updated program by id and
 * copies its new identifier into the loaded program, the robot manager and the file itself.
 */
package com.bravelio.sprk.ui.editors

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bravelio.sprk.model.ContentManager
import com.bravelio.sprk.model.Program
import com.bravelio.sprk.model.ProgramFile
import com.bravelio.sprk.robot.RobotManager

internal class ProgramUploadedReceiver(private val fragment: EditorFragment) :
    BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Does nothing when no program file is loaded.
        val programFile: ProgramFile = fragment.editorsViewModel.programFile ?: return
        // A missing or different old id leaves this file alone.
        if (intent.hasExtra("key-old-cwist-id") &&
            programFile.identifier ==
            intent.getStringExtra("key-old-cwist-id")
        ) {
            // A missing updated-id extra is read as -1, and if the lookup gives no program or
            // file, nothing changes.
            ContentManager.INSTANCE.findProgramById(
                intent.getLongExtra("key-updated-program-id", -1),
                { program: Program? ->
                    // Carry the uploaded program's identifier over to the loaded program
                    program?.programFile?.let { updatedFile ->
                        fragment.modifyFieldFromLoadedProgram("identifier", updatedFile.identifier)
                        RobotManager.setCurrentLoadedProgramIdentifier(updatedFile.identifier)
                        programFile.identifier = updatedFile.identifier
                    }
                }
            )
        }
    }
}
