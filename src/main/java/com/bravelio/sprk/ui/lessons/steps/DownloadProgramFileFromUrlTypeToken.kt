/*
 * Gives Gson a ProgramFile type to deserialize into, through a TypeToken subclass.
 */
package com.bravelio.sprk.ui.lessons.steps

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.ProgramFile

internal class DownloadProgramFileFromUrlTypeToken : TypeToken<ProgramFile>()
