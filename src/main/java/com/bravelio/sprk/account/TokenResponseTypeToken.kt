/*
 * Gson type token that keeps the TokenResponse type at runtime for deserialization.
 */
package com.bravelio.sprk.account

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.account.serverresponses.TokenResponse

internal class TokenResponseTypeToken : TypeToken<TokenResponse>()
