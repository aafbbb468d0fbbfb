package com.bravelio.sprk.util.serverresponses

/**
 * The error the server reports in {"errors": [{"code": .., "message": ..}]}, or one the app
 * makes itself (111 offline, 999 timeout, ...). A null message is kept as "".
 */
class WorkbenchServerError @JvmOverloads constructor(override val code: Int, message: String? = "") :
    AbsServerError {
    override val message: String = message ?: ""
}
