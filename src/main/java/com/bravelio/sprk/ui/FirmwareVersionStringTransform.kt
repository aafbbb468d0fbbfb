/*
 * Function object that renders a firmware version as text through its toString().
 */
package com.bravelio.sprk.ui

import unnamed.FirmwareVersion

object FirmwareVersionStringTransform : (FirmwareVersion) -> CharSequence {
    override operator fun invoke(it: FirmwareVersion): CharSequence {
        return it.toString()
    }
}
