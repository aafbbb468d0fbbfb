package com.bravelio.sprk.javascriptcontroller

import timber.log.Timber

/**
 * This is the base class for the javascript interface between the native layer and the program itself.
 *
 * This object provides stubbed functions and helper methods that aren't specific to a particular
 * interface. All other interfaces should extend this interface.
 */
open class JSControllerInterface {

    /**
     * Guarded by STOP_LOCK. Only stop() sets it true, and nothing in this class clears it again.
     */
    private var mHasBeenStopped: Boolean = false

    companion object {

        /**
         * Lives in the companion, so every instance shares one lock and stop() on one briefly
         * blocks hasBeenStopped() on all.
         */
        private val STOP_LOCK = Object()
    }

    init {
        synchronized(STOP_LOCK) {
            mHasBeenStopped = false
        }
    }

    /**
     * Returns a concatenated message from the given parameters. If a parameter is null it
     * will be converted to a "null" String literal before concatenation.
     *
     * @param params Parameters to concatenate into a single message String.
     *
     * @return The concatenated message String.
     */
    private fun getMessage(vararg params: Any?): String {
        // ("a", null, 3) gives "a null 3 " with a trailing space. No params give "".
        val messageBuilder = StringBuilder()
        val parameterListSize = params.size
        var nextParameter: Any?

        for (i in 0 until parameterListSize) {
            nextParameter = params[i] as Any?

            if (nextParameter != null) {
                messageBuilder.append(nextParameter.toString())
            } else {
                messageBuilder.append("null")
            }

            messageBuilder.append(" ")
        }

        return messageBuilder.toString()
    }

    /**
     * Log a error message.
     *
     * @param message first part of the logged text
     * @param params message to log - can support multiple variables
     * format is "[message] [message] [message]"  etc...
     * spaces are automatically added
     *
     */
    @JSControllerInterfaceMethod(functionName = "error")
    fun error(message: Any?, vararg params: Any?) {
        // The message is logged first, followed by any params.
        Timber.tag("JSControllerInterface").e(getMessage(message, *params))
    }

    /**
     * Returns whether or not a JS program has been stopped.
     *
     * @return Whether or not a JS program has been stopped.
     */
    fun hasBeenStopped(): Boolean {
        var ret: Boolean

        synchronized(STOP_LOCK) {
            ret = mHasBeenStopped
        }

        return ret
    }

    /**
     * Log a info message.
     *
     * @param params message to log - can support multiple variables
     * format is "[message] [message] [message]"  etc...
     * spaces are automatically added
     *
     */
    @JSControllerInterfaceMethod(functionName = "info")
    fun info(vararg params: Any?) {
        Timber.tag("JSControllerInterface").i(getMessage(*params))
    }

    /**
     * Log a message.
     *
     * @param params message to log - can support multiple variables
     * format is "[message] [message] [message]"  etc...
     * spaces are automatically added
     *
     */
    @JSControllerInterfaceMethod(functionName = "log")
    fun log(vararg params: Any?) {
        Timber.tag("JSControllerInterface").d(getMessage(*params))
    }

    /**
     * Stops the executing JavaScript program.
     */
    open fun stop() {
        // Subclasses that override stop() must call super, or hasBeenStopped() keeps returning
        // false.
        synchronized(STOP_LOCK) {
            mHasBeenStopped = true
        }
    }

    /**
     * Log a warning message.
     *
     * @param message first part of the logged text
     * @param params warning message to log - can support multiple variables
     * format is "[message] [message] [message]"  etc...
     * spaces are automatically added
     *
     */
    @JSControllerInterfaceMethod(functionName = "warn")
    fun warn(message: Any?, vararg params: Any?) {
        Timber.tag("JSControllerInterface").w(getMessage(message, *params))
    }
}
