/*
 * Gson type token for deserializing a JSON list of FirmwareManifest objects.
 */
package com.bravelio.sprk.robot

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.FirmwareManifest

class FirmwareManifestType : TypeToken<List<FirmwareManifest>>()
