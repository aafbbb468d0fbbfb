/*
 * A named TypeToken subclass that captures StudentProfileResponse so Gson can read that generic
 * type.
 */
package com.bravelio.sprk.account

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.account.serverresponses.StudentProfileResponse

class RegisterStudentGoogleSsoResponseType : TypeToken<StudentProfileResponse>()
