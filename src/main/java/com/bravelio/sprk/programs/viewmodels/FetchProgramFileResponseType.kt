/*
 * Gson type token for reading a fetched, possibly null ProgramFile.
 */
package com.bravelio.sprk.programs.viewmodels

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.ProgramFile

class FetchProgramFileResponseType : TypeToken<ProgramFile?>()
