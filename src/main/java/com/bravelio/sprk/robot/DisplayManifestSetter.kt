/*
 * Callback that forwards a received display category manifest unchanged to
 * RobotManager.setDisplayManifest.
 */
package com.bravelio.sprk.robot

import com.bravelio.sprk.model.DisplayCategoryManifest

internal object DisplayManifestSetter : (DisplayCategoryManifest) -> Unit {
    override fun invoke(displayManifest: DisplayCategoryManifest) =
        RobotManager.setDisplayManifest(displayManifest)
}
