/*
 * Gson TypeToken describing a star-projected ServerResponse, used to parse the password-check
 * reply.
 */
package com.bravelio.sprk.account

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.model.ServerResponse

class VerifyPasswordResponseType : TypeToken<ServerResponse<*>>()
