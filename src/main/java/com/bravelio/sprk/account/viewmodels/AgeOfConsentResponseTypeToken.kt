package com.bravelio.sprk.account.viewmodels

import com.google.gson.reflect.TypeToken
import com.bravelio.sprk.account.model.AgeOfConsentResponse

// Gson type token used to parse the age-of-consent response
private class AgeOfConsentResponseTypeToken: TypeToken<AgeOfConsentResponse>()
