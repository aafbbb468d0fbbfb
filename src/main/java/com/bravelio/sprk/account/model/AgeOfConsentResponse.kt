/*
 * Gson fills isNotAgeOfConsent from the JSON field named is_child_young.
 */
package com.bravelio.sprk.account.model

import com.google.gson.annotations.SerializedName

data class AgeOfConsentResponse(
    @SerializedName("is_child_young")
    val isNotAgeOfConsent: Boolean
)
