/*
 * Passes the result of a resend-activation-email request to the view model's LiveData, clearing
 * the loading flag before posting the outcome.
 */
package com.bravelio.sprk.account.viewmodels

import com.bravelio.sprk.model.UpdateServerResponse
import com.bravelio.sprk.repositories.account.ResendActivationEmailRepository

internal class AccountViewModelResendActivationEmailListener(private val model: AccountViewModel): ResendActivationEmailRepository.ResendActivationEmailListener() {
    override fun onError(message: String?) {
        model._loading.postValue(false)
        // On failure the result carries the repository's message, which may be null.
        model._updateServerComplete.postValue(UpdateServerResponse(false, message, null))
    }

    override fun onSuccess() {
        model._loading.postValue(false)
        model._updateServerComplete.postValue(UpdateServerResponse(true, null, null))
    }
}
