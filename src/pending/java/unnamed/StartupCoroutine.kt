/*
 * Launches a credentials-restore task through CoroutineFactory and returns its result.
 */
package unnamed

import android.content.Context

suspend fun startupCoroutine(context: Context?, userId: String?, variant: Byte): Any? {
    return CoroutineFactory.launch(
        RestoreCredentialsTask(context, userId, variant)
    )
}
