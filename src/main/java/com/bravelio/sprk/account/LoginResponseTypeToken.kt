/*
 * Gson type token that keeps the LoginResponse type at runtime for deserialization.
 */
package com.bravelio.sprk.account

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.account.serverresponses.LoginResponse

internal class LoginResponseTypeToken : TypeToken<LoginResponse>()
