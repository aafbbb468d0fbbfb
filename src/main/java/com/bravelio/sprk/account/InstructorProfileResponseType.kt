/*
 * Gson TypeToken whose type describes InstructorProfileResponse for profile fetches.
 */
package com.bravelio.sprk.account

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.account.serverresponses.InstructorProfileResponse

class InstructorProfileResponseType : TypeToken<InstructorProfileResponse>()
