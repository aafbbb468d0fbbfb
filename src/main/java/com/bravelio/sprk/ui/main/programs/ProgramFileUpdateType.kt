/*
 * Gson type token capturing ProgramFile for deserialization.
 */
package com.bravelio.sprk.ui.main.programs

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.ProgramFile

class ProgramFileUpdateType : TypeToken<ProgramFile?>()
