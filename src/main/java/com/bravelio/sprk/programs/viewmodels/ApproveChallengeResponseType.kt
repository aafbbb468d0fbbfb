/*
 * Gson type token describing a nullable value of any type.
 */
package com.bravelio.sprk.programs.viewmodels

import com.google.gson.reflect.TypeToken

class ApproveChallengeResponseType : TypeToken<Any?>()
