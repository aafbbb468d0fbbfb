/*
 * Gson type token subclass that captures ProgramFile as its generic type.
 */
package com.bravelio.sprk.ui

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.ProgramFile

class ProgramFileTypeToken : TypeToken<ProgramFile>()
