/*
 * Gson type token that keeps the nullable ProgramFile type at runtime.
 */
package com.bravelio.sprk.programs.viewmodels

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.ProgramFile

class GetDataProgramFileStringResponseType : TypeToken<ProgramFile?>()
