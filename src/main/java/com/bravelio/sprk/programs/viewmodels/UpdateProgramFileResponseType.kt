/*
 * Gson type token capturing ProgramFile? so it survives generic type erasure.
 */
package com.bravelio.sprk.programs.viewmodels

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.ProgramFile

class UpdateProgramFileResponseType : TypeToken<ProgramFile?>()
