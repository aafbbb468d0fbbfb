/*
 * Gson type token for a JSON list of DisplayManifest, the same type RobotAnimationManifestType
 * carries.
 */
package com.bravelio.sprk.robot

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.DisplayManifest

class RobotImageManifestType : TypeToken<List<DisplayManifest>>()
