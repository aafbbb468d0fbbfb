/*
 * Gson type token that keeps the CleverMeResponse type at runtime for deserialization.
 */
package com.bravelio.sprk.account

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.account.serverresponses.CleverMeResponse

internal class CleverMeResponseTypeToken : TypeToken<CleverMeResponse>()
