/*
 * Gson TypeToken whose type describes TokenResponse for token requests.
 */
package com.bravelio.sprk.account

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.account.serverresponses.TokenResponse

class TokenResponseType : TypeToken<TokenResponse>()
