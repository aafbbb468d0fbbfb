/*
 * Gson type token for deserializing a JSON list of DisplayCategoryManifest objects.
 */
package com.bravelio.sprk.robot

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.DisplayCategoryManifest

class RobotImageCategoryManifestType : TypeToken<List<DisplayCategoryManifest>>()
