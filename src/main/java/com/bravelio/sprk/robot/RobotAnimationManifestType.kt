/*
 * Gson type token for deserializing a JSON list of DisplayManifest objects.
 */
package com.bravelio.sprk.robot

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.DisplayManifest

class RobotAnimationManifestType: TypeToken<List<DisplayManifest>>()
