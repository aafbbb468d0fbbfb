/*
 * Runs one of three Google SSO registrations for the newsletter fragment, chosen by a kind byte
 * given at construction. The continuation's invoke picks a function. Each function reads its
 * strings from the fragment's argument bundle, calls the matching AccountManager registration with
 * the fragment's context, and passes the result to the fragment's handleSubscribeResult. The scope
 * argument is not used.
 */
package unnamed

import android.os.Bundle
import com.bravelio.sprk.account.AccountManager
import org.joda.time.DateTime
import com.bravelio.sprk.ui.landing.SubscribeToNewsletterFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit
import kotlin.coroutines.Continuation

/**
 * Kind 0 registers a learner, kind 1 an educator and kind 2 a parent.
 */
class SubscribeNewsletterContinuation(private val fragment: SubscribeToNewsletterFragment, completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Only 0 and 1 are matched exactly; any other value, not just 2, falls through to the
     * e-mail-only parent registration.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind.toInt()) {
        0 -> subscribeWithBirthdate(fragment)
        1 -> subscribeWithFamilyName(fragment)
        else -> subscribeWithEmail(fragment)
    }
}

/**
 * Subscribes with the given name, display name, e-mail, SSO token and birthdate taken from the fragment's arguments.
 */
suspend fun subscribeWithBirthdate(fragment: SubscribeToNewsletterFragment) {
    val value = fragment.lazyValue.value
    // requireArguments throws IllegalStateException when the fragment has no arguments, and a
    // missing key yields the empty string rather than null, so every name passed on is non-null.
    val givenName = fragment.requireArguments().getString("key-given-name", "")
    val displayName = fragment.requireArguments().getString("key-display-name", "")
    val email = fragment.requireArguments().getString("key-email", "")
    val ssoToken = fragment.requireArguments().getString("key-sso-token", "")
    val defaultBirthdate = DateTime(0)
    val savedBirthdateBundle : Bundle? = fragment.arguments
    // A missing key gives 0 from Bundle.getLong, and a null bundle gives 0 through the fallback
    // below, so both cases end up at the epoch.
    val birthdateValue : Long? = savedBirthdateBundle?.getLong("key-birthdate")
    val birthdateMillis : Long = birthdateValue ?: 0L
    // When the millis equal the epoch default's, that same DateTime is reused; otherwise a new one
    // is built with the default's chronology, so 86400000 becomes one day after the epoch.
    val birthdate = if (birthdateMillis == defaultBirthdate.millis) defaultBirthdate else DateTime(birthdateMillis, defaultBirthdate.chronology)
    val result = AccountManager.registerStudentGoogleSSO(fragment.requireContext(), givenName, displayName, email, ssoToken, birthdate, "")
    fragment.handleSubscribeResult(result)
}

/**
 * Subscribes with the given name, family name, display name, e-mail and SSO token taken from the fragment's arguments.
 */
suspend fun subscribeWithFamilyName(fragment: SubscribeToNewsletterFragment) {
    val value = fragment.lazyValue.value
    val givenName = fragment.requireArguments().getString("key-given-name", "")
    val familyName = fragment.requireArguments().getString("key-family-name", "")
    val displayName = fragment.requireArguments().getString("key-display-name", "")
    val email = fragment.requireArguments().getString("key-email", "")
    val ssoToken = fragment.requireArguments().getString("key-sso-token", "")
    // Unlike the learner path, this registration takes a family name and no birthdate.
    val result = AccountManager.registerInstructorGoogleSSO(fragment.requireContext(), givenName, familyName, displayName, email, ssoToken)
    fragment.handleSubscribeResult(result)
}

/**
 * Subscribes with the display name, e-mail and SSO token taken from the fragment's arguments.
 */
suspend fun subscribeWithEmail(fragment: SubscribeToNewsletterFragment) {
    val value = fragment.lazyValue.value
    val displayName = fragment.requireArguments().getString("key-display-name", "")
    val email = fragment.requireArguments().getString("key-email", "")
    val ssoToken = fragment.requireArguments().getString("key-sso-token", "")
    val result = AccountManager.registerParentGoogleSSO(fragment.requireContext(), displayName, email, ssoToken)
    fragment.handleSubscribeResult(result)
}
