package com.bravelio.sprk.ui.dialogs

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.ProgramRobot

/**
 * Keeps the element type of List<ProgramRobot.RobotType> at runtime so Gson can deserialize the list.
 */
class ProgramRobotTypeListToken: TypeToken<List<ProgramRobot.RobotType>>()
