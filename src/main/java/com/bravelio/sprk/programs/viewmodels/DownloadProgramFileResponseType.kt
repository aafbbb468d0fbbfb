/*
 * Gson type token for deserializing a possibly null ProgramFile.
 */
package com.bravelio.sprk.programs.viewmodels

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.ProgramFile

class DownloadProgramFileResponseType : TypeToken<ProgramFile?>()
