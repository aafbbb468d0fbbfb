/*
 * Open base for scanner responses, whose data holds an untyped payload, null by default.
 */
package com.bravelio.sprk.model

open class ScannerResponse {
    var data: Any? = null
}
